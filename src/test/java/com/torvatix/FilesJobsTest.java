package com.torvatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ui.ids.ViewIds;
import backend.BackendServer;
import com.torvatix.sjoem.download.db.DBFileVO;
import com.torvatix.sjoem.download.db.DBManage;
import com.torvatix.v.activity.JobActivity;
import com.torvatix.v.activity.MainActivity;
import com.torvatix.v.activity.RequirementDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Area F: a project's files (job 36 as far as its list of file kinds) and my downloads (job 37). */
@RunWith(RobolectricTestRunner.class)
public class FilesJobsTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        AppHarness.reset();
        server = AppHarness.startBackend();
        AppHarness.signIn("13800000001", "123456");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        AppHarness.reset();
    }

    /** Job 36: 项目管理 of an order lists its files by kind, as the server holds them; a kind lists its files. */
    @Test
    public void projectManagementListsTheOrdersFiles() {
        MainActivity main = AppHarness.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        JobActivity.companion.startProjectManagement(main, "o-1");
        JobActivity files = AppHarness.open(JobActivity.class, shadowOf(main).getNextStartedActivity());
        View root = files.getWindow().getDecorView();
        AppHarness.waitFor("the file kinds", () -> AppHarness.texts(root).contains("生产图纸(1)"));
        String shown = AppHarness.texts(root);
        assertTrue(shown, shown.startsWith("发送文件\n接收文件\n需求图档\n暂无接收文件\n生产图纸(1)\n") && shown.contains("合同文件(1)"));
        // a kind lists its files with each one's own name and size (58 bytes)
        assertTrue(AppHarness.click(root, "生产图纸(1)"));
        AppHarness.waitForDrawn("the drawings", () -> AppHarness.texts(root).contains("o1-gear-a.pdf"));
        assertTrue(AppHarness.texts(root), AppHarness.texts(root).contains("o1-gear-a.pdf\n0.1KB\n"));
    }

    /** Job 37: a requirement's drawing, downloaded with 下载, is listed in Mine → 我的下载, opens in a viewer, and is deleted. */
    @Test
    @Config(qualifiers = "w411dp-h2000dp")
    public void myDownloadsListOpenAndDelete() throws Exception {
        // the user allows storage when the main screen asks for it
        AppHarness.allow(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        AppHarness.allow(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        JobActivity job = BuyJobsTest.openPurchaseRow("采购需求");
        BuyJobsTest.row(job, "铝合金支架加工", ViewIds.rl_item).performClick();
        Activity details = BuyJobsTest.next(job, RequirementDetailsActivity.class);
        AppHarness.waitFor("the drawing", () -> AppHarness.click(details.getWindow().getDecorView(), "r1-bracket-3d.pdf"));
        AppHarness.clickInDialog("下载");
        AppHarness.waitFor("the download", () -> DBManage.Companion.query("fileState=?", 2).size() == 1);
        DBFileVO saved = DBManage.Companion.query("fileState=?", 2).get(0);
        java.io.File file = new java.io.File(saved.getPath(), saved.getHashName());

        MainActivity main = AppHarness.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppHarness.view(main, ViewIds.ll_main_my).performClick();
        AppHarness.view(main, ViewIds.ll_download_l).performClick();
        Activity downloads = AppHarness.follow(main);
        View root = downloads.getWindow().getDecorView();
        AppHarness.waitForDrawn("the file listed", () -> AppHarness.texts(root).contains("下载成功\nr1-bracket-3d.pdf\n"));
        // a tap opens it in a viewer, which reads the server's file through the app's provider
        assertTrue(AppHarness.click(root, "r1-bracket-3d.pdf"));
        Intent view = shadowOf(downloads).getNextStartedActivity();
        assertEquals("application/pdf", view.getType());
        try (java.io.InputStream in = downloads.getContentResolver().openInputStream(view.getData())) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").startsWith("file/drawing/r1-bracket-3d.pdf\n"));
        }
        // a long press deletes it, from the list, the records and the folder
        View row = downloads.findViewById(ViewIds.rl_item);
        row.performLongClick();
        AppHarness.clickInDialog("确认");
        AppHarness.waitForDrawn("the empty list", () -> AppHarness.texts(root).contains("暂无数据"));
        assertTrue(DBManage.Companion.query("fileState=?", 2).isEmpty());
        assertFalse(file.exists());
    }

    /** Job 37: a long file name without a dot is listed shortened. */
    @Test
    public void aLongNameWithoutADotIsShortened() throws Exception {
        DBFileVO saved = new DBFileVO();
        saved.setFilename("供应商资质审核材料汇总二〇二六年第四季度终版");
        saved.setHashName(saved.getFilename());
        saved.setPath(RuntimeEnvironment.getApplication().getCacheDir().getPath());
        saved.setUrl("http://files.example/audit");
        saved.setFileState(2);
        DBManage.Companion.save(saved);
        assertTrue(new java.io.File(saved.getPath(), saved.getHashName()).createNewFile());
        MainActivity main = AppHarness.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppHarness.view(main, ViewIds.ll_main_my).performClick();
        AppHarness.view(main, ViewIds.ll_download_l).performClick();
        View root = AppHarness.follow(main).getWindow().getDecorView();
        AppHarness.waitForDrawn("the file listed", () -> AppHarness.texts(root).contains("下载成功\n供应商资质审核材料汇总二〇二六...\n"));
    }
}
