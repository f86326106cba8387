/*
 * Turns system-type messages into status bar notifications. onMessage passes only TYPE_SYSTEM
 * notices to saveIfNeeded, which shows those flagged as not needing saving. showNotification
 * builds the tap intent with buildIntent, adds the title and text, and posts the notification.
 */
package app.message;

import app.base.common.data.AppHolder;
import app.message.dao.MessageDao;
import app.message.dao.UserConfigPrefs;
import app.media.JumpHelper;
import app.util.StringUtils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.module.common.base.CommonApplication;
import com.module.old.R;
import com.module.old.activity.SystemMessageActivity;
import com.module.old.bean.NotificationIQ;

/**
 * 通知栏消息通知
 */
public class MessageNotifier {

    private Context context;

    // 系统通知
    private NotificationManager notificationManager;

    //消息存储
    private MessageDao dao;
    private UserConfigPrefs UserConfigPrefs;

    public MessageNotifier(Context context) {
        this.context = context;

        // The notification service and the storage objects are fetched once here and reused for
        // each message.
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        dao = new MessageDao(AppHolder.getInstance().getDatabase());
        UserConfigPrefs = new UserConfigPrefs(CommonApplication.getInstance());

    }

    /**
     * Construct intent
     */
    private Intent buildIntent(NotificationIQ notice) {
        // For system notices a JumpHelper target is tried first. When it returns null,
        // SystemMessageActivity opens instead, with flags that reuse an existing instance and keep
        // it out of recents and history.
        Intent sender = null;
        if (notice.getMsgType() == MsgType.TYPE_SYSTEM) {
            //系统消息
            sender = new JumpHelper().createIntent(
                    notice.getSystemTarget(),
                    notice.getSystemId(),
                    notice.getSystemUrl(),
                    notice.getSystemName(),
                    "",
                    context
            );
            if (sender == null) {
                sender = new Intent(context, SystemMessageActivity.class);
                sender.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sender.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                sender.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                sender.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                sender.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
        } else {
            sender = buildDefaultIntent(notice);
        }

        // Marks the launch so the opened screen can tell that it came from a notification.
        sender.putExtra("fromNotification", true);
        return sender;
    }

    private Intent buildDefaultIntent(NotificationIQ notice) {
        Intent sender = null;
        return sender;
    }

    private void saveIfNeeded(NotificationIQ notice) {
        // Only needSave 0 reaches the notification; any other value is ignored here.
        if (notice.getNeedSave() == 0) {
            //不需要保存的消息，直接在通知栏显示
            showNotification(notice);
        }
    }

    /**
     * System messages use their notice text, or a fixed fallback when it is blank. Other messages
     * read as the sender name (empty if missing) followed by a fixed phrase.
     */
    private String buildContentText(NotificationIQ notice, int msgType) {
        String nickname = StringUtils.isEmpty(notice.getFromUsername()) ? "" : notice.getFromUsername();
        if (msgType == MsgType.TYPE_SYSTEM) { //系统消息
            return StringUtils.isBlank(notice.getSystemNotice()) ? "系统消息" : notice.getSystemNotice();
        }
        return nickname + "有一条新消息";
    }

    public void onMessage(NotificationIQ notice) {
        int msgType = notice.getMsgType();
        System.out.println("收到消息类型----" + msgType);

        // Other types are only logged.
        if (MsgType.TYPE_SYSTEM == msgType) {
            saveIfNeeded(notice);
        }
    }

    public void showNotification(NotificationIQ notice) {
        // 点击通知后跳转的Intent
        Intent sender = buildIntent(notice);

        // Request code 0 with FLAG_UPDATE_CURRENT makes a new notification update the extras of an
        // existing matching PendingIntent instead of creating another one.
        PendingIntent pi = PendingIntent.getActivity(
                context,
                0,
                sender,
                PendingIntent.FLAG_UPDATE_CURRENT
        );

        StringBuilder sb = new StringBuilder();

        // A blank title falls back to a fixed app label.
        String title = (StringUtils.isBlank(notice.getNoticeTitle()) ? "示例应用" : notice.getNoticeTitle());

        sb.append(title);

        int resId = R.drawable.ic_notification;
        int msgType = notice.getMsgType();
        String contentText = buildContentText(notice, msgType);

        Notification.Builder builder = new Notification.Builder(context);
        builder.setContentTitle(sb.toString());
        builder.setContentText("" + contentText);
        builder.setSmallIcon(resId);
        builder.setWhen(System.currentTimeMillis());
        builder.setAutoCancel(true);
        builder.setContentIntent(pi);

        // The sound is a raw resource, addressed by an android.resource URI built from the package
        // name and the resource id.
        Uri sound = Uri.parse("android.resource://" + context.getPackageName() + "/" + (R.raw.voice_message_recive));
        builder.setSound(sound);

        // Only vibration is taken from the system defaults; the sound is the custom one set above.
        int defaults = Notification.DEFAULT_VIBRATE;
        builder.setDefaults(defaults);

        Notification notify = builder.getNotification();
        // The message type is used as the notification id, so a new notice of the same type
        // replaces the one already shown.
        notificationManager.notify(notice.getMsgType(), notify);
    }
}
