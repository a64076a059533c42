/*
 * Drives the buyer's purchasing screens against the local backend. Each test starts signed in on a
 * freshly loaded backend, opens MainActivity and walks the work-bench to one purchase-management
 * row. It then clicks through lists, dialogs and detail panes by their visible text. Results are
 * checked on screen and in the backend's store by reading the changed record's state field. The
 * tall default screen lets each list lay out every sample row, because the text searches see only
 * views that exist. requirementListLoadsMore overrides it with a short screen so scrolling can
 * trigger paging.
 */
package com.torvatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ids.ViewIds;
import backend.BackendServer;
import com.google.gson.JsonObject;
import com.torvatix.v.activity.JobActivity;
import com.torvatix.v.activity.MainActivity;
import com.torvatix.v.activity.RequirementDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Area D, purchasing on the buyer side: from the work-bench's 采购管理 rows as the user opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class BuyJobsTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // reset comes first so statics from an earlier test are cleared. startBackend must precede
        // signIn, which talks to the address it sets.
        AppHarness.reset();
        server = AppHarness.startBackend();
        AppHarness.signIn("13800000001", "123456");
    }

    static <A extends Activity> A start(Class<A> type, Intent intent) {
        return AppHarness.open(type, intent);
    }

    @After
    public void tearDown() throws Exception {
        AppHarness.reset();
        // The app is reset before the server stops, so its activities end while the backend is
        // still there.
        server.stop();
    }

    /** The visible views under root whose text is exactly text. */
    static List<TextView> texts(View root, String text) {
        List<TextView> out = new ArrayList<>();
        // isShown also requires every ancestor to be visible, unlike AppHarness.texts, which
        // checks only each view's own visibility.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            out.add((TextView) root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i), text));
            }
        }
        return out;
    }

    static TextView text(Activity a, String text) {
        AppHarness.waitFor("text " + text, () -> !texts(a.getWindow().getDecorView(), text).isEmpty());
        AppHarness.waitFor("text " + text, () -> !texts(a.getWindow().getDecorView(), text).isEmpty());
        // The first match in depth-first order is returned when several views show the same text.
        return texts(a.getWindow().getDecorView(), text).get(0);
    }

    /** Work-bench → 采购管理 → the row named name; the JobActivity it starts. */
    static JobActivity openPurchaseRow(String name) {
        // MainActivity is built with a null intent, as the test's starting point, and is not
        // reached through launch.
        MainActivity main = start(MainActivity.class, null);
        AppHarness.view(main, ViewIds.ll_main_job).performClick();
        AppHarness.view(main, ViewIds.tv_demand_manage).performClick();
        View row = text(main, name);
        // The walk starts at the matched text and climbs parents until the row container, whose
        // click opens the next screen.
        while (row.getId() != ViewIds.rl_item) {
            row = (View) row.getParent();
        }
        row.performClick();
        // next does not wait, so the click must have queued the start synchronously.
        return next(main, JobActivity.class);
    }

    /** The view with that text in the dialog shown last. */
    static TextView dialogText(String text) {
        // Only the latest dialog is searched, so a text in an older dialog still showing is not
        // found.
        AppHarness.waitFor("dialog text " + text, () -> ShadowDialog.getLatestDialog() != null
                && !texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).isEmpty());
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).get(0);
    }

    /** The row (rl_item …) of the list that shows text. */
    static View row(Activity a, String text, int rowId) {
        AppHarness.waitFor("a row with " + text, () -> rowOf(a, text, rowId) != null);
        return rowOf(a, text, rowId);
    }

    private static View rowOf(Activity a, String text, int rowId) {
        for (View v : texts(a.getWindow().getDecorView(), text)) {
            // Each text match climbs to its row container. A match outside any such row reaches
            // the root, yields null and is skipped.
            while (v != null && v.getId() != rowId) {
                v = v.getParent() instanceof View ? (View) v.getParent() : null;
            }
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    static <A extends Activity> A next(Activity from, Class<A> type) {
        // The start queue is read once, without waiting. A missing start fails at once on the null
        // check.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        return start(type, next);
    }

    @Test
    public void requirementListFiltersByState() {
        JobActivity job = openPurchaseRow("采购需求");
        text(job, "铝合金支架加工");
        text(job, "不锈钢法兰盘");
        text(job, "状态").performClick();
        dialogText("待报价").performClick();
        // Filtering is confirmed when the other requirement's text is gone from the view tree. The
        // remaining one must still show afterwards.
        AppHarness.waitFor("only the requirement waiting for quotes", () -> texts(job.getWindow().getDecorView(), "铝合金支架加工").isEmpty());
        text(job, "不锈钢法兰盘");
    }

    @Test
    @Config(qualifiers = "w411dp-h640dp")
    public void requirementListLoadsMore() {
        JobActivity job = openPurchaseRow("采购需求");
        RecyclerView list = AppHarness.view(job, ViewIds.recyclerView);
        // A first page of 10 and 11 after paging means the sample data holds 11 requirements. The
        // huge scrollBy jumps to the end to trigger the next load.
        AppHarness.waitFor("the first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        list.scrollBy(0, 100000);
        AppHarness.waitFor("the second page", () -> list.getAdapter().getItemCount() == 11);
        // The second scroll brings the eleventh row into view so its text exists.
        list.scrollBy(0, 100000);
        text(job, "端盖铣削");
    }

    @Test
    public void requirementDetailsAndQuotes() {
        JobActivity job = openPurchaseRow("采购需求");
        row(job, "铝合金支架加工", ViewIds.rl_item).performClick();
        Activity details = next(job, RequirementDetailsActivity.class);
        text(details, "需求编号：XQ20261101");
        text(details, "深圳锐拓科技有限公司");
        row(details, "深圳锐拓科技有限公司", ViewIds.rl_item_adapter1).performClick();
        JobActivity quotes = next(details, JobActivity.class);
        text(quotes, "¥6250");
        // Looks up tv_2 in the row that holds the ¥6900 quote, by going from the price text to its
        // parent.
        assertEquals(View.VISIBLE, ((View) text(quotes, "¥6900").getParent()).findViewById(ViewIds.tv_2).getVisibility());
    }

    @Test
    public void revokeRequirement() {
        JobActivity job = openPurchaseRow("采购需求");
        View r2 = row(job, "不锈钢法兰盘", ViewIds.rl_item);
        r2.findViewById(ViewIds.bt_1).performClick();
        dialogText("确定").performClick();
        // Success is read from the stored record rather than the screen: r2's buyerCurrentState
        // becomes 3. The row is then fetched afresh, since the list may rebind it.
        AppHarness.waitFor("r2 withdrawn", () -> server.store().find("requirements", "r2").get("buyerCurrentState").getAsInt() == 3);
        AppHarness.waitFor("the list shows it", () -> "已失效".contentEquals(((TextView) row(job, "不锈钢法兰盘", ViewIds.rl_item).findViewById(ViewIds.tv_state)).getText()));
    }

    @Test
    public void proposalOfRejectedRequirement() {
        JobActivity job = openPurchaseRow("采购需求");
        row(job, "铜套车削", ViewIds.rl_item).findViewById(ViewIds.bt_1).performClick();
        // The dialog's fields are read directly, and the proposal text must contain the reason
        // stored in the sample data.
        AppHarness.waitFor("the proposal", () -> ShadowDialog.getLatestDialog() instanceof app.detail.RequirementProposalDialog);
        app.detail.RequirementProposalDialog d = (app.detail.RequirementProposalDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.contentText.getText().toString().contains("请补充图纸公差要求后重新发布"));
        d.agreeButton.performClick();
        AppHarness.waitFor("the file in the download list", () -> "已加入下载列表下载".equals(AppHarness.lastToast()));
        // Agreeing starts the download and also dismisses the dialog.
        assertTrue(!d.isShowing());
    }

    /** 采购订单 → the order named name: its detail opens over the list in the same screen. */
    static JobActivity openOrder(String name) {
        JobActivity list = openPurchaseRow("采购订单");
        row(list, name, ViewIds.rl_item).performClick();
        // The detail opens in the same JobActivity, so the wait is on tv_codeId's text prefix, not
        // on a new screen.
        AppHarness.waitFor("the order's detail", () -> list.findViewById(ViewIds.tv_codeId) != null
                && ((TextView) list.findViewById(ViewIds.tv_codeId)).getText().toString().startsWith("采购订单编号"));
        return list;
    }

    @Test
    public void purchaseOrders() {
        JobActivity list = openPurchaseRow("采购订单");
        // The two states show that rows map different order states to different labels.
        assertEquals("待接单", ((TextView) row(list, "减速箱壳体", ViewIds.rl_item).findViewById(ViewIds.tv_state)).getText().toString());
        assertEquals("待接收", ((TextView) row(list, "传动轴", ViewIds.rl_item).findViewById(ViewIds.tv_state)).getText().toString());
        text(list, "轴承座加工");
    }

    @Test
    public void purchaseOrderDetail() {
        JobActivity detail = openOrder("传动轴");
        text(detail, "采购订单编号：PO20261104");
        text(detail, "供应商已全部交付，等待您的接收");
        text(detail, "深圳锐拓科技有限公司");
    }

    @Test
    public void cancelPendingOrder() {
        JobActivity detail = openOrder("减速箱壳体");
        text(detail, "取消订单").performClick();
        dialogText("确定").performClick();
        // Cancelling the pending order sets its orderState to 12 in the store.
        AppHarness.waitFor("o-6 cancelled", () -> server.store().find("orders", "o-6").get("orderState").getAsInt() == 12);
    }

    @Test
    public void receiveAllGoods() {
        JobActivity detail = openOrder("传动轴");
        text(detail, "全部接收").performClick();
        dialogText("确定").performClick();
        AppHarness.waitFor("o-4 received", () -> server.store().find("orders", "o-4").get("orderState").getAsInt() == 7);
        // After receiving, the detail pane is left and the list row is looked up again to read its
        // new state label.
        AppHarness.waitFor("the list shows it", () -> "已接收".contentEquals(((TextView) row(detail, "传动轴", ViewIds.rl_item).findViewById(ViewIds.tv_state)).getText()));
    }

    /** The face (image) of the rating row that offers choice. */
    static View faceOf(Activity a, String choice, int face) {
        View v = text(a, choice);
        // Climbs from the label until an ancestor contains the face image, which is that rating
        // row.
        while (v.findViewById(face) == null) {
            v = (View) v.getParent();
        }
        return v.findViewById(face);
    }

    @Test
    public void rateSupplier() {
        JobActivity detail = openOrder("轴承座加工");
        text(detail, "立即评价").performClick();
        text(detail, "发货速度：");
        assertTrue(texts(detail.getWindow().getDecorView(), "物流神速").isEmpty()); // a face's words show once it is chosen
        AppHarness.view(detail, ViewIds.bt_save).performClick();
        // Saving with no face chosen is refused, and the toast asks for product quality.
        assertEquals("请选择产品品质：", AppHarness.lastToast());
        faceOf(detail, "发货速度：", ViewIds.iv_evaluation_happy).performClick();
        text(detail, "物流神速");
        faceOf(detail, "产品品质：", ViewIds.iv_evaluation_microletter).performClick();
        faceOf(detail, "服务态度：", ViewIds.iv_evaluation_happy).performClick();
        AppHarness.view(detail, ViewIds.bt_save).performClick();
        // A size of 3 and index 2 assume the sample data already holds two evaluations, so the new
        // one is last.
        AppHarness.waitFor("the evaluation", () -> server.store().list("evaluations").size() == 3);
        JsonObject e = server.store().list("evaluations").get(2).getAsJsonObject();
        assertEquals("o-3", e.get("orderId").getAsString());
        // The chosen faces map to scores: happy gave 5 for delivery speed and microletter gave 4
        // for quality.
        assertEquals(5, e.get("deliverySpeed").getAsInt());
        assertEquals(4, e.get("productQuality").getAsInt());
        text(detail, "我评价对方");
    }

    @Test
    public void exportOrderAsExcel() {
        // the user allowed storage when the app asked at its start
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        JobActivity detail = openOrder("传动轴");
        AppHarness.view(detail, ViewIds.tv_download).performClick();
        dialogText("下载").performClick();
        AppHarness.waitFor("the download", () -> "下载成功".equals(AppHarness.lastToast()));
        // The folder comes from the pathDir preference, falling back to the app's cache path. The
        // file name embeds the order code.
        java.io.File file = new java.io.File(com.torvatix.sjoem.SPreference.findPreference("pathDir", com.torvatix.sjoem.FileUtils.getCachePath()), "采购订单列表PO20261104.xls");
        assertTrue(file.length() > 0);
    }

    /** The row (rl_item) of the list whose state text is state. */
    static View rowInState(Activity a, String state) {
        return row(a, state, ViewIds.rl_item);
    }

    @Test
    public void confirmDeliveryPlan() {
        JobActivity list = openPurchaseRow("确认交付计划");
        rowInState(list, "待确认").performClick();
        text(list, "确认交付计划详情");
        AppHarness.view(list, ViewIds.tv_confirm).performClick();
        dialogText("是").performClick();
        // Confirming the plan sets dp-1's orderState to 2.
        AppHarness.waitFor("dp-1 confirmed", () -> server.store().find("deliveryPlans", "dp-1").get("orderState").getAsInt() == 2);
    }

    @Test
    public void confirmReceipt() {
        JobActivity list = openPurchaseRow("收货确认");
        rowInState(list, "待确认").performClick();
        text(list, "收货确认详情");
        AppHarness.view(list, ViewIds.tv_confirm).performClick();
        dialogText("确定").performClick();
        // The first confirm without a receipt number is refused with a toast, and nothing is sent.
        assertEquals("请输入收货确认单编号", AppHarness.lastToast());
        AppHarness.<TextView>view(list, ViewIds.et_confirmation_number).setText("QR12026");
        text(list, "明细").performClick();
        // On the detail tab, the quantity field showing 100 is changed to 90. That value is sent
        // as confirmNumber.
        text(list, "100").setText("90");
        text(list, "基本信息").performClick();
        AppHarness.view(list, ViewIds.rl_select_date).performClick();
        AppHarness.waitFor("the date picker", () -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button accepts the picker's preset date. The wait checks that the date
        // field is filled.
        AppHarness.waitFor("the receipt date", () -> AppHarness.<TextView>view(list, ViewIds.tv_receipt_date).length() > 0);
        AppHarness.view(list, ViewIds.tv_confirm).performClick();
        dialogText("确定").performClick();
        AppHarness.waitFor("dn-1 confirmed", () -> server.store().find("deliveryNotes", "dn-1").get("orderState").getAsInt() == 2);
        JsonObject note = server.store().find("deliveryNotes", "dn-1");
        assertEquals("QR12026", note.get("confirmCode").getAsString());
        // The first detail line carries the edited 90, showing the tab edit reached the request.
        assertEquals(90, note.getAsJsonArray("deliveryNoteDetailVos").get(0).getAsJsonObject().get("confirmNumber").getAsInt());
    }

    @Test
    public void revokeReturnRequest() {
        JobActivity list = openPurchaseRow("退货申请");
        rowInState(list, "待确认").performClick();
        text(list, "退货申请单编号：TH12026");
        AppHarness.view(list, ViewIds.tv_cancel).performClick();
        dialogText("确定").performClick();
        // Revoking sets the return's orderState to 9.
        AppHarness.waitFor("rt-1 revoked", () -> server.store().find("returns", "rt-1").get("orderState").getAsInt() == 9);
    }
}
