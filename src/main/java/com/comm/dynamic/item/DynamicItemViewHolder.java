/*
 * Renders one feed post in a RecyclerView row and turns taps on it into calls on DynamicModel.
 * bind copies a DynamicItemBean into the layout and keeps it in mItem, which every click path
 * later reads and changes in place, so bind must run before any tap is handled. The constructor
 * routes five views to handleClick, which dispatches by view id to the more-menu, the comment
 * screen or the like toggle. The more-menu is one reused dialog that shows either actions or
 * report reasons, chosen by the isReportMode flag, which is read once each time the menu is shown.
 */
package com.comm.dynamic.item;

import app.dialog.CommonTwoButtonDialog;
import app.core.common.image.ImageLoader;
import app.util.ToastUtil;
import app.viewmodel.ViewModelUtils;
import app.ui.dialog.RadioListDialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.comm.dynamic.DynamicModel;
import com.comm.dynamic.R;
import com.comm.dynamic.comment.DynamicCommentActivity;
import com.module.common.recycleview.BaseViewHolder;
import com.module.common.recycleview.GridItemDecoration;
import com.module.common.user.SocialUserData;
import com.module.common.user.UserInfoManager;
import com.module.ui.databinding.UiItemDynamicBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class DynamicItemViewHolder extends BaseViewHolder<UiItemDynamicBinding> {

    private DynamicItemBean mItem;
    /**
     * Created on the first menu request and reused afterwards, so its item listener is replaced on
     * every showMoreMenu call.
     */
    private RadioListDialog mMenuDialog;
    /**
     * Shows the post's pictures in the grid built in initPicList; bind replaces its list on each
     * call.
     */
    private PicAdapter mPicAdapter;
    private DynamicModel mModel;
    /**
     * When true, the next menu shows report reasons instead of actions, and a pick from it is sent
     * as a reason index; opening that menu resets it.
     */
    private boolean isReportMode = false; //是否是举报模式
    /**
     * Looks up DynamicModel from the root view's context, builds the picture grid once per holder,
     * then points the tappable views at handleClick.
     */
    public DynamicItemViewHolder(ViewDataBinding dataBinding) {
        super(dataBinding);
        mModel = ViewModelUtils.getViewModel(dataBinding.getRoot().getContext(),DynamicModel.class);
        initPicList(itemView.getContext());
        getBinding().dynamicOther.setOnClickListener(this::handleClick);
        getBinding().commentV.setOnClickListener(this::handleClick);
        getBinding().dynamicCommendNum.setOnClickListener(this::handleClick);
        getBinding().dynamicGoodNum.setOnClickListener(this::handleClick);
        getBinding().clickToUser.setOnClickListener(this::handleClick);
    }

    public static DynamicItemViewHolder create(ViewGroup parent) {
        UiItemDynamicBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.ui_item_dynamic, parent, false);
        return new DynamicItemViewHolder(binding);
    }

    private void initPicList(Context context) {
        // Three spans, so pictures fill rows of three; the adapter below is created once and
        // reused across binds.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        getBinding().dynamicPics.setLayoutManager(gridLayoutManager);
        getBinding().dynamicPics.setItemAnimator(new DefaultItemAnimator());
        getBinding().dynamicPics.addItemDecoration(new GridItemDecoration(10, 10, 3));
        mPicAdapter = new PicAdapter(false);
        getBinding().dynamicPics.setAdapter(mPicAdapter);
    }

    private void updateLikeIcon() {
        Context context = getBinding().getRoot().getContext();
        // The icon resource id comes from mItem.uiIsLikeImg, so this needs a bound item.
        Drawable drawable = context.getResources().getDrawable(mItem.uiIsLikeImg);
        // setCompoundDrawables draws a drawable only within bounds already set on it, so the
        // bounds are set to its minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置边界
        getBinding().dynamicGoodNum.setCompoundDrawables(drawable, null, null, null);//设置在左侧显示
    }

    public void bind(DynamicItemBean dynamicBean) {
        mItem = dynamicBean;
        ImageLoader.load(getBinding().headImg, dynamicBean.avatar, R.mipmap.pic_avatar_round);
        // TextUtils.isEmpty treats null and an empty string alike, so a post without text hides
        // the content view.
        getBinding().dynamicContentTv.setVisibility(TextUtils.isEmpty(dynamicBean.getContent()) ? View.GONE : View.VISIBLE);
        getBinding().dynamicContentTv.setText(dynamicBean.getContent());
        getBinding().nameTv.setText(dynamicBean.name);
        getBinding().dynamicCommendNum.setText(dynamicBean.uiCommentNum);
        getBinding().dynamicTime.setText(dynamicBean.uiCreateTime);
        getBinding().dynamicGoodNum.setText(mItem.uiLikeNum);
        getBinding().dynamicTopic.setText(mItem.topic);
        getBinding().dynamicTopic.setVisibility(TextUtils.isEmpty(mItem.topic) ? View.GONE : View.VISIBLE);
        updateLikeIcon();
        // When isComment is true both the comment count and the like count are hidden; otherwise
        // both show.
        getBinding().dynamicCommendNum.setVisibility(dynamicBean.isComment ? View.GONE : View.VISIBLE);
        getBinding().dynamicGoodNum.setVisibility(dynamicBean.isComment ? View.GONE : View.VISIBLE);

        // A missing picture list is replaced on the bean itself, so later reads of getPics and the
        // picture adapter get an empty list rather than null.
        if (dynamicBean.getPics() == null) {
            dynamicBean.setPics(new ArrayList<>());
        }

        mPicAdapter.setMediaList(dynamicBean.getPics());
        // A sex value of 1 shows the boy icon; any other value, including 0, shows the girl icon.
        getBinding().dynamicAgeImg.setImageResource(dynamicBean.sex == 1 ? R.mipmap.ui_icon_boy : R.mipmap.ui_icon_girl);

        dynamicBean.getUploadStatus();
    }

    /**
     * 删除
     */
    private void deleteItem() {
        // Reached only from the confirm listener of the dialog in handleClick.
        mItem.deleteItem();
    }

    /**
     * Dispatches by view id: the more button opens the menu, the comment area and comment count
     * open the comment screen with the item converted by switchToInfo, and the like count toggles
     * the like.
     */
    public void handleClick(View view) {
        int viewId = view.getId(); //获取单击事件ID
        if (viewId == R.id.dynamic_other) {
            showMoreMenu(view.getContext());
        } else if (viewId == R.id.dynamic_delete) {
            // The listener deletes and then dismisses, so deleting is reached only by pressing
            // that dialog button.
            CommonTwoButtonDialog dialog = new CommonTwoButtonDialog(view.getContext());
            dialog.showTwoButtons(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DynamicItemViewHolder.this.deleteItem(); //点击确定删除
                    dialog.dismiss(); //关闭弹窗
                }
            }, "确定删除这条动态吗？", null, "取消", "确定", null);
        } else if (viewId == R.id.comment_v || viewId == R.id.dynamic_commend_num) {
            DynamicCommentActivity.start(view.getContext(), mItem.switchToInfo());
        } else if (viewId == R.id.dynamic_good_num) {
            toggleLike();
        }
    }
    /**
     * 关注
     */
    private void updateFollow(int hasFollow) {
        // hasFollow是1表示点击关注，是2表示点击拉黑
        mModel.followUser(hasFollow, mItem.uid);
        // The toast is picked from the new value and the old mItem.hasFollow: 1 gives the follow
        // text, 0 after a followed state gives the unfollow text, and anything else, such as 2,
        // gives the block text.
        String tmp = hasFollow == 1 ? "关注成功" : "拉黑成功";
        if (hasFollow == 0 && mItem.hasFollow == 1) {
            tmp = "取消关注成功";
        }
        ToastUtil.show(tmp);
        SocialUserData userData = UserInfoManager.getInstance().getSocialUserData();
        if (userData != null) {
            // Adds 1 for a follow and subtracts 1 only when a followed author is unfollowed or
            // blocked. A null user data skips the count.
            userData.userConcernNum += hasFollow == 1 ? 1 : mItem.hasFollow == 1 ? -1 : 0;
        }
        // Stored last because the toast and count above must read the previous state; for example
        // old 1 and new 0 shows the unfollow text, subtracts 1, then saves 0.
        mItem.hasFollow = hasFollow;
    }
    /**
     * 喜欢
     */
    private void toggleLike() {
        // The text and icon are reread from mItem after setAgree, so they show whatever setAgree
        // leaves in uiLikeNum and uiIsLikeImg.
        mItem.setAgree(!mItem.agree);
        getBinding().dynamicGoodNum.setText(mItem.uiLikeNum);
        updateLikeIcon();
        // Sends 1 when the post is now liked and 0 when not; the menu's delete path sends 2
        // through the same method.
        mModel.operateDynamic(mItem.agree ? 1 : 0, mItem.id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the last bound bean from the default EventBus.
        EventBus.getDefault().unregister(mItem);
    }

    public void showMoreMenu(final Context context) {
        if (mMenuDialog == null) {
            mMenuDialog = new RadioListDialog(context);
        }
        // The flag is copied and cleared before the listener is built, so this listener handles
        // the menu it opens with, and the next showing lists actions unless index 2 sets the flag
        // again.
        final boolean reportMode = isReportMode;
        isReportMode = false;
        mMenuDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (reportMode) { // 是否是举报状态
                    isReportMode = false; //恢复到默认状态
                    // The tapped position, 0 to 5 in the reason list below, is passed as the
                    // report index.
                    mModel.reportDynamic(mItem.id, position); //调用举报方法
                } else {
                    switch (position) {
                        case 0:
                            // With hasFollow 1 the label reads unfollow and this sends 0; with any
                            // other value it sends 1.
                            updateFollow(DynamicItemViewHolder.this.mItem.hasFollow == 1 ? 0 : 1); //更改关注状态
                            break;
                        case 1:

                            // Index 1 runs these steps whatever its label; uploadStatus 4 is the
                            // value DynamicListAdapter.removeItem requires before it drops a row,
                            // and the bean is posted so subscribers receive the change.
                            mModel.operateDynamic(2, mItem.id); //调用删除方法
                            mItem.uploadStatus = 4; //标记为删除
                            EventBus.getDefault().post(mItem); //同步数据
                            // The post count drops only when the signed-in user owns the post and
                            // user data is loaded.
                            if (mItem.uid == UserInfoManager.getInstance().getUid()){ //本人删除
                                SocialUserData userData = UserInfoManager.getInstance().getSocialUserData();
                                if (userData != null){
                                    userData.timelineNum--;
                                }
                            }
                            break;
                        case 2:
                            isReportMode = true; //更改举报状态
                            // The menu reopens 400 ms later, after the dismiss below has run, with
                            // the flag set so it lists reasons.
                            DynamicItemViewHolder.this.getBinding().getRoot().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    DynamicItemViewHolder.this.showMoreMenu(getBinding().getRoot().getContext()); //重新显示菜单，展示举报选项
                                }
                            }, 400);
                            break;
                        case 3:
                            // Blocking passes 2, so the follow count changes only if the author
                            // was followed.
                            DynamicItemViewHolder.this.updateFollow(2); //拉黑
                            break;
                    }
                }
                // Dismissed after every pick, including index 2, whose delayed reopen comes after
                // this.
                mMenuDialog.dismiss(); //关闭弹窗
            }
        });
        String[] menus;
        if (reportMode) {
            menus = new String[]{"内容质量差","内容不实","抄袭他人作品","低俗色情","权益问题","其他问题"};
        } else {
            // Order must match the switch above: follow or unfollow, delete for the owner or the
            // other label for others, report, then block.
            menus = new String[]{mItem.hasFollow == 1 ? "取消关注" : "关注",UserInfoManager.getInstance().getUid() == mItem.uid ? "删除" : "不喜欢","举报", "拉黑"};
        }
        mMenuDialog.showWithItems(menus, R.string.app_name, null);
    }
}
