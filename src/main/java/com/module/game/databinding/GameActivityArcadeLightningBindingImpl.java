/*
 * Binds an ArcadeUI model to the arcade lightning game screen. It finds the layout's views and
 * keeps a bit set that records which model fields have changed. On each rebind it copies only the
 * changed values into the views. setUi registers the model for change callbacks, onFieldChange and
 * onChangeUi turn each callback into a dirty bit, and executeBindings takes and clears those bits
 * and then sets texts, visibilities, clickability and avatar images under the matching bits. The
 * coin edit text also flows the other way: a text watcher attached on the first full bind passes
 * each edit back through ArcadeUI.setCoin. Every read and write of the dirty bits happens under
 * the binding's own lock, so changes reported while a bind runs are kept for the next pass.
 */
package com.module.game.databinding;

import app.common.column.BR;
import app.core.common.image.ImageLoader;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.game.R;
import com.module.game.room.arcade.ArcadeUI;

/**
 * Holds the views that have no field in the parent binding type, along with the dirty-bit word and
 * the inverse text listener. The parent type holds the other view references and the mUi model
 * field that is read here.
 */
public class GameActivityArcadeLightningBindingImpl extends GameActivityArcadeLightningBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its fixed slot in the bindings array. These are the views from slot
        // 33 upward, none of which take a bound value. Slots 0 to 32 hold the 33 views whose tags
        // the constructor clears and which executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        // Indices run from 33 to 109 without gaps, so with slots 0 to 32 they fill exactly the 110
        // slots that the public constructor asks mapBindings for.
        sViewsWithIds.put(R.id.game_bg, 33);
        sViewsWithIds.put(R.id.rtcContainer, 34);
        sViewsWithIds.put(R.id.loading_img, 35);
        sViewsWithIds.put(R.id.game_imageview10, 36);
        sViewsWithIds.put(R.id.click_area, 37);
        sViewsWithIds.put(R.id.game_lightning_btn_left, 38);
        sViewsWithIds.put(R.id.game_lightning_btn_right, 39);
        sViewsWithIds.put(R.id.game_ao_push_coin, 40);
        sViewsWithIds.put(R.id.game_lightning_home, 41);
        sViewsWithIds.put(R.id.game_lightning_guide, 42);
        sViewsWithIds.put(R.id.game_lightning_btn_remove, 43);
        sViewsWithIds.put(R.id.center_empty, 44);
        sViewsWithIds.put(R.id.game_lightning_btn_add, 45);
        sViewsWithIds.put(R.id.game_lightning_btn_auto, 46);
        sViewsWithIds.put(R.id.game_lightning_btn_open, 47);
        sViewsWithIds.put(R.id.game_lightning_btn_enter, 48);
        sViewsWithIds.put(R.id.game_lightning_btn_s1, 49);
        sViewsWithIds.put(R.id.game_lightning_btn_s5, 50);
        sViewsWithIds.put(R.id.game_lightning_btn_bg, 51);
        sViewsWithIds.put(R.id.game_lightning_btn_s50, 52);
        sViewsWithIds.put(R.id.game_lightning_btn_s100, 53);
        sViewsWithIds.put(R.id.game_lightning_btn_s150, 54);
        sViewsWithIds.put(R.id.game_lightning_btn_s250, 55);
        sViewsWithIds.put(R.id.game_lightning_btn_s500, 56);
        sViewsWithIds.put(R.id.game_player_layout, 57);
        sViewsWithIds.put(R.id.center_line, 58);
        sViewsWithIds.put(R.id.open_fire_btn, 59);
        sViewsWithIds.put(R.id.kaishi_defen_tv, 60);
        sViewsWithIds.put(R.id.chong_xuan_btn, 61);
        sViewsWithIds.put(R.id.auto_play_btn, 62);
        sViewsWithIds.put(R.id.defeng_btn, 63);
        sViewsWithIds.put(R.id.jia_qiang_btn, 64);
        sViewsWithIds.put(R.id.jia_insert_coin_btn, 65);
        sViewsWithIds.put(R.id.left_btn, 66);
        sViewsWithIds.put(R.id.drop_coin_other_btn, 67);
        sViewsWithIds.put(R.id.zhong_btn, 68);
        sViewsWithIds.put(R.id.right_btn, 69);
        sViewsWithIds.put(R.id.free_balance, 70);
        sViewsWithIds.put(R.id.free_count_down, 71);
        sViewsWithIds.put(R.id.time_count_down_tx, 72);
        sViewsWithIds.put(R.id.seat_parent, 73);
        sViewsWithIds.put(R.id.game_slide_menu_btn, 74);
        sViewsWithIds.put(R.id.game_items_hide, 75);
        sViewsWithIds.put(R.id.game_slide_exit_btn, 76);
        sViewsWithIds.put(R.id.pk_state, 77);
        sViewsWithIds.put(R.id.game_time, 78);
        sViewsWithIds.put(R.id.game_room_id, 79);
        sViewsWithIds.put(R.id.head_img, 80);
        sViewsWithIds.put(R.id.game_user_name, 81);
        sViewsWithIds.put(R.id.game_put_coin_dialog_ll, 82);
        sViewsWithIds.put(R.id.game_put_coin_area, 83);
        sViewsWithIds.put(R.id.game_view, 84);
        sViewsWithIds.put(R.id.game_textview, 85);
        sViewsWithIds.put(R.id.game_put_coin_minus_btn, 86);
        sViewsWithIds.put(R.id.game_put_coin_add_btn, 87);
        sViewsWithIds.put(R.id.game_put_coin_set1_btn, 88);
        sViewsWithIds.put(R.id.game_put_coin_set2_btn, 89);
        sViewsWithIds.put(R.id.game_put_coin_set3_btn, 90);
        sViewsWithIds.put(R.id.game_put_coin_set4_btn, 91);
        sViewsWithIds.put(R.id.game_put_coin_set5_btn, 92);
        sViewsWithIds.put(R.id.game_put_coin_set6_btn, 93);
        sViewsWithIds.put(R.id.game_put_coin_cancel_btn, 94);
        sViewsWithIds.put(R.id.game_put_coin_sure_btn, 95);
        sViewsWithIds.put(R.id.game_put_coin_close, 96);
        sViewsWithIds.put(R.id.game_slide_ll, 97);
        sViewsWithIds.put(R.id.game_slide_video_mute_btn, 98);
        sViewsWithIds.put(R.id.game_slide_video_refresh_btn, 99);
        sViewsWithIds.put(R.id.game_slide_kefu_btn, 100);
        sViewsWithIds.put(R.id.game_slide_guide_btn, 101);
        sViewsWithIds.put(R.id.game_slide_recharge, 102);
        sViewsWithIds.put(R.id.game_ao_push_coin2, 103);
        sViewsWithIds.put(R.id.game_ao_out_come, 104);
        sViewsWithIds.put(R.id.game_guide_dialog, 105);
        sViewsWithIds.put(R.id.game_guide_close, 106);
        sViewsWithIds.put(R.id.game_imageview17, 107);
        sViewsWithIds.put(R.id.game_textview8, 108);
        // Slot 109 is the highest index, which is why the public constructor passes 110. A view
        // added here needs the next free index, and that count must grow to match.
        sViewsWithIds.put(R.id.game_guide_desc, 109);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The image views in slots 10 to 17 have no id. executeBindings shows mboundView10 through
     * mboundView17 for pkStatus entries 0 through 7, and each one is visible only when its entry
     * equals 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    // Inverse Binding Event Handlers
    private InverseBindingListener gamePutCoinEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of gamePutCoinEt once executeBindings has attached the watcher.
        // It reads the whole current text as a String.
        @Override
        public void onChange() {
            // Inverse of ui.coin
            String uiCoinGet = TextViewBindingAdapter.getTextString(gamePutCoinEt);
            // ui != null
            boolean uiJavaLangObjectNull = false;

            // With no model set, the edit is dropped and not kept. A model set later instead
            // overwrites the field's text on its next bind, because setUi's bit 0x1 is part of the
            // coin mask 0xa01.
            uiJavaLangObjectNull = (mUi) != (null);
            if (uiJavaLangObjectNull) {

                // If ArcadeUI reports BR.coin from setCoin, bit 0x200 is set and the next bind
                // writes the same string back. TextViewBindingAdapter.setText returns early when
                // the text is unchanged, so the round trip stops there.
                mUi.setCoin(uiCoinGet);
            }
        }
    };
    /**
     * Holds the pending-change bits. 0x1 is the model itself (set by setUi or a BR._all notice),
     * 0x2 through 0x400 each stand for one model field in the order onChangeUi tests them, and
     * 0x800 means a full rebind. It starts as -1 (all bits set), and the constructor's
     * invalidateAll then replaces it with 0x800 alone.
     */
    private long mDirtyFlags = -1L;
    public GameActivityArcadeLightningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 110 is the size of the bindings array, slots 0 to 109. mapBindings fills it from the id
        // table above and from the 33 bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 110, sIncludes, sViewsWithIds));
    }
    private GameActivityArcadeLightningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, and slot 0 is where setUi registers the model
        // and what onFieldChange switches on. Each cast must match the view type at that slot in
        // the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[62]
            , (android.widget.ImageView) bindings[26]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[58]
            , (android.widget.TextView) bindings[61]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[63]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[104]
            , (android.widget.ImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[103]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[106]
            , (android.widget.TextView) bindings[109]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[105]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[107]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.widget.TextView) bindings[87]
            , (android.view.View) bindings[83]
            , (android.widget.TextView) bindings[94]
            , (android.widget.ImageView) bindings[96]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (android.widget.EditText) bindings[31]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[95]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[79]
            , (android.widget.ImageView) bindings[76]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[101]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[100]
            , (android.widget.ScrollView) bindings[97]
            , (android.widget.ImageView) bindings[74]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[102]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[98]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[99]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[78]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[81]
            , (android.view.View) bindings[84]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[60]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[77]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.TextView) bindings[29]
            , (android.widget.FrameLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (android.widget.TextView) bindings[72]
            , (android.widget.ImageView) bindings[68]
            );
        // Each view that executeBindings writes to has its tag cleared once its reference is held.
        this.beginBtn.setTag(null);
        this.coinTv.setTag(null);
        this.consumeSumTv.setTag(null);
        this.gameCoin.setTag(null);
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
        // The root and the eight pkStatus image views have no field in the parent type, so they
        // are taken from slots 0 and 10 to 17 here and kept in this class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.moveControllerRl.setTag(null);
        this.roomPriceTv.setTag(null);
        // Stores this binding on the root view so that it can be looked up again from that view.
        setRootTag(root);
        // Comes last so that the first bind sees every view reference in place. It sets 0x800,
        // which is also the only bit that attaches the coin text watcher.
        invalidateAll();
    }

    /**
     * Assigns 0x800 instead of OR-ing it in. No change is lost, because every read and write mask
     * in executeBindings includes 0x800, so a full rebind redraws every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Asks for a bind pass; the views are updated in executeBindings, not in this method.
        requestRebind();
    }

    /**
     * Reports whether any change bit is still waiting for executeBindings. The lock pairs with the
     * one under which executeBindings takes and clears the bits.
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
     * Handles callbacks for the model in slot 0. It returns true when fieldId is one of the eleven
     * ids tested below, so a bind is requested. It returns false for any other field, which then
     * changes nothing.
     */
    private boolean onChangeUi(ArcadeUI UiObj, int fieldId) {
        // BR._all (a notifyChange) sets 0x1, the bit setUi uses, which every read mask contains.
        // Each field sets the bit its views are redrawn under in executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.incomeState) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.players) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.pkStatus) {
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
        else if (fieldId == BR.beginBtnImg) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.controlState) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.userCoin) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.roomPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.coin) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.coinTips) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only the ui variable is known to this binding; any other id returns false and leaves the
     * binding as it is. A non-ArcadeUI object passed for BR.ui makes the cast throw
     * ClassCastException, while null is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ui == variableId) {
            setUi((ArcadeUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering in slot 0 comes first, so this model's change callbacks reach onFieldChange and
     * any earlier registration in that slot is replaced. Bit 0x1 then marks every value block
     * dirty, since every read mask contains it.
     */
    @Override
    public void setUi(@Nullable ArcadeUI Ui) {
        updateRegistration(0, Ui);
        this.mUi = Ui;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that ui changed, then asks for the pass that reads the
        // new model. Passing null still marks every block dirty, and the views get the null
        // defaults set out in executeBindings.
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }

    /**
     * Only local field 0, the model registered by setUi, is observed; a callback for any other
     * index returns false and changes nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((ArcadeUI) object, fieldId);
        }
        return false;
    }

    /**
     * Copies the pending bits and clears them under the lock, so a change reported during this
     * pass sets fresh bits and gets its own pass. A model value is read only when its mask
     * matches, and each view is written only under that same mask, so views tied to unchanged
     * fields keep their state.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mUi is read once, so a model swapped during the pass does not mix two models in one
        // bind. The swap's 0x1 bit is set after the copy was taken and brings a second pass.
        ArcadeUI ui = mUi;
        // These defaults are what the views get when ui is null: null texts, a begin button that
        // is not clickable, and 0 for incomeState and controlState, which setVisibility treats as
        // View.VISIBLE.
        java.lang.String uiUserCoin = null;
        java.lang.String uiCoin = null;
        java.lang.String uiCoinTips = null;
        java.lang.String uiRoomPrice = null;
        boolean uiCanApplyGame = false;
        int uiControlState = 0;
        int uiIncomeState = 0;
        int uiBeginBtnImgVisibility = 0;
        int uiPkStatusInt0Visibility = 0;
        int uiPkStatusInt1Visibility = 0;
        int uiPkStatusInt2Visibility = 0;
        int uiPkStatusInt3Visibility = 0;
        int uiPkStatusInt4Visibility = 0;
        int uiPkStatusInt5Visibility = 0;
        int uiPkStatusInt6Visibility = 0;
        int uiPkStatusInt7Visibility = 0;
        java.lang.String uiPlayersInt0 = null;
        java.lang.String uiPlayersInt1 = null;
        java.lang.String uiPlayersInt2 = null;
        java.lang.String uiPlayersInt3 = null;
        java.lang.String uiPlayersInt4 = null;
        java.lang.String uiPlayersInt5 = null;
        java.lang.String uiPlayersInt6 = null;
        java.lang.String uiPlayersInt7 = null;
        int uiPlayersInt0Visibility = 0;
        int uiPlayersInt1Visibility = 0;
        int uiPlayersInt2Visibility = 0;
        int uiPlayersInt3Visibility = 0;
        int uiPlayersInt4Visibility = 0;
        int uiPlayersInt5Visibility = 0;
        int uiPlayersInt6Visibility = 0;
        int uiPlayersInt7Visibility = 0;
        int avatarPlaceholder = 0;

        // 0xfff covers the model bit, the ten field bits and the full-rebind bit; if none is set,
        // no model value is read at all.
        if ((dirtyFlags & 0xfffL) != 0) {

                // Each mask is 0x800 (full rebind) plus 0x1 (model) plus one field bit; for
                // example, 0x881 adds 0x80 for userCoin. The view write that uses a value below
                // tests the same mask as the read that feeds it.
                if ((dirtyFlags & 0x881L) != 0) {
                        if (ui != null) {
                            // read ui.userCoin
                            uiUserCoin = ui.getUserCoin();
                        }
                }
                // coin is read through its getter under bit 0x200, the bit that the inverse
                // listener's setCoin path can raise.
                if ((dirtyFlags & 0xa01L) != 0) {
                        if (ui != null) {
                            // read ui.coin
                            uiCoin = ui.getCoin();
                        }
                }
                // coinTips is read as a public field of the model, not through a getter.
                if ((dirtyFlags & 0xc01L) != 0) {
                        if (ui != null) {
                            // read ui.coinTips
                            uiCoinTips = ui.coinTips;
                        }
                }
                // Bit 0x8 covers pkStatus. A missing array or an out-of-range index gives null
                // from getFromArray, safeUnbox turns null into 0, and only a value of exactly 1
                // shows a marker. Example: pkStatus {1, 0, null} shows the marker for entry 0 and
                // hides those for entries 1 through 7.
                if ((dirtyFlags & 0x809L) != 0) {
                        java.lang.Integer[] uiPkStatus = null;
                        java.lang.Integer uiPkStatusInt0 = null;
                        java.lang.Integer uiPkStatusInt1 = null;
                        java.lang.Integer uiPkStatusInt2 = null;
                        java.lang.Integer uiPkStatusInt3 = null;
                        java.lang.Integer uiPkStatusInt4 = null;
                        java.lang.Integer uiPkStatusInt5 = null;
                        java.lang.Integer uiPkStatusInt6 = null;
                        java.lang.Integer uiPkStatusInt7 = null;
                        if (ui != null) {
                            // read ui.pkStatus
                            uiPkStatus = ui.pkStatus;
                        }
                        if (uiPkStatus != null) {
                            // read ui.pkStatus[n]
                            uiPkStatusInt2 = getFromArray(uiPkStatus, 2);
                            uiPkStatusInt3 = getFromArray(uiPkStatus, 3);
                            uiPkStatusInt4 = getFromArray(uiPkStatus, 4);
                            uiPkStatusInt5 = getFromArray(uiPkStatus, 5);
                            uiPkStatusInt0 = getFromArray(uiPkStatus, 0);
                            uiPkStatusInt6 = getFromArray(uiPkStatus, 6);
                            uiPkStatusInt1 = getFromArray(uiPkStatus, 1);
                            uiPkStatusInt7 = getFromArray(uiPkStatus, 7);
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(ui.pkStatus[n]) == 1
                        boolean uiPkStatusInt2Active = safeUnbox(uiPkStatusInt2) == 1;
                        boolean uiPkStatusInt3Active = safeUnbox(uiPkStatusInt3) == 1;
                        boolean uiPkStatusInt4Active = safeUnbox(uiPkStatusInt4) == 1;
                        boolean uiPkStatusInt5Active = safeUnbox(uiPkStatusInt5) == 1;
                        boolean uiPkStatusInt0Active = safeUnbox(uiPkStatusInt0) == 1;
                        boolean uiPkStatusInt6Active = safeUnbox(uiPkStatusInt6) == 1;
                        boolean uiPkStatusInt1Active = safeUnbox(uiPkStatusInt1) == 1;
                        boolean uiPkStatusInt7Active = safeUnbox(uiPkStatusInt7) == 1;
                        if((dirtyFlags & 0x809L) != 0) {
                            if(uiPkStatusInt2Active) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }
                        if((dirtyFlags & 0x809L) != 0) {
                            if(uiPkStatusInt3Active) {
                                    dirtyFlags |= 0x800000000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000000L;
                            }
                        }
                        if((dirtyFlags & 0x809L) != 0) {
                            if(uiPkStatusInt4Active) {
                                    dirtyFlags |= 0x2000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000000L;
                            }
                        }
                        if((dirtyFlags & 0x809L) != 0) {
                            if(uiPkStatusInt5Active) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                        if((dirtyFlags & 0x809L) != 0) {
                            if(uiPkStatusInt0Active) {
                                    dirtyFlags |= 0x20000000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000000L;
                            }
                        }
                        if((dirtyFlags & 0x809L) != 0) {
                            if(uiPkStatusInt6Active) {
                                    dirtyFlags |= 0x20000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000000000L;
                            }
                        }
                        if((dirtyFlags & 0x809L) != 0) {
                            if(uiPkStatusInt1Active) {
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                            }
                        }
                        if((dirtyFlags & 0x809L) != 0) {
                            if(uiPkStatusInt7Active) {
                                    dirtyFlags |= 0x80000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000000000L;
                            }
                        }

                        // read ui.pkStatus[n] == 1 ? View.VISIBLE : View.GONE
                        uiPkStatusInt2Visibility = ((uiPkStatusInt2Active) ? (View.VISIBLE) : (View.GONE));
                        uiPkStatusInt3Visibility = ((uiPkStatusInt3Active) ? (View.VISIBLE) : (View.GONE));
                        uiPkStatusInt4Visibility = ((uiPkStatusInt4Active) ? (View.VISIBLE) : (View.GONE));
                        uiPkStatusInt5Visibility = ((uiPkStatusInt5Active) ? (View.VISIBLE) : (View.GONE));
                        uiPkStatusInt0Visibility = ((uiPkStatusInt0Active) ? (View.VISIBLE) : (View.GONE));
                        uiPkStatusInt6Visibility = ((uiPkStatusInt6Active) ? (View.VISIBLE) : (View.GONE));
                        uiPkStatusInt1Visibility = ((uiPkStatusInt1Active) ? (View.VISIBLE) : (View.GONE));
                        uiPkStatusInt7Visibility = ((uiPkStatusInt7Active) ? (View.VISIBLE) : (View.GONE));
                }
                // controlState is passed directly to setVisibility below, so the model must hold
                // View.VISIBLE, View.INVISIBLE or View.GONE. No mapping from other numbers takes
                // place.
                if ((dirtyFlags & 0x841L) != 0) {
                        if (ui != null) {
                            // read ui.controlState
                            uiControlState = ui.controlState;
                        }
                }
                // A null model counts as 0 here, so the begin button is hidden; any non-zero
                // beginBtnImg makes it visible. Only the button's visibility depends on this value
                // in the binding.
                if ((dirtyFlags & 0x821L) != 0) {
                        // read ui.beginBtnImg != 0
                        boolean uiBeginBtnImgSet = ((ui != null) ? (ui.getBeginBtnImg()) : (0)) != 0;
                        if((dirtyFlags & 0x821L) != 0) {
                            if(uiBeginBtnImgSet) {
                                    dirtyFlags |= 0x8000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000L;
                            }
                        }

                        // read ui.beginBtnImg != 0 ? View.VISIBLE : View.GONE
                        uiBeginBtnImgVisibility = ((uiBeginBtnImgSet) ? (View.VISIBLE) : (View.GONE));
                }
                // Like controlState, incomeState goes straight into setVisibility, so it must be
                // one of the View visibility constants; a null model leaves it at 0, which is
                // View.VISIBLE.
                if ((dirtyFlags & 0x803L) != 0) {
                        if (ui != null) {
                            // read ui.incomeState
                            uiIncomeState = ui.getIncomeState();
                        }
                }
                // Bit 0x4 covers players. An entry is shown when it is not null, and its string is
                // passed to ImageLoader as the avatar source. Example: a two-entry array shows
                // avatars 1 and 2 and hides 3 through 8, because getFromArray gives null past the
                // end.
                if ((dirtyFlags & 0x805L) != 0) {
                        java.lang.String[] uiPlayers = null;
                        if (ui != null) {
                            // read ui.players
                            uiPlayers = ui.players;
                        }
                        if (uiPlayers != null) {
                            // read ui.players[n]
                            uiPlayersInt4 = getFromArray(uiPlayers, 4);
                            uiPlayersInt5 = getFromArray(uiPlayers, 5);
                            uiPlayersInt0 = getFromArray(uiPlayers, 0);
                            uiPlayersInt6 = getFromArray(uiPlayers, 6);
                            uiPlayersInt7 = getFromArray(uiPlayers, 7);
                            uiPlayersInt1 = getFromArray(uiPlayers, 1);
                            uiPlayersInt2 = getFromArray(uiPlayers, 2);
                            uiPlayersInt3 = getFromArray(uiPlayers, 3);
                        }
                        // read ui.players[n] != null
                        boolean uiPlayersInt4NotNull = (uiPlayersInt4) != (null);
                        boolean uiPlayersInt5NotNull = (uiPlayersInt5) != (null);
                        boolean uiPlayersInt0NotNull = (uiPlayersInt0) != (null);
                        boolean uiPlayersInt6NotNull = (uiPlayersInt6) != (null);
                        boolean uiPlayersInt7NotNull = (uiPlayersInt7) != (null);
                        boolean uiPlayersInt1NotNull = (uiPlayersInt1) != (null);
                        boolean uiPlayersInt2NotNull = (uiPlayersInt2) != (null);
                        boolean uiPlayersInt3NotNull = (uiPlayersInt3) != (null);
                        if((dirtyFlags & 0x805L) != 0) {
                            if(uiPlayersInt4NotNull) {
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                            }
                        }
                        if((dirtyFlags & 0x805L) != 0) {
                            if(uiPlayersInt5NotNull) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                        if((dirtyFlags & 0x805L) != 0) {
                            if(uiPlayersInt0NotNull) {
                                    dirtyFlags |= 0x80000000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000000L;
                            }
                        }
                        if((dirtyFlags & 0x805L) != 0) {
                            if(uiPlayersInt6NotNull) {
                                    dirtyFlags |= 0x200000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000000000L;
                            }
                        }
                        if((dirtyFlags & 0x805L) != 0) {
                            if(uiPlayersInt7NotNull) {
                                    dirtyFlags |= 0x200000000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000000L;
                            }
                        }
                        if((dirtyFlags & 0x805L) != 0) {
                            if(uiPlayersInt1NotNull) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }
                        if((dirtyFlags & 0x805L) != 0) {
                            if(uiPlayersInt2NotNull) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }
                        if((dirtyFlags & 0x805L) != 0) {
                            if(uiPlayersInt3NotNull) {
                                    dirtyFlags |= 0x8000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000000L;
                            }
                        }

                        // read ui.players[n] != null ? View.VISIBLE : View.GONE
                        uiPlayersInt4Visibility = ((uiPlayersInt4NotNull) ? (View.VISIBLE) : (View.GONE));
                        uiPlayersInt5Visibility = ((uiPlayersInt5NotNull) ? (View.VISIBLE) : (View.GONE));
                        uiPlayersInt0Visibility = ((uiPlayersInt0NotNull) ? (View.VISIBLE) : (View.GONE));
                        uiPlayersInt6Visibility = ((uiPlayersInt6NotNull) ? (View.VISIBLE) : (View.GONE));
                        uiPlayersInt7Visibility = ((uiPlayersInt7NotNull) ? (View.VISIBLE) : (View.GONE));
                        uiPlayersInt1Visibility = ((uiPlayersInt1NotNull) ? (View.VISIBLE) : (View.GONE));
                        uiPlayersInt2Visibility = ((uiPlayersInt2NotNull) ? (View.VISIBLE) : (View.GONE));
                        uiPlayersInt3Visibility = ((uiPlayersInt3NotNull) ? (View.VISIBLE) : (View.GONE));
                }
                // roomPrice is read through its getter under bit 0x100 and feeds only roomPriceTv.
                if ((dirtyFlags & 0x901L) != 0) {
                        if (ui != null) {
                            // read ui.roomPrice
                            uiRoomPrice = ui.getRoomPrice();
                        }
                }
                // canApplyGame is read as a public field, and a null model leaves it false, so the
                // begin button is then not clickable.
                if ((dirtyFlags & 0x811L) != 0) {
                        if (ui != null) {
                            // read ui.canApplyGame
                            uiCanApplyGame = ui.canApplyGame;
                        }
                }
        }
        // The placeholder is set under the same mask as the avatar loads that use it, so it is
        // never 0 when they run.
        if ((dirtyFlags & 0x805L) != 0) {
            // placeholder for the player avatars
            avatarPlaceholder = R.mipmap.pic_avatar_round;
        }
        if ((dirtyFlags & 0x811L) != 0) {

            // canApplyGame changes only clickability. The same button's visibility comes from
            // beginBtnImg just below, so the two can disagree: a hidden button may still be marked
            // clickable.
            this.beginBtn.setClickable(uiCanApplyGame);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            this.beginBtn.setVisibility(uiBeginBtnImgVisibility);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            // Both coin text views show the same userCoin string and are redrawn together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinTv, uiUserCoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameCoin, uiUserCoin);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consumeSumTv, uiCoinTips);
        }
        // Each header text view follows the avatar at the same index, so players[1] drives
        // gameHeader2pTv and players[7] drives gameHeader8pTv. players[0] and players[4] drive
        // gamePlayer1pTv and gamePlayer5pTv instead.
        if ((dirtyFlags & 0x805L) != 0) {

            this.gameHeader2pTv.setVisibility(uiPlayersInt1Visibility);
            this.gameHeader3pTv.setVisibility(uiPlayersInt2Visibility);
            this.gameHeader4pTv.setVisibility(uiPlayersInt3Visibility);
            this.gameHeader6pTv.setVisibility(uiPlayersInt5Visibility);
            this.gameHeader7pTv.setVisibility(uiPlayersInt6Visibility);
            this.gameHeader8pTv.setVisibility(uiPlayersInt7Visibility);
            this.gamePlayer1p.setVisibility(uiPlayersInt0Visibility);
            // ImageLoader gets the entry even when it is null, and in that case the view has
            // already been set to GONE on the line above.
            ImageLoader.load(this.gamePlayer1p, uiPlayersInt0, avatarPlaceholder);
            this.gamePlayer1pTv.setVisibility(uiPlayersInt0Visibility);
            this.gamePlayer2p.setVisibility(uiPlayersInt1Visibility);
            ImageLoader.load(this.gamePlayer2p, uiPlayersInt1, avatarPlaceholder);
            this.gamePlayer3p.setVisibility(uiPlayersInt2Visibility);
            ImageLoader.load(this.gamePlayer3p, uiPlayersInt2, avatarPlaceholder);
            this.gamePlayer4p.setVisibility(uiPlayersInt3Visibility);
            ImageLoader.load(this.gamePlayer4p, uiPlayersInt3, avatarPlaceholder);
            this.gamePlayer5p.setVisibility(uiPlayersInt4Visibility);
            ImageLoader.load(this.gamePlayer5p, uiPlayersInt4, avatarPlaceholder);
            this.gamePlayer5pTv.setVisibility(uiPlayersInt4Visibility);
            this.gamePlayer6p.setVisibility(uiPlayersInt5Visibility);
            ImageLoader.load(this.gamePlayer6p, uiPlayersInt5, avatarPlaceholder);
            this.gamePlayer7p.setVisibility(uiPlayersInt6Visibility);
            ImageLoader.load(this.gamePlayer7p, uiPlayersInt6, avatarPlaceholder);
            this.gamePlayer8p.setVisibility(uiPlayersInt7Visibility);
            ImageLoader.load(this.gamePlayer8p, uiPlayersInt7, avatarPlaceholder);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            // Once the watcher is attached, a text that differs here fires it, which passes the
            // same string back through setCoin.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gamePutCoinEt, uiCoin);
        }
        // Runs only on a full rebind. The watcher is attached after the text is set above, so on
        // the first bind that text does not echo back into the model. The three null callbacks
        // leave the inverse listener as the only hook.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.gamePutCoinEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, gamePutCoinEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x803L) != 0) {

            this.incomeState.setVisibility(uiIncomeState);
        }
        // pkStatus entries 0 to 7 drive mboundView10 to mboundView17 in order, and each was set to
        // VISIBLE or GONE in the 0x809 read block.
        if ((dirtyFlags & 0x809L) != 0) {

            this.mboundView10.setVisibility(uiPkStatusInt0Visibility);
            this.mboundView11.setVisibility(uiPkStatusInt1Visibility);
            this.mboundView12.setVisibility(uiPkStatusInt2Visibility);
            this.mboundView13.setVisibility(uiPkStatusInt3Visibility);
            this.mboundView14.setVisibility(uiPkStatusInt4Visibility);
            this.mboundView15.setVisibility(uiPkStatusInt5Visibility);
            this.mboundView16.setVisibility(uiPkStatusInt6Visibility);
            this.mboundView17.setVisibility(uiPkStatusInt7Visibility);
        }
        // controlState is applied as-is to the movement-control container, so the model's value is
        // taken as a visibility constant.
        if ((dirtyFlags & 0x841L) != 0) {

            this.moveControllerRl.setVisibility(uiControlState);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            // roomPriceTv gets null when the model is null, and the same adapter's unchanged-text
            // check applies here as for the coin field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomPriceTv, uiRoomPrice);
        }
    }
}
