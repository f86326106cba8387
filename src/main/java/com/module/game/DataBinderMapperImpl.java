/*
 * Maps this module's layout resources to the classes that bind them, for the data binding
 * framework. A static table turns each R.layout id into a local key from 1 to 19, and
 * getDataBinder switches on that key, checks the root view's tag against the one exact tag string
 * expected for that layout, and constructs the matching binding. LayoutIdLookup goes the other
 * way, from tag string to layout id, and BrNameLookup turns binding property ids into their names.
 * Layouts not listed here give null or 0, and collectDependencies returns the mappers of other
 * modules so that lookups can reach them.
 */
package com.module.game;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.game.databinding.GameActivityArcadeAnimBindingImpl;
import com.module.game.databinding.GameActivityArcadeBindingImpl;
import com.module.game.databinding.GameActivityArcadeLightningBindingImpl;
import com.module.game.databinding.GameActivityArcadeOtherBindingImpl;
import com.module.game.databinding.GameActivityCoinBindingImpl;
import com.module.ui.databinding.UiGameActivityDollBindingImpl;
import com.module.game.databinding.GameActivityRoomSearchBindingImpl;
import com.module.game.databinding.GameActivityVirtualCoinBindingImpl;
import com.module.ui.databinding.UiDialogGameDollResultBindingImpl;
import com.module.game.databinding.GameDialogRoomPkCreateBindingImpl;
import com.module.game.databinding.GameDialogTimeTipBindingImpl;
import com.module.game.databinding.GameDialogTipsBindingImpl;
import com.module.game.databinding.GameEmptyItemHolderBindingImpl;
import com.module.game.databinding.GameFragmentHomeBindingImpl;
import com.module.game.databinding.GameItemHolderBindingImpl;
import com.module.ui.databinding.UiItemGameHomeTopicBindingImpl;
import com.module.game.databinding.GameItemTabBindingImpl;
import com.module.game.databinding.GamePopSelectedRoomBindingImpl;
import com.module.game.databinding.GameSeatTabViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table it reads is static and filled once, when its class is
 * initialised, so one instance or many give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 16 equals the number of mappers added below, so the list never has to
        // grow.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
        // Each entry is a new mapper instance from another module or library, and each call builds
        // a fresh list. The data binding framework can ask these mappers for layouts that this
        // class returns null for.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.comm.dynamic.DataBinderMapperImpl());
        result.add(new com.module.antiaddi.DataBinderMapperImpl());
        result.add(new com.module.common.DataBinderMapperImpl());
        result.add(new com.module.im.DataBinderMapperImpl());
        result.add(new com.module.old.DataBinderMapperImpl());
        result.add(new com.module.other.DataBinderMapperImpl());
        result.add(new com.module.pay.DataBinderMapperImpl());
        result.add(new com.module.player.DataBinderMapperImpl());
        result.add(new com.module.ui.DataBinderMapperImpl());
        result.add(new com.module.user.DataBinderMapperImpl());
        result.add(new com.module.views.DataBinderMapperImpl());
        result.add(new com.rustfisher.uijoystick.DataBinderMapperImpl());
        result.add(new com.shencoder.webrtc.DataBinderMapperImpl());
        result.add(new io.anyrtc.live.DataBinderMapperImpl());
        result.add(new net.lucode.hackware.magicindicator.DataBinderMapperImpl());
        return result;
    }

    /**
     * The keys are dense, start at 1 and end at 19, so the value 0 can mean "not in this module"
     * in layoutKeyToId. A new layout needs a new key here, an entry in layoutKeyToId, a case in
     * the switch and an entry in LayoutIdLookup, all with the same tag string.
     */
    private static final int gameActivityArcadeLayoutKey = 1;

    private static final int gameActivityArcadeAnimLayoutKey = 2;

    private static final int gameActivityArcadeLightningLayoutKey = 3;

    private static final int gameActivityArcadeOtherLayoutKey = 4;

    private static final int gameActivityCoinLayoutKey = 5;

    private static final int gameActivityDollLayoutKey = 6;

    private static final int gameActivityRoomSearchLayoutKey = 7;

    private static final int gameActivityVirtualCoinLayoutKey = 8;

    private static final int gameDialogDollResultLayoutKey = 9;

    private static final int gameDialogRoomPkCreateLayoutKey = 10;

    private static final int gameDialogTimeTipLayoutKey = 11;

    private static final int gameDialogTipsLayoutKey = 12;

    private static final int gameEmptyItemHolderLayoutKey = 13;

    private static final int gameFragmentHomeLayoutKey = 14;

    private static final int gameItemHolderLayoutKey = 15;

    private static final int gameItemHomeTopicLayoutKey = 16;

    private static final int gameItemTabLayoutKey = 17;

    private static final int gamePopSelectedRoomLayoutKey = 18;

    private static final int gameSeatTabViewLayoutKey = 19;

    /**
     * Declared before the static block, so it exists when the block fills it; Java runs both on
     * first use of the class, before getDataBinder can read the table. Holds 19 pairs of R.layout
     * id to local key.
     */
    private static final SparseIntArray layoutKeyToId = new SparseIntArray(19);

    static {
        layoutKeyToId.put(R.layout.game_activity_arcade, gameActivityArcadeLayoutKey);
        layoutKeyToId.put(R.layout.game_activity_arcade_anim, gameActivityArcadeAnimLayoutKey);
        layoutKeyToId.put(R.layout.game_activity_arcade_lightning, gameActivityArcadeLightningLayoutKey);
        layoutKeyToId.put(R.layout.game_activity_arcade_other, gameActivityArcadeOtherLayoutKey);
        layoutKeyToId.put(R.layout.game_activity_coin, gameActivityCoinLayoutKey);
        // The key is named for a game layout, but the layout it maps is ui_game_activity_doll, and
        // the binding built for it comes from the com.module.ui package; the switch goes only by
        // the key number, so the name has no effect.
        layoutKeyToId.put(R.layout.ui_game_activity_doll, gameActivityDollLayoutKey);
        layoutKeyToId.put(R.layout.game_activity_room_search, gameActivityRoomSearchLayoutKey);
        layoutKeyToId.put(R.layout.game_activity_virtual_coin, gameActivityVirtualCoinLayoutKey);
        // Same pattern as the doll entry above: a key named for a game dialog is paired with the
        // ui_dialog_game_doll_result layout.
        layoutKeyToId.put(R.layout.ui_dialog_game_doll_result, gameDialogDollResultLayoutKey);
        layoutKeyToId.put(R.layout.game_dialog_room_pk_create, gameDialogRoomPkCreateLayoutKey);
        layoutKeyToId.put(R.layout.game_dialog_time_tip, gameDialogTimeTipLayoutKey);
        layoutKeyToId.put(R.layout.game_dialog_tips, gameDialogTipsLayoutKey);
        layoutKeyToId.put(R.layout.game_empty_item_holder, gameEmptyItemHolderLayoutKey);
        layoutKeyToId.put(R.layout.game_fragment_home, gameFragmentHomeLayoutKey);
        layoutKeyToId.put(R.layout.game_item_holder, gameItemHolderLayoutKey);
        layoutKeyToId.put(R.layout.ui_item_game_home_topic, gameItemHomeTopicLayoutKey);
        layoutKeyToId.put(R.layout.game_item_tab, gameItemTabLayoutKey);
        layoutKeyToId.put(R.layout.game_pop_selected_room, gamePopSelectedRoomLayoutKey);
        layoutKeyToId.put(R.layout.game_seat_tab_view, gameSeatTabViewLayoutKey);
    }

    /**
     * Builds the binding for a single root view. The path is: R.layout id to local key, key to
     * switch case, exact tag check, constructor. A layout outside this module returns null without
     * the tag being read; a layout of this module with a missing or wrong tag throws instead of
     * returning.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key it lacks, which is why the next test is "> 0".
        // For example, R.layout.game_dialog_tips maps to key 12, while any id from another module
        // maps to 0 and falls through to the final null.
        int localizedLayoutId = layoutKeyToId.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong here, so views of other
            // modules' layouts never reach this check.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new java.lang.RuntimeException("view must have a tag");
            }
            // Every case compares the tag with one string of the form "layout/<layout name>_0" and
            // throws IllegalArgumentException, carrying the received tag, on any other value; no
            // case falls through, since each either returns or throws.
            switch(localizedLayoutId) {
                case  gameActivityArcadeLayoutKey: {
                    // equals is called on the constant string, so it works for any tag object; a
                    // tag that is not a String, or a String in another form, fails the test and
                    // reaches the throw.
                    if ("layout/game_activity_arcade_0".equals(tag)) {
                        return new GameActivityArcadeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for game_activity_arcade is invalid. Received: " + tag);
                }
                case  gameActivityArcadeAnimLayoutKey: {
                    if ("layout/game_activity_arcade_anim_0".equals(tag)) {
                        return new GameActivityArcadeAnimBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for game_activity_arcade_anim is invalid. Received: " + tag);
                }
                case  gameActivityArcadeLightningLayoutKey: {
                    if ("layout/game_activity_arcade_lightning_0".equals(tag)) {
                        return new GameActivityArcadeLightningBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for game_activity_arcade_lightning is invalid. Received: " + tag);
                }
                case  gameActivityArcadeOtherLayoutKey: {
                    if ("layout/game_activity_arcade_other_0".equals(tag)) {
                        return new GameActivityArcadeOtherBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for game_activity_arcade_other is invalid. Received: " + tag);
                }
                case  gameActivityCoinLayoutKey: {
                    if ("layout/game_activity_coin_0".equals(tag)) {
                        return new GameActivityCoinBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for game_activity_coin is invalid. Received: " + tag);
                }
                case  gameActivityDollLayoutKey: {
                    // The tag expected here starts with ui_, matching the layout name
                    // ui_game_activity_doll rather than the key's name; the tag in LayoutIdLookup
                    // uses the same string.
                    if ("layout/ui_game_activity_doll_0".equals(tag)) {
                        return new UiGameActivityDollBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_game_activity_doll is invalid. Received: " + tag);
                }
                case  gameActivityRoomSearchLayoutKey: {
                    if ("layout/game_activity_room_search_0".equals(tag)) {
                        return new GameActivityRoomSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for game_activity_room_search is invalid. Received: " + tag);
                }
                case  gameActivityVirtualCoinLayoutKey: {
                    if ("layout/game_activity_virtual_coin_0".equals(tag)) {
                        return new GameActivityVirtualCoinBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for game_activity_virtual_coin is invalid. Received: " + tag);
                }
                case  gameDialogDollResultLayoutKey: {
                    if ("layout/ui_dialog_game_doll_result_0".equals(tag)) {
                        return new UiDialogGameDollResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_dialog_game_doll_result is invalid. Received: " + tag);
                }
                case  gameDialogRoomPkCreateLayoutKey: {
                    if ("layout/game_dialog_room_pk_create_0".equals(tag)) {
                        return new GameDialogRoomPkCreateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for game_dialog_room_pk_create is invalid. Received: " + tag);
                }
                case  gameDialogTimeTipLayoutKey: {
                    if ("layout/game_dialog_time_tip_0".equals(tag)) {
                        return new GameDialogTimeTipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for game_dialog_time_tip is invalid. Received: " + tag);
                }
                case  gameDialogTipsLayoutKey: {
                    if ("layout/game_dialog_tips_0".equals(tag)) {
                        return new GameDialogTipsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for game_dialog_tips is invalid. Received: " + tag);
                }
                case  gameEmptyItemHolderLayoutKey: {
                    if ("layout/game_empty_item_holder_0".equals(tag)) {
                        return new GameEmptyItemHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for game_empty_item_holder is invalid. Received: " + tag);
                }
                case  gameFragmentHomeLayoutKey: {
                    if ("layout/game_fragment_home_0".equals(tag)) {
                        return new GameFragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for game_fragment_home is invalid. Received: " + tag);
                }
                case  gameItemHolderLayoutKey: {
                    if ("layout/game_item_holder_0".equals(tag)) {
                        return new GameItemHolderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for game_item_holder is invalid. Received: " + tag);
                }
                case  gameItemHomeTopicLayoutKey: {
                    if ("layout/ui_item_game_home_topic_0".equals(tag)) {
                        // Like the doll cases, this game key builds a binding from com.module.ui
                        // for the ui_item_game_home_topic layout.
                        return new UiItemGameHomeTopicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ui_item_game_home_topic is invalid. Received: " + tag);
                }
                case  gameItemTabLayoutKey: {
                    if ("layout/game_item_tab_0".equals(tag)) {
                        return new GameItemTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for game_item_tab is invalid. Received: " + tag);
                }
                case  gamePopSelectedRoomLayoutKey: {
                    if ("layout/game_pop_selected_room_0".equals(tag)) {
                        return new GamePopSelectedRoomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for game_pop_selected_room is invalid. Received: " + tag);
                }
                case  gameSeatTabViewLayoutKey: {
                    if ("layout/game_seat_tab_view_0".equals(tag)) {
                        return new GameSeatTabViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for game_seat_tab_view is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in layoutKeyToId; the framework can then try the
        // mappers from collectDependencies.
        return null;
    }

    /**
     * Overload for a layout whose binding spans several root views; only views[0] is examined.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never out of
        // range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutKeyToId.get(layoutId);
        if(localizedLayoutId > 0) {
            // For a layout of this module, the first view must carry a tag or a RuntimeException
            // is thrown; a tagged view goes on to the null below.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new java.lang.RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here, so this overload never returns a binding for
        // any of the 19 layouts.
        return null;
    }

    /**
     * Turns a tag string back into its R.layout id, the reverse of the switch in getDataBinder.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once, because HashMap would otherwise look up the null key,
        // which is never stored.
        if (tag == null) {
            return 0;
        }
        // A tag not in the table gives null from HashMap.get; testing for it before returning
        // avoids a NullPointerException when the Integer is unboxed to int. For example,
        // "layout/game_item_tab_0" gives R.layout.game_item_tab, while "layout/game_item_tab_1"
        // gives 0.
        Integer tmpVal = LayoutIdLookup.layoutIdByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localizedId) {
        // SparseArray.get returns null for an id it lacks, so any id outside 0 to 33 yields null
        // rather than an exception.
        String tmpVal = BrNameLookup.brNameById.get(localizedId);
        return tmpVal;
    }

    /**
     * Holds the same 19 layouts as layoutKeyToId, keyed by the tag strings that getDataBinder
     * checks; a tag changed in one place must be changed in the other, or getLayoutId and
     * getDataBinder disagree.
     */
    public static class LayoutIdLookup {

        /**
         * Public and static, so other code can read it directly, but it is filled only by the
         * static block below; the capacity of 19 is a starting size for the map.
         */
        public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(19);

        static {
            layoutIdByTag.put("layout/game_activity_arcade_0", R.layout.game_activity_arcade);
            layoutIdByTag.put("layout/game_activity_arcade_anim_0", R.layout.game_activity_arcade_anim);
            layoutIdByTag.put("layout/game_activity_arcade_lightning_0", R.layout.game_activity_arcade_lightning);
            layoutIdByTag.put("layout/game_activity_arcade_other_0", R.layout.game_activity_arcade_other);
            layoutIdByTag.put("layout/game_activity_coin_0", R.layout.game_activity_coin);
            layoutIdByTag.put("layout/ui_game_activity_doll_0", R.layout.ui_game_activity_doll);
            layoutIdByTag.put("layout/game_activity_room_search_0", R.layout.game_activity_room_search);
            layoutIdByTag.put("layout/game_activity_virtual_coin_0", R.layout.game_activity_virtual_coin);
            layoutIdByTag.put("layout/ui_dialog_game_doll_result_0", R.layout.ui_dialog_game_doll_result);
            layoutIdByTag.put("layout/game_dialog_room_pk_create_0", R.layout.game_dialog_room_pk_create);
            layoutIdByTag.put("layout/game_dialog_time_tip_0", R.layout.game_dialog_time_tip);
            layoutIdByTag.put("layout/game_dialog_tips_0", R.layout.game_dialog_tips);
            layoutIdByTag.put("layout/game_empty_item_holder_0", R.layout.game_empty_item_holder);
            layoutIdByTag.put("layout/game_fragment_home_0", R.layout.game_fragment_home);
            layoutIdByTag.put("layout/game_item_holder_0", R.layout.game_item_holder);
            layoutIdByTag.put("layout/ui_item_game_home_topic_0", R.layout.ui_item_game_home_topic);
            layoutIdByTag.put("layout/game_item_tab_0", R.layout.game_item_tab);
            layoutIdByTag.put("layout/game_pop_selected_room_0", R.layout.game_pop_selected_room);
            layoutIdByTag.put("layout/game_seat_tab_view_0", R.layout.game_seat_tab_view);
        }

        /**
         * A private constructor keeps the class from being instantiated; its only use is the
         * static map.
         */
        private LayoutIdLookup() {}
    }

    /**
     * Maps each binding property id from 0 to 33 to its name, for convertBrIdToString.
     */
    public static class BrNameLookup {

        public static final SparseArray<String> brNameById;

        static {
            // The array is built in a local and assigned to the final field before the puts, so
            // the puts through the field fill the same object; the capacity of 34 equals the
            // number of entries, ids 0 through 33.
            SparseArray<String> sparseArray = new SparseArray<String>(34);
            brNameById = sparseArray;
            // Id 0 is "_all"; the names from id 1 on run in alphabetical order, so a new name
            // inserted in the middle shifts the id of every name after it.
            brNameById.put(0, "_all");
            brNameById.put(1, "allShootingGameShow");
            brNameById.put(2, "beginBtnImg");
            brNameById.put(3, "canApplyGame");
            brNameById.put(4, "chongXuanState");
            brNameById.put(5, "coin");
            brNameById.put(6, "coinTips");
            brNameById.put(7, "controlState");
            brNameById.put(8, "defengState");
            brNameById.put(9, "fireBtnState");
            brNameById.put(10, "holder");
            brNameById.put(11, "incomeState");
            brNameById.put(12, "isMePlaying");
            brNameById.put(13, "isSelected");
            brNameById.put(14, "item");
            brNameById.put(15, "itemHolder");
            brNameById.put(16, "jiaQiangState");
            brNameById.put(17, "kaiShiState");
            brNameById.put(18, "pkStatus");
            brNameById.put(19, "player1");
            brNameById.put(20, "player2");
            brNameById.put(21, "player3");
            brNameById.put(22, "player4");
            brNameById.put(23, "player5");
            brNameById.put(24, "player6");
            brNameById.put(25, "player7");
            brNameById.put(26, "player8");
            brNameById.put(27, "players");
            brNameById.put(28, "roomPrice");
            brNameById.put(29, "showDropCoinBtn");
            brNameById.put(30, "target");
            brNameById.put(31, "toastMsg");
            brNameById.put(32, "ui");
            brNameById.put(33, "userCoin");
        }

        /**
         * A private constructor, as in LayoutIdLookup, keeps this holder of a static table from
         * being instantiated.
         */
        private BrNameLookup() {}
    }
}
