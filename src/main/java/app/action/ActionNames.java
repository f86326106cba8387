/*
 * Holds string constants that all begin with the shared prefix "com.module.old.action." and differ
 * only in the suffix after it. The class has no methods and no instance state, so every value is
 * read through the static fields. Senders and receivers of a given name both read the same field,
 * which is what lets one side match the other. A new name keeps the convention only if it also
 * starts with the prefix in actionPrefix.
 */
package app.action;

public class ActionNames {
    /**
     * The prefix every other constant in this class starts with. It also works for testing whether
     * a string belongs to this family before comparing it against the individual names.
     */
    public static final String actionPrefix = "com.module.old.action.";
    public static final String unread = "com.module.old.action.unread";
    public static final String chatSystem = "com.module.old.action.chat.system";
    public static final String jumpHome = "com.module.old.action.jump_home";
    public static final String redShare = "com.module.old.action.red_share";
    public static final String bindSuccess = "com.module.old.action.bind_success";
    public static final String wechatAuthSuccess = "com.module.old.action.wechat.auth.sucess";
    public static final String rechargeSuccess = "com.module.old.action.recharge_success";
    public static final String msgNumGet = "com.module.old.action.msg_num_get";
    public static final String msgNumUpdate = "com.module.old.action.msg_num_update";
    public static final String shareSuccess = "com.module.old.action.share_success";
    public static final String logout = "com.module.old.action.logout";
    public static final String mainFloat = "com.module.old.action.main_float";
    public static final String countForbidDialog = "com.module.old.action.count_forbid_dialog";
    public static final String shareSuccessFinish = "com.module.old.action.share_success_finish";
    public static final String refreshPage = "com.module.old.action.refresh_page";
    public static final String refreshShipped = "com.module.old.action.refresh_shipped";
    public static final String refreshPageSelectAll = "com.module.old.action.refresh_page_select_all";
    public static final String closeRoom = "com.module.old.action.close_room";
    public static final String roomForbidOperation = "com.module.old.action.room_forbid_operation";
    public static final String userInfoUpdate = "com.module.old.action.user_info_update";
    public static final String notificationMsg = "com.module.old.action.notification_msg";
    public static final String showCommentNotice = "com.module.old.action.show_comment_notice";
    public static final String packageHasNew = "com.module.old.action.package_has_new";
    public static final String jumpToArena = "com.module.old.action.jump_to_arena";
    public static final String activityFinish = "com.module.old.action.activity.finish";
}
