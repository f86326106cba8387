/*
 * Callbacks for lifecycle state changes, show and hide events, and destruction.
 */
package app.base.ui;

import androidx.lifecycle.Lifecycle;

public interface LifecycleListener {


  void onStateChanged(Lifecycle.State latestState);

  void onShow();

  void onHide();

  /**
   * 生命周期执行到onDestroy
   */
  void onDestroy();
}
