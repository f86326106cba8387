/*
 * Routes messages that are not shown in the status bar, choosing the action by type. Logout, room
 * forbid, floating-screen and package messages each become a broadcast, and live-room chat is
 * checked and then passed to LiveRoomHelper. Types without a case are ignored.
 */
package app.message;

import app.message.dao.UserConfigPrefs;
import app.media.LiveRoomHelper;
import app.util.StringUtils;

import android.content.Context;
import android.content.Intent;

import com.module.common.base.CommonApplication;
import com.module.old.bean.FloatInfo;
import com.module.old.bean.LiveChatInfo;
import com.module.old.bean.NotificationIQ;

/**
 * 消息分发者
 * 注意：
 * 这里的消息是指非通知栏消息
 */

public class MessageDispatcher {

    private Context context;

    public MessageDispatcher(Context context) {
        this.context = context;
    }

    /**
     * Reads the type once and uses it both for the switch and as the "type" extra of the
     * broadcasts.
     */
    public void dispatch(NotificationIQ notice) {
        int msgType = notice.getMsgType();
        Intent callbackIntent;
        switch (msgType) {
            case MsgType.TYPE_LOGOUT: //强制用户退出登录
                System.out.println("收到封禁消息");
                // A logout message without forbid info sends no broadcast at all.
                if (null != notice.getForbidInfo()) {
                    callbackIntent = new Intent("com.module.old.action.logout");
                    callbackIntent.putExtra("type", msgType);
                    callbackIntent.putExtra("forbidInfo", notice.getForbidInfo());
                    context.sendBroadcast(callbackIntent);
                }
                break;
            // Both types share one broadcast, and receivers tell them apart by the "type" extra.
            case MsgType.TYPE_ROOM_LIFT:
            case MsgType.TYPE_ROOM_FORBID:
                callbackIntent = new Intent("com.module.old.action.room_forbid_operation");
                callbackIntent.putExtra("type", msgType);
                context.sendBroadcast(callbackIntent);
                break;
            case MsgType.TYPE_FLOAT: //飘屏消息
                final FloatInfo floatInfo = new FloatInfo();
                floatInfo.setName(notice.getFromUsername());
                floatInfo.setHead(notice.getHead());
                floatInfo.setContent(notice.getBody());
                // A sender id that is not numeric leaves the FloatInfo uid unset.
                if (StringUtils.isNumeric(notice.getFromUid())) {
                    floatInfo.setUid(Long.parseLong(notice.getFromUid()));
                }
                floatInfo.setShowType(0);
                callbackIntent = new Intent("com.module.old.action.main_float");
                callbackIntent.putExtra("floatInfo", floatInfo);
                context.sendBroadcast(callbackIntent);
                break;
            case MsgType.TYPE_PACKAGE_RED:
                // Increments the stored counter before broadcasting, so receivers read the new
                // count: a stored 2 becomes 3.
                UserConfigPrefs sharedPreference = new UserConfigPrefs(CommonApplication.getInstance());
                int packageRedPoint = sharedPreference.getConfigInt("package_red_point", 0);
                packageRedPoint = packageRedPoint + 1;
                sharedPreference.putConfigInt("package_red_point", packageRedPoint);
                callbackIntent = new Intent("com.module.old.action.package_has_new");
                context.sendBroadcast(callbackIntent);
                break;
            case MsgType.TYPE_LIVE_CHAT:
                LiveChatInfo liveChatInfo = new LiveChatInfo();
                liveChatInfo.setLeanFrom(notice.getLeanFrom());
                liveChatInfo.parseInfo(notice.getBody());
                int liveChatType = liveChatInfo.getType();
                // For type 0 chat, the parsed uid written as text must equal the sender id: uid
                // 123 with leanFrom "123" passes, while "124" returns early without reaching
                // LiveRoomHelper.
                if (liveChatInfo.getType() == 0 && !("" + liveChatInfo.getUid()).equals(liveChatInfo.getLeanFrom())) {
                    System.out.println("用户发的房间消息UID对不上");
                    return;
                }
                LiveRoomHelper.onLiveChatType(liveChatType);
                break;
            default:
                break;
        }
    }
}
