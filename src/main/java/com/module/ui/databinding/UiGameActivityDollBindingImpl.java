/*
 * Implements the doll game binding: it finds the layout's views and hands them to the parent
 * constructor, and since the layout has no variables or binding expressions, nothing is updated
 * afterward. The static table maps each of the 51 view ids to a slot from 1 to 51. mapBindings
 * fills a 52-slot array with the root in slot 0, and the private constructor casts each slot to
 * the type of the matching parameter. invalidateAll, executeBindings and hasPendingBindings keep
 * only the dirty-flag bookkeeping, and a binding pass just clears the flag.
 */
package com.module.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.ui.R;

public class UiGameActivityDollBindingImpl extends UiGameActivityDollBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are indices into the bindings array, and the constructor reads them back by
        // the same numbers. Changing an entry here without changing the matching cast moves a
        // different view into that field. Example: begin_btn maps to 32, and bindings[32] is the
        // first argument, which becomes beginBtn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.doll_room_title, 1);
        sViewsWithIds.put(R.id.imageView2, 2);
        sViewsWithIds.put(R.id.game_doll_back, 3);
        sViewsWithIds.put(R.id.doll_btn_recharge, 4);
        sViewsWithIds.put(R.id.coin_tv, 5);
        sViewsWithIds.put(R.id.watcher_layout, 6);
        sViewsWithIds.put(R.id.view13, 7);
        sViewsWithIds.put(R.id.imageView11, 8);
        sViewsWithIds.put(R.id.video_dn_v, 9);
        sViewsWithIds.put(R.id.waiting_result_tips, 10);
        sViewsWithIds.put(R.id.view11, 11);
        sViewsWithIds.put(R.id.linearLayout, 12);
        sViewsWithIds.put(R.id.room_num_tv, 13);
        sViewsWithIds.put(R.id.room_ms_tv, 14);
        sViewsWithIds.put(R.id.head_img, 15);
        sViewsWithIds.put(R.id.name_tv, 16);
        sViewsWithIds.put(R.id.playing, 17);
        sViewsWithIds.put(R.id.danmu_container, 18);
        sViewsWithIds.put(R.id.time_count_down_tx, 19);
        sViewsWithIds.put(R.id.loading_img, 20);
        sViewsWithIds.put(R.id.view30, 21);
        sViewsWithIds.put(R.id.horizontalScrollView, 22);
        sViewsWithIds.put(R.id.online_user_img, 23);
        sViewsWithIds.put(R.id.online_user_count, 24);
        sViewsWithIds.put(R.id.imageView7, 25);
        sViewsWithIds.put(R.id.repair_img, 26);
        sViewsWithIds.put(R.id.btn_refresh, 27);
        sViewsWithIds.put(R.id.chat_list, 28);
        sViewsWithIds.put(R.id.chat_hide, 29);
        sViewsWithIds.put(R.id.chat_img, 30);
        sViewsWithIds.put(R.id.imageView9, 31);
        sViewsWithIds.put(R.id.begin_btn, 32);
        sViewsWithIds.put(R.id.price_tv, 33);
        sViewsWithIds.put(R.id.doll_show, 34);
        sViewsWithIds.put(R.id.doll_package, 35);
        sViewsWithIds.put(R.id.doll_ctl_layout, 36);
        sViewsWithIds.put(R.id.imageView8, 37);
        sViewsWithIds.put(R.id.view15, 38);
        sViewsWithIds.put(R.id.doll_opt_left, 39);
        sViewsWithIds.put(R.id.doll_opt_up, 40);
        sViewsWithIds.put(R.id.doll_opt_right, 41);
        sViewsWithIds.put(R.id.doll_opt_down, 42);
        sViewsWithIds.put(R.id.doll_opt_go, 43);
        sViewsWithIds.put(R.id.room_time, 44);
        sViewsWithIds.put(R.id.doll_detail_list, 45);
        sViewsWithIds.put(R.id.doll_detail, 46);
        sViewsWithIds.put(R.id.view14, 47);
        sViewsWithIds.put(R.id.doll_pager_strip, 48);
        sViewsWithIds.put(R.id.doll_info_list, 49);
        sViewsWithIds.put(R.id.doll_record_nothing, 50);
        sViewsWithIds.put(R.id.doll_detail_close, 51);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UiGameActivityDollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is the array size: one slot for the root plus the 51 ids in the table. It must stay
        // larger than every slot number in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private UiGameActivityDollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class declared in the layout; a mismatch throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (master.flame.danmaku.ui.widget.DanmakuView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.ImageView) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.viewpager2.widget.ViewPager2) bindings[49]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[35]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.HorizontalScrollView) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root during lookup. setRootTag then links the root view
        // back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind; the pass that follows only clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method reports true for any id, and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field exists to change.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings consistent
        // across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
