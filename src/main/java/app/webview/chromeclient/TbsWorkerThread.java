/*
 * Hands out one shared HandlerThread, created and started on first request; the public constructor
 * still allows separate, unstarted threads.
 */
package app.webview.chromeclient;

import android.os.HandlerThread;

public class TbsWorkerThread extends HandlerThread
{
  private static TbsWorkerThread instance;

  public TbsWorkerThread(String paramString)
  {
    super(paramString);
  }

  public static synchronized TbsWorkerThread getInstance()
  {
    if (instance == null)
    {
      instance = new TbsWorkerThread("TbsHandlerThread");
      instance.start();
    }
    return instance;
  }
}
