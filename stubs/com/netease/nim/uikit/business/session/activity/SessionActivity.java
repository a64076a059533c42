// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): the session screen of a one-to-one
// or team session, built in code. It lists the session's messages (held by the stand-in SDK's
// MsgService) through the kit's view holders, has the action row (the kit's CameraAction and
// FileAction) and a text input with 发送, and keeps the list in step with the message observers. While it is in front the session is the
// chatting one, so its unread count is cleared. A message handed in as the anchor that is not in
// the session yet (the app's order card) is sent when the screen opens. A long press on a message
// offers 转发 (posts RxForwardMessageItem on the app's RxBus, whose picker answers with the chosen
// accounts under "resultList", each of which gets a copy) unless the app's forward filter keeps
// it, 撤回 for one's own message unless the app's revoke filter keeps it, and 识别二维码 on a picture
// (posts RxQRItem with the picture's path, which the app decodes).
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.CameraAction;
import com.netease.nim.uikit.business.session.actions.FileAction;
import com.netease.nim.uikit.business.session.actions.RxForwardMessageItem;
import com.netease.nim.uikit.business.session.actions.RxQRItem;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.torvatix.sjoem.RxBus;

import java.util.ArrayList;
import java.util.List;

public class SessionActivity extends FragmentActivity {
    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_ANCHOR = "anchor";

    private String account;
    private SessionTypeEnum sessionType;
    private BaseMultiItemFetchLoadAdapter adapter;
    private RecyclerView messageList;
    private final List<BaseAction> actions = new ArrayList<>();
    /** The request and result codes of the app's contact picker. */
    private static final int FORWARD_REQUEST = 100;
    private static final int FORWARD_RESULT = -100;
    private IMMessage forwarding;

