/*
 * Displays stored system messages as a chat-style list with the oldest at the top, and keeps it
 * current while the screen is open. On start, a background thread reads the first page of up to 20
 * rows. Each result comes back through the handler on the main thread. Pulling down fetches older
 * pages and puts them in front of the list. New messages come in through a broadcast receiver and
 * an EventBus subscription and are added at the end. The adapter draws each entry as a text card
 * or an image card, and taps or long presses go through onItemAction to a jump or a copy/delete
 * menu.
 */
package com.module.old.activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.base.common.data.AppHolder;
import app.common.message.SystemMessage;
import app.util.Logger;
import app.util.SpHelper;
import app.util.ToastUtil;
import app.message.dao.MessageDao;
import app.message.dao.UserConfigPrefs;
import app.action.IntentListener;
import app.ui.dialog.RadioListDialog;
import app.media.DateUtil;
import app.util.DensityUtil;
import app.media.JumpHelper;
import app.util.StringUtils;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.common.base.CommonApplication;
import com.module.old.R;
import com.module.old.activity.base.BaseStatusActivity;
import com.module.old.broadcast.BaseReceiver;
import com.module.old.widget.ChatListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 【消息】 系统消息列表
 */
public class SystemMessageActivity extends BaseStatusActivity implements View.OnClickListener, IntentListener {
    /**
     * Backing list for the adapter, oldest first. Older pages are inserted at index 0 and live
     * messages are appended, and its size is the offset for the next page query.
     */
    private List<SystemMessage> messages = new ArrayList<SystemMessage>();
    private MessageDao messageDao;
    private boolean hasMore; // 是否有更多聊天数据
    private ChatListView chatListView;
    private SystemMessageAdapter adapter;
    /**
     * Listens for the system-chat action and hands each matching intent to handleIntent; it is
     * unregistered in onDestroy.
     */
    private BaseReceiver baseReceiver;
    /**
     * The worker thread in loadMessages uses this what code to post a page back to the handler.
     */
    private final int loadMessagesWhat = 0x0c;
    private JumpHelper jumpHelper;
    private RadioListDialog radioListDialog;
    /**
     * The order matters: createMenuListener treats index 0 as copy and index 1 as delete.
     */
    private String[] menuItems = {"复制", "删除"};
    private UserConfigPrefs userConfigPrefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_system);
        baseReceiver = new BaseReceiver(this, this);
        baseReceiver.registerActions(new String[]{"com.module.old.action.chat.system"});
        messageDao = new MessageDao(AppHolder.getInstance().getDatabase());
        userConfigPrefs = new UserConfigPrefs(this);

        // initViews must run before initData because initData attaches the adapter and refresh
        // listener to chatListView. initHandler must run before loadMessages so the worker thread
        // has a handler to post to.
        initViews();
        initData();
        initHandler();
        loadMessages(0);

        EventBus.getDefault().register(this);
        // Any exception in this block is swallowed, so a failure in the prefs write or the
        // broadcast also skips cancelling the notification. The SpHelper reset below still runs.
        try {
            // 这里全部记录已读
            userConfigPrefs.putConfigInt("system_message_count", 0);
            //更新广播
            sendBroadcast(new Intent("com.module.old.action.unread"));
            //取消系统栏通知
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.cancel(50);
        } catch (Exception e) {
        }
        //清零系统消息数
        SpHelper.putValue("system_message_count", 0);

        // 发送一条id为-1000的标记消息（本页面的onSystemMessage会忽略它）
        SystemMessage msm = new SystemMessage();
        // The id "-1000" with msgType 50 marks this event so that onSystemMessage on this screen skips
        // it. Only other subscribers react to it.
        msm.setId("-1000");
        msm.setMsgType(50);
        EventBus.getDefault().post(msm);
    }

    private void doNothing() {
    }

    @Override
    public void onDestroy() {
        // Drops any page still queued from a worker thread, so nothing is delivered to a screen
        // that is being torn down.
        handler.removeCallbacksAndMessages(null);

        super.onDestroy();
        if (null != baseReceiver) {
            unregisterReceiver(baseReceiver);
        }

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        initTitleViews();
        chatListView = findViewById(R.id.chatting_lv);
    }

    @Override
    public void initData() {
        super.initData();
        titleText.setText(getString(R.string.title_sys_msg));
        adapter = new SystemMessageAdapter();
        leftImageButton.setOnClickListener(this);
        chatListView.setAdapter(adapter);
        // When the last page has already been reached, a pull just stops the spinner without
        // another query.
        chatListView.setonRefreshListener(new ChatListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (hasMore) {
                    loadMessages(1);
                } else {
                    chatListView.onRefreshComplete();
                }
            }
        });
    }

    @Override
    public void initHandler() {
        super.initHandler();
        // Created in onCreate on the main thread, so messages sent here from the worker thread are
        // handled on the UI thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // 防止回调时Activity已经不存在，减少内存泄漏崩溃
                if (isFinishing()) {
                    return;
                }
                switch (msg.what) {
                    case loadMessagesWhat: // 加载历史消息
                        // 关闭刷新动作
                        chatListView.onRefreshComplete();
                        // Once a short page has set hasMore to false, pull-to-refresh is switched
                        // off for good.
                        chatListView.setRefreshable(hasMore);
                        if (null != msg.obj) {
                            List<SystemMessage> list = (List<SystemMessage>) msg.obj;
                            // The fetched page is older than everything shown, so it goes in
                            // front. For example, with 20 rows shown and a new page of 20, the old
                            // first row moves to index 20, and setSelection(list.size()) keeps it
                            // in view.
                            messages.addAll(0, list);
                            adapter.notifyDataSetChanged();
                            //刷新后定位到原先的第一条
                            chatListView.requestFocusFromTouch();
                            if (messages.size() != 0) {
                                chatListView.setSelection(list.size());
                            }
                        }
                        break;
                    // Shows msg.obj as text after hiding the loading indicator; no sender of this
                    // code appears in this class.
                    case 100000:
                        hideLoading();
                        ToastUtil.show(String.valueOf(msg.obj));
                        break;
                }
            }
        };
    }

    @Override
    public void handleIntent(Intent intent) {
        String action = intent.getAction();
        // The extra "notificationEntity" must hold a SystemMessage. It is appended as the newest
        // row and scrolled into view, the same way onSystemMessage handles EventBus events.
        if (action.equals("com.module.old.action.chat.system")) {
            SystemMessage notificationEntity = (SystemMessage) intent.getExtras().get("notificationEntity");
            messages.add(notificationEntity);
            adapter.notifyDataSetChanged();
            chatListView.setSelection(messages.size() - 1);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_img:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 加载聊天记录
     *
     * @param loadType 0-刚进来  1-加载更多
     */
    public void loadMessages(final int loadType) {
        // Each call starts a new thread. hasMore is written here on the worker and read on the
        // main thread by the refresh listener and the handler.
        new Thread() {
            @Override
            public void run() {
                // 参数为查询的起始偏移
                if (0 == loadType) {
                    // The first load starts at offset 0. A full page of 20 leaves hasMore true.
                    // With exactly 20 stored rows, the next pull returns 0 rows and only then
                    // turns hasMore off.
                    List<SystemMessage> list = messageDao.queryMessages(0);

                    if (list.size() < 20) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                    }
                    Message message = new Message();
                    message.what = loadMessagesWhat;
                    message.obj = list;
                    handler.sendMessage(message);
                } else {
                    // The offset is the number of rows already held in messages, so rows appended
                    // by onSystemMessage or handleIntent also count toward it. A page shorter than 20
                    // rows is taken as the last one, and hasMore then turns off pull-to-refresh.
                    List<SystemMessage> list = messageDao.queryMessages(messages.size());
                    if (list.size() < 20) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                    }
                    Message message = new Message();
                    message.what = loadMessagesWhat;
                    message.obj = list;
                    handler.sendMessage(message);
                }
            }
        }.start();
    }

    /**
     * type 为 5 时跳转，其他（长按）弹出操作菜单
     */
    public void onItemAction(int position, Object item, int type) {
        // A null item is ignored. Type 5 comes from tapping a card whose target is 1 or more; type
        // 2 comes from a long press and opens the copy/delete menu.
        if (null != item) {
            SystemMessage systemMessage = (SystemMessage) item;
            if (type == 5) {
                if (null == jumpHelper) {
                    // Created on first use and reused for later jumps.
                    jumpHelper = new JumpHelper();
                }
                jumpHelper.jump(systemMessage.getSystemTarget(), systemMessage.getSystemId(),
                        systemMessage.getSystemUrl(), systemMessage.getSystemName(), systemMessage.getShareCode(), this);
            } else {
                showOperationMenu(position, systemMessage);
            }
        }
    }

    /**
     * Reads the activity's messages list directly, so every change to that list must be followed
     * by notifyDataSetChanged on the main thread.
     */
    public class SystemMessageAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private LinearLayout.LayoutParams imageLayoutParams;

        public SystemMessageAdapter() {
            this.inflater = LayoutInflater.from(SystemMessageActivity.this);
            // The image is the screen width minus 56dp, with a 32:10 aspect ratio in integer math.
            // For example, on a 1080px screen at density 3, the width is 1080 - 168 = 912 and the
            // height is 912 * 10 / 32 = 285.
            int imageWidth = screenWidth - DensityUtil.dp2px(SystemMessageActivity.this, 56.0F);
            int imageHeight = imageWidth * 10 / 32;
            imageLayoutParams = new LinearLayout.LayoutParams(imageWidth, imageHeight);
            // Margins are 12dp on the left, top and right, and 8dp at the bottom.
            imageLayoutParams.setMargins(DensityUtil.dp2px(SystemMessageActivity.this, 12.0F),
                    DensityUtil.dp2px(SystemMessageActivity.this, 12.0F),
                    DensityUtil.dp2px(SystemMessageActivity.this, 12.0F),
                    DensityUtil.dp2px(SystemMessageActivity.this, 8.0F));
        }

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View commMessageView;
            SystemMessageViewHolder holder;
            final SystemMessage systemMessage = messages.get(position);
            if (convertView == null) {
                commMessageView = inflater.inflate(R.layout.list_item_chat_system, null);
                holder = new SystemMessageViewHolder();

                // 普通消息
                holder.timeTv = commMessageView.findViewById(R.id.time_tv);
                holder.headImage = commMessageView.findViewById(R.id.head_image);
                holder.msgTextTv = commMessageView.findViewById(R.id.msg_text_tv);
                holder.topView = commMessageView.findViewById(R.id.top_view);
                holder.commMessageLayout = commMessageView.findViewById(R.id.ll_comm_message);
                holder.clickTv = commMessageView.findViewById(R.id.click_tv);
                holder.lineView = commMessageView.findViewById(R.id.line_view);

                //system 系统消息
                holder.systemMessageLayout = commMessageView.findViewById(R.id.ll_system_message);
                holder.systemTitleTv = commMessageView.findViewById(R.id.system_title_tv);
                holder.systemTimeTv = commMessageView.findViewById(R.id.system_time_tv);
                holder.systemContentTv = commMessageView.findViewById(R.id.system_content_tv);
                holder.systemClickTv = commMessageView.findViewById(R.id.system_click_tv);
                holder.systemPicImg = commMessageView.findViewById(R.id.system_pic_img);
                holder.systemLineView = commMessageView.findViewById(R.id.system_line_view);
                // One LayoutParams instance is shared by the image view of every inflated row.
                holder.systemPicImg.setLayoutParams(imageLayoutParams);
                commMessageView.setTag(holder);
            } else {
                commMessageView = convertView;
                holder = (SystemMessageViewHolder) commMessageView.getTag();
            }
            // 时间
            if (position == 0 || !DateUtil.isSameDay(systemMessage.getSendTime(), messages.get(position - 1).getSendTime())) {
                holder.timeTv.setVisibility(View.VISIBLE);
                holder.timeTv.setText(DateUtil.formatTime(systemMessage.getSendTime(), "MM-dd HH:mm"));
            } else {
                holder.timeTv.setVisibility(View.GONE);
            }

            //普通消息，系统消息
            boolean isComm = StringUtils.isEmpty(systemMessage.getSystemImg());
            if (isComm) {//普通消息
                holder.commMessageLayout.setVisibility(View.VISIBLE);
                holder.systemMessageLayout.setVisibility(View.GONE);

                holder.msgTextTv.setText(systemMessage.getSystemContent() != null ? systemMessage.getSystemContent() : "");

                // A target below 1 means the card has no jump. The click listener is cleared
                // because a recycled row could still carry the listener of the message it showed
                // before.
                if (systemMessage.getSystemTarget() < 1) {//不含跳转
                    holder.clickTv.setVisibility(View.GONE);
                    holder.lineView.setVisibility(View.GONE);
                    holder.commMessageLayout.setOnClickListener(null);
                } else {//含跳转
                    holder.clickTv.setVisibility(View.VISIBLE);
                    holder.lineView.setVisibility(View.VISIBLE);
                    // An empty button label falls back to the default text.
                    holder.clickTv.setText((!StringUtils.isEmpty(systemMessage.getSystemButton()) ? systemMessage.getSystemButton() : "查看详情"));

                    holder.commMessageLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemAction(position, systemMessage, 5);
                        }
                    });
                }

            } else {
                holder.commMessageLayout.setVisibility(View.GONE);
                holder.systemMessageLayout.setVisibility(View.VISIBLE);

                holder.systemContentTv.setText(systemMessage.getSystemContent() == null ? "" : systemMessage.getSystemContent());
                holder.systemTitleTv.setText(systemMessage.getSystemTitle() != null ? systemMessage.getSystemTitle() : "");
                holder.systemTimeTv.setText(DateUtil.formatTime(systemMessage.getSendTime(), "MM月d日 HH:mm"));

                //加载系统消息图片
                Glide
                        .with(CommonApplication.getInstance())
                        .load(systemMessage.getSystemImg())
                        .placeholder(R.drawable.bg_pic_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.systemPicImg);

                // Same rule as the text card: no jump when the target is below 1, and the recycled
                // listener is cleared.
                if (systemMessage.getSystemTarget() < 1) {//不含跳转
                    holder.systemClickTv.setVisibility(View.GONE);
                    holder.systemLineView.setVisibility(View.GONE);
                    holder.systemMessageLayout.setOnClickListener(null);
                } else {//含跳转
                    holder.systemClickTv.setVisibility(View.VISIBLE);
                    holder.systemLineView.setVisibility(View.VISIBLE);
                    holder.systemClickTv.setText((!StringUtils.isEmpty(systemMessage.getSystemButton()) ? systemMessage.getSystemButton() : "查看详情"));

                    holder.systemMessageLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemAction(position, systemMessage, 5);
                        }
                    });
                }
            }

            // The long-press listener is set on both layouts at every bind, so the visible one
            // always opens the menu for this row. Returning true consumes the press, so no tap
            // follows it.
            holder.commMessageLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onItemAction(position, systemMessage, 2);
                    return true;
                }
            });

            holder.systemMessageLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onItemAction(position, systemMessage, 2);
                    return true;
                }
            });

            // The top spacer appears only on the last row, which is the newest message.
            holder.topView.setVisibility(position == messages.size() - 1 ? View.VISIBLE : View.GONE);
            return commMessageView;
        }
    }

    /**
     * Holds the views of both card variants. getView shows one layout and hides the other, so
     * every field is set whether or not it is visible.
     */
    public static class SystemMessageViewHolder {

        ///普通消息
        public View topView;
        public TextView timeTv;
        public ImageView headImage;
        public LinearLayout commMessageLayout;

        public TextView msgTextTv;

        //普通消息中跳转
        public TextView clickTv;
        public View lineView;


        //系统消息
        public LinearLayout systemMessageLayout;
        public TextView systemTitleTv;
        public TextView systemTimeTv;
        public TextView systemContentTv;
        public TextView systemClickTv;
        public ImageView systemPicImg;
        public View systemLineView;
    }

    /**
     * The dialog is created once and reused. Its item listener is replaced on each call, so it
     * acts on the message that was long-pressed last.
     */
    public void showOperationMenu(final int position, final SystemMessage systemMessage) {
        if (null == radioListDialog) {
            radioListDialog = new RadioListDialog(this);
        }
        radioListDialog.showWithItems(menuItems, R.string.operation, null);
        radioListDialog.setItemClickListener(createMenuListener(2, position, systemMessage));
    }

    /**
     * Copy puts the message's getBody value on the clipboard. Delete removes the row from both the
     * database and the list.
     */
    private AdapterView.OnItemClickListener createMenuListener(final int type, final int position, final SystemMessage systemMessage) {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                radioListDialog.dismiss();
                if (0 == pos) {//复制
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(systemMessage.getBody());
                } else if (1 == pos) {//删除
                    deleteMessage(position, systemMessage);
                }
            }
        };
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onSystemMessage(SystemMessage systemMessage) {
        // Only type 50 events are shown, and the marker posted in onCreate with id "-1000" is
        // skipped. The id must be non-null for this check.
        if (systemMessage.getMsgType() == 50 && !systemMessage.getId().equals("-1000")) {
            Logger.d("system msg", systemMessage.getBody());
            //清零系统消息数
            SpHelper.putValue("system_message_count", 0);
            // A live message is newest, so it is appended at the end and scrolled to.
            messages.add(systemMessage);
            adapter.notifyDataSetChanged();
            chatListView.setSelection(messages.size() - 1);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        //更新广播
        sendBroadcast(new Intent("com.module.old.action.unread"));
    }

    private void deleteMessage(int position, SystemMessage systemMessage) {
        Logger.d("deleteMessage", systemMessage.getId(), systemMessage.getMId());
        // The row is removed from the database first, then from the list by the message object
        // that was bound to the row.
        messageDao.deleteMessage(systemMessage.getId(), systemMessage.getMId());
        messages.remove(systemMessage);
        adapter.notifyDataSetChanged();
    }
}
