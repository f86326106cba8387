/*
 * Runs the chat file service's two jobs one after the other against the test server. An upload
 * intent (extra "upload") sends a local file and posts an UploadBean, and a download intent (extra
 * "download") fetches a URL into the file cache and posts a DownloadBean. The Events subscriber
 * collects both from the default EventBus in arrival order, so index 0 is the upload and index 1
 * the download. The download uses the URL the server stored as the picture message's content, so
 * the round trip shows the bytes come back unchanged.
 */
package com.module.im.chat.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.core.feature.storage.FileCache;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.module.im.chat.download.DownloadBean;
import com.yqjzwsycx.app.AppTestCase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FileOptServiceTest extends AppTestCase {

    /**
     * Its subscriber methods are public, as EventBus requires, and events are kept in a concurrent
     * list.
     */
    public static class Events {
        final List<Object> got = new CopyOnWriteArrayList<>();

        @Subscribe
        public void uploaded(UploadBean bean) {
            got.add(bean);
        }

        @Subscribe
        public void downloaded(DownloadBean bean) {
            got.add(bean);
        }
    }

    @Test
    public void uploadsAPictureThenDownloadsIt() throws Exception {
        restoreSeed("chat", "feed");
        signIn("10001");
        // The bytes hold CR LF and a leading "--" like a multipart boundary line, so any change to
        // the upload body would show in the final comparison.
        byte[] picture = "picture bytes \r\n--x".getBytes(StandardCharsets.UTF_8);
        File file = new File(app().getCacheDir(), "pick.jpg");
        Files.write(file.toPath(), picture);
        Events events = new Events();
        EventBus.getDefault().register(events);
        // setupService creates the service, and onHandleWork is then called directly, so each job
        // runs on the test thread.
        FileOptService service = Robolectric.setupService(FileOptService.class);

        UploadBean upload = new UploadBean();
        upload.messageId = 7;
        upload.url = file.getPath();
        upload.uid = 90001;
        // uid 90001 and ext "90001-90000" come back on the server as from 90001 and to 90000.
        upload.ext = "90001-90000";
        upload.msgType = 1;
        service.onHandleWork(new Intent().putExtra("upload", upload));
        assertTrue(waitFor(() -> !events.got.isEmpty()));
        // The upload's event must carry a url after the upload.
        assertNotNull(((UploadBean) events.got.get(0)).url);
        JsonObject sent = null;
        // Keeps the last of the server's chat messages, the one the upload created.
        for (JsonElement e : server.state.getAsJsonObject("chat").getAsJsonArray("messages")) {
            sent = e.getAsJsonObject();
        }
        assertEquals(90001, sent.get("from").getAsLong());
        assertEquals(90000, sent.get("to").getAsLong());
        assertEquals(1, sent.get("msgType").getAsInt());
        String url = sent.get("content").getAsString();

        DownloadBean download = new DownloadBean();
        download.msgId = 8;
        download.url = url;
        service.onHandleWork(new Intent().putExtra("download", download));
        assertTrue(waitFor(() -> events.got.size() == 2));
        // Unregistered once both events are in, so the subscriber gets no events from later tests.
        EventBus.getDefault().unregister(events);
        assertEquals(8, ((DownloadBean) events.got.get(1)).msgId);
        // The file is cached as the cache dir string joined directly with the URL's hashCode and
        // ".mp4", whatever the content; a hashCode of 12345 gives <cache>12345.mp4.
        byte[] cached = Files.readAllBytes(new File(FileCache.getCacheDir(app()) + url.hashCode() + ".mp4").toPath());
        assertArrayEquals(picture, cached);
    }
}
