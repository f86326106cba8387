/*
 * Runs the chat screen for one session: it reads a ChatSession from the launching intent, hands it
 * to a ChatModel, and shows messages in a RecyclerView whose layout is reversed. Text, emoji,
 * voice, image and video messages are added to the adapter at once, then sent through the model or
 * queued for upload with FileOptService. Older history is requested page by page when the list
 * reaches its oldest item, and the model's status callback feeds each page back in. EventBus
 * subscribers update the list for upload progress, finished downloads and incoming messages.
 * onCreate must set the binding and model before init runs, since init uses both.
 */
package com.module.im.chat;

import app.chat.api.model.ChatSession;
import image.loader.GlideImageLoader;
import com.app.chat.util.TextFormatter;
import app.viewmodel.ViewModelUtils;
import app.util.DeviceUtils;
import app.util.Logger;
import lib.core.common.util.PermissionUtil;
import app.util.PermissionUtils;
import app.util.ScreenUtils;
import app.util.SpHelper;
import app.util.ToastUtil;
import app.ui.dialog.RadioListDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.entity.LocalMedia;
import com.module.common.base.BaseActivity;
import com.module.im.R;
import com.module.im.chat.data.ChatModel;
import com.module.im.chat.data.ChatMsgBean;
import com.module.im.chat.download.ChatHistoryBean;
import com.module.im.chat.download.DownloadBean;
import com.module.im.chat.upload.FileOptService;
import com.module.im.chat.upload.UploadBean;
import com.module.im.databinding.ActivityChatBinding;
import com.module.im.message.MsgSwitchHelper;
import com.module.im.view.ChatVoiceButton;
import com.module.im.view.ScrollFaceOperationChat;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Observes the model's Integer status through onChanged, where only status 2 is handled, as a
 * finished history load.
 */
@Route(path = "/chat/index")
public class ChatActivity extends BaseActivity implements Observer<Integer> {


    /**
     * Set in onCreate before init, which reads it at once to wire up listeners.
     */
    private ActivityChatBinding binding;
    private ChatListAdapter adapter;
    private ChatModel chatModel;
    private LinearLayoutManager layoutManager;
    /**
     * Starts true so that scrolling cannot request history until onHistoryLoaded clears the flag
     * for the first page.
     */
    private boolean loadingHistory = true;
    /**
     * Cleared when a history response has a null or empty list; after that the scroll listener
     * requests no more pages.
     */
    private boolean hasMoreHistory = true;
    /**
     * The page last requested: incremented before each scroll-triggered load and decremented when
     * a load returns null, so the same page is asked for again.
     */
    private int historyPage = 1;
    private TextFormatter textFormatter;
    /**
     * Mirrors the editor text through onTextChanged and the emoji inserts; sendMessage reads this
     * field, not the editor.
     */
    private CharSequence draftText;
    /**
     * Records which picker was opened, because both image and video picks return with the same
     * request code 188.
     */
    private boolean videoPickMode = false;
    /**
     * Created on first use by showOtherMenu and reused afterwards.
     */
    private RadioListDialog optionsDialog;

