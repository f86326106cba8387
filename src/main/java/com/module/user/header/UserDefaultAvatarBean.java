package com.module.user.header;

import com.module.common.base.RequestBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the default avatar call: the avatar urls, and the grid items made from them.
 */
public class UserDefaultAvatarBean extends RequestBean {
    public List<String> data;
    public List<HeaderUI> headerUIList;

    public void init() {
        headerUIList = new ArrayList<>();
        if (data == null) return;
        for (String url : data) {
            HeaderUI ui = new HeaderUI();
            ui.url = url;
            headerUIList.add(ui);
        }
    }

    /**
     * Marks the given avatar as the only selected one.
     */
    public void updateSelected(HeaderUI selected) {
        if (headerUIList == null) return;
        for (HeaderUI ui : headerUIList) {
            ui.setSelected(ui == selected);
        }
    }

    public String getSelectedAvatar() {
        if (headerUIList != null) {
            for (HeaderUI ui : headerUIList) {
                if (ui.isSelected == android.view.View.VISIBLE) {
                    return ui.url == null ? null : ui.url.toString();
                }
            }
        }
        return null;
    }
}
