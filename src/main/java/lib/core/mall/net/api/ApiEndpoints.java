/*
 * Constant request paths only. None has a leading slash, so the base they are joined to must
 * supply the separator.
 */
package lib.core.mall.net.api;

/**
 * Paths of the old JSON engine, appended to AppConfig.getHttpApi().
 */
public class ApiEndpoints {
    public static final String API_PATH = "api/app/request";
    public static final String dollInfoPath = "api/doll/info";
    public static final String INVITE_IMAGE = "api/invite/image";
    public static final String INVITE_REWARD_INFO = "api/invite/reward/info";
    public static final String RECEIVE_INVITE_REWARD = "api/invite/reward/receive";
    public static final String ADD_ADDRESS_URL = "api/address/add";
    public static final String UPDATE_ADDRESS_URL = "api/address/update";
    public static final String addressListUrl = "api/address/list";
    public static final String defaultAddressUrl = "api/address/default";
    public static final String selectAddressUrl = "api/address/select";
    public static final String SHARE_INFO = "api/share/info";
}
