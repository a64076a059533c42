/*
 * Robolectric tests that walk the supplier's jobs from the work-bench: each one opens a sales row,
 * taps rows, buttons and dialog buttons found by their exact visible text, then checks both the
 * screen and the record the backend stored. The finders text and rowOf walk the view tree
 * recursively. The waiting forms waitText, row, waitRow, dialogButton and waitToast run them
 * through AppHarness.waitFor, so a lookup can retry while a list or detail is still loading. Every
 * test needs signIn to run before it and stopServer after it, so orders that one test moves start
 * from the sample data in the next.
 */
package com.torvatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.torvatix.base.MApplication;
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

    /**
     * Started in signIn and stopped in stopServer; tests read its store() to check what a tap
     * changed, and its baseUrl() to post as the customer.
     */
    private BackendServer server;

    /** A fresh server for each test: the orders a test moves start from the sample data. */
    @Before
    public void signIn() throws Exception {
        // The backend has to be running before signIn, because the sign-in goes through it.
        server = AppHarness.startBackend();
        AppHarness.signIn("13900000001", "123456");
    }

    /** Ends as a fresh process starts (the app's statics outlive a test). */
    @After
    public void stopServer() throws Exception {
        // The server is stopped first; then the storage flag that the export tests set is cleared,
        // and AppHarness.reset runs last.
        server.stop();
        MApplication.Companion.setHasStoragePermission(false);
        AppHarness.reset();
    }

    /** The shown view whose text is this one, under root; null if none. */
    static TextView text(View root, String text) {
        // The text must be equal, not just contained: "XQ20261101" does not match a view reading
        // "需求编号：XQ20261101". isShown also rules out views under a hidden ancestor.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())
                && root.isShown()) {
            return (TextView) root;
        }
        // Children are searched depth-first in child order, and the first match wins. A hidden
        // group still gets searched, but its children fail the isShown test.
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

    /**
     * Waits for the text to appear, then looks it up a second time, because the lambda's view is
     * not kept; both lookups find the same view unless the screen changed in between.
     */
    static TextView waitText(Activity a, String text) {
        AppHarness.waitFor("text " + text, () -> text(a.getWindow().getDecorView(), text) != null);
        return text(a.getWindow().getDecorView(), text);
    }

    /** The activity that the last click started, created and shown. */
    static <A extends Activity> A next(Activity from, Class<A> type) {
        // getNextStartedActivity takes the intent off the shadow's queue, so a second call gives
        // the next started activity, or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        // setup() takes the activity through create, start, resume and visible, so its views are
        // laid out and can be found by text.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The work-bench (JobActivity route 0), its sales row tapped: the screen that row opens. */
    static JobActivity fromBench(String name) {
        // The "param" extra of 0 chooses the work-bench screen of JobActivity.
        Intent bench = new Intent(RuntimeEnvironment.getApplication(), JobActivity.class).putExtra("param", 0);
        JobActivity b = Robolectric.buildActivity(JobActivity.class, bench).setup().get();
        row(b, name).performClick();
        // The sales row starts a second JobActivity; building it from the started intent keeps
        // that intent's extras, and the extras choose which list it shows.
        return next(b, JobActivity.class);
    }

    /** The list row that holds this text: its rl_item, the part that takes the tap; null if none. */
    static View rowOf(View root, String text) {
        // Only the list's direct children are its items. The first item whose subtree holds the
        // text gives its rl_item, which is null when the item has no view with that id.
        if (root instanceof androidx.recyclerview.widget.RecyclerView) {
            ViewGroup list = (ViewGroup) root;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (text(list.getChildAt(i), text) != null) {
                    return list.getChildAt(i).findViewById(R.id.rl_item);
                }
            }
        } else if (root instanceof ViewGroup && root.isShown()) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View r = rowOf(((ViewGroup) root).getChildAt(i), text);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    static View row(Activity a, String text) {
        // Same wait-then-look-again pattern as waitText, here for a tappable row.
        AppHarness.waitFor("row " + text, () -> rowOf(a.getWindow().getDecorView(), text) != null);
        return rowOf(a.getWindow().getDecorView(), text);
    }

    /** Job 27: 销售报价 lists the requirements sent to me to quote on, not my own purchase ones. */
    @Test
    public void requirementsToQuote() {
        JobActivity a = fromBench("销售报价");
        // Because row returns the row's rl_item, the text lookup on the next line checks the state
        // label inside that one row, not anywhere on the screen.
        View r1 = row(a, "XQ20261101");
        assertNotNull(text(r1, "已报价"));
        // Waiting for a second code first makes sure the list has loaded before the checks below
        // look for things that must be absent; on an empty screen they would pass anyway.
        waitText(a, "XQ20261102");
        // The row exists, but no shown "操作" text is under it.
        assertEquals(null, text(row(a, "XQ20261107"), "操作")); // state 0: no button
        // Searched across the whole window: this code must not be listed anywhere on the screen.
        assertEquals(null, text(a.getWindow().getDecorView(), "XQ20261104"));
    }

    /** Job 28: a requirement I quoted on opens with its buyer and state; 查看报价 shows my quote. */
    @Test
    public void openRequirementAndMyQuote() {
        JobActivity list = fromBench("销售报价");
        row(list, "XQ20261101").performClick();
        // The requirement detail opens as its own activity, built from the intent the list
        // started.
        RequirementDetailsActivity d = next(list, RequirementDetailsActivity.class);
        waitText(d, "需求编号：XQ20261101");
        waitText(d, "供应商已报价");
        waitText(d, "华东精密制造有限公司");
        // The detail button stays hidden in this state, while bt_price offers the quote.
        assertFalse(AppHarness.view(d, R.id.bt_detail).isShown());
        AppHarness.view(d, R.id.bt_price).performClick();
        // 查看报价 starts another JobActivity, which shows this supplier's quote and its amount.
        JobActivity quotes = next(d, JobActivity.class);
        waitText(quotes, "¥6250");
    }

    /** Taps a button of the dialog on top, e.g. 确定. */
    static void dialogButton(String label) {
        // Takes the dialog Robolectric recorded last and waits until the label is shown in it
        // before the click.
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        AppHarness.waitFor("dialog button " + label, () -> text(d.getWindow().getDecorView(), label) != null);
        text(d.getWindow().getDecorView(), label).performClick();
    }

    /** Job 29: 销售订单 lists the orders I sell and opens one with its customer and state. */
    @Test
    public void salesOrdersAndDetail() {
        JobActivity a = fromBench("销售订单");
        // The state text is looked up inside this order's row only.
        assertNotNull(text(row(a, "PO20261101"), "待交付"));
        waitText(a, "PO20261106");
        // After PO20261106 has loaded, this order must not be in the sales list.
        assertEquals(null, text(a.getWindow().getDecorView(), "PO20261102"));
        row(a, "PO20261003").performClick();
        // The order detail opens inside the same JobActivity, with no new activity, so the waits
        // stay on a.
        waitText(a, "采购订单编号：PO20261003");
        waitText(a, "您已结单");
        waitText(a, "华东精密制造有限公司");
        waitText(a, "合作顺畅，付款及时");
        // A settled order shows no confirm button.
        assertFalse(AppHarness.view(a, R.id.bt_sure).isShown());
    }

    /** A request of the customer (u-a, through the session the sample data keeps open for it). */
    void asCustomer(String path, String json) throws Exception {
        // Builds the URL from baseUrl plus the path, and posts JSON with the userToken header of
        // the customer's open session.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("userToken", "6f1c2e0a9b3d4c5e8f7a1b2c3d4e5f60");
        c.getOutputStream().write(json.getBytes("UTF-8"));
        // getInputStream throws an IOException on an HTTP error status, which fails the test
        // before the body check runs.
        String reply = new String(c.getInputStream().readAllBytes(), "UTF-8");
        // The call counts as done only if the reply holds the quoted string "200"; the whole reply
        // becomes the failure message.
        assertTrue(reply, reply.contains("\"200\""));
    }

    /** Waits until the list row of this code shows this state. */
    static void waitRow(Activity a, String code, String state) {
        // The state has to show inside the row of this code, so the same state text on another row
        // does not end the wait.
        AppHarness.waitFor(code + " " + state, () -> {
            View v = rowOf(a.getWindow().getDecorView(), code);
            return v != null && text(v, state) != null;
        });
    }

    /** Opens an order of the list again, past the screens' guard against a double tap (1 s). */
    static void reopen(Activity a, String code) throws InterruptedException {
        // 1100 ms is a little over the one-second guard, so the tap on the row just tapped is not
        // dropped.
        Thread.sleep(1100);
        row(a, code).performClick();
    }

    /** Job 30: 接单 on a new order, 确认全交付, and once the customer has received it 确认结单. */
    @Test
    public void acceptDeliverAndSettleOrder() throws Exception {
        JobActivity a = fromBench("销售订单");
        row(a, "PO20261106").performClick();
        waitText(a, "需求方生成了订单，请及时接单");
        // waitText returns the TextView it found, and that view is what gets clicked.
        waitText(a, "接单").performClick();
        dialogButton("确定");
        // The list row is refreshed after the dialog's 确定, so waiting on its state shows that the
        // request went through.
        waitRow(a, "PO20261106", "待交付");
        // Accepting the order leaves orderState 2 in the store for o-6.
        assertEquals(2, server.store().find("orders", "o-6").get("orderState").getAsInt());
        // The same row was tapped less than a second ago, so it is reopened past the guard.
        reopen(a, "PO20261106");
        waitText(a, "确认全交付").performClick();
        dialogButton("确定");
        waitRow(a, "PO20261106", "已交付");
        // The customer's receipt has to come first; 确认结单 is only looked for after it.
        asCustomer("api/main/v01/changeStatusUserRequirementOrderReceipt.do", "{\"id\":\"o-6\"}");
        reopen(a, "PO20261106");
        waitText(a, "确认结单").performClick();
        dialogButton("确定");
        waitRow(a, "PO20261106", "已结单");
        // A settled order is stored with orderState 9.
        assertEquals(9, server.store().find("orders", "o-6").get("orderState").getAsInt());
    }

    /** Job 30: 拒绝接单 closes a new order. */
    @Test
    public void rejectOrder() {
        JobActivity a = fromBench("销售订单");
        row(a, "PO20261106").performClick();
        waitText(a, "需求方生成了订单，请及时接单");
        waitText(a, "拒绝接单").performClick();
        dialogButton("确定");
        waitRow(a, "PO20261106", "订单关闭");
        // Refusing the order stores orderState 3 and shows 订单关闭 in the list.
        assertEquals(3, server.store().find("orders", "o-6").get("orderState").getAsInt());
    }

    /** The text of the last toast (the app's toasts carry their own TextView). */
    static String lastToast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        // Gives null when no toast has been shown, or when the toast's view is not a TextView.
        return t != null && t.getView() instanceof TextView ? ((TextView) t.getView()).getText().toString() : null;
    }

    /** Waits for a toast with this text. */
    static void waitToast(String text) {
        // Only the latest toast is compared, so a later toast with other text hides an earlier
        // match.
        AppHarness.waitFor("toast " + text, () -> text.equals(lastToast()));
    }

    /** A file the app downloaded into its download directory, as the server exported it (xlsx). */
    static void assertDownloaded(String name) throws Exception {
        // The file is looked for by name in the app's cache path; if it is missing, the failure
        // message lists that directory.
        java.io.File f = new java.io.File(com.torvatix.sjoem.FileUtils.getCachePath(), name);
        assertTrue(f + " missing among " + java.util.Arrays.toString(f.getParentFile().list()), f.isFile());
        // copyOf pads a file shorter than two bytes with zero bytes, so an empty file fails the
        // check below and does not throw.
        byte[] head = java.util.Arrays.copyOf(java.nio.file.Files.readAllBytes(f.toPath()), 2);
        // The check reads the content, not the file extension: "PK" is the ZIP signature, and an
        // xlsx workbook is a ZIP container.
        assertEquals("PK", new String(head, "US-ASCII"));
    }

    /** Job 31: 下载 on a sales order saves its Excel export. */
    @Test
    public void exportSalesOrder() throws Exception {
        // stopServer clears this flag again after the test.
        MApplication.Companion.setHasStoragePermission(true); // granted on the main screen
        JobActivity a = fromBench("销售订单");
        row(a, "PO20261101").performClick();
        waitText(a, "采购订单编号：PO20261101");
        waitText(a, "下载").performClick();
        // The confirm dialog's own 下载 button starts the export.
        dialogButton("下载");
        waitToast("下载成功");
        assertDownloaded("销售订单列表PO20261101.xls");
    }

    /** Job 35: 产品信息 of a sales order lists its products with prices and tax rates. */
    @Test
    public void orderProducts() {
        JobActivity a = fromBench("销售订单");
        row(a, "PO20261101").performClick();
        waitText(a, "采购订单编号：PO20261101");
        waitText(a, "产品信息").performClick();
        waitText(a, "产品名称：主动齿轮");
        waitText(a, "产品名称：从动齿轮");
        waitText(a, "¥7200");
        waitText(a, "税率：13.0%");
    }

    /** Job 32: 交付计划 lists my plans; one opens with its customer and is exported. */
    @Test
    public void deliveryPlansAndExport() throws Exception {
        MApplication.Companion.setHasStoragePermission(true); // granted on the main screen
        JobActivity a = fromBench("交付计划");
        waitText(a, "已确认");
        // The tap goes to the plan's ll_schedule_data, not its rl_item, which opens the plan's
        // production progress.
        row(a, "待确认").findViewById(R.id.ll_schedule_data).performClick(); // 生产进度: the plan opens on its progress
        waitText(a, "计划完成时间：2026-12-05");
        assertEquals(null, text(a.getWindow().getDecorView(), "P-pd-1")); // and not on its product lines
        // Back returns to the list. The pause keeps the next tap from being dropped as a double
        // tap.
        a.onBackPressed();
        AppHarness.pauseBetweenClicks();
        // A tap on the row itself opens the plan's detail, which holds the remark and the
        // customer.
        row(a, "待确认").performClick();
        waitText(a, "分两批交付");
        waitText(a, "华东精密制造有限公司");
        waitText(a, "下载").performClick();
        dialogButton("下载");
        waitToast("下载成功");
        assertDownloaded("交付计划详情JH12026.xls");
    }

    /** Job 33: 送货单 lists my delivery notes; one opens, is exported and revoked. */
    @Test
    public void deliveryNoteExportAndRevoke() throws Exception {
        MApplication.Companion.setHasStoragePermission(true); // granted on the main screen
        JobActivity a = fromBench("送货单");
        waitText(a, "送货单编号：SH32026");
        // The whole text includes its label, because text matching is exact.
        row(a, "送货单编号：SH12026").performClick();
        waitText(a, "项目名称：精密齿轮组");
        waitText(a, "下载").performClick();
        dialogButton("下载");
        waitToast("下载成功");
        assertDownloaded("送货单详情SH12026.xls");
        // tv_cancel revokes the note once it is confirmed.
        AppHarness.view(a, R.id.tv_cancel).performClick();
        dialogButton("确定");
        waitRow(a, "送货单编号：SH12026", "已撤销");
        // A revoked delivery note is stored with orderState 9.
        assertEquals(9, server.store().find("deliveryNotes", "dn-1").get("orderState").getAsInt());
    }

    /** Job 34: 退货确认: a customer's return opens; number, date and the quantities that arrived are confirmed. */
    @Test
    public void confirmCustomerReturn() {
        JobActivity a = fromBench("退货确认");
        waitText(a, "TH32026");
        row(a, "TH12026").performClick();
        waitText(a, "退货申请单编号：TH12026");
        AppHarness.<TextView>view(a, R.id.et_confirmation_number).setText("THQR-1");
        AppHarness.view(a, R.id.rl_select_date).performClick();
        // The date row opens a DatePickerDialog, which the test sets and confirms directly.
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The month index is zero-based, so 11 with day 10 shows as a date ending in "-12-10".
        picker.updateDate(2026, 11, 10);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitText(a, "2026-12-10");
        // 明细 switches to the return's lines, where each line's et_a holds the confirmed quantity.
        waitText(a, "明细").performClick();
        ViewGroup lines = AppHarness.view(a, R.id.recyclerView1_include);
        ((TextView) lines.getChildAt(0).findViewById(R.id.et_a)).setText("-"); // not yet a number
        ((TextView) lines.getChildAt(0).findViewById(R.id.et_a)).setText("4");
        // Confirm is tapped only after both the number and the date are filled in.
        AppHarness.view(a, R.id.tv_confirm).performClick();
        dialogButton("确定");
        waitRow(a, "TH12026", "已确认");
        com.google.gson.JsonObject rt = server.store().find("returns", "rt-1");
        assertEquals("THQR-1", rt.get("confirmCodeId").getAsString());
        // The first line holds the 4 typed into it.
        assertEquals(4, rt.getAsJsonArray("returnOrderDetailVos").get(0).getAsJsonObject().get("confirmNumber").getAsInt());
        // The second line was not edited and is stored as 10.
        assertEquals(10, rt.getAsJsonArray("returnOrderDetailVos").get(1).getAsJsonObject().get("confirmNumber").getAsInt());
    }

    /** Job 34's checks: no date is asked for on the screen; more than the customer sent back is refused. */
    @Test
    public void returnConfirmChecks() throws Exception {
        JobActivity a = fromBench("退货确认");
        row(a, "TH12026").performClick();
        waitText(a, "退货申请单编号：TH12026");
        AppHarness.<TextView>view(a, R.id.et_confirmation_number).setText("THQR-2");
        AppHarness.view(a, R.id.tv_confirm).performClick();
        // With no date set, the confirm is refused with this toast before any dialog opens.
        waitToast("请选择收到退货日期");
        // The date text is set directly, without the picker, so the check reads only that field's
        // text.
        AppHarness.<TextView>view(a, R.id.tv_receipt_date).setText("2026-12-10");
        waitText(a, "明细").performClick();
        ViewGroup lines = AppHarness.view(a, R.id.recyclerView1_include);
        ((TextView) lines.getChildAt(0).findViewById(R.id.et_a)).setText("6");
        // The first tap on tv_confirm was less than a second ago.
        Thread.sleep(1100); // the button lets one tap a second through
        AppHarness.view(a, R.id.tv_confirm).performClick();
        dialogButton("确定");
        // 6 is more than this line's requested quantity, so the server refuses the confirmation.
        waitToast("确认数量不能大于申请数量");
        // The refused confirmation leaves the return at orderState 1.
        assertEquals(1, server.store().find("returns", "rt-1").get("orderState").getAsInt());
    }
}
