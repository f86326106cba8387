package com.module.user.header;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.user.binding.UserBR;

/**
 * One default avatar of the avatar grid; isSelected is the visibility of its selected mark.
 */
public class HeaderUI extends BaseObservable {
    public CharSequence url;
    @Bindable
    public int isSelected = View.GONE;

    public void setSelected(boolean selected) {
        isSelected = selected ? View.VISIBLE : View.GONE;
        notifyPropertyChanged(UserBR.isSelected);
    }
}
