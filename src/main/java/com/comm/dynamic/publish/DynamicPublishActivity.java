/*
 * Lets the user compose a post with text, emoji, up to six images, an optional topic and a viewing
 * fee, then uploads the images and publishes it. checkAndPublish validates the input and starts
 * uploadNextImage, which takes one image at a time: it fetches an upload token, uploads the file
 * to Qiniu, and the completion callback records the URL and calls uploadNextImage again. After the
 * last image, publishDynamic sends the text, the joined URLs, the topic and the fee. On success,
 * onPublishSuccess builds a local item, posts it on EventBus and closes the screen. uploadIndex
 * and imagePaths carry the progress through this callback chain, and a failed step moves the index
 * back so the next publish retries that same image.
 */
package com.comm.dynamic.publish;

import app.channel.ChannelConfig;
import app.dialog.CommonTwoButtonDialog;
import app.viewmodel.ViewModelUtils;
import app.util.PermissionUtils;
import app.util.ScreenUtils;
import app.util.ToastUtil;
import com.base.common.util.GrantResultUtils;
import app.core.common.callback.ApiCallback;
import com.app.chat.util.TextFormatter;
import image.loader.GlideImageLoader;
import com.qiniu.android.storage.UploadOptions;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.common.FixedZone;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import app.dynamic.event.pic.PicEvent;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.comm.dynamic.DynamicModel;
import com.comm.dynamic.R;
import com.comm.dynamic.bean.DynamicTopicBean;
import com.comm.dynamic.bean.UploadDynamicResult;
import com.comm.dynamic.databinding.ActivityDynamicPublishBinding;
import com.comm.dynamic.item.DynamicItemBean;
import com.comm.dynamic.item.PicAdapter;
import com.comm.dynamic.publish.topic.TopicSelectedActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.module.common.base.BaseActivity;
import com.module.common.recycleview.GridItemDecoration;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.SocialUserData;
import com.module.common.user.UserInfoManager;
import com.module.im.chat.data.QiNiuTokenBean;
import com.module.im.view.ScrollFaceOperationChat;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 发布动态
 */
public class DynamicPublishActivity extends BaseActivity {

    /**
     * Data-binding object for the layout; every view access in this class goes through it.
     */
    private ActivityDynamicPublishBinding binding;
    /**
     * Converts emoji placeholder text into displayable text; also passed to the item built in
     * onPublishSuccess.
     */
    private TextFormatter emojiHelper;
    /**
     * One reused ACTION_DOWN delete-key event, sent each time the emoji panel's delete button is
     * pressed.
     */
    private KeyEvent deleteKeyEvent;
    private CommonTwoButtonDialog exitDialog;
    private PicAdapter picAdapter;
    /**
     * Read from the "type" extra, defaulting to 0, and copied onto the local item after
     * publishing.
     */
    private int dynamicType; // 动态类型
    private DynamicModel dynamicModel;


