package base.core.common.net;

/**
 * result codes of a refused login check (api/user/check).
 */
public class ApiCode {
    // the loginKey does not match the account's
    public static final int CODE_LOGIN_REJECTED = 101;
    // no such account, or it is closed
    public static final int CODE_ACCOUNT_INVALID = 102;
}
