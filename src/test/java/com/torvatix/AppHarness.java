/*
 * Every helper builds on a few shared pieces. open creates an activity with Robolectric and
 * records its controller in OPENED, which reset, controllerOf and follow later search or tear
 * down. A test calls reset, then startBackend, then signIn or launch, and only then navigates,
 * because signing in talks to the backend whose address startBackend sets. Every wait goes through
 * waitFor, which alternates idling the main looper with short real sleeps. The view helpers walk
 * the tree depth first in child order and match text exactly, so the first match wins.
 */
package com.torvatix;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.remote.api.ApiAddress;
import app.ui.ids.ViewIds;
import backend.BackendServer;
import com.torvatix.m.login.LoginVO;
import com.torvatix.sjoem.SPreference;
import com.torvatix.v.activity.LoginActivity;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * What the job tests share: the replacement backend with the sample data, the app pointed at it
 * through the torvatix.api setting, a wait that runs the main looper while replies come in on
 * RxJava's threads, and signing in through the app's own login screen.
 */
public final class AppHarness {

    /**
     * Holds every controller made by open, in creation order. Lookups compare activities by
     * identity, and the list is emptied only by reset.
     */
    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();

    private AppHarness() {
    }

    /**
     * For a test that starts from a device where nobody is signed in: ends the activities opened
     * through {@link #open} and clears what the app keeps in static fields (session, login guard,
     * the screens' "already open" flags), which outlive a test in Robolectric's class loader.
     */
    public static void reset() throws Exception {
        // Each controller is paused, stopped and destroyed. An exception from one is swallowed, so
        // the rest are still ended and the list is still cleared.
        for (ActivityController<? extends Activity> c : OPENED) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already ended
            }
        }
        OPENED.clear();
        // These are the values a fresh process would have: empty session token, no login info,
        // empty alias and no granted functions.
        com.torvatix.base.MApplication.Companion.setSessionToken("");
        com.torvatix.base.MApplication.loginInfo = null;
        com.torvatix.base.MApplication.alias = "";
        com.torvatix.base.MApplication.Companion.getPermissions().clear();
        app.permission.PermissionChecker.getInstance().releaseAll();
        lib.login.LoginStateManager.getInstance().setState(new app.login.state.LoggedOutState());
        com.torvatix.v.activity.MainActivity.Companion.setForeground(null);
        // isActive is a private static field, hence reflection. Passing null as the instance works
        // only because it is static.
        java.lang.reflect.Field active = LoginActivity.class.getDeclaredField("isActive");
        active.setAccessible(true);
        active.setBoolean(null, false);
        // FileProvider keeps its roots per authority, made from the folders of the test that first asked
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // Clearing the cache makes the next FileProvider lookup rebuild its roots from the current
        // test's folders.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /** Opens the activity as Android does for this intent (created, started, resumed). */
    public static <A extends Activity> A open(Class<A> type, Intent intent) {
        // The controller is registered before setup, so reset still ends it if setup throws.
        ActivityController<A> c = Robolectric.buildActivity(type, intent);
        OPENED.add(c);
        return c.setup().get();
    }

    /** The controller of an activity opened here, to drive its lifecycle (pause, resume …). */
    public static ActivityController<? extends Activity> controllerOf(Activity activity) {
        for (ActivityController<? extends Activity> c : OPENED) {
            if (c.get() == activity) {
                return c;
            }
        }
        // An activity built any other way is unknown here, and asking for it fails the test.
        throw new AssertionError(activity + " was not opened through AppHarness.open");
    }

    /**
     * Waits until from (or the app) asks Android for a screen of the app, and opens it; the
     * system's permission dialog asked for on the way is passed over.
     */
    public static Activity follow(Activity from) throws ClassNotFoundException {
        // A one-element array lets the lambda pass the found intent out, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        waitFor(from.getClass().getSimpleName() + " to open a screen", () -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            // A permission request is queued as a component-less intent with the
            // REQUEST_PERMISSIONS action. Such intents are drained so that the next real screen
            // start is taken. Each poll removes intents from the queue, so skipped ones are gone.
            while (i != null && i.getComponent() == null
                    && "android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction())) {
                i = shadowOf(from).getNextStartedActivity();
            }
            next[0] = i;
            return i != null;
        });
        // Any other component-less intent, such as an implicit action, fails the test and names
        // the intent.
        if (next[0].getComponent() == null) {
            fail(from.getClass().getSimpleName() + " started " + next[0]);
        }
        // The class is loaded from the component's name and opened with the same intent, so its
        // extras reach the new activity.
        Activity opened = open(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]);
        if (from.isFinishing()) { // Android ends a finished activity once the next one is up
            for (ActivityController<? extends Activity> c : OPENED) {
                if (c.get() == from) {
                    // Only the controller whose activity is from is ended. The newly opened one
                    // stays running.
                    c.pause().stop().destroy();
                }
            }
        }
        return opened;
    }

    /**
     * A backend on a free port of this machine, loaded from stubs/backend/data.json, with a meeting
     * cloud that holds only what the backend gives it (as in a new process).
     */
    public static BackendServer startBackend() throws Exception {
        // The conference server singleton is cleared first, so meeting data from an earlier test
        // does not carry over.
        com.huawei.opensdk.standin.ConferenceServer.getInstance().reset();
        // The data path is relative, so it resolves against the JVM's working directory. baseUrl
        // reports the port actually chosen, and the system property points the app's API calls at
        // it.
        BackendServer server = BackendServer.start(0, Paths.get("stubs/backend/data.json"));
        System.setProperty(ApiAddress.PROPERTY, server.baseUrl());
        return server;
    }

    /** Runs the main looper until the condition holds; fails after 20 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The deadline uses the wall clock because replies arrive on other threads in real time.
        // Each pass runs the main looper's due tasks, then checks the condition, then sleeps 20 ms
        // so those threads can progress. An interrupt is re-flagged and polling continues to the
        // deadline.
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /**
     * Like waitFor, but lets the main looper's clock run on a frame at a time, so that views
     * laid out later (a list's rows after its data changed) are drawn while it waits.
     */
    public static void waitForDrawn(String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            // Each poll advances the looper clock by 17 ms, about one 60 Hz frame, so delayed
            // layout and draw callbacks come due.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(17));
            return condition.getAsBoolean();
        });
    }

    /** The view with this id in the activity's window, once it is there. */
    @SuppressWarnings("unchecked")
    public static <V extends View> V view(Activity activity, int id) {
        // The timeout message shows the id as its int value.
        waitFor("view " + id, () -> activity.findViewById(id) != null);
        return (V) activity.findViewById(id);
    }

    /** Clicks the shown view under root (a screen, a dialog) whose text is this; false if none. */
    public static boolean click(View root, String text) {
        // A match needs a view that is shown, a TextView whose characters equal text exactly, and
        // not on a pager page scrolled out of sight.
        if (root.isShown() && root instanceof TextView && text.contentEquals(((TextView) root).getText())
                && onScreen(root)) {
            // A list row is clicked through its AdapterView, so the list's item-click listener
            // runs with the row's position and id.
            if (root.getParent() instanceof android.widget.AdapterView) { // a row of a list
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) root.getParent();
                int position = list.getPositionForView(root);
                return list.performItemClick(root, position, list.getItemIdAtPosition(position));
            }
            View target = root; // a touch on a text that takes no clicks goes to its row
            // The walk stops at the first ancestor with a click listener. If none has one, the
            // topmost view is clicked and performClick returns false.
            while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            return target.performClick();
        }
        // When root is not a match, its children are searched depth first, and the first click
        // that returns true ends the search.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (click(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Not on a page of a pager that is scrolled away. */
    public static boolean onScreen(View view) {
        // A page is shown only when its left edge equals the pager's scroll offset. For example, a
        // page 400 wide at left 800 counts as hidden unless scrollX is 800.
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            View parent = (View) v.getParent();
            if (parent instanceof ViewPager && v.getLeft() != parent.getScrollX()) {
                return false;
            }
        }
        return true;
    }

    /** Starts the app from its launcher as Android does, the user allowing what it asks for. */
    public static Activity launch() throws ClassNotFoundException {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The package manager resolves the launcher activity that the manifest declares.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity start = open(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        // If the first screen asked for permissions, the queued system dialog intent is dropped
        // and the permissions are granted. The callback then gets a zeroed results array, which is
        // PERMISSION_GRANTED for each entry.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(start).getLastRequestedPermission();
        if (asked != null) {
            shadowOf(start).getNextStartedActivity(); // the system's permission dialog
            shadowOf(app).grantPermissions(asked.requestedPermissions);
            start.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[asked.requestedPermissions.length]);
        }
        return start;
    }

    /** The user allows the permission when Android asks, which Android does only for one that the manifest declares. */
    public static void allow(String permission) throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // requestedPermissions is null when the manifest declares no permissions, and that counts
        // as not declared.
        String[] declared = app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (declared == null || !java.util.Arrays.asList(declared).contains(permission)) {
            fail(permission + " is not in the manifest: Android does not offer it");
        }
        shadowOf(app).grantPermissions(permission);
    }

    /** The text of the last toast (the app's toasts carry their own TextView), or null. */
    public static String lastToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        // A toast built with its own TextView holds the text there. Otherwise the text Robolectric
        // recorded for the latest toast is used.
        if (toast != null && toast.getView() instanceof TextView) {
            return ((TextView) toast.getView()).getText().toString();
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** Signs in on LoginActivity as the user types it: account, password, 登录; returns the token. */
    public static String signIn(String account, String password) {
        // The JVM keeps the app's statics from the test before: start signed out, as a new process does,
        com.torvatix.base.MApplication.Companion.setSessionToken("");
        com.torvatix.base.MApplication.loginInfo = null;
        // and with the login flow to run again (role functions of this account)
        app.permission.PermissionChecker.getInstance().releaseAll();
        // and without the key of the server before, which the login would be encrypted with
        com.torvatix.base.MApplication.alias = "";
        // and with no session's functions granted, so that the login loads this role's functions
        app.permission.PermissionChecker.getInstance().releaseAll();
        com.torvatix.base.MApplication.Companion.getPermissions().clear();
        // LoginActivity is opened directly rather than through launch, so no permission dialog
        // intervenes.
        LoginActivity login = open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // The cleared alias becoming non-empty is the only sign that the screen has fetched the
        // key, so the fields are typed only after it.
        waitFor("the server's public key", () -> !com.torvatix.base.MApplication.alias.isEmpty());
        AppHarness.<TextView>view(login, ViewIds.et_login_admin).setText(account);
        AppHarness.<TextView>view(login, ViewIds.et_login_password).setText(password);
        view(login, ViewIds.bt_login).performClick();
        // Two separate signals are awaited, the token saved in preferences and a non-empty
        // function list. The token is then read back from preferences.
        waitFor("the login token", () -> !SPreference.findPreference(LoginVO.Login_Token, "").isEmpty());
        waitFor("the role's functions", () -> !com.torvatix.base.MApplication.Companion.getPermissions().isEmpty());
        return SPreference.findPreference(LoginVO.Login_Token, "");
    }

    /** The texts of every TextView shown under root, in layout order, one a line. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collectTexts(root, out);
        return out.toString();
    }

    private static void collectTexts(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped together with its whole subtree. Only root's
        // subtree is checked, so a hidden ancestor above root does not hide anything here.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    /** The first view of this type under root (depth first), or null. */
    public static <V extends View> V find(View root, Class<V> type) {
        // root itself is tested first, so a root of the type is returned without searching its
        // children.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown TextView (or Button) under root whose text is exactly text; fails if none. */
    public static TextView withText(View root, String text) {
        TextView found = findText(root, text);
        if (found == null) {
            fail("no view with text " + text);
        }
        return found;
    }

    private static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matching is exact and case-sensitive. A TextView whose text only contains text does not
        // match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger's tap on a row of a list: down and up at its centre, sent through the list. */
    public static void tap(View row) {
        // The events go to the row's parent, so the list's own touch handling runs. The
        // coordinates are the row's centre in the parent: left 0, width 400, top 120 and height 80
        // give (200, 160). The up event follows 50 ms after the down, well inside the long-press
        // timeout.
        ViewGroup list = (ViewGroup) row.getParent();
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view showing text in the latest shown dialog that holds it (another, such as the meeting sign-in's, may open later). */
    public static void clickInDialog(String text) {
        // dialogWith is called again after the wait because the lambda's result is not kept. Both
        // calls take the newest matching dialog.
        waitFor("a dialog with " + text, () -> dialogWith(text) != null);
        if (!click(dialogWith(text).getWindow().getDecorView(), text)) {
            fail("no \"" + text + "\" in the dialog");
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest shown dialog whose texts hold text, or null. */
    static android.app.Dialog dialogWith(String text) {
        List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        // The search runs from the newest shown dialog back and skips dialogs already dismissed.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && texts(shown.get(i).getWindow().getDecorView()).contains(text)) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Waits out the app's double-click guard (NoDoubleClickListener) before a second tap on a view. */
    public static void pauseBetweenClicks() {
        try {
            // This is a real sleep of the guard's minimum delay plus a 50 ms margin. The main
            // looper is not advanced meanwhile.
            Thread.sleep(com.torvatix.sjoem.NoDoubleClickListener.MIN_CLICK_DELAY_TIME + 50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The added fragment of this type under manager (child managers included), or null. */
    public static <F extends androidx.fragment.app.Fragment> F fragment(androidx.fragment.app.FragmentManager manager, Class<F> type) {
        for (androidx.fragment.app.Fragment f : manager.getFragments()) {
            // A fragment counts only once its view exists. Child managers are asked for only on
            // added fragments.
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
            F child = f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /**
     * The next start of a screen of this type that the app asked Android for; the starts of other
     * screens before it are passed over (Robolectric keeps one queue for all activities).
     */
    public static Intent nextStart(Activity from, Class<?> type) {
        Intent[] next = new Intent[1];
        AppHarness.waitFor(type.getSimpleName() + " from " + from, () -> {
            Intent i;
            // Each poll drains the queue up to a start of this class. Other starts, including
            // component-less ones, are consumed and lost to later calls.
            do {
                i = shadowOf(from).getNextStartedActivity();
            } while (i != null && (i.getComponent() == null || !type.getName().equals(i.getComponent().getClassName())));
            next[0] = i;
            return i != null;
        });
        return next[0];
    }
}
