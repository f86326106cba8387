/*
 * Loads a core once through TbsCoreInstaller when constructed, keeps its wrapper and dex, and
 * builds media player engines on that dex; the constructor throws if either the wrapper or the dex
 * is missing.
 */
package app.webview.chromeclient;

import android.content.Context;

import app.webview.core.loader.TbsCoreDex;

public class TbsCoreFacade
{
  private TbsCoreDex tbsCoreDex = null;
  private Context appContext = null;
  private TbsCoreWrapper core = null;

  public TbsCoreFacade(Context paramContext)
  {
    this.appContext = paramContext.getApplicationContext();
    initCore();
  }

  private void initCore()
  {
    // A null application context skips loading without throwing, and createEngine then throws
    // instead.
    if (this.appContext == null)
      return;
    if (core == null)
    {
      TbsCoreInstaller.getInstance(true).install(this.appContext, false, false);
      TbsCoreWrapper wrapper = TbsCoreInstaller.getInstance(true).getCoreWrapper();
      core = wrapper;
      if (wrapper != null)
        this.tbsCoreDex = wrapper.getCoreDex();
    }
    // Both the core and its dex must be available after loading
    if (core == null || this.tbsCoreDex == null)
      throw new RuntimeException("tbs core dex(s) load failure !!!");
  }

  /**
   * Each call builds a new engine over the same shared dex and application context.
   */
  public MediaPlayerWrapper createEngine()
  {
    if (core != null)
    {
      TbsCoreDex coreDex = this.tbsCoreDex;
      if (coreDex != null)
        return new MediaPlayerWrapper(new MediaPlayerCore(coreDex, this.appContext));
    }
    throw new RuntimeException("tbs core dex(s) did not loaded !!!");
  }
}
