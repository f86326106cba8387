// Stand-in for app-update's OnButtonClickListener (com.azhon:appupdate 3.x, not served): told which
// button of the update dialog was clicked (0 update, 1 close).
package com.azhon.appupdate.listener;

public interface OnButtonClickListener {
    void onButtonClick(int id);
}
