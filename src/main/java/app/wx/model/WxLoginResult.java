/*
 * Turns a WeChat Open SDK login response into a result code plus an authorization code through
 * fromResponse; the int constructor instead records only a source code.
 */
package app.wx.model;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import app.util.Logger;

public class WxLoginResult {

    public static final int RESULT_OK = 0;
    public static final int RESULT_CANCEL = 1;
    /**
     * Equals RESULT_CANCEL, so comparing against either gives the same outcome.
     */
    public static final int RESULT_CANCEL_ALT = 1;
    public static final int RESULT_DENIED = 2;

    public String code;
    public int result;

    public int sourceCode = -1;

    public WxLoginResult(int sourceCode) {
        this.sourceCode = sourceCode;
    }

    public static WxLoginResult fromResponse(BaseResp resp) {
        // The no-argument constructor leaves sourceCode at -1.
        WxLoginResult result = new WxLoginResult();

        int code = resp.errCode;
        if (code == BaseResp.ErrCode.ERR_OK) {
            result.result = RESULT_OK;
        } else if (code == BaseResp.ErrCode.ERR_USER_CANCEL) {
            result.result = RESULT_CANCEL;
        } else if (code == BaseResp.ErrCode.ERR_AUTH_DENIED) {
            result.result = RESULT_DENIED;
        } else {
            // Unmapped error codes are stored raw, so result may hold values other than the three
            // constants.
            result.result = code;
        }

        Logger.d("login wx ", code, resp.errStr);

        // The response must be a SendAuth.Resp or the cast throws, after the log line above has
        // already run.
        SendAuth.Resp authResp = (SendAuth.Resp) resp;
        result.code = authResp.code;

        return result;
    }

    public WxLoginResult() {
    }
}