    /**
     * Opens the screen with no fixed topic, so the topic button can still open the topic picker.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, DynamicPublishActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Opens the screen with a fixed topic; a non-zero topicId locks it, because onViewClicked then
     * ignores the topic button.
     */
    public static void startWithTopic(Context context, int type, int topicId, String topicName) {
        Intent intent = new Intent(context, DynamicPublishActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("topicId", topicId);
        intent.putExtra("topicName", topicName);
        context.startActivity(intent);
    }

    /**
     * Non-zero only when the screen was opened with startWithTopic; it decides whether the user
     * may pick another topic.
     */
    private int topicId;
    private String topicName;
    /**
     * The topic that gets published; it starts with an empty name and id 0, so publishDynamic adds
     * no "#name:id#" prefix unless a topic was set.
     */
    private DynamicTopicBean.Topic topic;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dynamic_publish);
        dynamicModel = ViewModelUtils.getViewModel(this, DynamicModel.class);
        init();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.publishInputTv.addTextChangedListener(null);
    }

    /**
     * 初始化页面
     */
    private void init() {
        // Missing extras fall back to 0, which means no fixed topic.
        dynamicType = getIntent().getIntExtra("type", 0);
        topicId = getIntent().getIntExtra("topicId", 0);
        topicName = getIntent().getStringExtra("topicName");
        topic = new DynamicTopicBean.Topic();
        // Ensures topic.name is never null, because it is sent to the server and copied to the
        // local item even when no topic is chosen.
        topic.name = "";
        if (topicId != 0) {
            topic.name = topicName;
            topic.topicId = topicId;
            binding.publishTopic.setText(topicName);
        }

        binding.scrollFaceOperation.init(this, ScreenUtils.screenWidth);
        binding.scrollFaceOperation.setOnFaceEventListener(new ScrollFaceOperationChat.FaceEventListener() {
            @Override
            public void onFaceSelected(int group, int pos) {
                // Builds the emoji text for the chosen group and position and inserts it at the
                // cursor.
                insertText(emojiHelper.getFaceText(group, pos));
            }

            @Override
            public void onFaceDelete() {
                sendDeleteKey();
            }
        });

        exitDialog = new CommonTwoButtonDialog(this);
        emojiHelper = new TextFormatter(DynamicPublishActivity.this);
        // Created once and reused, since a key event is immutable.
        deleteKeyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);

        // The counter starts at "0/" + 1000 before any text is typed.
        binding.publishInputMaxTv.setText("0/" + 1000);

        // 监听文本框内容
        binding.publishInputTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the whole field instead of s. The count includes raw emoji placeholder
                // characters, so one emoji may add several.
                String content = binding.publishInputTv.getText().toString();
                int max = 1000;
                int length = content.length();
                binding.publishInputMaxTv.setText(content.length() + "/" + 1000);
                // Turns red once the length passes 1000, for example at 1001 characters;
                // publishing is not blocked by this limit.
                binding.publishInputMaxTv.setTextColor(getResources().getColor(length <= max ? R.color.line_color_db : R.color.red_90));
            }
        });
        binding.publishInputTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the text field hides the emoji panel so the panel and the soft keyboard
                // are not shown together.
                binding.scrollFaceOperation.setVisibility(View.GONE);
            }
        });

        initPicList();
    }

    private void initPicList() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.publishPicsList.getLayoutParams();
        // Three-column grid with 10-pixel spacing, matching the span count passed to
        // GridItemDecoration.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.publishPicsList.setLayoutManager(layoutManager);
        binding.publishPicsList.setItemAnimator(new DefaultItemAnimator());
        binding.publishPicsList.addItemDecoration(new GridItemDecoration(10, 10, 3));
        picAdapter = new PicAdapter(true);
        binding.publishPicsList.setAdapter(picAdapter);
    }

    /**
     * Dispatches clicks by view id; only the ids listed here have any effect.
     */
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.publish_back) {
            // Asks for confirmation only when text was typed; selected images alone do not trigger
            // the dialog.
            if (binding.publishInputTv.getText().toString().length() > 0) {
                showExitConfirm();
            } else {
                finish();
            }
        } else if (viewId == R.id.publish_create_btn) {
            checkAndPublish();
        } else if (viewId == R.id.btn_photo) {
            // Hides the keyboard and the emoji panel so the picker opens over a clean screen.
            hideKeyboard();
            openPicPicker();
            binding.scrollFaceOperation.setVisibility(View.GONE);
        } else if (viewId == R.id.btn_face) {
            hideKeyboard();
            // Toggles the emoji panel between GONE and VISIBLE after hiding the keyboard.
            binding.scrollFaceOperation.setVisibility(binding.scrollFaceOperation.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        } else if (viewId == R.id.publish_topic_btn) {
            // A topic fixed by startWithTopic cannot be changed; the choice comes back through the
            // selectedTopic event.
            if (topicId == 0) {
                TopicSelectedActivity.start(this);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPicEvent(PicEvent pictureEvent) {
        switch (pictureEvent.getType()) {
            case 1:
                openPicPicker();
                break;
            case 2:
                picAdapter.removeMedia(pictureEvent.getMedia());
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectedTopic(DynamicTopicBean.Topic topicBean) {
        binding.publishTopic.setText("#" + topicBean.name + "#");
        topic = topicBean;
    }

    /**
     * 打开图片选择
     */
    private void openPicPicker() {
        // Remaining slots out of six; for example, with 4 images already chosen the picker allows
        // 2 more.
        int limit = 6 - picAdapter.getMediaCount();

        // The picker opens only from the permission callback; onRequestPermissionsResult also
        // reopens it once the permission is granted.
        PermissionUtils.requestPhotoPermission(DynamicPublishActivity.this, view -> openPhotoSelector(limit, view));
    }

    /**
     * 打开本地图片选择器
     */
    private void openPhotoSelector(int limit, View view) {
        // Images only, no camera or preview, 1:1 crop ratio. Request code 22 must match the check
        // in onActivityResult.
        PictureSelector
                .create(DynamicPublishActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageLoader.getInstance())
                .minSelectNum(1)
                .maxSelectNum(limit)
                .isCamera(false)
                .isOpenClickSound(true)
                .previewImage(false)
                .withAspectRatio(1, 1)
                .forResult(22);

    }

    /**
     * 为评论添加表情字符串
     *
     * @param emoji 表情字符串
     */
    public void insertText(String emoji) {
        // Text that is empty or only whitespace is replaced by the formatted emoji, and the cursor
        // moves to the end.
        if (binding.publishInputTv.getText().toString().trim().equals("")) { //文本为空
            binding.publishInputTv.setText(emojiHelper.format(emoji));
            Editable etable = binding.publishInputTv.getText();
            Selection.setSelection(etable, etable.length());
        } else { //文本不为空

            // -1 when the field has no cursor.
            int cursor = binding.publishInputTv.getSelectionStart(); //获取光标所在位置
            Editable eable = binding.publishInputTv.getEditableText();

            //没有光标或者光标超出内容
            if (cursor < 0 || cursor >= eable.length()) {
                binding.publishInputTv.setText(emojiHelper.format(binding.publishInputTv.getText().toString() + emoji));
                Editable modify_eable = binding.publishInputTv.getText();
                Selection.setSelection(modify_eable, modify_eable.length());
            } else {
                // Inserts the raw emoji first, then reformats the whole text so the new
                // placeholder is rendered. For example, with the text "abcd", the cursor at 2 and
                // an emoji 3 characters long, the cursor ends at 5.
                eable.insert(cursor, emoji); //光标所在位置插入文字
                binding.publishInputTv.setText(emojiHelper.format(binding.publishInputTv.getText())); //显示
                binding.publishInputTv.setSelection(cursor + emoji.length());//设置光标[插入位置+插入长度]
            }
        }
    }

    /**
     * 发送删除表情键
     */
    public void sendDeleteKey() {
        // The EditText handles the delete key as if typed, removing text before the cursor.
        binding.publishInputTv.dispatchKeyEvent(deleteKeyEvent);
    }


    /**
     * 显示取消发布动态确认框
     */
    private void showExitConfirm() {
        // The first listener and the text "取消" only close the dialog; the second listener and "退出"
        // also close the screen.
        exitDialog.showTwoButtons(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        }, "所编辑内容将丢失，确定退出吗？", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
                finish();
            }
        }, "退出", "取消", "提示");
    }

    /**
     * 校验并发布
     */
    private void checkAndPublish() {
        CharSequence text = binding.publishInputTv.getText();
        List<LocalMedia> selectList = picAdapter.getMediaList();
        // The fee is read as typed; an empty field passes here and becomes "0" in publishDynamic.
        String gold = binding.publishGoldInput.getEditableText().toString();

        // Fees above 20 are rejected, for example "25"; "20" and below go through.
        if (!TextUtils.isEmpty(gold) && Integer.parseInt(gold) > 20) {
            ToastUtil.show(this, "查看动态费用过高，请限制在[0~20]之间");
            return;
        }

        // Blocks a post only when both the text and the image list are empty; either one alone is
        // enough to publish.
        if ((text == null || text.toString().length() <= 0)
                && (selectList == null || selectList.size() <= 0)) {
            Toast.makeText(DynamicPublishActivity.this,
                    "发布内容不能为空",
                    Toast.LENGTH_SHORT).show();
        } else {
            showLoading("正在发布动态..");
            // Starts the upload chain; with no images it goes straight to publishDynamic.
            uploadNextImage();
        }
    }


    /**
     * Index of the image being uploaded; -1 means none started, because uploadNextImage increments
     * before it reads.
     */
    private int uploadIndex = -1;
    /**
     * Accumulates uploaded image URLs across the whole chain and is joined by publishDynamic.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();

    /**
     * 逐一上传图片
     */
    private void uploadNextImage() {
        List<LocalMedia> medias = picAdapter.getMediaList();
        uploadIndex++;
        if (uploadIndex < medias.size()) {
            // Shows 1-based progress, for example "(2/3)" while the second of three images
            // uploads.
            setLoadingTitle("正在上传图片..(" + (uploadIndex + 1) + "/" + medias.size() + ")");
            // Falls back through the compressed, real, plain, Android Q and original paths, using
            // the first one that is not empty.
            String path = medias.get(uploadIndex).getCompressPath();
            if (TextUtils.isEmpty(path)) {
                path = medias.get(uploadIndex).getRealPath();
            }
            if (TextUtils.isEmpty(path)) {
                path = medias.get(uploadIndex).getPath();
            }
            if (TextUtils.isEmpty(path)) {
                path = medias.get(uploadIndex).getAndroidQToPath();
            }
            if (TextUtils.isEmpty(path)) {
                path = medias.get(uploadIndex).getOriginalPath();
            }
            uploadLocalImage(path);
        } else {
            // Reached once the index passes the last image, or at once when there are none.
            publishDynamic();
        }
    }

    /**
     * 通过 ContentResolver 查询 Uri 对应的文件路径
     */
    public static String getRealPathFromUri(Uri uri, ContentResolver resolver) {
        // Reads the "_data" column of the first row as a filesystem path.
        String[] projection = new String[]{"_data"};
        Cursor cursor = resolver.query(uri, projection, null, null, null);
        cursor.moveToFirst();
        String path = cursor.getString(cursor.getColumnIndex(projection[0]));
        cursor.close();
        return path;
    }

    private void uploadLocalImage(String path) {
        // Media-store content URIs are resolved to a file path before File can open them.
        if (path.startsWith("content://media")) {
            path = getRealPathFromUri(Uri.parse(path), getContentResolver());
        }
        final File file = new File(path);
        if (!file.exists()) {
            ToastUtil.show("图片找不到或不存在");
            hideLoading();
            // Moves the index back so the next publish retries this image instead of skipping it.
            uploadIndex--;
            return;
        }

        // Requests a Qiniu token with type 3, tied to this activity's lifecycle so the callback
        // stops once the activity is destroyed.
        dynamicModel.getApi().getQiNiuToken(UserInfoManager.getInstance().getUid(), UserInfoManager.getInstance()
                .getLoginKey(), 3)
                .compose(LifecycleObservable.bindUntilDestroy(DynamicPublishActivity.this))
                .subscribe(new ApiCallback<QiNiuTokenBean>() {
                    @Override
                    public void onSuccess(@NonNull QiNiuTokenBean result) {
                        if (result.isState()) {
                            uploadToQiniu(file, result);
                        } else {
                            ToastUtil.show(result.getMsg());
                            hideLoading();
                            // On failure, loading is hidden and the index moves back; URLs already
                            // in imagePaths stay there.
                            uploadIndex--;
                        }
                    }
                });
    }

    private void uploadToQiniu(File file, QiNiuTokenBean tokenBean) {
        // Custom "x:" variables sent with the upload, carrying the user's uid, login key, file
        // name, token and type 3.
        HashMap<String, String> params = new HashMap<>();
        params.put("x:loginKey", UserInfoManager.getInstance().getLoginKey());
        params.put("x:uid", UserInfoManager.getInstance().getUid() + "");
        params.put("x:fileName", tokenBean.data.fileName);
        params.put("x:token", tokenBean.data.token);
        params.put("x:type", "3");

        UpCompletionHandler completionHandler = new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    // The public URL is ChannelConfig.fileUrl followed by the object key returned
                    // by Qiniu.
                    String image = ChannelConfig.fileUrl + key;
                    imagePaths.add(image);
                    // Continues the chain from inside the upload callback, which keeps the uploads
                    // strictly one after another.
                    uploadNextImage();
                } else {
                    ToastUtil.show("上传失败，请稍后再试");
                    hideLoading();
                    uploadIndex--;
                }

            }
        };
        UploadOptions uploadOptions = new UploadOptions(params, null, false, null, null);

        //自定义七牛上传配置
        Configuration config = new Configuration.Builder()
                .zone(FixedZone.zone0).build();
        UploadManager uploadManager = new UploadManager(config);
        // The object key is the token's key prefix followed by the file name.
        uploadManager.put(file, tokenBean.data.key + tokenBean.data.fileName, tokenBean.data.token, completionHandler, uploadOptions);
    }


    /**
     * 发布动态
     */
    private void publishDynamic() {
        CharSequence text = binding.publishInputTv.getText();
        StringBuilder pics = new StringBuilder();
        // Joins the URLs with commas and no trailing comma, for example "u1,u2".
        for (int i = 0; i < imagePaths.size(); i++) {
            if (i != 0) {
                pics.append(",");
            }
            pics.append(imagePaths.get(i));
        }
        String gold = binding.publishGoldInput.getEditableText().toString();
        if (TextUtils.isEmpty(gold)) {
            gold = "0";
        }
        String content = text.toString();
        // A chosen topic is prefixed to the text; for example, topic "Travel" with id 12 and text
        // "hi" give "#Travel:12#hi".
        if (topic.topicId > 0) {
            content = "#" + topic.name + ":" + topic.topicId + "#" + text.toString();
        }
        dynamicModel.getApi()
                .publishDynamic(dynamicModel.uid, dynamicModel.loginKey, "", content, pics.toString(), topic.name, gold, topic.name)
                .compose(LifecycleObservable.bindUntilDestroy(DynamicPublishActivity.this))
                .subscribe(new ApiCallback<UploadDynamicResult>() {
                    @Override
                    public void onSuccess(@NonNull UploadDynamicResult result) {
                        if (result.isState()) {
                            // Success hands the server-assigned id to onPublishSuccess; failure
                            // only hides loading, so the collected URLs remain.
                            onPublishSuccess(result.id);
                        } else {
                            ToastUtil.show(result.getMsg());
                            hideLoading();
                        }
                    }
                });
    }

    /**
     * 动态发布成功后回调
     */
    private void onPublishSuccess(int itemId) {
        // Builds the item from the current screen state instead of from server data.
        CharSequence text = binding.publishInputTv.getText();
        List<LocalMedia> mediaList = picAdapter.getMediaList();
        DynamicItemBean data = new DynamicItemBean();
        data.content = text.toString();
        data.id = itemId;
        StringBuilder uri = new StringBuilder();
        for (int i = 0; i < mediaList.size(); i++) {
            // The local copy of the post uses the getPath() path of each media item, not the
            // uploaded URLs.
            String path = mediaList.get(i).getPath();
            uri.append(path);
            if (i != mediaList.size() - 1) {
                uri.append(",");
            }
        }
        data.images = uri.toString();
        data.setPics(mediaList);
        data.uid = UserInfoManager.getInstance().getUid();
        data.avatar = UserInfoManager.getInstance().getUserInfo().getHead();
        data.sex = UserInfoManager.getInstance().getUserInfo().getGender();
        data.name = UserInfoManager.getInstance().getUserInfo().getName();
        data.topic = topic.name;
        // Creation time in seconds, made by dividing the millisecond clock by 1000.
        data.createTime = System.currentTimeMillis() / 1000;
        data.setType(dynamicType);
        // Marks the item with upload status 1 and prepares its display data with the emoji
        // formatter.
        data.setUploadStatus(1);
        data.initItemData(emojiHelper);
        // Hands the locally built item to the default EventBus through post, before the count
        // update and finish.
        EventBus.getDefault().post(data);
        //设置动态数量+1
        SocialUserData socialUserData = UserInfoManager.getInstance().getSocialUserData();
        if (socialUserData != null) {
            // The locally cached post count goes up by one only when social data is loaded.
            socialUserData.timelineNum++;
        }
        ToastUtil.show("发布成功，正等待审核");
        finish();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the input field's window token, which works whichever view holds focus.
            imm.hideSoftInputFromWindow(binding.publishInputTv.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (GrantResultUtils.isAllGranted(grantResults)) {
            // Reopens the picker only when request code 7001 comes back with all permissions
            // granted.
            if (requestCode == 7001) {
                openPicPicker();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Adds only results from the image picker opened with code 22 and only when the user
        // confirmed.
        if (resultCode == RESULT_OK && requestCode == 22) {
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
            picAdapter.addMedia(localMedias);
        }
    }
}
