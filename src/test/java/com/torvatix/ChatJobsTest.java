package com.torvatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids.ViewIds;
import backend.BackendServer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.torvatix.v.activity.MainActivity;
import com.torvatix.v.activity.MsgActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Area H: the message centre, notifications and chats. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class ChatJobsTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppHarness.startBackend();
        AppHarness.signIn("13800000001", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private MainActivity messageTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHarness.view(main, ViewIds.ll_main_message).performClick();
        return main;
    }

    /** Job 46: the Message tab shows the unread counts and the recent conversations by name. */
    @Test
    public void messageCentreShowsUnreadCountsAndRecentChats() {
        IMMessage incoming = MessageBuilder.createTextMessage("ub", SessionTypeEnum.P2P, "报价单已发出");
        incoming.setFromAccount("ub");
        NIMClient.getService(MsgService.class).saveMessageToLocal(incoming, true);
        MainActivity main = messageTab();
        TextView system = AppHarness.view(main, ViewIds.tv_system_number);
        TextView business = AppHarness.view(main, ViewIds.tv_business_number);
        AppHarness.waitFor("the unread counts", () -> system.getVisibility() == View.VISIBLE && business.getVisibility() == View.VISIBLE);
        assertEquals("1", system.getText().toString());
        assertEquals("2", business.getText().toString());
        RecyclerView recent = AppHarness.view(main, com.torvatix.R.id.recyclerView_recent);
        AppHarness.waitFor("the recent chat", () -> recent.getAdapter() != null && recent.getAdapter().getItemCount() == 1);
        AppHarness.waitForDrawn("the partner's name", () -> AppHarness.texts(recent).contains("王"));
        assertTrue(AppHarness.texts(recent).contains("报价单已发出"));
    }

    /** Job 47: 系统消息 lists the system notices and marks them read; a long press deletes one. */
    @Test
    public void systemMessagesAreListedReadAndDeleted() {
        MainActivity main = messageTab();
        AppHarness.view(main, ViewIds.rl_system).performClick();
        MsgActivity list = Robolectric.buildActivity(MsgActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rows = AppHarness.view(list, ViewIds.recyclerView);
        AppHarness.waitForDrawn("the system messages", () -> AppHarness.texts(rows).contains("签约提醒"));
        assertTrue(AppHarness.texts(rows).contains("系统升级通知"));
        assertFalse(AppHarness.texts(rows).contains("新订单"));
        AppHarness.waitFor("all read at the server", () -> server.store().find("messages", "msg-1").get("readed").getAsInt() == 1);

        rows.getChildAt(0).findViewById(ViewIds.ll_item).performLongClick();
        ListView sheet = AppHarness.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        sheet.performItemClick(sheet.getChildAt(0), 0, 0);
        AppHarness.waitForDrawn("the row gone", () -> !AppHarness.texts(rows).contains("系统升级通知"));
        assertNull(server.store().find("messages", "msg-1"));
    }
}
