/*
 * Fills the message database with 21 system messages and an unread count of 21. It then checks
 * that SystemMessageActivity shows 20, clears the count, adds the 21st after a pull gesture and
 * opens the linked message in GeneralWebViewActivity. The second test checks that
 * SystemMsgActivity's RecyclerView lists the stored messages.
 */
package com.module.old.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.module.old.R;
import com.module.other.msg.SystemMsgActivity;
import com.module.other.SignedIn;
import com.yqjzwsycx.app.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.base.common.data.AppHolder;
import app.common.message.SystemMessage;
import app.message.dao.MessageDao;

public class SystemMessageActivityTest extends AppTestCase {

    /**
     * Each message has type 50 and id "sys" plus i; only i 20 gets target 1, a url and a name.
     */
    private static SystemMessage message(int i) {
        SystemMessage m = new SystemMessage();
        m.setId("sys" + i);
        m.setMsgType(50);
        m.setBody("body " + i);
        m.setSystemContent("消息 " + i);
        // 1 + i % 2 alternates the day: i 0 gives day 01, i 1 gives day 02, so neighbouring
        // messages fall on different days.
        m.setSendTime(String.format("2026-12-%02d 10:00:00", 1 + i % 2));
        if (i == 20) {
            m.setSystemTarget(1);
            m.setSystemUrl(server.baseUrl() + "api/html/close");
            m.setSystemName("重要提醒");
        }
        return m;
    }

    /**
     * A 300-pixel downward drag: down at y 0, then move and up at y 300 within 60 ms; the test
     * expects it to load the remaining message.
     */
    private static void pull(ListView list) {
        long t = SystemClock.uptimeMillis();
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 0, 0));
        list.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 300, 0));
        list.onTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 10, 300, 0));
    }

    @Test
    public void pagesOfStoredMessagesOpenTheirLinkAndClearTheCount() throws Exception {
        SignedIn.as(app(), server, "10001");
        MessageDao dao = new MessageDao(AppHolder.getInstance().getDatabase());
        // Earlier system messages are deleted so the counts start from exactly these 21.
        dao.deleteSystemMessages();
        for (int i = 0; i <= 20; i++) {
            dao.insertMessage(message(i));
        }
        // commit writes at once, so the screen reads 21 when it opens.
        app().getSharedPreferences("sp_app_common", 0).edit().putInt("system_message_count", 21).commit();

        SystemMessageActivity screen = Robolectric.buildActivity(SystemMessageActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.chatting_lv);
        // The first page holds 20 rows, and opening the screen resets the count to 0.
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 20));
        assertEquals(0, app().getSharedPreferences("sp_app_common", 0).getInt("system_message_count", -1));
        pull(list);
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 21));

        // rows 0 and 1 fall on different days, so both carry a time label
        assertEquals(0, list.getAdapter().getView(1, null, list).findViewById(R.id.time_tv).getVisibility());
        // Row 20 is message 20, the one with a target and a link.
        android.view.View last = list.getAdapter().getView(20, null, list);
        assertEquals("消息 20", ((TextView) last.findViewById(R.id.msg_text_tv)).getText().toString());
        // Clicking it starts GeneralWebViewActivity with that message's url and name.
        last.findViewById(R.id.ll_comm_message).performClick();
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertEquals(GeneralWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "api/html/close", web.getStringExtra("url"));
        assertEquals("重要提醒", web.getStringExtra("name"));
    }

    @Test
    public void theOtherMessageListShowsTheStoredMessages() throws Exception {
        SignedIn.as(app(), server, "10001");
        MessageDao dao = new MessageDao(AppHolder.getInstance().getDatabase());
        // This time only two messages are stored.
        dao.deleteSystemMessages();
        dao.insertMessage(message(1));
        dao.insertMessage(message(2));
        SystemMsgActivity screen = Robolectric.buildActivity(SystemMsgActivity.class).setup().get();
        RecyclerView list = screen.findViewById(com.module.other.R.id.sys_msg_list);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2));
    }
}
