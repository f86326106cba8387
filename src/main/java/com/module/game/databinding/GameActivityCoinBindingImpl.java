/*
 * Concrete binding for game_activity_coin. It maps every id-bearing view into an array slot,
 * passes the slots to the parent constructor in field order, and then runs a rebind cycle with
 * nothing to evaluate, because the layout declares no variables or expressions. The static table
 * sViewsWithIds is built once when the class loads and is shared by every instance. mapBindings
 * walks the root once and fills a 67-slot array from that table. After construction, the only
 * mutable state is the dirty-flag word: invalidateAll sets it, requestRebind schedules a pass, and
 * executeBindings clears it.
 */
package com.module.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.game.R;

public class GameActivityCoinBindingImpl extends GameActivityCoinBinding  {

    /**
     * Null because the layout includes no nested binding layouts, so mapBindings has no child
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 holds the root (read back as
     * mboundView0), which is why numbering here starts at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: begin_btn maps to 5, so the view with that id lands in bindings[5], which the
        // constructor casts to ImageView and passes as the beginBtn argument. Slot numbers must
        // stay unique and below the 67 given to mapBindings. A duplicate would make two views
        // share a slot, and a larger number would fall outside the array.
        sViewsWithIds.put(R.id.game_video_parent, 1);
        sViewsWithIds.put(R.id.lastFrame, 2);
        sViewsWithIds.put(R.id.video_bottom_top, 3);
        sViewsWithIds.put(R.id.game_bottom_container, 4);
        sViewsWithIds.put(R.id.begin_btn, 5);
        sViewsWithIds.put(R.id.cancel_seat_btn, 6);
        sViewsWithIds.put(R.id.tuibi_btn, 7);
        sViewsWithIds.put(R.id.shake_btn, 8);
        sViewsWithIds.put(R.id.toggle_view, 9);
        sViewsWithIds.put(R.id.btn_nwm_left, 10);
        sViewsWithIds.put(R.id.btn_nwm_right, 11);
        sViewsWithIds.put(R.id.game_time, 12);
        sViewsWithIds.put(R.id.free_balance, 13);
        sViewsWithIds.put(R.id.free_count_down, 14);
        sViewsWithIds.put(R.id.danmakuview, 15);
        sViewsWithIds.put(R.id.game_header_bg, 16);
        sViewsWithIds.put(R.id.vip_img, 17);
        sViewsWithIds.put(R.id.head_img, 18);
        sViewsWithIds.put(R.id.head_pk, 19);
        sViewsWithIds.put(R.id.name_tv, 20);
        sViewsWithIds.put(R.id.game_jp_image, 21);
        sViewsWithIds.put(R.id.game_jp_header1, 22);
        sViewsWithIds.put(R.id.game_jp_header2, 23);
        sViewsWithIds.put(R.id.game_jp_header3, 24);
        sViewsWithIds.put(R.id.game_imageview2, 25);
        sViewsWithIds.put(R.id.room_num_tv, 26);
        sViewsWithIds.put(R.id.game_space, 27);
        sViewsWithIds.put(R.id.price_tv, 28);
        sViewsWithIds.put(R.id.btn_pk, 29);
        sViewsWithIds.put(R.id.btn_fix, 30);
        sViewsWithIds.put(R.id.btn_kefu, 31);
        sViewsWithIds.put(R.id.guide, 32);
        sViewsWithIds.put(R.id.seat, 33);
        sViewsWithIds.put(R.id.wait, 34);
        sViewsWithIds.put(R.id.free, 35);
        sViewsWithIds.put(R.id.float_view, 36);
        sViewsWithIds.put(R.id.music_view, 37);
        sViewsWithIds.put(R.id.watcher_layout, 38);
        sViewsWithIds.put(R.id.online_user_img, 39);
        sViewsWithIds.put(R.id.online_user_count, 40);
        sViewsWithIds.put(R.id.show_btn, 41);
        sViewsWithIds.put(R.id.show_btn_img, 42);
        sViewsWithIds.put(R.id.btn_refresh, 43);
        sViewsWithIds.put(R.id.box_container, 44);
        sViewsWithIds.put(R.id.task_light, 45);
        sViewsWithIds.put(R.id.box, 46);
        sViewsWithIds.put(R.id.game_imageview3, 47);
        sViewsWithIds.put(R.id.progress_view, 48);
        sViewsWithIds.put(R.id.chat_img, 49);
        sViewsWithIds.put(R.id.chat_list, 50);
        sViewsWithIds.put(R.id.btn_auto_game, 51);
        sViewsWithIds.put(R.id.addOne_tv, 52);
        sViewsWithIds.put(R.id.loading_img, 53);
        sViewsWithIds.put(R.id.loading_text, 54);
        sViewsWithIds.put(R.id.game_top_container, 55);
        sViewsWithIds.put(R.id.game_textview2, 56);
        sViewsWithIds.put(R.id.btn_pay, 57);
        sViewsWithIds.put(R.id.game_imageview6, 58);
        sViewsWithIds.put(R.id.game_imageview5, 59);
        sViewsWithIds.put(R.id.coin_tv, 60);
        sViewsWithIds.put(R.id.btn_jewel_pay, 61);
        sViewsWithIds.put(R.id.game_imageview7, 62);
        sViewsWithIds.put(R.id.game_imageview8, 63);
        sViewsWithIds.put(R.id.jewelTv_tv, 64);
        sViewsWithIds.put(R.id.room_back, 65);
        sViewsWithIds.put(R.id.time_count_down_tx, 66);
    }
    /**
     * The root ConstraintLayout taken from slot 0. No expression writes to it; it is kept so its
     * tag can be reset after mapping.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GameActivityCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 67 is the 66 id slots from the table plus slot 0 for the root. mapBindings returns the
        // filled array, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    private GameActivityCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked. Each later argument is
        // the slot of the matching id, cast to the type the parent field expects. A slot holding a
        // different view class throws ClassCastException here, before any field is set.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (me.grantland.widget.AutofitTextView) bindings[60]
            , (com.module.old.widget.DanmakuView) bindings[15]
            , (com.module.game.view.ToggleFloatView) bindings[36]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.Space) bindings[27]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (me.grantland.widget.AutofitTextView) bindings[64]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (com.module.game.view.ToggleMusicView) bindings[37]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[48]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[38]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so later lookups from the view, such as
        // DataBindingUtil.getBinding, find this instance.
        setRootTag(root);
        // Starts the first bind cycle: the binding is marked dirty and a rebind is scheduled.
        // hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only one bit is used, because there are no variables to track individually. Any
            // non-zero value means a pass is due.
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass instead of running it immediately, so executeBindings happens later
        // rather than inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use, so a
            // concurrent set or clear is seen consistently. Example: right after construction the
            // word is 0x1 and this returns true. Once executeBindings sets it to 0, this returns
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variable, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered. This answers false for any
        // input, so no field change marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flags. The views
            // keep whatever other code sets on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
