/*
 * Shows one topic card with a join button and opens the topic page when the card is tapped. bind
 * stores the HomeTopicBean in topic, and the button handler changes that same bean in place: it
 * flips hasFollow, redraws the button, tells DynamicModel, then adjusts the member count and the
 * user's topic count. Button text and background come from the same hasFollow == 1 test in bind
 * and in the handler, so both stay in step.
 */
package com.comm.dynamic.item;

import com.alibaba.android.arouter.launcher.ARouter;
import app.core.common.image.ImageLoader;
import app.viewmodel.ViewModelUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.dynamic.DynamicModel;
import com.comm.dynamic.R;
import com.comm.dynamic.bean.HomeTopicBean;
import com.comm.dynamic.databinding.GameItemHomeTopicBinding;
import com.module.common.recycleview.BaseViewHolder;
import com.module.common.user.SocialUserData;
import com.module.common.user.UserInfoManager;

public class HomeTopicItemHolder extends BaseViewHolder<GameItemHomeTopicBinding> {

    private HomeTopicBean topic;
    private DynamicModel mModel;
    public HomeTopicItemHolder(ViewDataBinding dataBinding) {
        super(dataBinding);
        mModel =  ViewModelUtils.getViewModel(dataBinding.getRoot().getContext(),DynamicModel.class);
            getBinding().homeTopicBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (topic != null){ //点击按钮时，修改当前按钮状态
                        // Flips between 1 and 0; any other stored value becomes 1.
                        topic.hasFollow = topic.hasFollow == 1 ? 0 : 1;
                        getBinding().homeTopicBtn.setText(HomeTopicItemHolder.this.topic.hasFollow == 1 ? "已加入" : "立即加入");
                        getBinding().homeTopicBtn.setBackgroundResource(HomeTopicItemHolder.this.topic.hasFollow == 1 ? R.drawable.ui_shape_game_home_topic_btn_n : R.drawable.ui_shape_home_topic_btn_bg);
                        // The new state is sent, so the call asks to join when hasFollow is now 1
                        // and to leave when it is 0.
                        mModel.followTopic(topic.hasFollow,topic.topicId); //调用关注接口
                        // topic.num is updated with each toggle, so the text follows the current
                        // count. For example, num 20 shows "21人" after joining and
                        // "20人" again after leaving.
                        topic.num += topic.hasFollow == 1 ? 1 : -1;
                        getBinding().homeTopicNum.setText(topic.num + "人");
                        SocialUserData userData = UserInfoManager.getInstance().getSocialUserData();
                        if (userData != null){
                            // Moves by the same step as topic.num and is skipped when user data is
                            // not loaded.
                            userData.topicConcernNum += topic.hasFollow == 1 ? 1 : -1;
                        }
                    }
                }
            });
        getBinding().getRoot().setOnClickListener(this::openTopicPage);
    }

    /**
     * Reads topic directly, so bind must have run before a tap; the topic id and name go to the
     * topic route.
     */
    private void openTopicPage(View view) {
        ARouter.getInstance()
                .build("/dynamic/topic")
                .withInt("type",1)
                .withInt("targetId",topic.topicId)
                .withString("title",topic.name)
                .navigation();
    }

    public static HomeTopicItemHolder create(ViewGroup parent) {
        GameItemHomeTopicBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.game_item_home_topic, parent, false);
        return new HomeTopicItemHolder(binding);
    }

    public void bind(HomeTopicBean homeTopicBean) {
        topic = homeTopicBean;
        ImageLoader.loadRounded(getBinding().homeTopicImg,homeTopicBean.image,10);
        getBinding().homeTopicName.setText(homeTopicBean.name);
        getBinding().homeTopicBtn.setText(homeTopicBean.hasFollow == 1 ? "已加入" : "立即加入");
        getBinding().homeTopicBtn.setBackgroundResource(homeTopicBean.hasFollow == 1 ? R.drawable.ui_shape_game_home_topic_btn_n : R.drawable.ui_shape_home_topic_btn_bg);
        // Shows the stored count with a suffix; the button handler rewrites this text after each
        // toggle.
        getBinding().homeTopicNum.setText(topic.num + "人");
    }
}