    private final Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            if (inSession(message)) {
                load();
            }
        }
    };
    private final Observer<List<IMMessage>> receiveObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            for (IMMessage message : messages) {
                if (inSession(message)) {
                    load();
                    return;
                }
            }
        }
    };
    private final Observer<RevokeMsgNotification> revokeObserver = new Observer<RevokeMsgNotification>() {
        @Override
        public void onEvent(RevokeMsgNotification notification) {
            if (inSession(notification.getMessage())) {
                load();
            }
        }
    };

    public static void start(Context context, String account, SessionTypeEnum sessionType, IMMessage anchor) {
        Intent intent = new Intent(context, SessionActivity.class)
                .putExtra(EXTRA_ACCOUNT, account)
                .putExtra(EXTRA_TYPE, sessionType)
                .putExtra(EXTRA_ANCHOR, anchor);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        sessionType = (SessionTypeEnum) getIntent().getSerializableExtra(EXTRA_TYPE);
        setTitle(NimUIKit.getDisplayName(account, sessionType));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setTextSize(18);
        title.setPadding(24, 16, 24, 16);
        title.setText(getTitle());
        root.addView(title);

        adapter = new BaseMultiItemFetchLoadAdapter();
        adapter.setOnMessageLongClickListener(new BaseMultiItemFetchLoadAdapter.OnMessageLongClickListener() {
            @Override
            public boolean onMessageLongClick(IMMessage message) {
                return showMessageMenu(message);
            }
        });
        messageList = new RecyclerView(this);
        messageList.setLayoutManager(new LinearLayoutManager(this));
        messageList.setAdapter(adapter);
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        actions.add(new CameraAction(this));
        actions.add(new FileAction());
        LinearLayout actionRow = new LinearLayout(this);
        Container container = new Container(this, account, sessionType);
        for (int i = 0; i < actions.size(); i++) {
            final BaseAction action = actions.get(i);
            action.setContainer(container);
            action.setIndex(i);
            Button button = new Button(this);
            button.setText(action.getTitleId());
            button.setOnClickListener(v -> action.onClick());
            actionRow.addView(button);
        }
        root.addView(actionRow);

        LinearLayout inputRow = new LinearLayout(this);
        final EditText input = new EditText(this);
        inputRow.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (!TextUtils.isEmpty(text.trim())) {
                NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(account, sessionType, text), false);
                input.setText("");
            }
        });
        inputRow.addView(send);
        root.addView(inputRow);
        setContentView(root);

        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.observeMsgStatus(statusObserver, true);
        observe.observeReceiveMessage(receiveObserver, true);
        observe.observeRevokeMessage(revokeObserver, true);

        IMMessage anchor = (IMMessage) getIntent().getSerializableExtra(EXTRA_ANCHOR);
        if (anchor != null && savedInstanceState == null) {
            sendIfNew(anchor);
        }
        load();
    }

    @Override
    protected void onResume() {
        super.onResume();
        NIMClient.getService(MsgService.class).setChattingAccount(account, sessionType);
    }

    @Override
    protected void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    @Override
    protected void onDestroy() {
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.observeMsgStatus(statusObserver, false);
        observe.observeReceiveMessage(receiveObserver, false);
        observe.observeRevokeMessage(revokeObserver, false);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The app's contact picker (opened for 转发) hands back the chosen accounts.
        if (requestCode == FORWARD_REQUEST && resultCode == FORWARD_RESULT && forwarding != null && data != null
                && data.getStringArrayListExtra("resultList") != null) {
            for (String target : data.getStringArrayListExtra("resultList")) {
                NIMClient.getService(MsgService.class).sendMessage(
                        MessageBuilder.createForwardMessage(forwarding, target, SessionTypeEnum.P2P), false);
            }
            forwarding = null;
            return;
        }
        int index = (requestCode >> 8) - 1;
        if (index >= 0 && index < actions.size()) {
            actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
        }
    }

    private boolean inSession(IMMessage message) {
        return account.equals(message.getSessionId()) && sessionType == message.getSessionType();
    }

    private void sendIfNew(final IMMessage anchor) {
        NIMClient.getService(MsgService.class).queryMessageList(account, sessionType, 0, Integer.MAX_VALUE)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> messages, Throwable exception) {
                        for (IMMessage message : messages) {
                            if (message.isTheSame(anchor)) {
                                return;
                            }
                        }
                        NIMClient.getService(MsgService.class).sendMessage(anchor, false);
                    }
                });
    }

    private void load() {
        // Each reload queries the whole session at once and replaces the adapter's data, then
        // scrolls to the last message, whereas the kit's message list loads history a page at a
        // time as the user scrolls up.
        NIMClient.getService(MsgService.class).queryMessageList(account, sessionType, 0, Integer.MAX_VALUE)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> messages, Throwable exception) {
                        adapter.setNewData(messages);
                        if (!messages.isEmpty()) {
                            messageList.scrollToPosition(messages.size() - 1);
                        }
                    }
                });
    }

    private boolean showMessageMenu(final IMMessage message) {
        MsgForwardFilter forwardFilter = NimUIKit.getMsgForwardFilter();
        MsgRevokeFilter revokeFilter = NimUIKit.getMsgRevokeFilter();
        // The menu offers at most three items (转发, 撤回 and 识别二维码), while the kit's long-press menu
        // also has items such as copy for text and delete.
        final List<String> items = new ArrayList<>();
        if (forwardFilter == null || !forwardFilter.shouldIgnore(message)) {
            items.add("转发");
        }
        if (message.getDirect() == MsgDirectionEnum.Out && (revokeFilter == null || !revokeFilter.shouldIgnore(message))) {
            items.add("撤回");
        }
        if (message.getMsgType() == MsgTypeEnum.image) {
            items.add("识别二维码");
        }
        if (items.isEmpty()) {
            return false;
        }
        new AlertDialog.Builder(this)
                .setItems(items.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if ("转发".equals(items.get(which))) {
                            forwarding = message;
                            RxBus.instance.send(new RxForwardMessageItem(SessionActivity.this, message));
                        } else if ("识别二维码".equals(items.get(which))) {
                            RxBus.instance.send(new RxQRItem(SessionActivity.this, ((FileAttachment) message.getAttachment()).getPath()));
                        } else {
                            NIMClient.getService(MsgService.class).revokeMessage(message);
                        }
                    }
                })
                .show();
        return true;
    }
}
