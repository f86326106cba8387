/*
 * Runs chat file uploads and downloads off the main thread. Each enqueue method puts its bean in
 * an Intent extra and queues it under one shared job ID. onHandleWork then runs whichever bean the
 * Intent carries.
 */
package com.module.im.chat.upload;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import app.util.Logger;
import com.module.im.chat.download.DownloadBean;

import org.jetbrains.annotations.NotNull;

public class FileOptService extends JobIntentService {

    //唯一的工作ID
    public static final int JOB_ID = 10111;

    public static void enqueueDownload(Context context, DownloadBean bean) {
        Intent intent = new Intent(context, FileOptService.class);
        intent.putExtra("download", bean);
        enqueueWork(context, FileOptService.class, JOB_ID, intent);
    }

    public static void enqueueUpload(Context context, UploadBean bean) {
        Intent intent = new Intent(context, FileOptService.class);
        intent.putExtra("upload", bean);
        enqueueWork(context, FileOptService.class, JOB_ID, intent);
    }

    @Override
    public void onHandleWork(@NonNull @NotNull Intent intent) {
        UploadBean uploadMsg = intent.getParcelableExtra("upload");
        if (uploadMsg != null) {
            uploadMsg.startUpload();
        }
        // Both extras are checked in turn, so an Intent carrying both would upload first and then
        // download.
        DownloadBean downloadMsg = intent.getParcelableExtra("download");
        if (downloadMsg != null) {
            Logger.d("download start", downloadMsg.url);
            downloadMsg.download(this);
        }
    }
}
