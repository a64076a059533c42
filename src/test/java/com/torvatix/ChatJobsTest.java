/*
 * Exercises the message centre, NetEase IM chats, status-bar notifications and JPush broadcasts
 * under Robolectric, with a backend started and an account signed in before each test. Incoming
 * chat messages are put straight into the IM SDK's local store by receive, and recents reads the
 * recent-contact list back synchronously by idling the main looper. Tests combine these with
 * screen checks through the harness and with reads of the backend store. Most start from
 * messageTab, which opens the main screen on its message tab; further screens are opened from the
 * intent that the previous activity started.
 */
package com.torvatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids.ViewIds;
import backend.BackendServer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nim.uikit.business.session.activity.SessionActivity;
import com.torvatix.base.MApplication;
import com.torvatix.v.activity.JobActivity;
import com.torvatix.v.activity.MainActivity;
import com.torvatix.v.activity.MsgActivity;
import com.torvatix.v.activity.SearchAccountListActivity;
import com.torvatix.v.activity.SearchAccountListActivity2;
import com.torvatix.v.activity.StartAppActivity2;
import cn.jpush.android.api.JPushInterface;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Area H: the message centre, notifications and chats. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class ChatJobsTest {
    /**
     * Started in setUp and stopped in tearDown; tests read its store to check reads and deletions.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // The backend starts before sign-in, in that order, so the session and the data that
        // screens load come from it.
        server = AppHarness.startBackend();
        AppHarness.signIn("13800000001", "123456");
    }

    @After
    public void tearDown() throws Exception {
        // The harness is reset only here, after the backend has stopped.
        server.stop();
        AppHarness.reset();
    }

    /** A text from another account arrives in the in-memory IM store. */
    private static void receive(String from, String text) {
        // The builder addresses the message to the other account, and setFromAccount then marks it
        // as sent by that account, so it shows as received.
        IMMessage incoming = MessageBuilder.createTextMessage(from, SessionTypeEnum.P2P, text);
        incoming.setFromAccount(from);
        // Passing true asks the SDK to notify, so the message raises a status-bar notice and
        // updates the recent list.
        NIMClient.getService(MsgService.class).saveMessageToLocal(incoming, true);
    }

    /** The recent conversations as the IM store holds them, newest first. */
    private static List<RecentContact> recents() {
        List<RecentContact> out = new ArrayList<>();
        // The callback appends whatever the SDK returns into the list created above.
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                out.addAll(result);
            }
        });
        // Idling the main looper runs the callback before returning; without it the list would
        // still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        // Order is as the SDK returns it; callers take get(0) as the newest conversation.
        return out;
    }

    private MainActivity messageTab() {
        MainActivity main = AppHarness.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The message tab is opened on the main screen itself, with no new activity.
        AppHarness.view(main, ViewIds.ll_main_message).performClick();
        return main;
    }

    /** Job 46: the Message tab shows the unread counts and the recent conversations by name. */
    @Test
    public void messageCentreShowsUnreadCountsAndRecentChats() {
        // One incoming text, so the recent list has a conversation to show.
        receive("ub", "报价单已发出");
        MainActivity main = messageTab();
        TextView system = AppHarness.view(main, ViewIds.tv_system_number);
        TextView business = AppHarness.view(main, ViewIds.tv_business_number);
        // The badges stay hidden until counts load, so both are polled for visibility first.
        AppHarness.waitFor("the unread counts", () -> system.getVisibility() == View.VISIBLE && business.getVisibility() == View.VISIBLE);
        // The counts come from the backend's messages: one system, two business.
        assertEquals("1", system.getText().toString());
        assertEquals("2", business.getText().toString());
        RecyclerView recent = AppHarness.view(main, com.torvatix.R.id.recyclerView_recent);
        // The drawn texts are searched by substring, so part of the partner's name is enough.
        AppHarness.waitForDrawn("the partner's name", () -> AppHarness.texts(recent).contains("王"));
        assertTrue(AppHarness.texts(recent).contains("报价单已发出"));
    }

    /** Job 47: 系统消息 lists the system notices and marks them read; a long press deletes one. */
    @Test
    public void systemMessagesAreListedReadAndDeleted() {
        MainActivity main = messageTab();
        AppHarness.view(main, ViewIds.rl_system).performClick();
        // The system list is a separate activity, opened from the intent the main screen started.
        MsgActivity list = AppHarness.open(MsgActivity.class, AppHarness.nextStart(main, MsgActivity.class));
        RecyclerView rows = AppHarness.view(list, ViewIds.recyclerView);
        AppHarness.waitForDrawn("the system messages", () -> AppHarness.texts(rows).contains("签约提醒"));
        assertTrue(AppHarness.texts(rows).contains("系统升级通知"));
        // Business messages are kept out of the system list.
        assertFalse(AppHarness.texts(rows).contains("新订单"));
        // Opening the list marks its messages read at the server; msg-1 is checked as one of them.
        AppHarness.waitFor("all read at the server", () -> server.store().find("messages", "msg-1").get("readed").getAsInt() == 1);

        // The first row holds the notice checked below; the long press opens a sheet of actions.
        rows.getChildAt(0).findViewById(ViewIds.ll_item).performLongClick();
        ListView sheet = AppHarness.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        // The sheet's first item deletes the pressed message.
        sheet.performItemClick(sheet.getChildAt(0), 0, 0);
        AppHarness.waitForDrawn("the row gone", () -> !AppHarness.texts(rows).contains("系统升级通知"));
        // The deletion reaches the server: the record is gone from the store.
        assertNull(server.store().find("messages", "msg-1"));
    }

    /** Job 48: a recent chat opens its session with the partner's name; a reply is sent and read. */
    @Test
    public void recentChatOpensSessionAndSendsReply() throws Exception {
        receive("ub", "报价单已发出");
        MainActivity main = messageTab();
        RecyclerView recent = AppHarness.view(main, com.torvatix.R.id.recyclerView_recent);
        // Once names load, the recent row shows the partner's full name.
        AppHarness.waitForDrawn("the recent chat", () -> AppHarness.texts(recent).contains("王强"));
        AppHarness.tap(recent.getChildAt(0));
        SessionActivity chat = AppHarness.open(SessionActivity.class, AppHarness.nextStart(main, SessionActivity.class));
        View screen = chat.getWindow().getDecorView();
        AppHarness.waitForDrawn("the received text", () -> AppHarness.texts(screen).contains("报价单已发出"));
        // The screen's texts begin with the partner's name, the session's title.
        assertTrue(AppHarness.texts(screen).startsWith("王强"));
        AppHarness.find(screen, EditText.class).setText("收到，明天回复");
        // The send button is found by its text, as it has no id here.
        AppHarness.withText(screen, "发送").performClick();
        AppHarness.waitForDrawn("the reply", () -> AppHarness.texts(screen).contains("收到，明天回复"));
        // The newest conversation's digest is now the reply, and opening the session cleared its
        // unread count.
        RecentContact contact = recents().get(0);
        assertEquals("收到，明天回复", contact.getContent());
        assertEquals(0, contact.getUnreadCount());
        // The main screen behind the session updates its recent list with the reply too.
        AppHarness.waitForDrawn("the tab's digest", () -> AppHarness.texts(recent).contains("收到，明天回复"));
        // a file from 王强 shows its name; 确定 on 确定要下载吗 saves it, listed under 我的下载
        java.io.File sent = new java.io.File(chat.getCacheDir(), "交期表.txt");
        // A small UTF-8 text file in the cache becomes the content of an incoming file message.
        java.nio.file.Files.write(sent.toPath(), "第一批 11月20日".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        IMMessage file = MessageBuilder.createFileMessage("ub", SessionTypeEnum.P2P, sent, sent.getName());
        file.setFromAccount("ub");
        NIMClient.getService(MsgService.class).saveMessageToLocal(file, true);
        // click reports whether a view with that text was found and clicked, so the wait ends once
        // the file's row is drawn.
        AppHarness.waitForDrawn("the file's name", () -> AppHarness.click(screen, "交期表.txt"));
        AppHarness.clickInDialog("确定");
        // String.valueOf turns a missing toast into text, so startsWith does not fail before any
        // toast appears.
        AppHarness.waitFor("the download", () -> String.valueOf(AppHarness.lastToast()).startsWith("下载成功"));
        AppHarness.view(main, ViewIds.ll_main_my).performClick();
        AppHarness.view(main, ViewIds.ll_download_l).performClick();
        // The downloads list opens in MineActivity, started from the Mine tab.
        android.app.Activity downloads = AppHarness.open(com.torvatix.v.activity.MineActivity.class, AppHarness.nextStart(main, com.torvatix.v.activity.MineActivity.class));
        AppHarness.waitForDrawn("我的下载", () -> AppHarness.texts(downloads.getWindow().getDecorView()).contains("交期表.txt"));
    }

    /** Job 49: 通讯录 → search, a name typed finds the person under the company; 聊天 opens the chat. */
    @Test
    public void searchFindsPersonAndOpensChat() {
        MainActivity main = messageTab();
        AppHarness.view(main, com.torvatix.R.id.tv_contacts).performClick();
        AppHarness.view(main, ViewIds.ll_search).performClick();
        // The search screen is its own activity, opened from the intent the contacts tab started.
        SearchAccountListActivity2 search = AppHarness.open(SearchAccountListActivity2.class, AppHarness.nextStart(main, SearchAccountListActivity2.class));
        AppHarness.<TextView>view(search, ViewIds.et_search).setText("王");
        RecyclerView rows = AppHarness.view(search, ViewIds.recyclerView);
        // The typed name must match one person and leave out another contact of the same list.
        AppHarness.waitForDrawn("only the person found", () -> AppHarness.texts(rows).contains("王强(企业管理员)")
                && !AppHarness.texts(rows).contains("李娜"));
        assertTrue(AppHarness.texts(rows).contains("深圳锐拓科技有限公司"));
        // The chat icon is taken from the second row, below the company name that the list also
        // shows.
        rows.getChildAt(1).findViewById(ViewIds.iv_to_chat).performClick();
        Intent chat = AppHarness.nextStart(search, SessionActivity.class);
        assertEquals(SessionActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is started with the found person's IM account.
        assertEquals("ub", chat.getStringExtra(SessionActivity.EXTRA_ACCOUNT));
    }

    /** The detail screen a launcher of JobActivity opened from the main screen. */
    private static JobActivity detail(MainActivity main) {
        // Takes the JobActivity start made by main and runs it as an activity.
        return AppHarness.open(JobActivity.class, AppHarness.nextStart(main, JobActivity.class));
    }

    /** Job 50: a return's 聊天 icon lists the supplier's people; 聊天 opens a plain chat with one. */
    @Test
    public void returnDetailOpensChatWithSupplier() {
        MainActivity main = AppHarness.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The detail is opened only after the signed-in role's permission list holds this code.
        AppHarness.waitFor("the role's functions", () -> MApplication.Companion.getPermissions().contains("0205000003"));
        // Opens the return rt-1 through the companion launcher, which starts JobActivity from
        // main.
        JobActivity.companion.startReturnDetail(main, "rt-1", 1);
        JobActivity job = detail(main);
        // The supplier's name loads asynchronously, so the chat icon is tapped only once it shows.
        AppHarness.waitForDrawn("the return's supplier", () -> AppHarness.<TextView>view(job, ViewIds.tv_supplier_name).getText().length() > 0);
        AppHarness.view(job, ViewIds.iv_im).performClick();
        View screen = job.getWindow().getDecorView();
        AppHarness.waitForDrawn("the supplier's people", () -> AppHarness.texts(screen).contains("王强(企业管理员)"));
        assertTrue(AppHarness.texts(screen).contains("深圳锐拓科技有限公司"));
        AppHarness.view(job, ViewIds.iv_to_chat).performClick();
        Intent chat = AppHarness.nextStart(job, SessionActivity.class);
        assertEquals("ub", chat.getStringExtra(SessionActivity.EXTRA_ACCOUNT));
        // No anchor extra: the chat opens plainly, without jumping to a message.
        assertNull(chat.getSerializableExtra(SessionActivity.EXTRA_ANCHOR));
    }

    /** Job 51: a purchase order's 聊天 icon sends the order's card into the chat with the seller; a tap opens the order. */
    @Test
    public void purchaseOrderCardIsSharedIntoChat() {
        MainActivity main = AppHarness.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The order detail needs a different permission code from the return detail above.
        AppHarness.waitFor("the role's functions", () -> MApplication.Companion.getPermissions().contains("0202000001"));
        JobActivity.companion.startDetail(main, "o-1", false);
        JobActivity job = detail(main);
        AppHarness.waitForDrawn("the order's seller", () -> AppHarness.<TextView>view(job, ViewIds.tv_consoleCustomerName).getText().length() > 0);
        AppHarness.view(job, ViewIds.iv_im).performClick();
        AppHarness.waitForDrawn("the seller's people", () -> AppHarness.texts(job.getWindow().getDecorView()).contains("王强(企业管理员)"));
        AppHarness.view(job, ViewIds.iv_to_chat).performClick();
        SessionActivity chat = AppHarness.open(SessionActivity.class, AppHarness.nextStart(job, SessionActivity.class));
        View screen = chat.getWindow().getDecorView();
        // The order's card appears as a message in the new session.
        AppHarness.waitForDrawn("the order card", () -> AppHarness.texts(screen).contains("订单编号：PO20261101"));
        RecentContact contact = recents().get(0);
        assertEquals("ub", contact.getContactId());
        // The card is sent as a custom message, and that conversation is now the newest.
        assertEquals(MsgTypeEnum.custom, contact.getMsgType());
        // a tap on the card opens the order as its buyer (the reader) sees it
        assertTrue(AppHarness.click(screen, "订单编号：PO20261101"));
        // The tap on the card starts JobActivity from the session, showing the order by its code.
        JobActivity order = AppHarness.open(JobActivity.class, AppHarness.nextStart(chat, JobActivity.class));
        AppHarness.waitFor("the order", () -> AppHarness.<TextView>view(order, ViewIds.tv_codeId).getText().toString().equals("采购订单编号：PO20261101"));
    }

    /** Job 52: 转发 on a message picks contacts from the share list; each chosen one gets a copy. */
    @Test
    public void messageIsForwardedToChosenContacts() {
        receive("ub", "图纸已更新");
        AppHarness.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        SessionActivity chat = AppHarness.open(SessionActivity.class, new Intent(RuntimeEnvironment.getApplication(), SessionActivity.class)
                .putExtra(SessionActivity.EXTRA_ACCOUNT, "ub").putExtra(SessionActivity.EXTRA_TYPE, SessionTypeEnum.P2P));
        View screen = chat.getWindow().getDecorView();
        AppHarness.waitForDrawn("the message", () -> AppHarness.texts(screen).contains("图纸已更新"));
        View message = AppHarness.withText(screen, "图纸已更新");
        // Climbs from the text to the first ancestor that handles long presses, since the text
        // view itself may not.
        while (!message.isLongClickable()) {
            message = (View) message.getParent();
        }
        message.performLongClick();
        // Item 0 of the message menu is forward.
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        // The share list is started for a result, so the wait is for that start to be recorded.
        AppHarness.waitFor("the share list", () -> shadowOf(chat).peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(chat).getNextStartedActivityForResult();
        SearchAccountListActivity share = AppHarness.open(SearchAccountListActivity.class, asked.intent);
        RecyclerView rows = AppHarness.view(share, ViewIds.recyclerView);
        AppHarness.waitForDrawn("my contacts", () -> AppHarness.texts(rows).contains("李娜(采购专员)"));
        View row = AppHarness.withText(rows, "李娜(采购专员)");
        // Climbs to the row's direct child of the list, so findViewById can reach the row's check
        // control.
        while (row.getParent() != rows) {
            row = (View) row.getParent();
        }
        row.findViewById(ViewIds.rl_check).performClick();
        // The confirm button's text carries the number of contacts chosen, one here.
        AppHarness.withText(share.getWindow().getDecorView(), "确定(1)").performClick();
        // The share screen finishes with this result code, which is passed back to the chat
        // unchanged below.
        assertEquals(-100, shadowOf(share).getResultCode());
        // Feeding the share result back makes the chat send a copy to each chosen contact.
        shadowOf(chat).receiveResult(asked.intent, shadowOf(share).getResultCode(), shadowOf(share).getResultIntent());
        // The copy's conversation becomes the newest, so the recent list is polled until it heads
        // the list.
        AppHarness.waitFor("the copy in 李娜's chat", () -> !recents().isEmpty() && "ua2".equals(recents().get(0).getContactId()));
        assertEquals("图纸已更新", recents().get(0).getContent());
    }

    /** Job 53: 联系客服 opens a chat with the online service account that has the fewest chats. */
    @Test
    public void customerServiceChatGoesToLeastBusyOnlineAccount() {
        MainActivity main = messageTab();
        // The backend's data makes svc2 the online service account with the fewest chats.
        AppHarness.view(main, ViewIds.tv_contact_service).performClick();
        Intent chat = AppHarness.nextStart(main, SessionActivity.class);
        assertEquals("svc2", chat.getStringExtra(SessionActivity.EXTRA_ACCOUNT));
    }

    /** Job 54: a chat's status-bar notice opens the app at that chat; a business push at its list. */
    @Test
    public void notificationAndPushOpenTheirScreens() throws Exception {
        MainActivity main = messageTab();
        receive("ub", "请确认交期");
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // The received text raises exactly one status-bar notice.
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        // The notice's PendingIntent is opened through its saved intent, as a tap would do.
        Intent tapped = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        // The start activity forwards to the chat named in the notice.
        StartAppActivity2 start = AppHarness.open(StartAppActivity2.class, tapped);
        assertEquals("ub", AppHarness.nextStart(start, SessionActivity.class).getStringExtra(SessionActivity.EXTRA_ACCOUNT));

        // A JPush opened broadcast, with the app's category and a business message type in its
        // extras.
        main.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(main.getPackageName())
                .addCategory("com.torvatix").putExtra(JPushInterface.EXTRA_EXTRA, "{\"messageType\":\"BUSINESS\"}"));
        Intent list = AppHarness.nextStart(main, MsgActivity.class);
        // A business push opens the message list with param 1.
        assertEquals(1, list.getIntExtra("param", -1));

        // a plain notification, with neither a title nor extras, is only logged
        main.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).setPackage(main.getPackageName())
                .addCategory("com.torvatix").putExtra(JPushInterface.EXTRA_ALERT, "新订单"));
        // Runs the pending broadcast; with nothing asserted, the test only requires that handling
        // it does not throw.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
