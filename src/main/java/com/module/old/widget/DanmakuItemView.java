/*
 * Shows one bullet comment as either a user row or a system row inside a layout inflated into
 * itself. The constructor inflates danmaku_item and keeps its five views. setContent then uses
 * showType to pick which group is visible, fills the matching text, and for user rows loads the
 * avatar through Glide.
 */
package com.module.old.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.module.old.R;

import app.util.StringUtils;
import app.wx.model.FloatInfo2;

/**
 * One bullet comment of a danmaku lane (danmaku_item): a player's avatar and text, or, for
 * showType 2, a system notice (HTML when the notice says so).
 */
public class DanmakuItemView extends LinearLayout {

    private final LinearLayout userLayout;
    private final LinearLayout systemLayout;
    private final ImageView avatarImage;
    private final TextView contentText;
    private final TextView systemText;

    public DanmakuItemView(Context context) {
        this(context, null);
    }

    public DanmakuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes this LinearLayout the parent of the inflated views, so the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.danmaku_item, this, true);
        userLayout = findViewById(R.id.has_image_ll);
        systemLayout = findViewById(R.id.system_ll);
        avatarImage = findViewById(R.id.avatar_img);
        contentText = findViewById(R.id.content_tv);
        systemText = findViewById(R.id.system_content_tv);
    }

    public void setContent(FloatInfo2 info) {
        // Every other showType, including 0, renders as a user row.
        boolean system = info.getShowType() == 2;
        // Both the groups and their inner views are toggled, so a view reused in the other mode is
        // switched over completely.
        userLayout.setVisibility(system ? GONE : VISIBLE);
        avatarImage.setVisibility(system ? GONE : VISIBLE);
        contentText.setVisibility(system ? GONE : VISIBLE);
        systemLayout.setVisibility(system ? VISIBLE : GONE);
        systemText.setVisibility(system ? VISIBLE : GONE);
        // Null content becomes empty text so that both branches can set it.
        String content = info.getContent() == null ? "" : info.getContent();
        if (system) {
            // isHtml decides whether the text is parsed with Html.fromHtml or shown with its
            // markup as plain characters.
            systemText.setText(info.isHtml() ? Html.fromHtml(content) : content);
        } else {
            // With a name the text is the name, a full-width colon, then the content: name A and
            // content hi give A：hi. An empty name shows the content alone.
            contentText.setText(StringUtils.isEmpty(info.getName()) ? content : info.getName() + "：" + content);
            // The avatar loads only when head is non-empty, and Glide ties the request to this
            // view's context.
            if (!StringUtils.isEmpty(info.getHead())) {
                Glide.with(getContext()).load(info.getHead()).into(avatarImage);
            }
        }
    }
}