    /**
     * The session travels as a Serializable extra under "friend", which init reads back with
     * getSerializableExtra.
     */
    public static void startChat(Context context, ChatSession account) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("friend", account);
        context.startActivity(intent);
    }

    /**
     * Builds the list first, then passes the session to the model before the unread count is
     * updated, because updateUnreadCount reads the account's unMsgCount.
     */
    private void init() {
        setupRecyclerView();
        ChatSession chatSession = (ChatSession) getIntent().getSerializableExtra("friend");
        chatModel.setAccount(chatSession);

        // Returning false leaves the touch unconsumed, so a tap on this area closes the keyboard
        // and both panels while the event still reaches the views below.
        binding.chatClick.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                binding.chatFaceGroup.setVisibility(View.GONE);
                binding.chatOtherLayout.setVisibility(View.GONE);
                return false;
            }
        });
        textFormatter = new TextFormatter(this);

        binding.chatVoiceRecord.init(this, binding.chatRecordView, new ChatVoiceButton.VoiceSendListener() {
            @Override
            public void onVoiceRecorded(String filePath, int duration, String startTime) {
                Logger.d("voice", filePath, duration, startTime);
                File f = new File(filePath);
                // Voice messages are added only when the recorded file exists and is non-empty; a
                // zero-length recording is dropped without notice.
                if (f.exists() && f.length() > 0) {
                    Logger.d("voice2", filePath, duration, startTime);
                    ChatMsgBean msg = chatModel.createAudioMessage(filePath, duration);
                    adapter.addMessage(msg);
                }
            }
        });
        binding.messageEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.chatFaceGroup.setVisibility(View.GONE);
                    binding.chatOtherLayout.setVisibility(View.GONE);
                }

            }
        });
        binding.messageEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                draftText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
        // Set while this screen is open and cleared in onDestroy.
        MsgSwitchHelper.inChatRoom = true;
        updateUnreadCount();
        chatModel.markRead();
        showLoading("正在加载聊天数据。。");
        chatModel.fetchPeerInfo();
        Logger.d("cache", getExternalCacheDir().getAbsolutePath());
    }

    private void updateUnreadCount() {
        // Subtracts this session's unread messages from the stored total, e.g. 10 total and 3 here
        // stores 7; the stored value and the posted total are clamped at 0.
        int unReadCount = SpHelper.getInt("chat_unread", 0) - chatModel.getAccount().unMsgCount;
        SpHelper.putValue("chat_unread", Math.max(0, unReadCount));
        ChatMsgBean msg = new ChatMsgBean(-100);
        msg.unReadCount = Math.max(0, unReadCount);
        EventBus.getDefault().post(msg);
    }

    private void setupRecyclerView() {
        // reverseLayout is true, so position 0 is drawn at the bottom, and scrollToPosition(0)
        // elsewhere brings the view to the newest message.
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, true);
        binding.chatList.setLayoutManager(layoutManager);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        adapter = new ChatListAdapter();
        binding.chatList.setAdapter(adapter);
        binding.chatList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                //滚动到了最后一个
                if (!loadingHistory && layoutManager.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1 && hasMoreHistory) {
                    // Runs when the last position, the top and oldest item in the reversed list,
                    // is fully visible and no load is pending. For example, with page 1 shown it
                    // asks for page 2 and sets loadingHistory so that further scroll events
                    // request nothing until the response arrives.
                    historyPage++;
                    loadingHistory = true;
                    chatModel.loadHistory(historyPage);
                }
            }
        });
    }

    /**
     * Dispatches by view id; a click on message_et does nothing.
     */
    public void onChatClick(View v) {
        int vId = v.getId();
        if (vId == R.id.btn_back) {
            finish();
        } else if (vId == R.id.chat_btn_face) {
            toggleFacePanel();
        } else if (vId == R.id.chat_btn_voice) {
            toggleVoiceInput();
        } else if (vId == R.id.chat_btn_send) {
            sendMessage();
        } else if (vId == R.id.chat_btn_more) {
            showOtherPanel();
        } else if (vId == R.id.chat_opt_pic) {
            openMediaPicker(false);
        } else if (vId == R.id.chat_opt_video) {
            openMediaPicker(true);
        } else if (vId == R.id.message_et) {

        } else if (vId == R.id.chat_other_btn) {
            showOtherMenu();
        }
    }

    private void showOtherMenu() {
        if (optionsDialog == null) {
            optionsDialog = new RadioListDialog(this);
        }
        // The chosen reason string is passed to the model with the constant 2, and the dialog is
        // closed.
        String[] items = {"内容色情", "恶意谩骂", "传播消极内容", "传销内容", "涉嫌诈骗"};
        // The listener is set again on every call, and each one captures its own items array.
        optionsDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                chatModel.reportContent(2, items[position]);
                optionsDialog.dismiss();
            }
        });
        optionsDialog.showWithItems(items, R.string.app_name, null);
    }

    private void toggleFacePanel() {
        hideKeyboard();
        Logger.d("list height", binding.chatList.getHeight());
        if (binding.chatVoiceRecord.getVisibility() == View.VISIBLE) {
            binding.chatVoiceRecord.setVisibility(View.GONE);
            binding.chatBtnVoice.setBackgroundResource(R.drawable.btn_voice_36);
        }
        // The face grid is built only once, at screen width, when the panel is first opened.
        if (!binding.chatFaceGroup.isInitialized()) {
            binding.chatFaceGroup.init(this, ScreenUtils.screenWidth);
            binding.chatFaceGroup.setOnFaceEventListener(new ScrollFaceOperationChat.FaceEventListener() {
                @Override
                public void onFaceSelected(int page, int position) {
                    insertEmoji(textFormatter.getFaceText(page, position));
                }

                @Override
                public void onFaceDelete() {
                    // Sends a DEL key press to the editor, so the character before the cursor is
                    // removed, as with the keyboard's delete key.
                    binding.messageEt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                }
            });
        }
        binding.chatOtherLayout.setVisibility(View.GONE);
        if (binding.chatFaceGroup.getVisibility() == View.GONE) {
            binding.chatFaceGroup.setVisibility(View.VISIBLE);
        } else {
            binding.chatFaceGroup.setVisibility(View.GONE);
        }

    }

    /**
     * Handles three cases: an empty or blank editor is replaced by the formatted emoji; a cursor
     * that is negative or at or past the end appends the emoji; any other cursor inserts it in
     * place. The cursor is then moved after the emoji.
     */
    private void insertEmoji(String emoji) {
        if (binding.messageEt.getText().toString().trim().equals("")) { //当无文字时，不需要考虑光标位置，直接添加新的表情就行了
            draftText = textFormatter.format(emoji);
            binding.messageEt.setText(draftText);
            Editable ea = binding.messageEt.getText();
            Selection.setSelection(ea, ea.length());
            return;
        }

        int position = binding.messageEt.getSelectionStart(); // 获取光标所在位置
        Editable edit = binding.messageEt.getEditableText();// 获取EditText的文字
        // With text "ab" and the cursor at 2, position equals the length, so this branch appends
        // the emoji and puts the cursor at the new end.
        if (position < 0 || position >= edit.length()) {  //如果位置存在异常，就直接将表情添加到最后
            draftText = textFormatter.format(binding.messageEt.getText().toString() + emoji);
            binding.messageEt.setText(draftText);
            Editable ea = binding.messageEt.getText();
            Selection.setSelection(ea, ea.length());
            return;
        } else { // 否则将表情串，插入光标所在位置
            edit.insert(position, emoji);
            draftText = textFormatter.format(binding.messageEt.getText());
            binding.messageEt.setText(textFormatter.format(binding.messageEt.getText()));
            // With the cursor at 1 and an emoji string of length 4, the cursor ends at 5, just
            // past the inserted emoji.
            Selection.setSelection(binding.messageEt.getText(), position + emoji.length());
            return;
        }
    }

    private void toggleVoiceInput() {
        // A missing record permission is requested, but the panel still toggles in the same call.
        if (!PermissionUtil.hasRecordPermission(this)) {
            PermissionUtil.requestRecordPermission(this);
        }
        // Switching to voice input hides the face and extra panels; switching back gives the
        // editor focus and shows the keyboard.
        binding.chatFaceGroup.setVisibility(View.GONE);
        binding.chatOtherLayout.setVisibility(View.GONE);
        if (binding.chatVoiceRecord.getVisibility() == View.GONE) {
            binding.chatVoiceRecord.setVisibility(View.VISIBLE);
            binding.chatBtnVoice.setBackgroundResource(R.drawable.btn_keyboard_36);
            hideKeyboard();
        } else {
            binding.chatVoiceRecord.setVisibility(View.GONE);
            binding.chatBtnVoice.setBackgroundResource(R.drawable.btn_voice_36);
            binding.messageEt.requestFocus();
            DeviceUtils.showKeyboard(this, binding.messageEt);
        }
    }

    private void showOtherPanel() {
        hideKeyboard();
        binding.chatFaceGroup.setVisibility(View.GONE);
        binding.chatOtherLayout.setVisibility(View.VISIBLE);
    }

    private void sendMessage() {
        // Clearing the input below resets draftText, so keep the text to send
        CharSequence text = draftText;
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ChatMsgBean msg = chatModel.createTextMessage(text);
        adapter.addMessage(msg);
        binding.chatList.scrollToPosition(0);
        binding.messageEt.setText("");
        // Newlines are sent as the two characters backslash and n, so "a\nb" goes out as "a\\nb",
        // while the local bubble made from text keeps the real line break.
        chatModel.sendTextMessage(text.toString().replace("\n", "\\n"));
    }

    private void openMediaPicker(boolean video) {
        videoPickMode = video;
        // The picker opens from the permission callback, so nothing is launched until photo
        // permission is handled.
        PermissionUtils.requestPhotoPermission(ChatActivity.this, view -> launchMediaPicker(video, view));
    }

    private void launchMediaPicker(boolean video, View view) {
        // Allows a single image or video, with no camera entry and no preview, and returns to
        // onActivityResult with request code 188.
        PictureSelector.create(this)
                .openGallery(video ? PictureMimeType.ofVideo() : PictureMimeType.ofImage())
                .imageEngine(GlideImageLoader.getInstance())
                .maxSelectNum(1)
                .isCamera(false)
                .isOpenClickSound(true)
                .isPreviewImage(false)
                .withAspectRatio(1, 1)
                .forResult(188);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat);
        // The model must exist and be observed before init, which calls setAccount, markRead,
        // fetchPeerInfo and history paging on it.
        chatModel = ViewModelUtils.getViewModel(this, ChatModel.class);
        chatModel.observe(this, this);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the recorder set up in init.
        binding.chatVoiceRecord.release();
        MsgSwitchHelper.inChatRoom = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored; only the first selected item is
        // used, which matches maxSelectNum(1).
        if (RESULT_OK == resultCode) {
            if (requestCode == 188) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (videoPickMode) {
                    String url = selectList.get(0).getRealPath();
                    Logger.d("url", url, selectList.get(0).getRealPath());
                    File f = new File(url);
                    if (f.exists()) {
                        // The limit is 1024 * 1024 * 40 = 41,943,040 bytes; a larger video shows a
                        // toast and adds no message.
                        if (f.length() > 1024 * 1024 * 40) {
                            ToastUtil.show(this, "文件超过40M，不支持上传此文件");
                            return;
                        }
                        ChatMsgBean video = chatModel.createVideoMessage(url);
                        video.changeWH(selectList.get(0).getWidth(), selectList.get(0).getHeight());
                        adapter.addMessage(video);

                        binding.chatList.scrollToPosition(0);
                        Logger.d("video", selectList.get(0).getWidth(), selectList.get(0).getHeight());
                        // The message is added locally first; uploadStatus later updates it from
                        // UploadBean events.
                        FileOptService.enqueueUpload(this, chatModel.toUploadBean(video));
                    }
                } else {
                    String url = selectList.get(0).getRealPath();
                    if (new File(url).exists()) {
                        ChatMsgBean image = chatModel.createImageMessage(url);
                        image.changeWH(selectList.get(0).getWidth(), selectList.get(0).getHeight());
                        adapter.addMessage(image);
                        // Only image paths are recorded through recordImageUrl; videos are not.
                        chatModel.recordImageUrl(url);
                        binding.chatList.scrollToPosition(0);
                        Logger.d("iamge", selectList.get(0).getWidth(), selectList.get(0).getHeight());
                        FileOptService.enqueueUpload(this, chatModel.toUploadBean(image));
                    }
                }
            }
        }
    }

    @Override
    public void onChanged(Integer integer) {
        // Any status other than 2 is ignored here.
        if (integer == 2) {
            onHistoryLoaded();
        }
    }

    /**
     * A null bean rolls the page back and frees the loader so that the next scroll retries the
     * same page; a bean with a null list stops paging and hides the footer.
     */
    private void onHistoryLoaded() {
        ChatHistoryBean history = chatModel.getHistoryBean();
        hideLoading();
        if (history == null) {
            historyPage--;
            loadingHistory = false;
            return;
        }
        if (history.history == null) {
            hasMoreHistory = false;
            adapter.setFooterShown(false);
            return;
        }
        // Messages of subtype 202 or 102 have their image URL recorded, and those of subtype 201
        // or 101 have their text formatted in place before they reach the adapter.
        for (int i = 0; i < history.history.size(); i++) {
            ChatMsgBean chatMsgBean = history.history.get(i);
            if (chatMsgBean.subType == 202 || chatMsgBean.subType == 102) {
                chatModel.recordImageUrl(chatMsgBean.imgUrl);
            }
            if (chatMsgBean.subType == 201 || chatMsgBean.subType == 101) {
                chatMsgBean.txtContent = textFormatter.format(chatMsgBean.txtContent);
            }
        }

        // An empty page ends paging in the same way as a null list, and the footer follows the
        // flag.
        hasMoreHistory = history.history.size() > 0;

        adapter.setFooterShown(hasMoreHistory);
        adapter.appendMessages(history.history);

        // For the first page, loadingHistory stays true until the delayed jump to the newest
        // message is requested 200 ms later, so no scroll event during that time triggers page 2.
        // Later pages clear the flag at once.
        if (historyPage == 1) {
            binding.chatList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.chatList.scrollToPosition(0);
                    loadingHistory = false;
                }
            }, 200);
        } else {
            loadingHistory = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadStatus(UploadBean uploadBean) {
        Logger.d("uploadSuccessful", uploadBean.toString());
        adapter.updateUploadStatus(uploadBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadSuccessful(DownloadBean downloadBean) {
        Logger.d("downloadSuccessful", downloadBean.toString());
        // A finished download is matched to its message by msgId.
        adapter.markSent(downloadBean.msgId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(ChatMsgBean msg) {
        // Only events whose type is greater than 0 are shown and scrolled to; others, such as a
        // bean carrying only an unread count, are ignored here.
        if (msg.type > 0) {
            adapter.addMessage(msg);
            // Only subtype 202 is recorded here, while history loading also records subtype 102.
            if (msg.subType == 202) {
                chatModel.recordImageUrl(msg.imgUrl);
            }
            binding.chatList.scrollToPosition(0);
        }
    }

    private void hideKeyboard() {

        // Clearing focus before hiding the keyboard means a later tap on the editor gains focus
        // again, and the focus listener then closes both panels.
        binding.messageEt.clearFocus();
        DeviceUtils.hideKeyboard(this, binding.messageEt);
    }

}
