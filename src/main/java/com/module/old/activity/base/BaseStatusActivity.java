/*
 * Builds on the shared base screen: after the base onCreate runs, it sets the status bar to one
 * fixed color through StatusBarUtils.
 */
package com.module.old.activity.base;

import app.util.StatusBarUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

public class BaseStatusActivity extends BaseActivity {
  public View statusBarView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarUtils.setStatusBarColor(this,Color.parseColor("#fff203"),true);

  }
}
