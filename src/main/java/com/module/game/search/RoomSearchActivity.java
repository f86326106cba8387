/*
 * Searches for a single room by numeric id and shows the result in a one-item grid. OnSearchClick
 * parses the typed id and asks GameModel to load it. GameModel then reports an integer event code
 * to onChanged, which reads the loaded QueryRoomInfoBean. onChanged either hands a one-element
 * list to GameItemAdapter or shows a toast. The binding must exist before init configures the
 * list, and the adapter must exist before any event arrives.
 */
package com.module.game.search;

import app.wx.model.RoomInfo;
import app.viewmodel.ViewModelUtils;
import app.util.DensityUtil;
import app.util.ToastUtil;
import app.ui.style.UiStyleConfig;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.module.common.base.BaseActivity;
import com.module.common.recycleview.GridItemDecoration2;
import com.module.game.GameModel;
import com.module.game.R;
import com.module.game.bean.QueryRoomInfoBean;
import com.module.game.databinding.GameActivityRoomSearchBinding;
import com.module.game.room.item.GameItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class RoomSearchActivity extends BaseActivity implements Observer<Integer> {
    private GameActivityRoomSearchBinding binding;
    private GameModel gameModel;
    private GameItemAdapter adapter;

    private void init() {
        // The grid column count and the decoration's span both come from UiStyleConfig.styleLevel,
        // so the spacing lines up with the columns.
        binding.gameTabList.setLayoutManager(new GridLayoutManager(this, UiStyleConfig.styleLevel));
        adapter = new GameItemAdapter();
        adapter.setHasStableIds(true);
        // The 10 dp spacing is converted to pixels for the current screen density.
        binding.gameTabList.addItemDecoration(new GridItemDecoration2(DensityUtil.dp2px(this, 10), UiStyleConfig.styleLevel));
        binding.gameTabList.setItemAnimator(new DefaultItemAnimator());
        binding.gameTabList.setAdapter(adapter);
        binding.gameTabList.setHasFixedSize(true);

    }

    public static void start(Context context) {
        Intent intent = new Intent(context, RoomSearchActivity.class);
        context.startActivity(intent);
    }


    /**
     * Handles both the back and search buttons by view id; any other id does nothing.
     */
    public void OnSearchClick(View view) {
        int id = view.getId();
        if (id == R.id.search_back) {
            finish();
        } else if (id == R.id.btn_search) {
            // An empty field sends no request.
            if (binding.searchInput.getEditableText().length() > 0) {
                int roomId = Integer.parseInt(binding.searchInput.getEditableText().toString());
                gameModel.loadRoomInfo(roomId);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated first because init and the click handler read views from this
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.game_activity_room_search);
        gameModel = ViewModelUtils.getViewModelFromActivity(this, GameModel.class);
        gameModel.observe(this, this);
        init();
    }

    @Override
    public void onChanged(Integer integer) {
        // Only EVENT_ROOM is handled here; every other code is ignored.
        if (integer == GameModel.EVENT_ROOM) {
            QueryRoomInfoBean roomInfo = gameModel.getRoomInfo();
            if (roomInfo == null)
                return;
            // A failed query and a successful one without room info both end in the same toast,
            // and nothing is passed to the adapter in either case.
            if (roomInfo.isState()) {
                if (roomInfo.info != null) {
                    // The single result is wrapped in a list because the adapter is fed lists.
                    List<RoomInfo> roomInfoList = new ArrayList<>();
                    roomInfoList.add(roomInfo.info);
                    adapter.setDollList(roomInfoList);
                } else
                    ToastUtil.show("暂无数据");

            } else {
                ToastUtil.show("暂无数据");
            }
        }
    }
}
