/*
 * Builds a PK room-creation screen where the user picks a card tier, a room type, a maximum player
 * count, a price and a machine, then confirms before a creation request is sent. Views talk to
 * PkModel through one state observer: onChanged routes each state code to a handler, and each
 * handler reads its data from the model. Base info fills the count buttons and then the price
 * buttons. Choosing a price asks for a fresh machine list, which rebuilds the machine popup. The
 * creation result either opens a confirmation dialog or launches a game screen through
 * routeToRoom, which then closes this activity.
 */
package com.module.pk;

import app.dialog.PicTipDialog;
import app.wx.model.RoomInfo;
import app.util.DensityUtil;
import app.util.StatusBarUtils;
import app.util.ToastUtil;
import app.viewmodel.ViewModelUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.module.common.base.BaseActivity;
import com.module.common.web.WebBridgeActivity;
import com.module.game.doll.GameDollActivity;
import com.module.game.room.GameCoinActivity;
import com.module.game.room.arcade.GameArcadeActivity;
import com.module.game.room.arcade.GameArcadeAnimActivity;
import com.module.game.room.arcade.GameArcadeLightningActivity;
import com.module.game.room.arcade.GameArcadeOtherActivity;
import com.module.game.room.virtual.GameVirtualCoinActivity;
import com.module.pk.bean.BusInfo;
import com.module.pk.bean.CreatePkResult;
import com.module.pk.bean.PkBusListBean;
import com.module.pk.bean.PkCreateBaseInfo;
import com.module.pk.databinding.ActivityPkCreateBinding;
import com.module.pk.databinding.PopBusSelecterBinding;

import java.util.ArrayList;
import java.util.List;

public class PkCreateActivity extends BaseActivity implements Observer<Integer> {

    /**
     * Must be set in onCreate before init runs, because init and every click handler read views
     * through it.
     */
    private ActivityPkCreateBinding binding;
    private PkModel model;
    /**
     * Card tier 1 to 4, set by selectCard; it chooses the price range in buildPriceOptions and the
     * card wording in the dialogs.
     */
    private int selected_card = 1;
    /**
     * 1 for the coin-type button, 2 for the arcade-type button; it chooses which price list
     * buildPriceOptions filters and is sent in both the bus-list and create requests.
     */
    private int selected_type = 1;
    // 0表示不限 额度在maxJoin的index=0 以此类推
    private int selected_count = 2;
    /**
     * Price sent with the bus-list request; selectNum sets it to 10000 when no price option is
     * available.
     */
    private int selected_price = 2;
    /**
     * The currently highlighted count, price and machine row, kept so the next selection can reset
     * their background and text colour.
     */
    private TextView selected_countView, selected_numView, select_bus;

    /**
     * Values behind the visible count and price buttons, in button order, so a button's position
     * indexes straight into them.
     */
    private List<Integer> countIndex, priceIndex;
    private List<TextView> countList, numList;

    /**
     * Recreated on each tap of the machine selector; onBusSelected dismisses it after a row is
     * chosen.
     */
    private PopupWindow pop;
    /**
     * Root of the latest machine list; each setupBusPopup call replaces it.
     */
    private View contentView;
    private PopBusSelecterBinding busSelecterBinding;
    private PicTipDialog tipDialog;
    /**
     * Room from a result with code 10, kept until the user confirms the type-2 dialog.
     */
    private RoomInfo createRoom;
    private BusInfo selectedBus;
    /**
     * Filled by confirmCreate and read when the type-1 dialog is confirmed, so it holds the text
     * from the last confirm attempt.
     */
    private String password;

    public static void start(Context context) {
        Intent intent = new Intent(context, PkCreateActivity.class);
        context.startActivity(intent);
    }

    /**
     * The first count and price buttons start as the "previous selection", so the first
     * selectCount or selectNum has a view to reset. Loading is shown until onChanged receives the
     * base-info state.
     */
    private void init() {
        selected_countView = binding.pkCount2;
        selected_numView = binding.pkNum2;
        showLoading(getString(R.string.loading1));
        model.loadBaseInfo();
        // Order in these lists must match the positions passed by onPKCreateClick and the order of
        // maxJoin and priceIndex.
        countList = new ArrayList<>();
        countList.add(binding.pkCount2);
        countList.add(binding.pkCount3);
        countList.add(binding.pkCount4);
        countList.add(binding.pkCount5);
        countList.add(binding.pkCount6);
        countList.add(binding.pkCount8);
        countList.add(binding.pkCount10);
        countList.add(binding.pkCount15);
        countList.add(binding.pkCount20);
        countList.add(binding.pkCountX);
        numList = new ArrayList<>();
        numList.add(binding.pkNum2);
        numList.add(binding.pkNum5);
        numList.add(binding.pkNum10);
        numList.add(binding.pkNum20);
        numList.add(binding.pkNum50);
        numList.add(binding.pkNum100);
        numList.add(binding.pkNum200);
    }

