package com.torvatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torvatix.v.activity.JobActivity;
import com.torvatix.v.activity.RequirementDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Area E, the supplier side: each job from the work-bench's 销售管理 rows, signed in as u-b. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SellJobsTest {

    private BackendServer server;

    /** A fresh server for each test: the orders a test moves start from the sample data. */
    @Before
    public void signIn() throws Exception {
        server = AppHarness.startBackend();
        AppHarness.signIn("13900000001", "123456");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The shown view whose text is this one, under root; null if none. */
    static TextView text(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())
                && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = text(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    static TextView waitText(Activity a, String text) {
        AppHarness.waitFor("text " + text, () -> text(a.getWindow().getDecorView(), text) != null);
        return text(a.getWindow().getDecorView(), text);
    }

    /** The activity that the last click started, created and shown. */
    static <A extends Activity> A next(Activity from, Class<A> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The work-bench (JobActivity route 0), its sales row tapped: the screen that row opens. */
    static JobActivity fromBench(String name) {
        Intent bench = new Intent(RuntimeEnvironment.getApplication(), JobActivity.class).putExtra("param", 0);
        JobActivity b = Robolectric.buildActivity(JobActivity.class, bench).setup().get();
        row(b, name).performClick();
        return next(b, JobActivity.class);
    }

    /** The row (rl_item) that holds this text. */
    static View row(Activity a, String text) {
        View v = waitText(a, text);
        while (v.getId() != R.id.rl_item) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Job 27: 销售报价 lists the requirements sent to me to quote on, not my own purchase ones. */
    @Test
    public void requirementsToQuote() {
        JobActivity a = fromBench("销售报价");
        View r1 = row(a, "XQ20261101");
        assertNotNull(text(r1, "已报价"));
        waitText(a, "XQ20261102");
        assertEquals(null, text(a.getWindow().getDecorView(), "XQ20261104"));
    }

    /** Job 28: a requirement I quoted on opens with its buyer and state; 查看报价 shows my quote. */
    @Test
    public void openRequirementAndMyQuote() {
        JobActivity list = fromBench("销售报价");
        row(list, "XQ20261101").performClick();
        RequirementDetailsActivity d = next(list, RequirementDetailsActivity.class);
        waitText(d, "需求编号：XQ20261101");
        waitText(d, "供应商已报价");
        waitText(d, "华东精密制造有限公司");
        AppHarness.view(d, R.id.bt_price).performClick();
        JobActivity quotes = next(d, JobActivity.class);
        waitText(quotes, "¥6250");
    }

    /** Taps a button of the dialog on top, e.g. 确定. */
    static void dialogButton(String label) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        AppHarness.waitFor("dialog button " + label, () -> text(d.getWindow().getDecorView(), label) != null);
        text(d.getWindow().getDecorView(), label).performClick();
    }

    /** Job 29: 销售订单 lists the orders I sell and opens one with its customer and state. */
    @Test
    public void salesOrdersAndDetail() {
        JobActivity a = fromBench("销售订单");
        assertNotNull(text(row(a, "PO20261101"), "待交付"));
        waitText(a, "PO20261106");
        assertEquals(null, text(a.getWindow().getDecorView(), "PO20261102"));
        row(a, "PO20261003").performClick();
        waitText(a, "采购订单编号：PO20261003");
        waitText(a, "您已结单");
        waitText(a, "华东精密制造有限公司");
        waitText(a, "合作顺畅，付款及时");
    }

    /** A request of the customer (u-a, through the session the sample data keeps open for it). */
    void asCustomer(String path, String json) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("userToken", "6f1c2e0a9b3d4c5e8f7a1b2c3d4e5f60");
        c.getOutputStream().write(json.getBytes("UTF-8"));
        String reply = new String(c.getInputStream().readAllBytes(), "UTF-8");
        assertTrue(reply, reply.contains("\"200\""));
    }

    /** Waits until the list row of this code shows this state. */
    static void waitRow(Activity a, String code, String state) {
        AppHarness.waitFor(code + " " + state, () -> {
            View v = text(a.getWindow().getDecorView(), code);
            while (v != null && v.getId() != R.id.rl_item) {
                v = (View) v.getParent();
            }
            return v != null && text(v, state) != null;
        });
    }

    /** Opens an order of the list again, past the screens' guard against a double tap (1 s). */
    static void reopen(Activity a, String code) throws InterruptedException {
        Thread.sleep(1100);
        row(a, code).performClick();
    }

    /** Job 30: 接单 on a new order, 确认全交付, and once the customer has received it 确认结单. */
    @Test
    public void acceptDeliverAndSettleOrder() throws Exception {
        JobActivity a = fromBench("销售订单");
        row(a, "PO20261106").performClick();
        waitText(a, "需求方生成了订单，请及时接单");
        AppHarness.view(a, R.id.bt_sure).performClick();
        dialogButton("确定");
        waitRow(a, "PO20261106", "待交付");
        assertEquals(2, server.store().find("orders", "o-6").get("orderState").getAsInt());
        reopen(a, "PO20261106");
        waitText(a, "确认全交付").performClick();
        dialogButton("确定");
        waitRow(a, "PO20261106", "已交付");
        asCustomer("api/main/v01/changeStatusUserRequirementOrderReceipt.do", "{\"id\":\"o-6\"}");
        reopen(a, "PO20261106");
        waitText(a, "确认结单").performClick();
        dialogButton("确定");
        waitRow(a, "PO20261106", "已结单");
        assertEquals(9, server.store().find("orders", "o-6").get("orderState").getAsInt());
    }

    /** Job 30: 拒绝接单 closes a new order. */
    @Test
    public void rejectOrder() {
        JobActivity a = fromBench("销售订单");
        row(a, "PO20261106").performClick();
        waitText(a, "拒绝接单").performClick();
        dialogButton("确定");
        waitRow(a, "PO20261106", "订单关闭");
        assertEquals(3, server.store().find("orders", "o-6").get("orderState").getAsInt());
    }
}
