/*
 * Binds an inflated layout that declares no data variables, so the class only holds view
 * references and a pending-rebind flag. The static table assigns each of 61 view ids a slot number
 * from 1 to 61. mapBindings walks the inflated tree and fills a 62-slot array by that table, with
 * the root in slot 0. The private constructor casts each slot to its view type and hands the views
 * to the superclass. Construction ends with invalidateAll, which sets mDirtyFlags and requests a
 * rebind; executeBindings later only clears the flag, since there is nothing to bind.
 */
package com.module.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.game.R;

public class GameActivityVirtualCoinBindingImpl extends GameActivityVirtualCoinBinding  {

    /**
     * Null because the layout has no included sub-layouts that need bindings of their own; it is
     * passed straight to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Indices must be unique and must
        // stay below the array size passed to mapBindings. Adding a view therefore means a new
        // index, a higher size and a matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.game_video_parent, 1);
        sViewsWithIds.put(R.id.lastFrame, 2);
        sViewsWithIds.put(R.id.click_area, 3);
        sViewsWithIds.put(R.id.btn_refresh, 4);
        sViewsWithIds.put(R.id.game_bottom_container, 5);
        sViewsWithIds.put(R.id.begin_btn, 6);
        sViewsWithIds.put(R.id.cancel_seat_btn, 7);
        sViewsWithIds.put(R.id.tuibi_btn, 8);
        sViewsWithIds.put(R.id.shake_btn, 9);
        sViewsWithIds.put(R.id.btn_nwm_left, 10);
        sViewsWithIds.put(R.id.btn_nwm_right, 11);
        sViewsWithIds.put(R.id.game_time, 12);
        sViewsWithIds.put(R.id.new_game_auto_fire, 13);
        sViewsWithIds.put(R.id.new_game_setting, 14);
        sViewsWithIds.put(R.id.new_game_suoding, 15);
        sViewsWithIds.put(R.id.free_balance, 16);
        sViewsWithIds.put(R.id.free_count_down, 17);
        sViewsWithIds.put(R.id.time_count_down_tx, 18);
        sViewsWithIds.put(R.id.danmakuview, 19);
        sViewsWithIds.put(R.id.game_header_bg, 20);
        sViewsWithIds.put(R.id.vip_img, 21);
        sViewsWithIds.put(R.id.head_img, 22);
        sViewsWithIds.put(R.id.head_pk, 23);
        sViewsWithIds.put(R.id.name_tv, 24);
        sViewsWithIds.put(R.id.game_imageview2, 25);
        sViewsWithIds.put(R.id.room_num_tv, 26);
        sViewsWithIds.put(R.id.price_tv, 27);
        sViewsWithIds.put(R.id.btn_pk, 28);
        sViewsWithIds.put(R.id.btn_fix, 29);
        sViewsWithIds.put(R.id.btn_kefu, 30);
        sViewsWithIds.put(R.id.guide, 31);
        sViewsWithIds.put(R.id.seat, 32);
        sViewsWithIds.put(R.id.wait, 33);
        sViewsWithIds.put(R.id.free, 34);
        sViewsWithIds.put(R.id.float_view, 35);
        sViewsWithIds.put(R.id.music_view, 36);
        sViewsWithIds.put(R.id.watcher_layout, 37);
        sViewsWithIds.put(R.id.online_user_img, 38);
        sViewsWithIds.put(R.id.online_user_count, 39);
        sViewsWithIds.put(R.id.show_btn, 40);
        sViewsWithIds.put(R.id.show_btn_img, 41);
        sViewsWithIds.put(R.id.task_light, 42);
        sViewsWithIds.put(R.id.box, 43);
        sViewsWithIds.put(R.id.game_imageview3, 44);
        sViewsWithIds.put(R.id.progress_view, 45);
        sViewsWithIds.put(R.id.toggle_view, 46);
        sViewsWithIds.put(R.id.chat_img, 47);
        sViewsWithIds.put(R.id.chat_list, 48);
        sViewsWithIds.put(R.id.addOne_tv, 49);
        sViewsWithIds.put(R.id.loading_img, 50);
        sViewsWithIds.put(R.id.game_top_container, 51);
        sViewsWithIds.put(R.id.game_textview2, 52);
        sViewsWithIds.put(R.id.btn_pay, 53);
        sViewsWithIds.put(R.id.game_imageview6, 54);
        sViewsWithIds.put(R.id.game_imageview5, 55);
        sViewsWithIds.put(R.id.coin_tv, 56);
        sViewsWithIds.put(R.id.btn_jewel_pay, 57);
        sViewsWithIds.put(R.id.game_imageview7, 58);
        sViewsWithIds.put(R.id.game_imageview8, 59);
        sViewsWithIds.put(R.id.jewelTv_tv, 60);
        sViewsWithIds.put(R.id.room_back, 61);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GameActivityVirtualCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 62 slots hold the root at index 0 plus indices 1 through 61 from sViewsWithIds. The size
        // must exceed the largest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    private GameActivityVirtualCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange always returns false. The view arguments follow the superclass
        // constructor's parameter order, not the slot numbers: the first is slot 49 (addOne_tv),
        // the second slot 6 (begin_btn). Reordering them would put a view into the wrong field or
        // fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.view.View) bindings[3]
            , (me.grantland.widget.AutofitTextView) bindings[56]
            , (com.module.old.widget.DanmakuView) bindings[19]
            , (com.module.game.view.ToggleFloatView) bindings[35]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (me.grantland.widget.AutofitTextView) bindings[60]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[50]
            , (com.module.game.view.ToggleMusicView) bindings[36]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[45]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[18]
            , (com.module.game.view.ToggleView) bindings[46]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[37]
            );
        // Slot 0 is always the layout root, which must be a ConstraintLayout for this cast to
        // succeed.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks the binding dirty so that one executeBindings pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit used, because there are no variables to track
                // separately. Any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; this schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers take, so the result reflects the latest
            // invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id and stores nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass. Afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
