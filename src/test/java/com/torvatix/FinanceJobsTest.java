/*
 * Robolectric tests cover the finance rows of the work bench against a local backend. Each test
 * opens JobActivity as work bench route 0, switches tabs, clicks a named row and opens the
 * JobActivity that row starts. Most tests then click a list row by its code, press a button in the
 * detail and confirm the dialog. They check the record's orderState in the backend store and wait
 * until the list relabels the row. The row and find helpers walk the view tree for shown text
 * views, and row also scrolls the list one step each time it misses, so it is meant to be polled
 * inside AppHarness.waitFor. setUp waits for the signed-in role's permissions to load before any
 * test opens the work bench.
 */
package com.torvatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids.ViewIds;
import backend.BackendServer;
import com.torvatix.base.MApplication;
import com.torvatix.v.activity.JobActivity;

import org.junit.After;
import org.junit.Before;
import com.torvatix.sjoem.download.db.DBManage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 39–45: the finance rows of the work bench, their lists, details and decisions. */
@RunWith(RobolectricTestRunner.class)
public class FinanceJobsTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // setUp resets at its start, since tearDown only stops the backend.
        AppHarness.reset();
        server = AppHarness.startBackend();
        AppHarness.signIn("13800000001", "123456");
        // The permissions load after signing in; waiting for this code keeps the work bench from
        // being opened before they have arrived.
        AppHarness.waitFor("the role's permissions", () -> MApplication.Companion.getPermissions().contains("0402000001"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void confirmAccountStatement() {
        JobActivity list = openFromWorkBench("确认对账");
        decide(list, "DZ22026", ViewIds.tv_confirm, "确定");
        // The decision has to reach the store first; the list is then expected to show the new
        // state.
        AppHarness.waitFor("the statement confirmed", () -> state("statements", "st-2") == 2);
        AppHarness.waitFor("the list shows it", () -> rowText(list, "DZ22026", ViewIds.tv_state).equals("已确认"));
    }

    @Test
    public void exportAccountStatement() throws Exception {
        // MainActivity, under the work bench in the app, keeps that storage was granted
        MApplication.Companion.setHasStoragePermission(true);
        JobActivity list = openFromWorkBench("申请对账单");
        clickRow(list, "DZ12026");
        // The detail opens inside the same activity, so the wait is on its code field showing this
        // statement.
        AppHarness.waitFor("the statement", () -> text(list, ViewIds.tv_codeId).equals("对账单编号：DZ12026"));
        list.findViewById(ViewIds.tv_download).performClick();
        clickDialogButton("下载");
        AppHarness.waitFor("the download", () -> "下载成功".equals(AppHarness.lastToast()));
        // The export is written to the cache folder, under a name built from the statement's code.
        byte[] file = java.nio.file.Files.readAllBytes(new java.io.File(
                com.torvatix.sjoem.FileUtils.getCachePath(), "对账单详情DZ12026.xls").toPath());
        // The first two bytes must read "PK", the ZIP signature, so the saved file is a ZIP
        // container.
        assertEquals("PK", new String(file, 0, 2, "ISO-8859-1"));
    }

    /** Job 38: a payment request's 查看附件 lists its attachment, and a tap downloads it. */
    @Test
    public void paymentRequestAttachmentDownloads() throws Exception {
        JobActivity list = openFromWorkBench("请款申请");
        clickRow(list, "QK12026");
        // the button gets its listener with the loaded request
        AppHarness.waitFor("the request", () -> shadowOf((View) list.findViewById(ViewIds.bt_view_attachments)).getOnClickListener() != null);
        list.findViewById(ViewIds.bt_view_attachments).performClick();
        View root = list.getWindow().getDecorView();
        // the file's own name and size (25 bytes)
        AppHarness.waitFor("the attachment", () -> AppHarness.texts(root).contains("交付计划附件.pdf\n25B\n"));
        assertTrue(AppHarness.click(root, "交付计划附件.pdf"));
        AppHarness.waitFor("the download", () -> "下载成功".equals(AppHarness.lastToast()));
        // The download record is found by the attachment's server path; fileState 2 and a
        // non-empty file show that the download finished.
        com.torvatix.sjoem.download.db.DBFileVO saved = DBManage.Companion.query("file/attach/dp-1.pdf").get(0);
        assertEquals(2, saved.getFileState());
        assertTrue(new java.io.File(saved.getPath(), saved.getHashName()).length() > 0);
    }

    @Test
    public void statementProductReturns() {
        JobActivity list = openFromWorkBench("申请对账单");
        clickRow(list, "DZ32026");
        AppHarness.waitFor("the statement", () -> text(list, ViewIds.tv_codeId).equals("对账单编号：DZ32026"));
        // 明细 shows the statement's lines in place of its own rows
        AppHarness.click(list.findViewById(ViewIds.common_detail_tab), "明细");
        // The lines view counts as drawn when the statement's code field is hidden and a line's
        // product name matches exactly.
        AppHarness.waitForDrawn("the lines alone", () -> !list.findViewById(ViewIds.tv_codeId).isShown()
                && find(list.findViewById(ViewIds.recyclerView1_include), "产品名称：主动齿轮", true) != null);
        // The returns link can show later than the lines, so the test waits for it separately.
        AppHarness.waitFor("the product's returns link", () -> {
            View v = list.findViewById(ViewIds.tv_return_details);
            return v != null && v.isShown();
        });
        assertEquals("13.0%", text(list, ViewIds.tv_tax_rate));
        list.findViewById(ViewIds.tv_return_details).performClick();
        // The returns page opens as another JobActivity, from the intent this click started.
        Intent next = shadowOf(list).getNextStartedActivity();
        JobActivity returns = AppHarness.open(JobActivity.class, next);
        AppHarness.waitFor("the return", () -> text(returns, ViewIds.tv_return_code).equals("退货申请单编号：TH32026"));
        assertEquals("合计退货数量：5", text(returns, ViewIds.tv_total_return_count));
        assertEquals("实际退货数量：5", text(returns, ViewIds.tv_return_confirm_number));
    }

    /** The state tabs filter the list; a session the server no longer knows shows the login prompt. */
    @Test
    public void listTabsAndExpiredSession() {
        JobActivity list = openFromWorkBench("确认对账");
        // row() returns null and scrolls a step on each miss, so this wait also scrolls until the
        // row is found.
        AppHarness.waitFor("both statements", () -> row(list, "DZ22026") != null);
        AppHarness.click(list.getWindow().getDecorView(), "已确认");
        // "全部" shows both at first: the filtered page has come when the pending one has gone
        AppHarness.waitForDrawn("only the confirmed one", () -> row(list, "DZ22026") == null && row(list, "DZ42026") != null);
        // Sets a session token the server does not know, so the next list request comes back as an
        // expired session.
        MApplication.Companion.setSessionToken("ended-elsewhere");
        AppHarness.pauseBetweenClicks();
        AppHarness.click(list.getWindow().getDecorView(), "全部");
        // The expired session must leave no rows and show the login button.
        AppHarness.waitForDrawn("the login prompt alone", () -> row(list, "DZ42026") == null
                && list.findViewById(ViewIds.bt_login_state) != null);
    }

    @Test
    public void revokeInvoiceApplication() {
        JobActivity list = openFromWorkBench("申请开票");
        decide(list, "KP12026", ViewIds.tv_cancel, "确定");
        // Revoking is expected to set the record's orderState to 9.
        AppHarness.waitFor("the invoice application revoked", () -> state("invoices", "inv-1") == 9);
        AppHarness.waitFor("the list shows it", () -> rowText(list, "KP12026", ViewIds.tv_state).equals("已撤销"));
    }

    @Test
    public void confirmInvoiceReceipt() {
        JobActivity list = openFromWorkBench("确认发票签收");
        decide(list, "04400123452", ViewIds.tv_confirm, "确定");
        // Confirming is expected to set orderState to 2, as for statements and collections.
        AppHarness.waitFor("the invoice receipt confirmed", () -> state("invoiceReceipts", "ir-2") == 2);
        AppHarness.waitFor("the list shows it", () -> rowText(list, "04400123452", ViewIds.tv_state).equals("已确认"));
    }

    @Test
    public void revokePaymentRequest() {
        JobActivity list = openFromWorkBench("请款申请");
        decide(list, "QK12026", ViewIds.tv_cancel, "确定");
        AppHarness.waitFor("the payment request revoked", () -> state("paymentRequests", "pr-1") == 9);
        AppHarness.waitFor("the list shows it", () -> rowText(list, "QK12026", ViewIds.tv_state).equals("已撤销"));
    }

    @Test
    public void confirmCollectionAndRevokePayment() {
        JobActivity list = openFromWorkBench("确认收款");
        decide(list, "FK22026", ViewIds.tv_confirm, "确定");
        AppHarness.waitFor("the collection confirmed", () -> state("payments", "pay-2") == 2);
        AppHarness.waitFor("the list shows it", () -> rowText(list, "FK22026", ViewIds.tv_state).equals("已确认"));
        // the company's buyer, whose role has the payer's 确认付款 alone, revokes its payment
        AppHarness.signIn("13800000002", "123456");
        JobActivity payments = openFromWorkBench("确认付款");
        clickRow(payments, "FK12026");
        AppHarness.waitFor("the payment's 撤销", () -> payments.findViewById(ViewIds.tv_cancel) != null
                && payments.findViewById(ViewIds.tv_cancel).isShown());
        // 我方信息: the sub-account's company
        assertEquals("华东精密制造有限公司", text(payments, ViewIds.tv_2));
        // In this path, pressing 撤销 is not followed by a confirmation dialog; the test goes
        // straight to polling the store.
        payments.findViewById(ViewIds.tv_cancel).performClick();
        AppHarness.waitFor("the payment revoked", () -> state("payments", "pay-1") == 9);
    }

    @Test
    public void payableStatistics() {
        JobActivity list = openFromWorkBench("应付统计");
        // Amounts show with a ¥ sign and two decimals; each is read from the row found by the
        // customer's code.
        AppHarness.waitFor("the payables", () -> rowText(list, "RT0001", ViewIds.tv_un_paid_amount).equals("¥26100.00"));
        assertEquals("¥0.00", rowText(list, "HX0001", ViewIds.tv_un_paid_amount));
    }

    @Test
    public void receivableStatistics() {
        JobActivity list = openFromWorkBench("应收统计");
        AppHarness.waitFor("the receivables", () -> rowText(list, "QM0001", ViewIds.tv_un_paid_amount).equals("¥6000.00"));
        assertEquals("¥9400.00", rowText(list, "RT0001", ViewIds.tv_total_price));
    }

    /** Opens the list row that shows {@code code}, then the detail's button and the dialog's button. */
    private static void decide(Activity list, String code, int button, String dialogButton) {
        clickRow(list, code);
        AppHarness.waitFor("the detail's button", () -> {
            View v = list.findViewById(button);
            return v != null && v.isShown();
        });
        list.findViewById(button).performClick();
        clickDialogButton(dialogButton);
    }

    /**
     * Reads orderState from the store's record of this kind and id; the record must exist, or the
     * lookup fails.
     */
    private int state(String kind, String id) {
        return server.store().find(kind, id).get("orderState").getAsInt();
    }

    /** Work bench (JobActivity route 0), tab 财务管理, the row named so: the activity it starts. */
    private static JobActivity openFromWorkBench(String row) {
        Intent intent = new Intent().putExtra("param", 0);
        JobActivity bench = AppHarness.open(JobActivity.class, intent.setClassName("com.torvatix", JobActivity.class.getName()));
        AppHarness.view(bench, ViewIds.tv_product_manage).performClick();
        clickRow(bench, row);
        Intent next = shadowOf(bench).getNextStartedActivity();
        assertNotNull(next);
        return AppHarness.open(JobActivity.class, next);
    }

    /** Clicks the list row that shows this text, once the list shows it. */
    private static void clickRow(Activity activity, String text) {
        // Polls row(), which scrolls on each miss, then clicks the row's rl_item; the row must
        // contain that view.
        AppHarness.waitFor("a row with " + text, () -> row(activity, text) != null);
        row(activity, text).findViewById(ViewIds.rl_item).performClick();
    }

    /** The text of the view with this id in the list row that shows {@code row}, once there is one. */
    private static String rowText(Activity activity, String row, int id) {
        AppHarness.waitFor("a row with " + row, () -> row(activity, row) != null);
        // The view with this id must be a TextView inside that row.
        return ((TextView) row(activity, row).findViewById(id)).getText().toString();
    }

    /** The list row (a child of the list) that shows this text; else scrolls the list on (round) and null. */
    private static View row(Activity activity, String text) {
        // Example: when the text is missing and the list can still scroll down, it scrolls 200 px
        // and returns null; at the bottom it jumps back to position 0, so repeated polls cycle
        // through the whole list.
        RecyclerView list = activity.findViewById(ViewIds.recyclerView);
        View v = list.isShown() ? find(list, text, false) : null;
        // Climbs from the matching text view up to the list's direct child, which is the row.
        while (v != null && v.getParent() != list) {
            v = (View) v.getParent();
        }
        // The list scrolls only when it is shown and the text was not found, so a hidden list is
        // left as it is.
        if (v == null && list.isShown()) {
            if (list.canScrollVertically(1)) {
                list.scrollBy(0, 200);
            } else {
                list.scrollToPosition(0);
            }
        }
        return v;
    }

    /** The shown text view whose text is {@code text} (or, unless exact, contains it). */
    private static View find(View v, String text, boolean exact) {
        // Depth-first, checking a view before its children; the first shown TextView that matches,
        // in child order, wins, and a ViewGroup is searched even when the view itself does not
        // match.
        String t = v instanceof TextView ? ((TextView) v).getText().toString() : null;
        if (t != null && (exact ? t.equals(text) : t.contains(text)) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        // Gives "" when no view has this id or the view is not a TextView, so waits comparing with
        // equals simply keep polling.
        View v = activity.findViewById(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : "";
    }

    private static void clickDialogButton(String text) {
        // Waits until the latest dialog is showing; its button must then match the text exactly.
        AppHarness.waitFor("the dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text, true).performClick();
    }
}
