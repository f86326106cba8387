/*
 * Router path constants grouped by feature; a path must equal the one registered on its target for
 * navigation to resolve.
 */
package app.route;

/**
 * 常用路由
 */
public class RoutePaths {
//      app路由
    public static final String APP_SPLASH = "/app/splash";

    //    game 路由前缀
    public static final String GAME_ARCADE = "/game/arcade";

    //  login 路由前综
    public static final String LOGIN_MAIN = "/login/main";
    /**
     * ARouter takes the first path segment as the default group, so these login paths share the
     * login group.
     */
    public static final String LOGIN_PSW = "/login/psw";
    public static final String LOGIN_SELECT = "/login/select";
    public static final String GOOGLE_LOGIN = "/google/login";


    //pk 首页路由
    public static final String PK_MAIN_INDEX = "/pk/main/index";

    //聊天 路由前缀
    public static final String CHAT_INDEX = "/chat/index";
    public static final String CHAT_KEFU = "/chat/kefu";

//    排行榜
    public static final String RANK_NEW = "/rank/new";

//    fragment前缀
    public static final String FRAGMENT_ME = "/fragment/me";

//游戏币 充值前缀
    public static final String GAME_COIN = "/game/coin";
    /**
     * USER_RECHARGE_DAILY and USER_RECHARGE_PAY extend USER_RECHARGE with one more segment.
     */
    public static final String USER_RECHARGE = "/user/recharge";
    public static final String USER_SELECTED_HEADER = "/user/selected/header";
    public static final String USER_RECHARGE_DAILY = "/user/recharge/daily";
    /**
     * RechargeDialog navigates here with name, price, code and itemDetail extras.
     */
    public static final String USER_RECHARGE_PAY = "/user/recharge/pay";

//    动态
    public static final String DYNAMIC_TOPIC = "/dynamic/topic";

//    关于
    public static final String OTHER_ABOUT = "/other/about";
}
