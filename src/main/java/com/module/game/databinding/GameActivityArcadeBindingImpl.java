/*
 * Keeps the arcade room screen in step with one observable ArcadeUI model. It finds the layout's
 * views once and watches the model for property changes. It then pushes the changed values into
 * seat avatars, pk markers, button visibility, texts and the coin input box. setUi or a property
 * notification from the model sets bits in a shared dirty mask under a lock; executeBindings later
 * takes and clears that mask and updates only the views whose bits are set. The coin EditText also
 * works in reverse: a text listener writes typed text back through ArcadeUI.setCoin. The
 * constructor ends with invalidateAll, so the first pass sets every view and installs that
 * listener.
 */
package com.module.game.databinding;

import app.core.common.image.ImageLoader;
import app.common.column.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.game.R;
import com.module.game.room.arcade.ArcadeUI;

/**
 * Holds the single model in mUi and a 64-bit dirty mask in mDirtyFlags; bits 0 to 17 track the
 * model, its properties and the full refresh, while higher bits are only ever set on the local
 * copy inside executeBindings.
 */
public class GameActivityArcadeBindingImpl extends GameActivityArcadeBinding  {

    /**
     * Null tells mapBindings that no included layouts take part in binding here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 43 to 86 of the 87-slot bindings array to views looked up by id; the
        // constructor reads these slots back by index, so each number here must match a cast
        // position there, e.g. R.id.game_time at 86 is read as bindings[86], a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rtcContainer, 43);
        sViewsWithIds.put(R.id.lastFrame, 44);
        sViewsWithIds.put(R.id.click_area, 45);
        sViewsWithIds.put(R.id.game_player_layout, 46);
        sViewsWithIds.put(R.id.center_line, 47);
        sViewsWithIds.put(R.id.free_balance, 48);
        sViewsWithIds.put(R.id.free_count_down, 49);
        sViewsWithIds.put(R.id.time_count_down_tx, 50);
        sViewsWithIds.put(R.id.seat_parent, 51);
        sViewsWithIds.put(R.id.loading_img, 52);
        sViewsWithIds.put(R.id.game_slide_menu_btn, 53);
        sViewsWithIds.put(R.id.game_slide_ll, 54);
        sViewsWithIds.put(R.id.game_slide_put_coin_btn, 55);
        sViewsWithIds.put(R.id.game_slide_out_come_btn, 56);
        sViewsWithIds.put(R.id.game_slide_free_play_btn, 57);
        sViewsWithIds.put(R.id.game_slide_pk_btn, 58);
        sViewsWithIds.put(R.id.game_slide_show_small_video_btn, 59);
        sViewsWithIds.put(R.id.game_slide_auto_fire_btn, 60);
        sViewsWithIds.put(R.id.game_slide_rotate_video_btn, 61);
        sViewsWithIds.put(R.id.game_slide_video_mute_btn, 62);
        sViewsWithIds.put(R.id.game_slide_video_refresh_btn, 63);
        sViewsWithIds.put(R.id.game_slide_recharge, 64);
        sViewsWithIds.put(R.id.game_slide_kefu_btn, 65);
        sViewsWithIds.put(R.id.game_slide_guide_btn, 66);
        sViewsWithIds.put(R.id.game_slide_change_operate_btn, 67);
        sViewsWithIds.put(R.id.game_slide_exit_btn, 68);
        sViewsWithIds.put(R.id.pk_state, 69);
        sViewsWithIds.put(R.id.game_put_coin_dialog_ll, 70);
        sViewsWithIds.put(R.id.game_put_coin_area, 71);
        sViewsWithIds.put(R.id.game_view, 72);
        sViewsWithIds.put(R.id.game_textview, 73);
        sViewsWithIds.put(R.id.game_jewel, 74);
        sViewsWithIds.put(R.id.game_put_coin_minus_btn, 75);
        sViewsWithIds.put(R.id.game_put_coin_add_btn, 76);
        sViewsWithIds.put(R.id.game_put_coin_set1_btn, 77);
        sViewsWithIds.put(R.id.game_put_coin_set2_btn, 78);
        sViewsWithIds.put(R.id.game_put_coin_set3_btn, 79);
        sViewsWithIds.put(R.id.game_put_coin_set4_btn, 80);
        sViewsWithIds.put(R.id.game_put_coin_set5_btn, 81);
        sViewsWithIds.put(R.id.game_put_coin_set6_btn, 82);
        sViewsWithIds.put(R.id.game_put_coin_cancel_btn, 83);
        sViewsWithIds.put(R.id.game_put_coin_sure_btn, 84);
        sViewsWithIds.put(R.id.game_put_coin_close, 85);
        sViewsWithIds.put(R.id.game_time, 86);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The eight ImageViews from mboundView9 to mboundView16 have no public field in the superclass
     * and show the pk marker for seats 0 to 7 in order: mboundView9 follows pkStatus[0] and
     * mboundView16 follows pkStatus[7].
     */
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final ImageView mboundView13;
    @NonNull
    private final ImageView mboundView14;
    @NonNull
    private final ImageView mboundView15;
    @NonNull
    private final ImageView mboundView16;
    @NonNull
    private final ImageView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener gamePutCoinEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each edit of the coin EditText once executeBindings has attached this
        // listener; it reads the current text as a String and stores it in the model through
        // setCoin.
        @Override
        public void onChange() {
            // writes the edited text back into ui.coin
            java.lang.String coinText = TextViewBindingAdapter.getTextString(gamePutCoinEt);
            // Reads mUi once into a local so that the null check and the call use the same model
            // reference even if setUi swaps it in between.
            ArcadeUI ui = mUi;
            // With no model bound, the typed text stays only in the view and nothing is stored.
            if (ui != null) {
                ui.setCoin(coinText);
            }
        }
    };

    public GameActivityArcadeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 87 is the slot count: slot 0 is the root layout and the highest index used is 86
        // (game_time), so the array must be at least that long.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 87, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array; every index read below is positional, so the array
     * layout and the casts must agree or a ClassCastException follows.
     */
    private GameActivityArcadeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, which matches local field id 0 used for ui in
        // setUi and onFieldChange; the casts that follow hand the views to the superclass in the
        // order of its constructor parameters, so reordering either side assigns views to the
        // wrong fields.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[25]
            , (android.view.View) bindings[47]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[45]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[74]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.TextView) bindings[76]
            , (android.view.View) bindings[71]
            , (android.widget.TextView) bindings[83]
            , (android.widget.ImageView) bindings[85]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (android.widget.EditText) bindings[41]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[86]
            , (android.view.View) bindings[72]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.FrameLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[69]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.FrameLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[36]
            );
        // Clears the tag that marked this view for lookup during mapBindings, since the view is
        // now held in a field and no longer needs it.
        this.autoPlayBtn.setTag(null);
        this.beginBtn.setTag(null);
        this.chongXuanBtn.setTag(null);
        this.coinTv.setTag(null);
        this.consumeSumTv.setTag(null);
        this.defengBtn.setTag(null);
        this.dropCoinOtherBtn.setTag(null);
        this.gameHeader2pTv.setTag(null);
        this.gameHeader3pTv.setTag(null);
        this.gameHeader4pTv.setTag(null);
        this.gameHeader6pTv.setTag(null);
        this.gameHeader7pTv.setTag(null);
        this.gameHeader8pTv.setTag(null);
        this.gamePlayer1p.setTag(null);
        this.gamePlayer1pTv.setTag(null);
        this.gamePlayer2p.setTag(null);
        this.gamePlayer3p.setTag(null);
        this.gamePlayer4p.setTag(null);
        this.gamePlayer5p.setTag(null);
        this.gamePlayer5pTv.setTag(null);
        this.gamePlayer6p.setTag(null);
        this.gamePlayer7p.setTag(null);
        this.gamePlayer8p.setTag(null);
        this.gamePutCoinEt.setTag(null);
        this.incomeState.setTag(null);
        this.jiaInsertCoinBtn.setTag(null);
        this.jiaQiangBtn.setTag(null);
        this.kaishiDefenTv.setTag(null);
        this.leftBtn.setTag(null);
        // Slot 0 is the root ConstraintLayout, kept only in this private field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 9 to 16 are the pk marker ImageViews, cast and untagged here because only this
        // class holds them.
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.moveControllerRl.setTag(null);
        this.openFireBtn.setTag(null);
        this.rightBtn.setTag(null);
        this.roomPriceTv.setTag(null);
        this.zhongBtn.setTag(null);
        // Attaches this binding to the root view so that a later lookup from that view finds this
        // object.
        setRootTag(root);
        // Comes last so the rebind it asks for finds every view field already assigned.
        invalidateAll();
    }

    /**
     * Asks for a full refresh of every view and the coin text listener, whatever the model is.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of OR-ing into it: bit 17 alone is enough because
                // every mask tested in executeBindings includes 0x20000, so all views are written
                // and the text listener is installed.
                mDirtyFlags = 0x20000L;
        }
        // requestRebind normally schedules executeBindings instead of running it now, so several
        // invalidations before the next pass collapse into one.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, meaning setUi, a model notification or invalidateAll has
     * asked for a pass that executeBindings has not yet taken.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.ui is accepted; any other id returns false so a caller setting variables generically
     * can tell the variable does not belong to this layout. A value that is not an ArcadeUI fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ui == variableId) {
            setUi((com.module.game.room.arcade.ArcadeUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, Ui) moves the property listener from the old model to the new one
     * under local field id 0, which is why onFieldChange routes id 0 to onChangeUi; passing null
     * only removes the listener.
     */
    @Override
    public void setUi(@Nullable com.module.game.room.arcade.ArcadeUI Ui) {
        updateRegistration(0, Ui);
        this.mUi = Ui;
        synchronized(this) {
            // Bit 0 is part of every model-driven mask in executeBindings, so a new model, or
            // null, refreshes every view that reads from it.
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding that its ui variable changed; super.requestRebind
        // then schedules the pass that applies the new model.
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }

    /**
     * Called through the listener registered in setUi; returning true makes ViewDataBinding
     * schedule a rebind, false drops the change. Only local field 0 exists, so any other id
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((com.module.game.room.arcade.ArcadeUI) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property id into one dirty bit, following the flag map at the end of the
     * class; e.g. a BR.roomPrice notification sets 0x2000, and executeBindings then refreshes only
     * roomPriceTv through mask 0x22001. Unknown property ids return false and cause no rebind.
     */
    private boolean onChangeUi(com.module.game.room.arcade.ArcadeUI Ui, int fieldId) {
        // A blanket notification sets bit 0, which every model-driven mask includes, so all
        // ui-driven views refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.players) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.pkStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.beginBtnImg) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.canApplyGame) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.controlState) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.fireBtnState) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.kaiShiState) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.chongXuanState) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.defengState) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.jiaQiangState) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.allShootingGameShow) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.incomeState) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.roomPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.userCoin) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.coin) {
            // Bit 15 refreshes only the coin EditText, through mask 0x28001.
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.coinTips) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two stages: it first reads from mUi only the values whose mask matches the
     * snapshot, into locals that default to null, 0 or false; then it writes each matched group of
     * views. With mUi null every read is skipped, so texts become null, seats, pk markers and
     * beginBtn go GONE, beginBtn is not clickable, and each raw state view gets 0, which is
     * View.VISIBLE.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a bit raised by another thread after this
        // point lands in mDirtyFlags again and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uiCoinTips = null;
        java.lang.String uiUserCoin = null;
        java.lang.String uiRoomPrice = null;
        java.lang.String uiCoin = null;
        java.lang.String uiPlayersIndex0 = null;
        java.lang.String uiPlayersIndex1 = null;
        java.lang.String uiPlayersIndex2 = null;
        java.lang.String uiPlayersIndex3 = null;
        java.lang.String uiPlayersIndex4 = null;
        java.lang.String uiPlayersIndex5 = null;
        java.lang.String uiPlayersIndex6 = null;
        java.lang.String uiPlayersIndex7 = null;
        int uiPlayersIndex0Visibility = 0;
        int uiPlayersIndex1Visibility = 0;
        int uiPlayersIndex2Visibility = 0;
        int uiPlayersIndex3Visibility = 0;
        int uiPlayersIndex4Visibility = 0;
        int uiPlayersIndex5Visibility = 0;
        int uiPlayersIndex6Visibility = 0;
        int uiPlayersIndex7Visibility = 0;
        int uiPkStatusIndex0Visibility = 0;
        int uiPkStatusIndex1Visibility = 0;
        int uiPkStatusIndex2Visibility = 0;
        int uiPkStatusIndex3Visibility = 0;
        int uiPkStatusIndex4Visibility = 0;
        int uiPkStatusIndex5Visibility = 0;
        int uiPkStatusIndex6Visibility = 0;
        int uiPkStatusIndex7Visibility = 0;
        int uiJiaQiangState = 0;
        int uiAllShootingGameShow = 0;
        int uiControlState = 0;
        int uiDefengState = 0;
        int uiBeginBtnImg = 0;
        int uiBeginBtnImgVisibility = 0;
        int uiIncomeState = 0;
        int uiFireBtnState = 0;
        int uiKaiShiState = 0;
        boolean uiCanApplyGame = false;
        int uiChongXuanState = 0;
        // Reads mUi once so that every value in this pass comes from the same model reference.
        com.module.game.room.arcade.ArcadeUI ui = mUi;

        // 0x3ffff covers bits 0 to 17; if none is set there is nothing to read, and no write mask
        // below can match either.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            // Each read is guarded by the same mask as its write: bit 0 (model), bit 17 (full
            // refresh) or the property's own bit, here 0x10000 for coinTips.
            if (((dirtyFlags & 0x30001L) != 0)) {
                    if (ui != null) {
                        // read ui.coinTips
                        uiCoinTips = ui.coinTips;
                    }
            }

            // pkStatus is an Integer array with one marker value per seat; only a slot equal to 1
            // shows its marker.
            if (((dirtyFlags & 0x20005L) != 0)) {
                java.lang.Integer[] uiPkStatus = null;
                java.lang.Integer uiPkStatusIndex0 = null;
                java.lang.Integer uiPkStatusIndex1 = null;
                java.lang.Integer uiPkStatusIndex2 = null;
                java.lang.Integer uiPkStatusIndex3 = null;
                java.lang.Integer uiPkStatusIndex4 = null;
                java.lang.Integer uiPkStatusIndex5 = null;
                java.lang.Integer uiPkStatusIndex6 = null;
                java.lang.Integer uiPkStatusIndex7 = null;
                    if (ui != null) {
                        // read ui.pkStatus
                        uiPkStatus = ui.pkStatus;
                    }
                    // getFromArray returns null for an index outside the array, so a short array
                    // leaves the higher slots null instead of throwing.
                    if (uiPkStatus != null) {
                        uiPkStatusIndex2 = ViewDataBinding.getFromArray(uiPkStatus, 2);
                        uiPkStatusIndex5 = ViewDataBinding.getFromArray(uiPkStatus, 5);
                        uiPkStatusIndex0 = ViewDataBinding.getFromArray(uiPkStatus, 0);
                        uiPkStatusIndex3 = ViewDataBinding.getFromArray(uiPkStatus, 3);
                        uiPkStatusIndex6 = ViewDataBinding.getFromArray(uiPkStatus, 6);
                        uiPkStatusIndex1 = ViewDataBinding.getFromArray(uiPkStatus, 1);
                        uiPkStatusIndex4 = ViewDataBinding.getFromArray(uiPkStatus, 4);
                        uiPkStatusIndex7 = ViewDataBinding.getFromArray(uiPkStatus, 7);
                    }
                // safeUnbox turns a null slot into 0, so missing entries count as not 1; e.g.
                // pkStatus {1, 0, null} shows slot 0 (mboundView9) and hides slots 1 to 7.
                boolean uiPkStatusIndex2Visible = ViewDataBinding.safeUnbox(uiPkStatusIndex2) == 1;
                boolean uiPkStatusIndex5Visible = ViewDataBinding.safeUnbox(uiPkStatusIndex5) == 1;
                boolean uiPkStatusIndex0Visible = ViewDataBinding.safeUnbox(uiPkStatusIndex0) == 1;
                boolean uiPkStatusIndex3Visible = ViewDataBinding.safeUnbox(uiPkStatusIndex3) == 1;
                boolean uiPkStatusIndex6Visible = ViewDataBinding.safeUnbox(uiPkStatusIndex6) == 1;
                boolean uiPkStatusIndex1Visible = ViewDataBinding.safeUnbox(uiPkStatusIndex1) == 1;
                boolean uiPkStatusIndex4Visible = ViewDataBinding.safeUnbox(uiPkStatusIndex4) == 1;
                boolean uiPkStatusIndex7Visible = ViewDataBinding.safeUnbox(uiPkStatusIndex7) == 1;
                    // Records the chosen branch as a bit from 0x40000 up in the local copy of the
                    // flags only, since mDirtyFlags was cleared above.
                    if((dirtyFlags & 0x20005L) != 0) {
                        if(uiPkStatusIndex2Visible) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    if((dirtyFlags & 0x20005L) != 0) {
                        if(uiPkStatusIndex5Visible) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if((dirtyFlags & 0x20005L) != 0) {
                        if(uiPkStatusIndex0Visible) {
                                dirtyFlags |= 0x8000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000000L;
                        }
                    }
                    if((dirtyFlags & 0x20005L) != 0) {
                        if(uiPkStatusIndex3Visible) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    if((dirtyFlags & 0x20005L) != 0) {
                        if(uiPkStatusIndex6Visible) {
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000L;
                        }
                    }
                    if((dirtyFlags & 0x20005L) != 0) {
                        if(uiPkStatusIndex1Visible) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                    if((dirtyFlags & 0x20005L) != 0) {
                        if(uiPkStatusIndex4Visible) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                    if((dirtyFlags & 0x20005L) != 0) {
                        if(uiPkStatusIndex7Visible) {
                                dirtyFlags |= 0x800000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000L;
                        }
                    }
                // 1 shows the marker; any other value, null included, removes it from layout with
                // GONE.
                uiPkStatusIndex2Visibility = (uiPkStatusIndex2Visible) ? View.VISIBLE : View.GONE;
                uiPkStatusIndex5Visibility = (uiPkStatusIndex5Visible) ? View.VISIBLE : View.GONE;
                uiPkStatusIndex0Visibility = (uiPkStatusIndex0Visible) ? View.VISIBLE : View.GONE;
                uiPkStatusIndex3Visibility = (uiPkStatusIndex3Visible) ? View.VISIBLE : View.GONE;
                uiPkStatusIndex6Visibility = (uiPkStatusIndex6Visible) ? View.VISIBLE : View.GONE;
                uiPkStatusIndex1Visibility = (uiPkStatusIndex1Visible) ? View.VISIBLE : View.GONE;
                uiPkStatusIndex4Visibility = (uiPkStatusIndex4Visible) ? View.VISIBLE : View.GONE;
                uiPkStatusIndex7Visibility = (uiPkStatusIndex7Visible) ? View.VISIBLE : View.GONE;
            }

            // jiaQiangState is passed unchanged to setVisibility, so it is read as View.VISIBLE
            // (0), INVISIBLE (4) or GONE (8); the other State fields below work the same way.
            if (((dirtyFlags & 0x20401L) != 0)) {
                    if (ui != null) {
                        // read ui.jiaQiangState
                        uiJiaQiangState = ui.jiaQiangState;
                    }
            }

            if (((dirtyFlags & 0x20801L) != 0)) {
                    if (ui != null) {
                        // read ui.allShootingGameShow
                        uiAllShootingGameShow = ui.allShootingGameShow;
                    }
            }

            if (((dirtyFlags & 0x20021L) != 0)) {
                    if (ui != null) {
                        // read ui.controlState
                        uiControlState = ui.controlState;
                    }
            }

            if (((dirtyFlags & 0x20201L) != 0)) {
                    if (ui != null) {
                        // read ui.defengState
                        uiDefengState = ui.defengState;
                    }
            }

            // userCoin, roomPrice and coin come through getters and reach their TextViews as
            // given.
            if (((dirtyFlags & 0x24001L) != 0)) {
                if (ui != null) {
                    // read ui.getUserCoin()
                    uiUserCoin = ui.getUserCoin();
                }
            }

            // beginBtnImg is a drawable resource id: 0 hides beginBtn with GONE and any nonzero id
            // shows it. The same id is also handed to ImageLoader.loadResource.
            if (((dirtyFlags & 0x20009L) != 0)) {
                    if (ui != null) {
                        // read ui.getBeginBtnImg()
                        uiBeginBtnImg = ui.getBeginBtnImg();
                    }
                boolean uiBeginBtnImgSet = uiBeginBtnImg != 0;
                if((dirtyFlags & 0x20009L) != 0) {
                    if(uiBeginBtnImgSet) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                uiBeginBtnImgVisibility = (uiBeginBtnImgSet) ? View.VISIBLE : View.GONE;
            }

            if (((dirtyFlags & 0x21001L) != 0)) {
                    if (ui != null) {
                        // read ui.getIncomeState()
                        uiIncomeState = ui.getIncomeState();
                    }
            }

            // players holds one string per seat, indexed 0 to 7, which is loaded as that seat's
            // avatar; a seat shows only when its entry is non-null.
            if (((dirtyFlags & 0x20003L) != 0)) {
                java.lang.String[] uiPlayers = null;
                    if (ui != null) {
                        // read ui.players
                        uiPlayers = ui.players;
                    }
                    // An out-of-range index gives null here too, so a 3-element array shows seats
                    // 1p to 3p and hides 4p to 8p.
                    if (uiPlayers != null) {
                        uiPlayersIndex7 = ViewDataBinding.getFromArray(uiPlayers, 7);
                        uiPlayersIndex1 = ViewDataBinding.getFromArray(uiPlayers, 1);
                        uiPlayersIndex4 = ViewDataBinding.getFromArray(uiPlayers, 4);
                        uiPlayersIndex2 = ViewDataBinding.getFromArray(uiPlayers, 2);
                        uiPlayersIndex5 = ViewDataBinding.getFromArray(uiPlayers, 5);
                        uiPlayersIndex0 = ViewDataBinding.getFromArray(uiPlayers, 0);
                        uiPlayersIndex3 = ViewDataBinding.getFromArray(uiPlayers, 3);
                        uiPlayersIndex6 = ViewDataBinding.getFromArray(uiPlayers, 6);
                    }
                if((dirtyFlags & 0x20003L) != 0) {
                    if(uiPlayersIndex7 != null) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x20003L) != 0) {
                    if(uiPlayersIndex1 != null) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0x20003L) != 0) {
                    if(uiPlayersIndex4 != null) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                if((dirtyFlags & 0x20003L) != 0) {
                    if(uiPlayersIndex2 != null) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0x20003L) != 0) {
                    if(uiPlayersIndex5 != null) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x20003L) != 0) {
                    if(uiPlayersIndex0 != null) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x20003L) != 0) {
                    if(uiPlayersIndex3 != null) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                if((dirtyFlags & 0x20003L) != 0) {
                    if(uiPlayersIndex6 != null) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                // An empty string still counts as present and makes the seat VISIBLE; only null
                // hides it.
                uiPlayersIndex7Visibility = ((null != (uiPlayersIndex7))) ? View.VISIBLE : View.GONE;
                uiPlayersIndex1Visibility = ((null != (uiPlayersIndex1))) ? View.VISIBLE : View.GONE;
                uiPlayersIndex4Visibility = ((null != (uiPlayersIndex4))) ? View.VISIBLE : View.GONE;
                uiPlayersIndex2Visibility = ((null != (uiPlayersIndex2))) ? View.VISIBLE : View.GONE;
                uiPlayersIndex5Visibility = ((null != (uiPlayersIndex5))) ? View.VISIBLE : View.GONE;
                uiPlayersIndex0Visibility = ((null != (uiPlayersIndex0))) ? View.VISIBLE : View.GONE;
                uiPlayersIndex3Visibility = ((null != (uiPlayersIndex3))) ? View.VISIBLE : View.GONE;
                uiPlayersIndex6Visibility = ((null != (uiPlayersIndex6))) ? View.VISIBLE : View.GONE;
            }

            if (((dirtyFlags & 0x20041L) != 0)) {
                    if (ui != null) {
                        // read ui.fireBtnState
                        uiFireBtnState = ui.fireBtnState;
                    }
            }

            if (((dirtyFlags & 0x20081L) != 0)) {
                    if (ui != null) {
                        // read ui.kaiShiState
                        uiKaiShiState = ui.kaiShiState;
                    }
            }

            if (((dirtyFlags & 0x22001L) != 0)) {
                if (ui != null) {
                    // read ui.getRoomPrice()
                    uiRoomPrice = ui.getRoomPrice();
                }
            }

            if (((dirtyFlags & 0x28001L) != 0)) {
                if (ui != null) {
                    // read ui.getCoin()
                    uiCoin = ui.getCoin();
                }
            }

            // canApplyGame only decides whether beginBtn takes clicks; visibility comes from
            // beginBtnImg.
            if (((dirtyFlags & 0x20011L) != 0)) {
                    if (ui != null) {
                        // read ui.canApplyGame
                        uiCanApplyGame = ui.canApplyGame;
                    }
            }

            if (((dirtyFlags & 0x20101L) != 0)) {
                    if (ui != null) {
                        // read ui.chongXuanState
                        uiChongXuanState = ui.chongXuanState;
                    }
            }
        }
        // One fireBtnState value drives three buttons, so they get the same visibility on each
        // pass.
        if ((dirtyFlags & 0x20041L) != 0) {
            this.autoPlayBtn.setVisibility(uiFireBtnState);
            this.jiaInsertCoinBtn.setVisibility(uiFireBtnState);
            this.openFireBtn.setVisibility(uiFireBtnState);
        }
        if ((dirtyFlags & 0x20009L) != 0) {
            // The resource is loaded even when the id is 0; the next line hides the button in that
            // case.
            ImageLoader.loadResource(this.beginBtn, uiBeginBtnImg);
            this.beginBtn.setVisibility(uiBeginBtnImgVisibility);
        }
        if ((dirtyFlags & 0x20011L) != 0) {
            // Reads false with no model, so beginBtn ignores clicks until a model allows them.
            this.beginBtn.setClickable(uiCanApplyGame);
        }
        if ((dirtyFlags & 0x20101L) != 0) {
            this.chongXuanBtn.setVisibility(uiChongXuanState);
        }
        if ((dirtyFlags & 0x24001L) != 0) {
            TextViewBindingAdapter.setText(this.coinTv, uiUserCoin);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            TextViewBindingAdapter.setText(this.consumeSumTv, uiCoinTips);
        }
        if ((dirtyFlags & 0x20201L) != 0) {
            this.defengBtn.setVisibility(uiDefengState);
        }
        // One allShootingGameShow value drives four shooting controls together.
        if ((dirtyFlags & 0x20801L) != 0) {
            this.dropCoinOtherBtn.setVisibility(uiAllShootingGameShow);
            this.leftBtn.setVisibility(uiAllShootingGameShow);
            this.rightBtn.setVisibility(uiAllShootingGameShow);
            this.zhongBtn.setVisibility(uiAllShootingGameShow);
        }
        // Seat label mapping: seats 2p to 4p and 6p to 8p use gameHeader labels, while seats 1p
        // and 5p use gamePlayer1pTv and gamePlayer5pTv; each label shares its avatar's visibility
        // value.
        if ((dirtyFlags & 0x20003L) != 0) {
            this.gameHeader2pTv.setVisibility(uiPlayersIndex1Visibility);
            this.gameHeader3pTv.setVisibility(uiPlayersIndex2Visibility);
            this.gameHeader4pTv.setVisibility(uiPlayersIndex3Visibility);
            this.gameHeader6pTv.setVisibility(uiPlayersIndex5Visibility);
            this.gameHeader7pTv.setVisibility(uiPlayersIndex6Visibility);
            this.gameHeader8pTv.setVisibility(uiPlayersIndex7Visibility);
            this.gamePlayer1p.setVisibility(uiPlayersIndex0Visibility);
            // A hidden seat still gets the load call, with its null value and the round avatar
            // placeholder.
            ImageLoader.load(this.gamePlayer1p, uiPlayersIndex0, R.mipmap.pic_avatar_round);
            this.gamePlayer1pTv.setVisibility(uiPlayersIndex0Visibility);
            this.gamePlayer2p.setVisibility(uiPlayersIndex1Visibility);
            ImageLoader.load(this.gamePlayer2p, uiPlayersIndex1, R.mipmap.pic_avatar_round);
            this.gamePlayer3p.setVisibility(uiPlayersIndex2Visibility);
            ImageLoader.load(this.gamePlayer3p, uiPlayersIndex2, R.mipmap.pic_avatar_round);
            this.gamePlayer4p.setVisibility(uiPlayersIndex3Visibility);
            ImageLoader.load(this.gamePlayer4p, uiPlayersIndex3, R.mipmap.pic_avatar_round);
            this.gamePlayer5p.setVisibility(uiPlayersIndex4Visibility);
            ImageLoader.load(this.gamePlayer5p, uiPlayersIndex4, R.mipmap.pic_avatar_round);
            this.gamePlayer5pTv.setVisibility(uiPlayersIndex4Visibility);
            this.gamePlayer6p.setVisibility(uiPlayersIndex5Visibility);
            ImageLoader.load(this.gamePlayer6p, uiPlayersIndex5, R.mipmap.pic_avatar_round);
            this.gamePlayer7p.setVisibility(uiPlayersIndex6Visibility);
            ImageLoader.load(this.gamePlayer7p, uiPlayersIndex6, R.mipmap.pic_avatar_round);
            this.gamePlayer8p.setVisibility(uiPlayersIndex7Visibility);
            ImageLoader.load(this.gamePlayer8p, uiPlayersIndex7, R.mipmap.pic_avatar_round);
        }
        if ((dirtyFlags & 0x28001L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // echoing back a value the text listener just stored does not set the view again.
            TextViewBindingAdapter.setText(this.gamePutCoinEt, uiCoin);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // Runs only on a full refresh (bit 17), so the listener is attached from the
            // constructor's invalidateAll and again on later invalidateAll calls. setTextWatcher
            // swaps out the watcher it added before, so repeats do not stack. Only the
            // after-change hook is used, through the inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.gamePutCoinEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, gamePutCoinEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x21001L) != 0) {
            this.incomeState.setVisibility(uiIncomeState);
        }
        if ((dirtyFlags & 0x20401L) != 0) {
            this.jiaQiangBtn.setVisibility(uiJiaQiangState);
        }
        if ((dirtyFlags & 0x20081L) != 0) {
            this.kaishiDefenTv.setVisibility(uiKaiShiState);
        }
        // The eight pk markers take slots 0 to 7 in order, mboundView9 for slot 0 through
        // mboundView16 for slot 7.
        if ((dirtyFlags & 0x20005L) != 0) {
            this.mboundView10.setVisibility(uiPkStatusIndex1Visibility);
            this.mboundView11.setVisibility(uiPkStatusIndex2Visibility);
            this.mboundView12.setVisibility(uiPkStatusIndex3Visibility);
            this.mboundView13.setVisibility(uiPkStatusIndex4Visibility);
            this.mboundView14.setVisibility(uiPkStatusIndex5Visibility);
            this.mboundView15.setVisibility(uiPkStatusIndex6Visibility);
            this.mboundView16.setVisibility(uiPkStatusIndex7Visibility);
            this.mboundView9.setVisibility(uiPkStatusIndex0Visibility);
        }
        if ((dirtyFlags & 0x20021L) != 0) {
            // controlState is a raw visibility value for the whole movement controller panel.
            this.moveControllerRl.setVisibility(uiControlState);
        }
        if ((dirtyFlags & 0x22001L) != 0) {
            // Null with no model, which clears the room price text.
            TextViewBindingAdapter.setText(this.roomPriceTv, uiRoomPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): ui.players
        flag 2 (0x4L): ui.pkStatus
        flag 3 (0x8L): ui.beginBtnImg
        flag 4 (0x10L): ui.canApplyGame
        flag 5 (0x20L): ui.controlState
        flag 6 (0x40L): ui.fireBtnState
        flag 7 (0x80L): ui.kaiShiState
        flag 8 (0x100L): ui.chongXuanState
        flag 9 (0x200L): ui.defengState
        flag 10 (0x400L): ui.jiaQiangState
        flag 11 (0x800L): ui.allShootingGameShow
        flag 12 (0x1000L): ui.incomeState
        flag 13 (0x2000L): ui.roomPrice
        flag 14 (0x4000L): ui.userCoin
        flag 15 (0x8000L): ui.coin
        flag 16 (0x10000L): ui.coinTips
        flag 17 (0x20000L): null
    flag mapping end*/
}
