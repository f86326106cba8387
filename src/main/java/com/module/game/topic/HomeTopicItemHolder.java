/*
 * Binds one topic card in a list and lets the user follow or unfollow it in place. bind stores the
 * HomeTopicBean and draws its image, name, follow button and member count. The follow button's
 * listener then edits that same bean, redraws the button and count, and reports the new state to
 * GameModel. Tapping elsewhere on the card routes to the topic screen with the bean's id and name.
 * Both listeners read topicBean at click time, so they act on whichever topic was bound last.
 */
package com.module.game.topic;

import app.core.common.image.ImageLoader;
import app.viewmodel.ViewModelUtils;
import com.alibaba.android.arouter.launcher.ARouter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.dynamic.bean.HomeTopicBean;
import com.module.common.recycleview.BaseViewHolder;
import com.module.game.GameModel;
import com.module.game.R;
import com.module.ui.databinding.UiItemGameHomeTopicBinding;

public class HomeTopicItemHolder extends BaseViewHolder<UiItemGameHomeTopicBinding> {
    public static HomeTopicItemHolder create(ViewGroup parent) {
        UiItemGameHomeTopicBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.ui_item_game_home_topic, parent, false);
        return new HomeTopicItemHolder(binding);
    }

    private String[] colors = new String[]{"#FFF4F5", "#F7F6FE", "#FFFCEC", "#EEFAFF"};
    private HomeTopicBean topicBean;
    private GameModel gameModel;

    public HomeTopicItemHolder(ViewDataBinding binding) {
        super(binding);
        // GameModel is looked up from the view's context, so the holder uses the model of the
        // screen hosting the list.
        gameModel = ViewModelUtils.getViewModel(binding.getRoot().getContext(), GameModel.class);
        getBinding().homeTopicBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topicBean != null) {
                    // Flips between 1 and 0; for example hasFollow 0 with num 10 becomes hasFollow
                    // 1 with num 11, and a second tap restores 0 and 10.
                    topicBean.hasFollow = topicBean.hasFollow == 1 ? 0 : 1;
                    getBinding().homeTopicBtn.setBackgroundResource(topicBean.hasFollow == 1 ? R.drawable.ui_shape_home_topic_btn_bg_n : R.drawable.ui_shape_home_topic_btn_bg);
                    // The request is sent after the local toggle, so it carries the new follow
                    // state rather than the old one.
                    gameModel.followTopic(topicBean.hasFollow, topicBean.topicId);
                    topicBean.num += topicBean.hasFollow == 1 ? 1 : -1;

                    getBinding().homePeopleNum.setText(topicBean.num + "人");
                }
            }
        });
        getBinding().getRoot().setOnClickListener(this::openTopic);
    }

    private void openTopic(View view) {
        ARouter.getInstance()
                .build("/dynamic/topic")
                .withInt("type", 1)
                .withInt("targetId", topicBean.topicId)
                .withString("title", topicBean.name)
                .navigation();
    }

    public void bind(HomeTopicBean topic, int position) {
        this.topicBean = topic;
        ImageLoader.load(getBinding().homeTopicImg, topic.image, 0);
        getBinding().homeTopicName.setText(topic.name);
        // Follow state 1 picks the _n background and every other value the plain one, matching the
        // click handler.
        getBinding().homeTopicBtn.setBackgroundResource(topic.hasFollow == 1 ? R.drawable.ui_shape_home_topic_btn_bg_n : R.drawable.ui_shape_home_topic_btn_bg);
        getBinding().homePeopleNum.setText(topicBean.num + "人");
    }
}
