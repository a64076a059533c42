/*
 * Robolectric tests drive the home tab and the work bench of MainActivity against a local
 * BackendServer that setUp starts and tearDown stops. Views fill in from asynchronous server
 * replies, so each test polls with AppHarness.waitFor before it reads texts or counts. Robolectric
 * only records the activities a tap starts, so each test takes the recorded intent with
 * getNextStartedActivity and opens it by hand through the open helper. The failed-refresh test
 * stops the server partway, so its refresh has nothing to reach.
 */
package com.torvatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ui.ids.ViewIds;
import app.requirement.detail.RequirementDetailsFragment;
import app.home.fragment.MainFragment;
import app.requirement.detail.ProcurementOrderFragment;
import backend.BackendServer;
import com.torvatix.R;
import com.torvatix.sjoem.banner.Banner;
import com.torvatix.commom.widget.X5WebView;
import com.torvatix.v.activity.HttpActivity;
import com.torvatix.v.activity.JobActivity;
import com.torvatix.v.activity.MainActivity;
import com.torvatix.v.activity.RequirementDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Areas B and C: the home tab and the work bench. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Backend of the running test; workBenchRefreshReportsAFailedCount stops it after the first
     * load so the next refresh fails.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // The backend is up before the sign-in; this setUp does not reset, and reset runs only in
        // tearDown after the server stops.
        server = AppHarness.startBackend();
        AppHarness.signIn("13800000001", "123456");
    }

    @After
    public void tearDown() throws Exception {
        // This stop also runs after a test has already stopped the server itself.
        server.stop();
        AppHarness.reset();
    }

    /**
     * A null intent becomes an explicit one for the given activity class on the Robolectric
     * application; a non-null one, such as an intent a tap recorded, is opened as it is.
     */
    private static <A extends android.app.Activity> A open(Class<A> type, android.content.Intent intent) {
        return AppHarness.open(type, intent != null ? intent
                : new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), type));
    }

    /** Job 10: the home tab shows the server's banners and its news, newest first. */
    @Test
    public void homeShowsBannersAndNews() {
        MainActivity main = open(MainActivity.class, null);
        RecyclerView news = AppHarness.view(main, R.id.recyclerView2);
        // Waits for the adapter to exist and hold three news entries, since the list stays empty
        // until the server's reply is bound.
        AppHarness.waitFor("the news", () -> news.getAdapter() != null && news.getAdapter().getItemCount() == 3);
        Banner banner = AppHarness.view(main, R.id.banner);
        // the banners come in their own reply, before or after the news
        AppHarness.waitFor("the banners", () -> ((ViewPager) banner.getChildAt(0)).getAdapter() != null);
        // The Banner's first child is its ViewPager; that pager's adapter count is the number of
        // banners, two.
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        String shown = AppHarness.texts(news);
        // Checks order by position in the joined texts. If 行业资讯 were missing, its indexOf would be
        // -1, and no index is below -1, so the check fails as well. The >= 0 test does the same
        // for the upgrade notice.
        assertTrue(shown, shown.indexOf("平台升级公告") >= 0 && shown.indexOf("平台升级公告") < shown.indexOf("行业资讯"));
    }

    /** Job 11: a news row opens the article's page in the app's web view. */
    @Test
    public void newsRowOpensTheArticle() {
        MainActivity main = open(MainActivity.class, null);
        RecyclerView news = AppHarness.view(main, R.id.recyclerView2);
        // Waits on laid-out child views rather than on the adapter count, because the row to tap
        // must exist as a view.
        AppHarness.waitFor("the news", () -> news.getChildCount() == 3);
        // Taps the second news row, index 1.
        news.getChildAt(1).findViewById(R.id.rl_item_2).performClick();
        android.content.Intent opened = shadowOf(main).getNextStartedActivity();
        // The recorded intent is opened here to get the page activity, because Robolectric does
        // not run started activities by itself.
        HttpActivity page = open(HttpActivity.class, opened);
        X5WebView web = AppHarness.view(page, R.id.WebView_my_help);
        // X5WebView wraps a platform WebView reached through getView; that WebView's shadow keeps
        // the last URL loaded.
        AppHarness.waitFor("the page", () -> shadowOf((WebView) web.getView()).getLastLoadedUrl() != null);
        assertEquals("https://www.portal.example/h5/#/news/n2?type=2", shadowOf((WebView) web.getView()).getLastLoadedUrl());
    }

    /** Job 12: Home lists my newest finance, purchase and sales items; a row opens its detail. */
    @Test
    public void homeShowsNewestWorkItemsAndOpensOne() {
        MainActivity main = open(MainActivity.class, null);
        RecyclerView items = AppHarness.view(main, R.id.recyclerView1);
        AppHarness.waitFor("the work items", () -> items.getAdapter().getItemCount() == 3);
        String shown = AppHarness.texts(items);
        // (?s) lets . match line breaks, so one pattern checks the sections across the whole text
        // in the order finance, purchase, sales.
        assertTrue(shown, shown.matches("(?s).*财务管理 >\n确认收款\n待确认.*不锈钢法兰盘\n采购管理 >\n采购需求\n待报价.*销售管理 >.*"));
        // 确认收款 opens the collection as its receiver sees it, who confirms it
        items.getChildAt(0).findViewById(R.id.rl_item).performClick();
        // Row 0, 确认收款, opens JobActivity; its text and buttons are read once the collection number
        // is shown.
        JobActivity receipt = open(JobActivity.class, shadowOf(main).getNextStartedActivity());
        AppHarness.waitFor("the collection", () -> AppHarness.texts(receipt.getWindow().getDecorView()).contains("付款确认单编号：FK22026"));
        assertEquals("确认收款详情", ((TextView) receipt.findViewById(R.id.tv_title)).getText().toString());
        // The receiver's view shows the confirm button and hides the cancel button.
        assertTrue(receipt.findViewById(R.id.tv_confirm).isShown() && !receipt.findViewById(R.id.tv_cancel).isShown());
        items.getChildAt(1).findViewById(R.id.rl_item).performClick();
        android.content.Intent opened = shadowOf(main).getNextStartedActivity();
        // Row 1, the purchase item, opens the requirement details screen.
        RequirementDetailsActivity detail = open(RequirementDetailsActivity.class, opened);
        AppHarness.waitFor("the requirement's screen", () -> !detail.getSupportFragmentManager().getFragments().isEmpty());
        // The first fragment of that screen carries the requirement id r2.
        assertEquals("r2", ((RequirementDetailsFragment) detail.getSupportFragmentManager().getFragments().get(0)).getRequirementId());
    }

    /** Job 13: the work bench shows my role's functions with their counts; a row opens the function. */
    @Test
    public void workBenchShowsMyFunctionsAndOpensOne() {
        MainActivity main = open(MainActivity.class, null);
        AppHarness.view(main, ViewIds.ll_main_job).performClick();
        // The main tabs fragment keeps its pages in fragments; index 1 is the work bench.
        MainFragment tabs = (MainFragment) main.getSupportFragmentManager().getFragments().get(0);
        View bench = tabs.fragments[1].getView();
        RecyclerView rows = bench.findViewById(R.id.recyclerView);
        AppHarness.waitFor("the sales functions", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 5);
        // The two tab labels carry their counts in brackets.
        assertEquals("销售管理(2)", ((TextView) bench.findViewById(R.id.tv_orders_manage)).getText().toString());
        assertEquals("采购管理(2)", ((TextView) bench.findViewById(R.id.tv_demand_manage)).getText().toString());
        // Each row shows its count before its label, so the joined text reads count, label, count,
        // label.
        assertTrue(AppHarness.texts(rows), AppHarness.texts(rows).startsWith("1\n销售报价\n1\n销售订单\n"));
        bench.findViewById(R.id.tv_demand_manage).performClick();
        // The purchase tab refills the same RecyclerView, so the test waits on that view's text
        // rather than on a new view.
        AppHarness.waitFor("the purchase functions", () -> AppHarness.texts(rows).startsWith("1\n采购需求\n1\n采购订单\n"));
        rows.getChildAt(1).findViewById(R.id.rl_item).performClick();
        android.content.Intent opened = shadowOf(main).getNextStartedActivity();
        JobActivity job = open(JobActivity.class, opened);
        AppHarness.waitFor("the function's screen", () -> !job.getSupportFragmentManager().getFragments().isEmpty());
        // The second purchase row, 采购订单, opens JobActivity with a ProcurementOrderFragment as its
        // first fragment.
        assertTrue(job.getSupportFragmentManager().getFragments().get(0) instanceof ProcurementOrderFragment);
    }

    /** Job 13: a refresh of the work bench that cannot reach the server says so. */
    @Test
    public void workBenchRefreshReportsAFailedCount() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        AppHarness.view(main, ViewIds.ll_main_job).performClick();
        View bench = ((MainFragment) main.getSupportFragmentManager().getFragments().get(0)).fragments[1].getView();
        RecyclerView rows = bench.findViewById(R.id.recyclerView);
        AppHarness.waitFor("the sales functions", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 5);
        // Stopped only after the sales rows have loaded, so the bench is already drawn and only
        // the refresh can fail.
        server.stop();
        Thread.sleep(1100); // past the bench's double-tap guard
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) bench.findViewById(R.id.refreshLayout)).autoRefresh();
        // autoRefresh starts a refresh as a pull would; the failed request must leave 网络连接失败 as
        // the latest toast.
        AppHarness.waitFor("the failure reported", () -> "网络连接失败".equals(AppHarness.lastToast()));
    }
}
