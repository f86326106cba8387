package com.app.chat.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Chat faces: the face drawables are the app's mipmaps face_0, face_1, ... ; in text a face is
 * written as its code "[face_N]", and format shows each known code as its picture.
 */
public class TextFormatter {

    private static final Pattern FACE_CODE = Pattern.compile("\\[face_(\\d+)]");

    /** Face drawable ids in face order; filled by the first TextFormatter made. */
    public static Integer[] faceResIds = new Integer[0];

    private final Context context;

    public TextFormatter(Context context) {
        this.context = context;
        if (faceResIds.length == 0) {
            List<Integer> ids = new ArrayList<>();
            int id;
            while ((id = context.getResources().getIdentifier("face_" + ids.size(), "mipmap", context.getPackageName())) != 0) {
                ids.add(id);
            }
            faceResIds = ids.toArray(new Integer[0]);
        }
    }

    /** The code of face number index; count repeats it. */
    public String getFaceText(int index, int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append("[face_").append(index).append(']');
        }
        return sb.toString();
    }

    /** The text with every known face code shown as its picture, sized to the text. */
    public CharSequence format(CharSequence text) {
        if (text == null) {
            return null;
        }
        SpannableStringBuilder sb = new SpannableStringBuilder(text.toString());
        Matcher m = FACE_CODE.matcher(sb);
        int size = (int) (context.getResources().getDisplayMetrics().scaledDensity * 20);
        while (m.find()) {
            int index;
            try {
                index = Integer.parseInt(m.group(1));
            } catch (NumberFormatException e) {
                continue;
            }
            if (index >= faceResIds.length) {
                continue;
            }
            Drawable d = ContextCompat.getDrawable(context, faceResIds[index]);
            if (d == null) {
                continue;
            }
            d.setBounds(0, 0, size, size);
            sb.setSpan(new ImageSpan(d), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }
}
