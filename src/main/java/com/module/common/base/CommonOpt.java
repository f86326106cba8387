/*
 * Event object posted on the EventBus to request app-wide actions from activities and fragments.
 * The type field holds one of the constants, and msg carries text for the account error case. The
 * static factories build the common events.
 */
package com.module.common.base;

public class CommonOpt {
    public static final int type_do_logout = 99;
    public static final int type_logout = 100;
    public static final int type_restart_app = 101;//重新启动app
    public static final int type_cancel_loading = 102;//取消loading
    public static final int type_login = 103;//重新登录
    public static final int type_share = 104;//分享
    public static final int type_account_error = 105;//账号异常，需要重新登录
    public static final int type_change_language = 106;


    /**
     * The default of 0 matches no constant, so BaseActivity's switch ignores the event.
     */
    public int type = 0;
    public String msg;

    public CommonOpt() {
    }

    public CommonOpt(int type) {
        this.type = type;
    }

    public static CommonOpt login(){
        CommonOpt ret = new CommonOpt();
        ret.type = CommonOpt.type_login;
        return ret;
    }

    public static CommonOpt share(){
        CommonOpt ret = new CommonOpt();
        ret.type = CommonOpt.type_share;
        return ret;
    }

    /**
     * The message becomes the text of the dialog BaseActivity shows before logging out.
     */
    public static CommonOpt accountError(String msg){
        CommonOpt ret = new CommonOpt();
        ret.type = CommonOpt.type_account_error;
        ret.msg = msg;
        return ret;
    }

    public static CommonOpt doLogout(){
        CommonOpt ret = new CommonOpt();
        ret.type = CommonOpt.type_do_logout;
        return ret;
    }
}
