package com.torvatix;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import backend.BackendServer;
import com.torvatix.v.activity.JobActivity;
import com.torvatix.v.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Area F: a project's files (job 36 as far as its list of file kinds). */
@RunWith(RobolectricTestRunner.class)
public class FilesJobsTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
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
}
