/*
 * Connects game_activity_arcade_anim to an ArcadeUI. Construction maps the root, the 30 views with
 * ids and four tagged views into one array and then calls invalidateAll. setUi and the ui's
 * watched property changes set dirty bits, and executeBindings, run on the next rebind, copies the
 * ui's texts and visibility states into the views. A text watcher on the coin field writes edits
 * back into ui.coin, so that field is bound both ways.
 */
package com.module.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.game.R;

/**
 * Observes the ui for the shared views, and finds the 30 views of game_activity_arcade_anim by id, and keeps the bound variables for the screen.
 */
public class GameActivityArcadeAnimBindingImpl extends GameActivityArcadeAnimBinding  {

    /**
     * The layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id is paired with its slot in the bindings array; slot 0 is the root and slots
        // 31 to 34 are filled from tags, which is why the array has 35 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.game_slide_auto_fire_btn, 1);
        sViewsWithIds.put(R.id.auto_play_btn, 2);
        sViewsWithIds.put(R.id.game_slide_video_refresh_btn, 3);
        sViewsWithIds.put(R.id.rtcContainer, 4);
        sViewsWithIds.put(R.id.loading_img, 5);
        sViewsWithIds.put(R.id.moveControllerRl, 6);
        sViewsWithIds.put(R.id.time_count_down_tx, 7);
        sViewsWithIds.put(R.id.seat_parent, 8);
        sViewsWithIds.put(R.id.pk_state, 9);
        sViewsWithIds.put(R.id.free_count_down, 10);
        sViewsWithIds.put(R.id.free_balance, 11);
        sViewsWithIds.put(R.id.incomeState, 12);
        sViewsWithIds.put(R.id.game_slide_out_come_btn, 13);
        sViewsWithIds.put(R.id.game_slide_free_play_btn, 14);
        sViewsWithIds.put(R.id.game_player_layout, 15);
        sViewsWithIds.put(R.id.game_slide_video_mute_btn, 16);
        sViewsWithIds.put(R.id.game_slide_ll, 17);
        sViewsWithIds.put(R.id.game_slide_pk_btn, 18);
        sViewsWithIds.put(R.id.game_guide_dialog, 19);
        sViewsWithIds.put(R.id.game_slide_rotate_video_btn, 20);
        sViewsWithIds.put(R.id.game_put_coin_dialog_ll, 21);
        sViewsWithIds.put(R.id.gameUserImg, 22);
        sViewsWithIds.put(R.id.game_time, 23);
        sViewsWithIds.put(R.id.game_btn_right, 24);
        sViewsWithIds.put(R.id.game_btn_left, 25);
        sViewsWithIds.put(R.id.game_btn_red, 26);
        sViewsWithIds.put(R.id.game_btn_green, 27);
        sViewsWithIds.put(R.id.game_guide_desc, 28);
        sViewsWithIds.put(R.id.game_put_coin_cancel_btn, 29);
        sViewsWithIds.put(R.id.game_btn_yellow, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Each edit of the insert count goes back into ui.coin, as in the arcade binding.
    private androidx.databinding.InverseBindingListener gamePutCoinEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change of gamePutCoinEt once executeBindings has attached it; with no
        // ui set yet, the edit is not stored anywhere.
        @Override
        public void onChange() {
            String coinText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(gamePutCoinEt);
            com.module.game.room.arcade.ArcadeUI ui = mUi;
            if (ui != null) {
                ui.setCoin(coinText);
            }
        }
    };

    public GameActivityArcadeAnimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the slot count: the root, 30 ids and 4 tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private GameActivityArcadeAnimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, the ui. Each cast takes the slot that sViewsWithIds gave that view's id,
        // for example autoPlayBtn is slot 2 and gameSlideAutoFireBtn slot 1, and the order must
        // follow the parameter list of GameActivityArcadeAnimBinding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[14]
            , (android.widget.ScrollView) bindings[17]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.EditText) bindings[33]
            , (android.widget.TextView) bindings[34]
            );
        // The balance, price, insert count and its cost are found by their binding_N tags.
        this.gameCoin.setTag(null);
        this.roomPriceTv.setTag(null);
        this.gamePutCoinEt.setTag(null);
        this.consumeSumTv.setTag(null);
        // Slot 0 is the root ConstraintLayout; its tag is cleared like those of the tagged views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root so the binding can be looked up from it later.
        setRootTag(root);
        // Schedules the first full pass, which fills every view and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x2 alone already passes the 0x3 test in executeBindings,
            // so the ui values are still pushed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setUi, a watched ui property or invalidateAll, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the ui variable belongs to this layout; any other id returns false so the caller
        // can tell it was not applied.
        if (app.common.column.BR.ui == variableId) {
            setUi((com.module.game.room.arcade.ArcadeUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable com.module.game.room.arcade.ArcadeUI Ui) {
        // Registered as local field 0, so a property change of the ui reaches onFieldChange.
        updateRegistration(0, Ui);
        this.mUi = Ui;
        synchronized(this) {
            // Bit 0x1 alone refreshes texts and visibilities without adding a second text watcher.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's own ui property know that it changed.
        notifyPropertyChanged(app.common.column.BR.ui);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the properties read below mark the views dirty; any other change needs no rebind.
        if (localFieldId == 0 && (fieldId == app.common.column.BR._all || fieldId == app.common.column.BR.incomeState
                || fieldId == app.common.column.BR.controlState || fieldId == app.common.column.BR.fireBtnState
                || fieldId == app.common.column.BR.userCoin || fieldId == app.common.column.BR.roomPrice
                || fieldId == app.common.column.BR.coin || fieldId == app.common.column.BR.coinTips)) {
            // Taken under the same lock that executeBindings holds when it reads and clears the
            // flags.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets a bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.game.room.arcade.ArcadeUI ui = mUi;
        int uiIncomeState = 0;
        int uiControlState = 0;
        int uiFireBtnState = 0;
        String uiUserCoin = null;
        String uiRoomPrice = null;
        String uiCoin = null;
        String uiCoinTips = null;
        // Example: after setUi the flags are 0x1, so this block runs and the watcher block below
        // is skipped; after invalidateAll they are 0x2, so both run.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null ui leaves 0 (VISIBLE) everywhere, as in the arcade binding.
            if (ui != null) {
                uiIncomeState = ui.getIncomeState();
                uiControlState = ui.controlState;
                uiFireBtnState = ui.fireBtnState;
                uiUserCoin = ui.getUserCoin();
                uiRoomPrice = ui.getRoomPrice();
                uiCoin = ui.getCoin();
                uiCoinTips = ui.coinTips;
            }
            // As in the arcade binding: the balance, the price, the coins picked to insert and
            // what they cost.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameCoin, uiUserCoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomPriceTv, uiRoomPrice);
            // When this changes the field's text, the watcher attached below fires and passes the
            // new text back to ui.setCoin.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gamePutCoinEt, uiCoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consumeSumTv, uiCoinTips);
            // The state ints go straight to setVisibility, so they are read as View.VISIBLE,
            // INVISIBLE or GONE values.
            this.autoPlayBtn.setVisibility(uiFireBtnState);
            this.incomeState.setVisibility(uiIncomeState);
            this.moveControllerRl.setVisibility(uiControlState);
        }
        // Only invalidateAll sets 0x2, so the watcher is attached once, on the first full pass.
        if ((dirtyFlags & 0x2L) != 0) {
            // No before, on or after listeners are given, only the inverse listener that writes
            // edits back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.gamePutCoinEt, null, null, null, gamePutCoinEtandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): null
    flag mapping end*/
}
