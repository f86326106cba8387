package app.media;

import android.content.Intent;

import com.module.common.base.CommonApplication;

import app.action.ActionNames;

/**
 * Hands a live-room chat message type on to the open room screen as an in-app broadcast
 * (action "com.module.old.action.live_chat", extra "type").
 */
public class LiveRoomHelper {

    public static void onLiveChatType(int type) {
        Intent intent = new Intent(ActionNames.actionPrefix + "live_chat");
        intent.setPackage(CommonApplication.getInstance().getPackageName());
        intent.putExtra("type", type);
        CommonApplication.getInstance().sendBroadcast(intent);
    }
}
