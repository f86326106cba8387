package com.base.common.helper;

import android.content.Context;

import com.app.chat.util.TextFormatter;

/**
 * What the feed lists hand to DynamicItemBean.initItemData to fill an item's display fields: the
 * face-code formatter of the app, made for the list's context.
 */
public class ItemDataHelper extends TextFormatter {
    public ItemDataHelper(Context context) {
        super(context);
    }
}
