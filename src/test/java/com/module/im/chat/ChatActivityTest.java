/*
 * Exercises the chat screen against the test server, for user 10002 talking to customer service
 * (gameUid 90000) over the restored chat seed. Each test starts from the same setup: one unread on
 * record, the history loaded and at least one row laid out. The tests then cover reading and
 * sending text, a message pushed through the chat socket, emoji input, reporting the partner, and
 * a picked picture. The picture's upload is queued as a job and then run by hand in the upload
 * service. Checks look at the list rows and at the server state, where the last entry of
 * chat.messages is the newest message.
 */
package com.module.im.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.channel.AppConfig;
import app.chat.api.model.ChatSession;
import app.chat.manager.ChatManager;
import app.chat.manager.message.ChatMessage;
import app.util.SpHelper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.module.im.R;
import com.module.im.chat.upload.FileOptService;
import com.module.common.user.UserInfoManager;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowJobScheduler;

import java.io.File;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatActivityTest extends AppTestCase {

    /** Robolectric's JobScheduler, keeping the work that the system would hand to the job's service. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class KeptWork extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        /**
         * Static, so the test reads it without a handle on the shadow instance. It is a concurrent
         * list, so entries added from other threads are visible to the test.
         */
        static final List<Intent> work = new CopyOnWriteArrayList<>();

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem item) {
            // Records the work's intent first, then hands on, so the default shadow still keeps
            // its bookkeeping and returns its result code.
            work.add(item.getIntent());
            return super.enqueue(job, item);
        }
    }

    private ChatActivity activity;
    private RecyclerView list;

    @Before
    public void openChatWithService() throws Exception {
        // The chat seed gives the history a known first message.
        restoreSeed("chat", "feed");
        signIn("10002");
        // One unread is stored so the tests can see opening the screen bring it to 0.
        SpHelper.putValue("chat_unread", 1);
        ChatSession session = new ChatSession();
        session.unMsgCount = 1;
        session.user = new ChatSession.UserBrief();
        session.user.gameUid = 90000;
        // The session goes in the "friend" extra and names the partner only by gameUid 90000, with
        // one unread message.
        Intent intent = new Intent(app(), ChatActivity.class).putExtra("friend", session);
        activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.chat_list);
        // Waits for the history in the adapter and an attached row, so the tests can read list
        // children at once.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() >= 1 && list.getChildCount() >= 1));
    }

    /** The text of the row at this position ("" while it is not laid out). */
    private String rowText(int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, hence
        // the empty-string fallback.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        TextView text = row == null ? null : row.itemView.findViewById(R.id.chat_msg_text);
        return text == null ? "" : text.getText().toString();
    }

    private JsonObject lastMessage() {
        JsonElement last = null;
        // Walks the whole array to keep its last element; an empty array leaves last null and the
        // return throws.
        for (JsonElement e : server.state.getAsJsonObject("chat").getAsJsonArray("messages")) {
            last = e;
        }
        return last.getAsJsonObject();
    }

    @Test
    public void showsHistoryMarksReadAndSends() throws Exception {
        TextView first = list.getChildAt(0).findViewById(R.id.chat_msg_text);
        assertEquals("欢迎来到游戏", first.getText().toString());
        // Opening the chat brought the stored unread count from 1 to 0; the -1 default would show
        // if the key were gone.
        assertEquals(0, SpHelper.getInt("chat_unread", -1));
        // The read flag is set on the server asynchronously, so the test waits for it.
        assertTrue(waitFor(() -> lastMessage().get("read").getAsBoolean()));

        ((EditText) activity.findViewById(R.id.message_et)).setText("你好\n客服");
        activity.findViewById(R.id.chat_btn_send).performClick();
        assertTrue(waitFor(() -> lastMessage().get("content").getAsString().equals("你好\n客服")));
        // The message is recorded as from 90002 although the test signed in as 10002.
        assertEquals(90002, lastMessage().get("from").getAsLong());
        // The newest message sits at position 0, and type 101 is the user's own text row.
        assertEquals(101, ((ChatListAdapter) list.getAdapter()).getItemViewType(0));
        // the user's own row stands on the right: his avatar after his text
        assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(0) != null));
        View own = list.findViewHolderForAdapterPosition(0).itemView;
        // Compares left edges inside the row: the avatar must start to the right of the text.
        assertTrue(own.findViewById(R.id.chat_msg_user).getLeft() > own.findViewById(R.id.chat_msg_text).getLeft());
    }

    @Test
    public void anotherUsersMessageArrivesOnTheSocket() throws Exception {
        // the chat socket as the main screen starts it (reportAppInfo), at the config answer's port
        UserInfoManager.getInstance().setAppCnf(new Gson().fromJson(server.state.get("config"), AppConfig.class));
        // The heartbeat names user 10002 and its login key, the user the wait below checks for
        // online.
        ChatManager.getInstance().setHeartbeatMessage(new ChatMessage(10002L, "key10002", 0, 223, "Test", "app"));
        ChatManager.getInstance().connect();
        // The push below waits for the feed to count 10002 online, so it is not sent before the
        // socket is up.
        assertTrue(waitFor(() -> server.chatFeed.online(10002)));

        // customer service (gameUid 90000) writes to this user through the server
        new URL(server.baseUrl() + "api/cms/im/create/app?uid=90000&tid=90002&content="
                + URLEncoder.encode("请问有什么可以帮您", "UTF-8")).openStream().close();
        // The pushed text lands at position 0 as another user's row (type 201), moving the welcome
        // message to position 1.
        assertTrue(waitFor(() -> rowText(0).equals("请问有什么可以帮您")));
        assertEquals(201, list.getAdapter().getItemViewType(0));
        assertEquals("欢迎来到游戏", rowText(1));
        // Arriving on the socket raises the stored unread count from 0 back to 1, even with this
        // chat open.
        assertEquals(1, SpHelper.getInt("chat_unread", 0));
    }

    @Test
    public void emojiGoesIntoTheInput() throws Exception {
        activity.findViewById(R.id.chat_btn_face).performClick();
        // Gives the emoji grid time to appear after the face button is pressed.
        waitFor(() -> activity.findViewById(R.id.message_face_bar_gv_emotes) != null);
        GridView faces = activity.findViewById(R.id.message_face_bar_gv_emotes);
        // Clicking item 2 puts its text code, [face_2], into the input.
        faces.performItemClick(null, 2, 2);
        assertEquals("[face_2]", ((EditText) activity.findViewById(R.id.message_et)).getText().toString());
    }

    @Test
    public void reportGoesToTheServer() throws Exception {
        // The other-options button opens a dialog listing report reasons.
        activity.findViewById(R.id.chat_other_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The reasons list is found at run time by the resource name listview in the app's
        // package.
        ListView reasons = dialog.findViewById(activity.getResources().getIdentifier("listview", "id", activity.getPackageName()));
        // Index 1 gives the reason checked below, sent with type "2".
        reasons.performItemClick(null, 1, 1);
        // api/chat/report is the stand-in's one route (ClawRoutes): it keeps only reports whose uid and loginKey
        // are the session's, in state "chatReports"
        assertTrue(waitFor(() -> server.state.has("chatReports") && server.state.getAsJsonArray("chatReports").size() == 1));
        JsonObject report = server.state.getAsJsonArray("chatReports").get(0).getAsJsonObject();
        assertEquals("恶意谩骂", report.get("content").getAsString());
        assertEquals(10002, report.get("uid").getAsLong());
        assertEquals("2", report.get("type").getAsString());
    }

    @Test
    @Config(shadows = KeptWork.class)
    public void aPickedPictureIsShownAndUploaded() throws Exception {
        // Storage permissions are granted beforehand, so reading the picture meets no permission
        // check.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "IMG_1.jpg");
        picture.getParentFile().mkdirs();
        // A real file under the public DCIM folder gives the upload bytes to compare with later.
        Files.write(picture.toPath(), "picture bytes".getBytes());
        // The more panel is opened first, then its picture option.
        activity.findViewById(R.id.chat_btn_more).performClick();
        activity.findViewById(R.id.chat_opt_pic).performClick();
        // The picker's intent, used below as the request to answer.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        // the picker's answer for a gallery picture on Android 10 and later, as its media loader makes it:
        // a content:// path and the file's real path
        LocalMedia picked = new LocalMedia(1, "content://media/external/images/media/1", picture.getPath(), "IMG_1.jpg",
                "DCIM", 0, PictureMimeType.ofImage(), "image/jpeg", 300, 400, picture.length(), 1, 0);
        // The picker's result is replayed as OK, with the single picked item in its result extras.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(picked))));
        // The picture shows at once at position 0 as the user's own picture row (type 102), before
        // any upload.
        assertEquals(102, list.getAdapter().getItemViewType(0));

        // the system runs the queued upload in the chat's upload service
        Robolectric.setupService(FileOptService.class).onHandleWork(KeptWork.work.get(0));
        // msgType 1 marks a picture message on the server.
        assertTrue(waitFor(() -> lastMessage().get("msgType").getAsInt() == 1));
        assertEquals(90002, lastMessage().get("from").getAsLong());
        String link = lastMessage().get("content").getAsString();
        // The part of the link after "files/" (6 characters) is the key of the stored bytes; for
        // example .../files/abc.jpg gives abc.jpg.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), server.chatFeed.files.get(link.substring(link.lastIndexOf("files/") + 6)));
        // The row's progress view is gone once the upload has finished, and the image view is then
        // visible.
        assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chat_msg_progress).getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chat_msg_img).getVisibility());
    }
}
