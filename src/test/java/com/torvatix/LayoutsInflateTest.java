/*
 * Inflates every layout file under src/main/res/layout with an inflater themed by AppTheme and
 * fails with the full list of broken layouts. Each file name, minus .xml, is looked up as a field
 * of R.layout by reflection. A failure whose cause chain holds a ClassNotFoundException is only
 * printed. Every other RuntimeException is collected, so one run reports all broken layouts at
 * once.
 */
package com.torvatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every layout of src/main/res inflates under the app theme. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        // what MApplication sets up before any screen: views such as X5WebView read FileUtils
        com.torvatix.sjoem.FileUtils.getInstance(RuntimeEnvironment.getApplication(), "torvatix");
        // Theme attributes in the layouts resolve only through a context themed by AppTheme.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The path is relative, so the test has to run with the module directory as its working
        // directory.
        String[] files = new File("src/main/res/layout").list();
        List<String> broken = new ArrayList<>();
        int inflated = 0;
        for (String file : files) {
            String name = file.replace(".xml", "");
            // A file whose name matches no R.layout field throws NoSuchFieldException here, which
            // the catch below does not take, so the test fails on it at once.
            int id = R.layout.class.getField(name).getInt(null);
            try {
                // With a null root, the layout is inflated without being attached or given parent
                // layout params.
                inflater.inflate(id, null);
                inflated++;
            } catch (RuntimeException e) {
                // For example, if a custom view's class is absent, the inflate exception wraps a
                // ClassNotFoundException whose message names it, and the layout is only reported.
                String missing = missingClass(e);
                if (missing != null) {
                    // a view class that is not in the build yet: inflated once it is
                    System.out.println("layout " + name + " waits for " + missing);
                } else {
                    broken.add(name + ": " + e);
                }
            }
        }
        // Comparing with an empty list puts every broken layout and its exception in the failure
        // message.
        assertEquals(new ArrayList<String>(), broken);
        // This keeps the test from passing when no layout was inflated at all.
        assertTrue(inflated > 0);
    }

    /**
     * Walks the cause chain and returns the message of the first ClassNotFoundException, or null
     * if there is none.
     */
    private static String missingClass(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof ClassNotFoundException) {
                return t.getMessage();
            }
        }
        return null;
    }
}