    /**
     * Card tiers 1–3 map to their own names, and any other value uses the fourth name. The message
     * goes into a type-3 dialog, whose button opens the recharge route.
     */
    private void showRefillTip() {
        String card;
        if (selected_card == 1) card = getString(R.string.pk_txt_card1);
        else if (selected_card == 2) card = getString(R.string.pk_txt_card2);
        else if (selected_card == 3) card = getString(R.string.pk_txt_card3);
        else card = getString(R.string.pk_txt_card4);
        String msg = getString(R.string.pk_dialog_tips1) + card + getString(R.string.pk_dialog_tips2);
        showTipDialog(3, msg);
    }

    /**
     * One dialog instance is created lazily and reused. Each call passes a new listener that
     * captures type, so the button acts on the latest request.
     */
    private void showTipDialog(int type, String msg) {
        if (tipDialog == null) {
            tipDialog = new PicTipDialog(this);
        }
        // Any type other than 1–3 keeps this default label, and clicking then only dismisses the
        // dialog.
        String content = getString(R.string.pk_sure_btn1);
        if (type == 1) {
            content = getString(R.string.pk_sure_btn2);
        } else if (type == 2) {
            content = getString(R.string.pk_sure_btn3);
        } else if (type == 3) {
            content = getString(R.string.pk_sure_btn4);
        }
        tipDialog.showWithButtons(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    showLoading(getString(R.string.loading1));
                    // selectNum clears selectedBus while a new list loads, so confirming in that
                    // window sends no create request.
                    if (selectedBus != null)
                        model.createPk(selectedBus.busId, selected_card, selected_type,
                                selected_count, password);
                } else if (type == 2) {
                    if (createRoom != null) {
                        routeToRoom(createRoom);
                    }
                } else if (type == 3) {
                    ARouter.getInstance().build("/user/recharge/daily")
                            .withInt("code", 0)
                            .navigation();
                }
                // Runs after every branch, so the dialog closes whatever the type.
                tipDialog.dismiss();
            }
        }, msg, null, null, content, null, R.mipmap.pic_q2, true);
    }

    /**
     * With launch type 0, the game type picks the screen. Type 0 and type 1 have their own
     * screens. From 2 up, types 11, 17, 13–15 and 16 are picked out, and every other value (for
     * example 5 or 12) falls to GameArcadeActivity. A negative game type or a launch type other
     * than 0 or 1 opens nothing, yet the activity still finishes.
     */
    private void routeToRoom(RoomInfo room) {
        if (room.getLaunchType() == 0) {
            // 普通游戏
            if (room.getGameType() == 0) GameDollActivity.launch(this, room);
            else if (room.getGameType() == 1) GameCoinActivity.startGameCoinActivity(this, room);
            else if (room.getGameType() >= 2) {
                if (room.getGameType() == 11) {
                    GameVirtualCoinActivity.start(this, room);
                } else if (room.getGameType() == 17) {
                    GameArcadeLightningActivity.launchArcade(this, room);
                } else if (room.getGameType() == 13 || room.getGameType() == 14 || room.getGameType() == 15) {
                    GameArcadeOtherActivity.startGameActivity(this, room);
                } else if (room.getGameType() == 16) {
                    GameArcadeAnimActivity.launch(this, room);
                } else {
                    GameArcadeActivity.start(this, room);
                }
            }
        } else if (room.getLaunchType() == 1) {
            //H5游戏
            WebBridgeActivity.startH5Game(this, room);

        }
        finish();
    }

    /**
     * Every state first hides the loading indicator shown by the call that started the request.
     */
    @Override
    public void onChanged(Integer integer) {
        hideLoading();
        if (integer == PkModel.STATE_BUS_LIST) {
            loadBusList();
        } else if (integer == PkModel.STATE_BASE_INFO) {
            refreshCountViews();
        } else if (integer == PkModel.STATE_CREATE) {
            handleCreateResult();
        }
    }

    /**
     * Code 20 is not toasted. With state false it shows the refill tip. Code 10 stores the
     * returned room and offers a type-2 dialog whatever the state flag. Any other code with state
     * true launches dollBus directly. Any other code with state false ends after the toast.
     */
    private void handleCreateResult() {
        CreatePkResult result = model.getCreateResult();
        if (result == null) return;
        if (result.getResult() != 20) { // 20特殊处理不Toast
            ToastUtil.show(PkCreateActivity.this, result.getMsg());
        }
        if (result.isState()) {
            if (result.getResult() == 10) {
                createRoom = result.data;
                showTipDialog(2, result.getMsg());
            } else {
                routeToRoom(result.dollBus);
            }
        } else {
            if (result.getResult() == 20) {
                showRefillTip();
            } else if (result.getResult() == 10) {
                createRoom = result.data;
                showTipDialog(2, result.getMsg());
            }
        }
    }

    /**
     * The first machine becomes the selection and its label fills the selector. An empty or
     * missing list leaves selectedBus null, which selectNum has already set, so setupBusPopup
     * shows the no-machine text.
     */
    private void loadBusList() {
        PkBusListBean busList = model.getBusList();
        if (busList == null) return;
        if (busList.list != null && busList.list.size() > 0) {
            selectedBus = busList.list.get(0);
            binding.pkSelect.setText(busLabel(selectedBus));
        }
        setupBusPopup(busList.list);
    }

    /**
     * Rows are 48dp high and added to the current popup container. The click handler captures both
     * the bean and the row, so selecting updates the highlight and the selector label together.
     */
    private TextView addBusItem(BusInfo busInfo) {
        TextView selectAddr = new TextView(PkCreateActivity.this);
        selectAddr.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(PkCreateActivity.this, 48)));
        selectAddr.setGravity(Gravity.CENTER);
        selectAddr.setTextSize(14);
        selectAddr.setTextColor(getResources().getColor(R.color.black));
        selectAddr.setText(busLabel(busInfo));
        selectAddr.setOnClickListener(v -> {
            onBusSelected(busInfo, selectAddr, v);
        });
        busSelecterBinding.tvContainer.addView(selectAddr);
        return selectAddr;
    }

    private String busLabel(BusInfo bus) {
        String label;
        // Types 1 and 11 use one machine prefix and every other type uses the other. The label is
        // prefix, busId, nickName and price separated by spaces, then a suffix.
        if (bus.type == 1 || bus.type == 11) {
            label = getString(R.string.pk_coins_mach) + bus.busId + " " + bus.nickName + " " + bus.price + getString(R.string.pk_cast_times);
        } else {
            label = getString(R.string.pk_arcde_mach) + bus.busId + " " + bus.nickName + " " + bus.price + getString(R.string.pk_cast_times);
        }
        return label;
    }

    private void onBusSelected(BusInfo item, TextView selectAddr, View v) {
        selectedBus = item;
        // Only the previous row is cleared, so exactly one row stays highlighted. A repeat tap on
        // the same row keeps its highlight.
        selectAddr.setBackgroundColor(Color.parseColor("#f3f3f3"));
        if (select_bus != null && select_bus != selectAddr) {
            select_bus.setBackgroundColor(Color.parseColor("#00000000"));
        }
        binding.pkSelect.setText(busLabel(item));
        select_bus = selectAddr;
        pop.dismiss();
    }

    private void setupBusPopup(List<BusInfo> list) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // A fresh binding is inflated on every list load, so rows from an earlier list are never
        // reused. showBusPopup must be called after this to display the new content.
        busSelecterBinding = DataBindingUtil.inflate(inflater, R.layout.pop_bus_selecter, (ViewGroup) binding.getRoot(), false);
        contentView = busSelecterBinding.getRoot();
        if (list == null || list.size() <= 0) {
            binding.pkSelect.setText(getString(R.string.pk_txt_tips_not_mach));
            busSelecterBinding.tvContainer.removeAllViews();
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            BusInfo item = list.get(i);
            TextView selectAddr = addBusItem(item);
            // Matches loadBusList, which selects list item 0, so the highlighted row and
            // selectedBus agree.
            if (i == 0) {
                selectAddr.setBackgroundColor(Color.parseColor("#f3f3f3"));
                select_bus = selectAddr;
            }
        }
    }

    /**
     * Rebuilds priceIndex, then shows one price button per entry and hides the rest. For example,
     * priceIndex [5, 10, 20] shows the first three buttons as 5, 10 and 20 and hides the other
     * four. Selecting the first one triggers a new machine-list request.
     */
    private void refreshAllViews() {
        PkCreateBaseInfo baseInfo = model.getBaseInfo();
        if (baseInfo == null) return;
        binding.pkCard1.setText("初级卡\nx" + baseInfo.initial);
        binding.pkCard2.setText("中级卡\nx" + baseInfo.middle);
        binding.pkCard3.setText("高级卡\nx" + baseInfo.senior);
        binding.pkCard4.setText("超级卡\nx" + baseInfo.highest);
        buildPriceOptions(baseInfo);
        int count = 0;
        for (int i = 0; i < numList.size(); i++) {
            TextView item = numList.get(i);
            item.setVisibility(count < priceIndex.size() ? View.VISIBLE : View.GONE);
            if (count < priceIndex.size()) {
                item.setText(priceIndex.get(count) + "");
                // Selects only the first visible price. When priceIndex is empty this branch never
                // runs, and buildPriceOptions has already made the no-price request.
                if (count == 0) {
                    selectNum(item, 0);
                }
                count++;
            }
        }
    }

    /**
     * Keeps the prices of the chosen type that lie inside the card's inclusive range [min, max].
     * For example, pushPrice [2, 5, 10, 20, 50] with range [5, 20] gives [5, 10, 20]. The range
     * lists are read as pairs, element 0 and element 1.
     */
    private void buildPriceOptions(PkCreateBaseInfo baseInfo) {
        priceIndex = new ArrayList<>();
        int limitMin = 0, limitMax = 0;
        List<Integer> price;
        if (selected_type == 1) {
            // 费用 金币
            price = baseInfo.pushPrice;
        } else {
            price = baseInfo.gamePrice;
        }
        // Returning here leaves priceIndex empty and sends no bus-list request, so every price
        // button is hidden and the last bus list stays.
        if (baseInfo.initialPrice == null) return;
        if (selected_card == 1) {
            // 初级卡
            limitMin = baseInfo.initialPrice.get(0);
            limitMax = baseInfo.initialPrice.get(1);
        } else if (selected_card == 2) {
            // 中级卡
            if (baseInfo.middlePrice != null) {
                limitMin = baseInfo.middlePrice.get(0);
                limitMax = baseInfo.middlePrice.get(1);
            }
        } else if (selected_card == 3) {
            // 高级卡
            if (baseInfo.seniorPrice != null) {
                limitMin = baseInfo.seniorPrice.get(0);
                limitMax = baseInfo.seniorPrice.get(1);
            }
        } else {
            // 超级卡
            if (baseInfo.highestPrice != null) {
                limitMin = baseInfo.highestPrice.get(0);
                limitMax = baseInfo.highestPrice.get(1);
            }
        }
        if (price != null) {
            for (int i = 0; i < price.size(); i++) {
                int tmp = price.get(i);
                if (tmp >= limitMin && tmp <= limitMax) {
                    priceIndex.add(price.get(i));
                }
            }
        }
        // When no price fits, selectNum gets index -1, which sets price 10000 and still requests
        // machines.
        if (priceIndex.size() == 0) {
            // 返回不限
            selectNum(null, -1);
        }
    }

    /**
     * maxJoin lines up with countList by position. Extra buttons are hidden, and a value of 0 is
     * shown with the unlimited text. For example, [2, 4, 0] shows "2", "4" and the unlimited label
     * on the first three buttons. Prices are always rebuilt afterwards, even when maxJoin is
     * missing.
     */
    private void refreshCountViews() {
        PkCreateBaseInfo baseInfo = model.getBaseInfo();
        if (baseInfo == null) return;
        if (baseInfo.maxJoin != null) {
            countIndex = baseInfo.maxJoin;
            for (int i = 0; i < countList.size(); i++) {
                TextView item = countList.get(i);
                item.setVisibility(i < baseInfo.maxJoin.size() ? View.VISIBLE : View.GONE);
                if (i < baseInfo.maxJoin.size()) {
                    if (baseInfo.maxJoin.get(i) == 0) {
                        item.setText(getString(R.string.pk_item_max));
                    } else {
                        item.setText(String.valueOf("" + baseInfo.maxJoin.get(i)));
                    }
                }
            }
        }
        refreshAllViews();
    }

    /**
     * A new window is built on each tap, as wide as the selector. Its y position is the selector's
     * top minus the popup height. With the top at 1500px and a 600px popup, the popup opens at
     * 900, so its bottom edge meets the selector.
     */
    private void showBusPopup() {
        pop = new PopupWindow(contentView, binding.pkSelect.getWidth(), DensityUtil.dp2px(PkCreateActivity.this, 200));
        pop.setOutsideTouchable(false);
        pop.setFocusable(true);
        int[] location = new int[2];
        binding.pkSelect.getLocationOnScreen(location);
        pop.showAtLocation(binding.pkSelect
                , Gravity.NO_GRAVITY
                , location[0]
                , location[1] - pop.getHeight());
    }

    /**
     * A password may be empty, but if given it needs at least 4 characters. Shorter input toasts
     * and stops before any dialog. A machine must be selected. The confirmation text lists card,
     * type, player count (0 shown as unlimited) and price, and its type-1 button sends the create
     * request.
     */
    private void confirmCreate() {
        password = "";
        String pwStr = binding.gamePkPw.getEditableText().toString();
        if (!TextUtils.isEmpty(pwStr)) {
            if (pwStr.length() < 4) {
                ToastUtil.show(getString(R.string.pk_input_password));
                return;
            }
        }
        password = pwStr;
        if (selectedBus == null) {
            ToastUtil.show("请选择机器");
            return;
        }
        String msg;
        String type, card;
        if (selected_type == 1) {
            type = getString(R.string.pk_bus_type_coin);
        } else {
            type = getString(R.string.pk_bus_type_arcde);
        }
        if (selected_card == 1) {
            card = getString(R.string.pk_card_type1);
        } else if (selected_card == 2) {
            card = getString(R.string.pk_card_type2);
        } else if (selected_card == 3) {
            card = getString(R.string.pk_card_type3);
        } else {
            card = getString(R.string.pk_card_type4);
        }
        msg = getString(R.string.pk_dialog_create_tips1) + card +
                "，" + type + getString(R.string.pk_dialog_create_tips2) +
                (selected_count == 0 ? getString(R.string.pk_item_max) : selected_count + "") +
                getString(R.string.pk_dialog_create_tips3) + selected_price;
        showTipDialog(1, msg);
    }

    /**
     * index is the button's position in countList, and it maps to the same position in maxJoin.
     * The guard ignores taps before base info arrives.
     */
    private void selectCount(View v, int index) {
        if (countIndex == null) return;
        TextView item = (TextView) v;
        selected_countView.setBackgroundResource(R.drawable.shape_pk_create_item_bg_n);
        v.setBackgroundResource(R.drawable.shape_pk_create_item_bg_p);
        selected_countView.setTextColor(Color.parseColor("#333333"));
        item.setTextColor(Color.parseColor("#ffffff"));
        selected_countView = item;
        selected_count = countIndex.get(index);
    }

    /**
     * A null view with index -1 means no price fits. The old highlight is kept and price 10000 is
     * used. Any price change clears the current machine and reloads the list, so a create can only
     * use a machine matching the new price.
     */
    private void selectNum(View v, int index) {
        TextView item = (TextView) v;
        if (v != null) {
            selected_numView.setBackgroundResource(R.drawable.shape_pk_create_item_bg_n);
            v.setBackgroundResource(R.drawable.shape_pk_create_item_bg_p);
            selected_numView.setTextColor(Color.parseColor("#333333"));
            item.setTextColor(Color.parseColor("#ffffff"));
            selected_numView = item;
        }
        selected_price = index == -1 ? 10000 : priceIndex.get(index);
        showLoading(getString(R.string.loading1));
        selectedBus = null;
        model.requestBusList(selected_type, 0, selected_price);
    }

    /**
     * A tap on the current type does nothing. Otherwise the price options are rebuilt for the
     * other price list, and the first price is selected again, which reloads machines.
     */
    private void selectRoomType(int resId, int type) {
        if (selected_type == type) return;
        binding.pkTypeCoin.setBackgroundResource(type == 1 ? R.drawable.shape_pk_create_item_bg_p : R.drawable.shape_pk_create_item_bg_n);
        binding.pkTypeArcade.setBackgroundResource(type == 2 ? R.drawable.shape_pk_create_item_bg_p : R.drawable.shape_pk_create_item_bg_n);

        binding.pkTypeCoin.setTextColor(Color.parseColor(type == 1 ? "#ffffff" : "#333333"));
        binding.pkTypeArcade.setTextColor(Color.parseColor(type == 2 ? "#ffffff" : "#333333"));

        selected_type = type;
        // 费用可能会跟着变化而全部清空 所以调用刷新
        refreshAllViews();
    }

    /**
     * Same pattern as selectRoomType. A new tier changes the allowed price range, so prices are
     * rebuilt and machines are reloaded.
     */
    private void selectCard(int resId, int type) {
        if (selected_card == type) return;
        binding.pkCard1.setBackgroundResource(type == 1 ? R.drawable.shape_pk_create_item_bg_p : R.drawable.shape_pk_create_item_bg_n);
        binding.pkCard2.setBackgroundResource(type == 2 ? R.drawable.shape_pk_create_item_bg_p : R.drawable.shape_pk_create_item_bg_n);
        binding.pkCard3.setBackgroundResource(type == 3 ? R.drawable.shape_pk_create_item_bg_p : R.drawable.shape_pk_create_item_bg_n);
        binding.pkCard4.setBackgroundResource(type == 4 ? R.drawable.shape_pk_create_item_bg_p : R.drawable.shape_pk_create_item_bg_n);

        binding.pkCard1.setTextColor(Color.parseColor(type == 1 ? "#ffffff" : "#333333"));
        binding.pkCard2.setTextColor(Color.parseColor(type == 2 ? "#ffffff" : "#333333"));
        binding.pkCard3.setTextColor(Color.parseColor(type == 3 ? "#ffffff" : "#333333"));
        binding.pkCard4.setTextColor(Color.parseColor(type == 4 ? "#ffffff" : "#333333"));
        selected_card = type;
        // 费用可能会跟着变化而全部清空 所以调用刷新
        refreshAllViews();
    }

    /**
     * Dispatches clicks by view id. The index passed to selectCount and selectNum is the tapped
     * button's position in countList or numList.
     */
    public void onPKCreateClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.pk_card1) {
            selectCard(id, 1);
        } else if (id == R.id.pk_card2) {
            selectCard(id, 2);
        } else if (id == R.id.pk_card3) {
            selectCard(id, 3);
        } else if (id == R.id.pk_card4) {
            selectCard(id, 4);
        } else if (id == R.id.pk_count2) {
            selectCount(view, 0);
        } else if (id == R.id.pk_count3) {
            selectCount(view, 1);
        } else if (id == R.id.pk_count4) {
            selectCount(view, 2);
        } else if (id == R.id.pk_count5) {
            selectCount(view, 3);
        } else if (id == R.id.pk_count6) {
            selectCount(view, 4);
        } else if (id == R.id.pk_count8) {
            selectCount(view, 5);
        } else if (id == R.id.pk_count10) {
            selectCount(view, 6);
        } else if (id == R.id.pk_count15) {
            selectCount(view, 7);
        } else if (id == R.id.pk_count20) {
            selectCount(view, 8);
        } else if (id == R.id.pk_countX) {
            selectCount(view, 9);
        } else if (id == R.id.pk_type_coin) {
            selectRoomType(id, 1);
        } else if (id == R.id.pk_type_arcade) {
            selectRoomType(id, 2);
        } else if (id == R.id.pk_num2) {
            selectNum(view, 0);
        } else if (id == R.id.pk_num5) {
            selectNum(view, 1);
        } else if (id == R.id.pk_num10) {
            selectNum(view, 2);
        } else if (id == R.id.pk_num20) {
            selectNum(view, 3);
        } else if (id == R.id.pk_num50) {
            selectNum(view, 4);
        } else if (id == R.id.pk_num100) {
            selectNum(view, 5);
        } else if (id == R.id.pk_num200) {
            selectNum(view, 6);
        } else if (id == R.id.pk_select) {
            showBusPopup();
        } else if (id == R.id.pk_create_done) {
            confirmCreate();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarTransparent(this, true);
        // The binding and the model are set up before init, because init reads views and calls
        // loadBaseInfo. The observer is registered first, so the base-info state reaches
        // onChanged.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pk_create);
        model = ViewModelUtils.getViewModel(this, PkModel.class);
        model.observeState(this, this);
        init();
    }
}
