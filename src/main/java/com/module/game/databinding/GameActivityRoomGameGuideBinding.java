/*
 * Wraps the root LinearLayout of the game_activity_room_game_guide layout together with its
 * ImageView close_icon_iv and TextView play_guide_tv, so callers reach them as typed fields
 * instead of repeated findViewById calls. Either call inflate, which builds the layout and then
 * calls bind, or call bind on a view that is already inflated. Both paths end in the same lookups
 * and fail the same way when an ID is missing.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.game.R;

public final class GameActivityRoomGameGuideBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView closeIconIv;
    @NonNull
    public final TextView playGuideTv;
    
    private GameActivityRoomGameGuideBinding(@NonNull final LinearLayout root, @NonNull final ImageView closeIconIv, @NonNull final TextView playGuideTv) {
        this.rootView = root;
        this.closeIconIv = closeIconIv;
        this.playGuideTv = playGuideTv;
    }
    
    @NonNull
    public static GameActivityRoomGameGuideBinding bind(@NonNull final View view) {
        final int close_icon_iv = R.id.close_icon_iv;
        final ImageView imageView = (ImageView)view.findViewById(close_icon_iv);
        if (imageView != null) {
            final int play_guide_tv = R.id.play_guide_tv;
            final TextView textView = (TextView)view.findViewById(play_guide_tv);
            if (textView != null) {
                return new GameActivityRoomGameGuideBinding((LinearLayout)view, imageView, textView);
            }
            final String resName = view.getResources().getResourceName(play_guide_tv);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
        else {
            final String resName2 = view.getResources().getResourceName(close_icon_iv);
            throw new NullPointerException("Missing required view with ID: ".concat(resName2));
        }
    }
    
    @NonNull
    public static GameActivityRoomGameGuideBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static GameActivityRoomGameGuideBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Passing the parent with attachToRoot false lets the inflater build layout params from it
        // without attaching. When b is true, attaching is done by the explicit addView below.
        final View inflate = layoutInflater.inflate(R.layout.game_activity_room_game_guide, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
