/*
 * Runs one cold start of the app through its real screens and records every stop along the way.
 * start waits for each stage with AppHarness.waitFor, then calls record. record appends the
 * window's visible texts, any showing dialogs and any new toasts to the shared texts buffer, and
 * png writes a picture of each. The finally block writes and prints the buffer and stops the
 * server even when a stage fails, so a failed run still leaves what it saw.
 */
package com.torvatix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.ui.ids.ViewIds;
import backend.BackendServer;
import com.torvatix.v.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (not a test: its name keeps it out of the suite). Starts the replacement
 * backend, launches the app's launcher activity as Android would, follows it through the welcome
 * screen and the first-run guide to the login screen, signs in with the sample account and lands on
 * the main screen. What each screen shows goes to target/start/: screens.txt (the visible texts,
 * and an open dialog's) and a PNG of each screen.
 *
 *     mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    /**
     * The output directory; it is created at the start of start, and record writes every picture
     * into it.
     */
    private final File out = new File("target/start");
    /**
     * Collects all screens' texts across record calls; written to screens.txt at the end.
     */
    private final StringBuilder texts = new StringBuilder();
    /**
     * Numbers the pictures in order; a screen's dialogs reuse its number.
     */
    private int shots;
    /**
     * Index of the first toast not yet recorded, so each toast is written only once across
     * screens.
     */
    private int toasts;

    @Test
    public void start() throws Exception {
        BackendServer server = AppHarness.startBackend();
        // Reset comes after the backend starts, and before the launch, so the run starts like a
        // fresh install.
        AppHarness.reset();
        try {
            out.mkdirs();
            Activity start = AppHarness.launch();
            AppHarness.view(start, ViewIds.tv_verson_welcome);
            record("welcome", start);

            // after the 3 s count-down a first run shows the guide
            AppHarness.waitFor("the guide", () -> start.findViewById(ViewIds.vp_guide) != null);
            AppHarness.waitFor("the guide's pages",
                    () -> AppHarness.<ViewPager>view(start, ViewIds.vp_guide).getChildCount() > 0);
            record("guide", start);
            // A dialog is open over the guide; 取消 closes it before paging.
            AppHarness.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
            ViewPager pager = start.findViewById(ViewIds.vp_guide);
            // Jumps to the last page without animation; scrollX only turns positive once the pager
            // has actually moved off page 0.
            pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
            AppHarness.waitFor("the guide's last page", () -> pager.getScrollX() > 0);
            record("guide-last", start);
            AppHarness.click(pager, "立即体验");

            // no session yet: the guide hands over to the login screen
            Activity login = AppHarness.follow(start);
            AppHarness.view(login, ViewIds.bt_login);
            // The alias is not empty only once the server's public key has arrived, and login
            // needs it.
            AppHarness.waitFor("the server's public key", () -> !com.torvatix.base.MApplication.alias.isEmpty());
            record("login", login);
            AppHarness.<TextView>view(login, ViewIds.et_login_admin).setText("13800000001");
            AppHarness.<TextView>view(login, ViewIds.et_login_password).setText("123456");
            login.findViewById(ViewIds.bt_login).performClick();

            Activity main = AppHarness.follow(login);
            if (!(main instanceof MainActivity)) {
                throw new AssertionError("landed on " + main);
            }
            AppHarness.view(main, ViewIds.frameLayout);
            // More than 20 characters of visible text is taken as a sign that the home tab has
            // filled in.
            AppHarness.waitFor("the home tab", () -> visibleTexts(main.getWindow().getDecorView()).length() > 20);
            // 1.5 s after the login the app signs its meeting account in to the meeting cloud
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1600));
            record("main", main);
        } finally {
            Files.write(new File(out, "screens.txt").toPath(), texts.toString().getBytes(StandardCharsets.UTF_8));
            System.out.println(texts);
            server.stop();
        }
    }

    /** The screen's texts (and an open dialog's) to screens.txt, its picture to NN-name.png. */
    private void record(String name, Activity activity) {
        AppHarness.waitFor("idle", () -> true);
        View root = activity.getWindow().getDecorView();
        texts.append("== ").append(name).append(" (").append(activity.getClass().getSimpleName())
                .append(")\n").append(visibleTexts(root));
        // shots is incremented before formatting, so the first picture is 01-welcome.png.
        png(String.format("%02d-%s.png", ++shots, name), root);
        int n = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                texts.append("  [dialog]\n").append(visibleTexts(dialog.getWindow().getDecorView()));
                // The first dialog gets no suffix. For the second, n is 1, the check fails, n
                // becomes 2, and the file is NN-name-dialog-2.png.
                png(String.format("%02d-%s-dialog%s.png", shots, name, n++ == 0 ? "" : "-" + n), dialog.getWindow().getDecorView());
            }
        }
        java.util.List<android.widget.Toast> shown = shadowOf(activity.getApplication()).getShownToasts();
        for (; toasts < shown.size(); toasts++) { // the app's toasts carry their own TextView
            android.widget.Toast toast = shown.get(toasts);
            texts.append("  [toast] ").append(toast.getView() instanceof TextView
                    ? ((TextView) toast.getView()).getText() : "").append('\n');
        }
    }

    private static String visibleTexts(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // A hidden view prunes its whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && AppHarness.onScreen(view)) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText();
            // An empty EditText with a hint is written as its hint in square brackets, so empty
            // input fields still show up.
            if (text.length() == 0 && view instanceof EditText && tv.getHint() != null) {
                text = "[" + tv.getHint() + "]";
            }
            // Text that is only whitespace is skipped, and line breaks become spaces so each view
            // fills one line.
            if (text.toString().trim().length() > 0) {
                sb.append("  ").append(text.toString().trim().replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }

    private void png(String file, View root) {
        try {
            // A view that is not laid out yet is drawn at 320 by 470 instead of zero size, which
            // createBitmap would reject.
            int w = root.getWidth() > 0 ? root.getWidth() : 320;
            int h = root.getHeight() > 0 ? root.getHeight() : 470;
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream os = new FileOutputStream(new File(out, file))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
        } catch (RuntimeException | java.io.IOException | LinkageError e) {
            texts.append("  (no picture: ").append(e).append(")\n");
        }
    }
}
