/*
 * Callbacks for start, progress, finish, success and failure of a TbsDownloadTask; each receives
 * the task and a Bundle, and an implementer must define all five because the interface has no
 * default methods.
 */
package app.webview.chromeclient;

import android.os.Bundle;

public abstract interface TbsDownloadListener
{
  public abstract void onFailed(TbsDownloadTask paramTbsDownloadTask, int paramInt, String paramString, Bundle paramBundle);

  public abstract void onFinished(TbsDownloadTask paramTbsDownloadTask, int paramInt1, long paramLong, int paramInt2, Bundle paramBundle);

  public abstract void onProgress(TbsDownloadTask paramTbsDownloadTask, long paramLong1, long paramLong2, Bundle paramBundle);

  public abstract void onStart(TbsDownloadTask paramTbsDownloadTask, Bundle paramBundle);

  public abstract void onSuccess(TbsDownloadTask paramTbsDownloadTask, int paramInt, String paramString, Bundle paramBundle);
}
