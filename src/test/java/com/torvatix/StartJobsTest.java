/*
 * Robolectric tests follow start-up, session and account flows from the launcher. They cover a
 * saved or unknown session, the first-run guide, the update check and install, login,
 * registration, password reset, logout, a sign-in from another device and the tab bar's back keys.
 * State the app reads at start is written to SPreference before AppHarness.launch, and each screen
 * change is picked up with AppHarness.follow. Checks look at the activity reached, SPreference
 * keys, PermissionChecker, MApplication's session fields, the push alias and the backend's store.
 */
package com.torvatix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.permission.PermissionChecker;
import app.util.CommonUtils;
import app.ui.ids.ViewIds;
import backend.BackendServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvatix.base.MApplication;
import com.torvatix.m.login.LoginVO;
import com.torvatix.sjoem.SPreference;
import com.torvatix.v.activity.LoginActivity;
import com.torvatix.v.activity.MainActivity;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Area A: start-up, session and account (jobs 1 to 9), from the launcher as the user goes. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /** u-a's session left open on this device (stubs/backend/data.json "sessions"). */
    private static final String SAVED_SESSION = "6f1c2e0a9b3d4c5e8f7a1b2c3d4e5f60";

    /**
     * forcedUpdateRefusedClosesTheApp replaces this server with one on changed data, so tearDown
     * stops whichever server is current at the end.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // The backend starts before the reset here; tearDown runs the two in the opposite order.
        server = AppHarness.startBackend();
        AppHarness.reset();
    }

    @After
    public void tearDown() throws Exception {
        AppHarness.reset();
        server.stop();
    }

    /** The alias the app registered for pushes. */
    private static String pushAlias() {
        // Mode 0 opens JPush's preferences as private; the result is null when no alias has been
        // saved.
        return RuntimeEnvironment.getApplication().getSharedPreferences(
                cn.jpush.android.api.JPushInterface.PREFS, 0).getString("alias", null);
    }

    /** The app may not install apps yet (the shadow keeps the grant of a test before). */
    private static void noInstallPermission() {
        // Sets the package manager's shadow so that canRequestPackageInstalls reports false for
        // this test.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(false);
    }

    /** Not the first run of this version: the guide was seen. */
    private static void guideSeen() throws Exception {
        // Stores the installed versionCode under versionCode, the same key that
        // firstRunGuidePagesToLogin reads back as 1 after the guide.
        SPreference.putPreference("versionCode", RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0).versionCode);
    }

    // job 1
    @Test
    public void savedSessionIsRestoredAtStart() throws Exception {
        guideSeen();
        // u-a's saved token, which the launch should restore without a login.
        SPreference.putPreference(LoginVO.Login_Token, SAVED_SESSION);
        SPreference.putPreference("versionStr", "2.1.0"); // that release was ignored earlier
        Activity start = AppHarness.launch();

        // The start screen goes straight to MainActivity and finishes itself.
        Activity main = AppHarness.follow(start);
        assertTrue(main instanceof MainActivity);
        assertTrue(start.isFinishing());
        assertEquals("u-a", MApplication.loginInfo.getId());
        assertEquals("13800000001", SPreference.findPreference(LoginVO.Login_Account, ""));
        // The restored session counts as granted for the permission checker.
        assertTrue(PermissionChecker.getInstance().isGranted());
        // The role's permission codes arrive after the main screen opens, so the test waits until
        // the list holds this code.
        AppHarness.waitFor("the role's functions", () -> MApplication.Companion.getPermissions().contains("0201000004"));
        // u-a's push alias after start-up is ua.
        assertEquals("ua", pushAlias());
    }

    @Test
    public void sessionTheServerNoLongerKnowsLeadsToLogin() throws Exception {
        guideSeen();
        // A token the backend does not hold, so the start screen goes to login instead of main.
        SPreference.putPreference(LoginVO.Login_Token, "ended-session");
        Activity start = AppHarness.launch();

        Activity login = AppHarness.follow(start);
        assertTrue(login instanceof LoginActivity);
        // With no valid session, the checker reports not granted.
        assertFalse(PermissionChecker.getInstance().isGranted());
        // a login there works with its new session
        AppHarness.waitFor("the server's public key", () -> !MApplication.alias.isEmpty());
        // The same login screen signs in with the right password and a fresh session.
        type(login, ViewIds.et_login_admin, "13800000001");
        type(login, ViewIds.et_login_password, "123456");
        login.findViewById(ViewIds.bt_login).performClick();
        assertTrue(AppHarness.follow(login) instanceof MainActivity);
        AppHarness.waitFor("the role's functions", () -> MApplication.Companion.getPermissions().contains("0201000004"));
    }

    // job 2
    @Test
    public void firstRunGuidePagesToLogin() throws Exception {
        Activity start = AppHarness.launch();
        // No guideSeen here, so this is a first run and the guide pager appears.
        AppHarness.waitFor("the guide", () -> start.findViewById(ViewIds.vp_guide) != null);
        ViewPager pager = start.findViewById(ViewIds.vp_guide);
        // The pager's pages are added after the pager itself, so the test waits for them
        // separately.
        AppHarness.waitFor("the guide's pages", () -> pager.getChildCount() > 0);
        // A dialog shows over the guide at first and is dismissed with 取消 before paging.
        AppHarness.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        assertEquals(2, pager.getAdapter().getCount());
        // click returns false when no view with the text is found, which shows the entry button is
        // absent from the first page.
        assertFalse("no entry on the first page", AppHarness.click(pager, "立即体验"));

        // Jumps to the second page without smooth scrolling; the pager's scrollX turning positive
        // shows the move has happened.
        pager.setCurrentItem(1, false);
        AppHarness.waitFor("the last page", () -> pager.getScrollX() > 0);
        assertTrue(AppHarness.click(pager, "立即体验"));
        assertTrue(AppHarness.follow(start) instanceof LoginActivity);
        assertTrue(start.isFinishing());
        // After the guide, versionCode holds 1.
        assertEquals(1, (int) SPreference.findPreference("versionCode", -1));
    }

    // job 3
    @Test
    public void newVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        guideSeen();
        SPreference.putPreference(LoginVO.Login_Token, SAVED_SESSION);
        // a normal permission of the manifest: Android grants it at install
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WAKE_LOCK);
        // Shared storage is reported as mounted for the download.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Without install permission, the launch asks for it first.
        noInstallPermission();
        Activity start = AppHarness.launch();
        AppHarness.waitFor("the install permission prompt", () -> ShadowDialog.getLatestDialog() != null);
        // 前往设置 opens the system page for unknown app sources, recorded on the application's
        // shadow.
        assertTrue(AppHarness.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "前往设置"));
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());

        // allowed on the system page, back in the app
        AppHarness.allow(android.Manifest.permission.REQUEST_INSTALL_PACKAGES);
        // Both the permission grant and canRequestPackageInstalls are set, as the system page
        // would leave them.
        shadowOf(start.getPackageManager()).setCanRequestPackageInstalls(true);
        // Pausing and resuming the start activity plays the return from the settings page; the
        // update dialog is expected after it.
        AppHarness.controllerOf(start).pause().resume();
        AppHarness.waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button starts the download.
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Peeks so the intent stays queued for the getNextStartedActivity call below; the wait
        // ends once the next recorded start is an ACTION_VIEW.
        AppHarness.waitFor("the installer", () -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return i != null && Intent.ACTION_VIEW.equals(i.getAction());
        });
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The apk MIME type hands the file to the package installer.
        assertEquals("application/vnd.android.package-archive", install.getType());
        // kept in the app's own folder, not in shared storage
        assertFalse(new File(Environment.getExternalStorageDirectory(), "sample_app.apk").exists());
        // The apk sits in the app's external files folder and holds exactly the sample package
        // bytes.
        File apk = new File(start.getExternalFilesDir(null), "sample_app.apk");
        assertArrayEquals("样例安装包内容\n".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void forcedUpdateRefusedClosesTheApp() throws Exception {
        // a backend whose release is forced on this app's version (1.0)
        server.stop();
        // Reads data.json from the working directory and parses it so a single field can be
        // changed.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(
                java.nio.file.Paths.get("stubs/backend/data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        data.getAsJsonObject("version").addProperty("forcedBelow", "2.0");
        // The changed copy goes to a temp file that is deleted when the JVM exits.
        File file = File.createTempFile("forced", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        // A second backend runs on that data; the system property points the app's API address at
        // its baseUrl.
        server = BackendServer.start(0, file.toPath());
        System.setProperty(app.remote.api.ApiAddress.PROPERTY, server.baseUrl());

        guideSeen();
        SPreference.putPreference(LoginVO.Login_Token, SAVED_SESSION);
        noInstallPermission();
        Activity start = AppHarness.launch();
        // Waits until a dialog is up and its 取消 has been clicked, refusing the install permission.
        AppHarness.waitFor("the install permission prompt's 取消", () -> ShadowDialog.getLatestDialog() != null
                && AppHarness.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消"));
        assertTrue(start.isFinishing());
        // The start screen finishes without opening any further screen.
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    // job 4
    @Test
    public void loginWithAccountAndPassword() throws Exception {
        LoginActivity login = AppHarness.open(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // Login cannot be sent until MApplication.alias has been filled.
        AppHarness.waitFor("the server's public key", () -> !MApplication.alias.isEmpty());
        AppHarness.<TextView>view(login, ViewIds.et_login_admin).setText("13800000001");
        // 654321 is the wrong password for 13800000001.
        AppHarness.<TextView>view(login, ViewIds.et_login_password).setText("654321");
        TextView password = login.findViewById(ViewIds.et_login_password);
        // The eye icon toggles the field's input type; masking with TYPE_MASK_VARIATION keeps only
        // the variation bits for the comparison.
        login.findViewById(ViewIds.iv_login_lookPassword).performClick(); // show the password
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                password.getInputType() & InputType.TYPE_MASK_VARIATION);
        login.findViewById(ViewIds.iv_login_lookPassword).performClick(); // hide it again
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType() & InputType.TYPE_MASK_VARIATION);
        login.findViewById(ViewIds.bt_login).performClick();
        AppHarness.waitFor("the refusal", () -> "账号或密码错误".equals(AppHarness.lastToast()));
        // A refused login starts no activity.
        assertNull(shadowOf(login).getNextStartedActivity());

        AppHarness.<TextView>view(login, ViewIds.et_login_password).setText("123456");
        // Waits until the login button is enabled again after the refused request, so the second
        // tap is handled.
        AppHarness.waitFor("the button again", () -> login.findViewById(ViewIds.bt_login).isEnabled());
        login.findViewById(ViewIds.bt_login).performClick();
        assertTrue(AppHarness.follow(login) instanceof MainActivity);
        assertTrue(login.isFinishing());
        assertEquals("13800000001", SPreference.findPreference(LoginVO.Login_Account, ""));
        assertEquals("u-a", SPreference.findPreference(LoginVO.Login_UserId, ""));
        // A non-empty token was saved for the new session.
        assertFalse(SPreference.<String>findPreference(LoginVO.Login_Token, "").isEmpty());
        assertEquals("the password is not kept in plain text", "", SPreference.findPreference(LoginVO.Login_password, ""));
        // 1.5 s later the meeting account that the server handed out signs in to the meeting cloud
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1600));
        // The init dialog showing 数据初始化中... must be gone before the SDK's connection state is
        // read.
        AppHarness.waitFor("the meeting sign-in", () -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing()
                && AppHarness.texts(d.getWindow().getDecorView()).contains("数据初始化中...")));
        assertTrue(app.permission.SdkStatus.instance.isConnected());
    }

    @Test
    public void loginScreenClosesOnTheSecondBack() throws Exception {
        LoginActivity login = loginScreen();
        // onKeyDown is called directly with a back-key down event.
        login.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first back only warns with a toast and leaves the screen open.
        assertEquals("再次点击返回键退出", AppHarness.lastToast());
        assertFalse(login.isFinishing());
        login.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(login.isFinishing());
    }

    /**
     * Opens LoginActivity and returns once MApplication.alias is filled, which every login from
     * this screen waits for.
     */
    private static LoginActivity loginScreen() {
        LoginActivity login = AppHarness.open(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        AppHarness.waitFor("the server's public key", () -> !MApplication.alias.isEmpty());
        return login;
    }

    /**
     * Sets the text of the TextView with this id on the given activity.
     */
    private static void type(Activity activity, int id, String text) {
        AppHarness.<TextView>view(activity, id).setText(text);
    }

    /**
     * Searches the store's accounts one by one for a matching account field; returns null when
     * none matches, which registerByMailNeedsTheAgreement relies on before the agreement.
     */
    private JsonObject account(String login) {
        for (JsonElement a : server.store().list("accounts")) {
            if (login.equals(a.getAsJsonObject().get("account").getAsString())) {
                return a.getAsJsonObject();
            }
        }
        return null;
    }

    // job 5
    @Test
    public void registerByPhoneSignsTheNewAccountIn() throws Exception {
        LoginActivity login = loginScreen();
        login.findViewById(ViewIds.tv_login_register).performClick();
        type(login, ViewIds.et_register_admin, "13700000009");
        // Requests the SMS code; the store records it under the phone number.
        AppHarness.view(login, ViewIds.bt_forgot_safeCode).performClick();
        AppHarness.waitFor("the code", () -> server.store().codeFor("13700000009") != null);
        // The send-code button disables itself while its count-down runs.
        AppHarness.waitFor("the count-down", () -> !login.findViewById(ViewIds.bt_forgot_safeCode).isEnabled());
        type(login, ViewIds.et_register_code, server.store().codeFor("13700000009"));
        type(login, ViewIds.et_register_password, "abc123");
        ((android.widget.CheckBox) login.findViewById(ViewIds.cb_register_defult)).setChecked(true);
        login.findViewById(ViewIds.bt_register_confirm).performClick();

        assertTrue(AppHarness.follow(login) instanceof MainActivity);
        assertEquals("注册成功", AppHarness.lastToast());
        JsonObject created = account("13700000009");
        // The new account is found by its login, and its generated id is used to check the saved
        // password.
        assertTrue(server.store().hasPassword(created.get("id").getAsString(), "abc123"));
        assertEquals(created.get("id").getAsString(), SPreference.findPreference(LoginVO.Login_UserId, ""));
        // Registration leaves the user signed in with permissions granted.
        assertTrue(PermissionChecker.getInstance().isGranted());
    }

    @Test
    public void registerByMailNeedsTheAgreement() throws Exception {
        LoginActivity login = loginScreen();
        login.findViewById(ViewIds.tv_login_register).performClick();
        AppHarness.view(login, ViewIds.tv_register_registerMailbox).performClick();
        // After the switch to mail, the toggle's label offers phone registration instead.
        assertEquals("手机注册", ((TextView) login.findViewById(ViewIds.tv_register_registerMailbox)).getText().toString());
        type(login, ViewIds.et_register_admin, "new.supplier@mail.example"); // longer than 20 characters
        login.findViewById(ViewIds.bt_forgot_safeCode).performClick();
        AppHarness.waitFor("the code", () -> server.store().codeFor("new.supplier@mail.example") != null);
        type(login, ViewIds.et_register_code, server.store().codeFor("new.supplier@mail.example"));
        type(login, ViewIds.et_register_password, "abc123");
        // Without the agreement, the confirm is refused with a toast and no account is created.
        login.findViewById(ViewIds.bt_register_confirm).performClick();
        assertEquals("请阅读并同意Nuvora服务协议", AppHarness.lastToast());
        assertNull(account("new.supplier@mail.example"));

        login.findViewById(ViewIds.tv_register_lookProtocool).performClick();
        // Agreeing in the protocol dialog counts as accepting, so the second confirm goes through.
        AppHarness.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        login.findViewById(ViewIds.bt_register_confirm).performClick();
        assertTrue(AppHarness.follow(login) instanceof MainActivity);
        assertEquals("new.supplier@mail.example", account("new.supplier@mail.example").get("email").getAsString());
    }

    // job 6
    @Test
    public void forgottenPasswordIsResetBySmsCode() throws Exception {
        LoginActivity login = loginScreen();
        login.findViewById(ViewIds.tv_login_forgot).performClick();
        type(login, ViewIds.et_forgot_admin, "13800000001");
        AppHarness.view(login, ViewIds.bt_forgot_safeCode).performClick();
        AppHarness.waitFor("the code", () -> server.store().codeFor("13800000001") != null);
        // A code that cannot match the real one: 111111 when the real code is 000000, otherwise
        // 000000.
        type(login, ViewIds.et_forgot_code, "000000".equals(server.store().codeFor("13800000001")) ? "111111" : "000000");
        type(login, ViewIds.et_forgot_password, "newpass1");
        login.findViewById(ViewIds.bt_forgot_confirm).performClick();
        AppHarness.waitFor("the refusal", () -> "验证码错误".equals(AppHarness.lastToast()));
        // The refused reset leaves u-a's old password in place.
        assertTrue(server.store().hasPassword("u-a", "123456"));

        type(login, ViewIds.et_forgot_code, server.store().codeFor("13800000001"));
        login.findViewById(ViewIds.bt_forgot_confirm).performClick();
        // The forgot form leaving the view tree marks the return to the login form.
        AppHarness.waitFor("back on the login form", () -> login.findViewById(ViewIds.et_forgot_admin) == null);
        assertTrue(server.store().hasPassword("u-a", "newpass1"));
        // The login button is looked up before the fields are typed into.
        AppHarness.view(login, ViewIds.bt_login);
        type(login, ViewIds.et_login_admin, "13800000001");
        type(login, ViewIds.et_login_password, "newpass1");
        login.findViewById(ViewIds.bt_login).performClick();
        assertTrue(AppHarness.follow(login) instanceof MainActivity);
    }

    /** Signed in through the login screen as u-a, on the main screen. */
    private static MainActivity signedInMain() throws Exception {
        // Signs in as u-a through the form, follows to MainActivity and looks up the Mine tab view
        // before returning it.
        LoginActivity login = loginScreen();
        type(login, ViewIds.et_login_admin, "13800000001");
        type(login, ViewIds.et_login_password, "123456");
        login.findViewById(ViewIds.bt_login).performClick();
        MainActivity main = (MainActivity) AppHarness.follow(login);
        AppHarness.view(main, ViewIds.ll_main_my);
        return main;
    }

    /** 我的 → the settings icon: MineActivity with the settings page. */
    private static Activity settings(MainActivity main) throws Exception {
        main.findViewById(ViewIds.ll_main_my).performClick();
        // Tab index 3 is Mine.
        AppHarness.waitFor("the mine tab", () -> main.mContent.selectedTab == 3);
        AppHarness.view(main, ViewIds.iv_set).performClick();
        Activity mine = AppHarness.follow(main);
        // The logout button is looked up before the activity is returned.
        AppHarness.view(mine, ViewIds.button_setting_logout);
        return mine;
    }

    @Test
    public void settingsCheckOffersTheNewVersionToIgnore() throws Exception {
        Activity mine = settings(signedInMain());
        TextView version = mine.findViewById(ViewIds.tv_version_code);
        AppHarness.waitFor("the version row", () -> "版本有更新".contentEquals(version.getText()));
        // The current dialog is recorded, so the wait below ends only on a dialog shown after this
        // tap.
        android.app.Dialog before = ShadowDialog.getLatestDialog(); // Home's own check may have asked
        mine.findViewById(ViewIds.rl_check_version).performClick();
        AppHarness.waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog shows the release notes.
        assertTrue(AppHarness.texts(update.getWindow().getDecorView()).contains("新增交付计划导出"));
        // The negative button ignores the release: 2.1.0 is stored under versionStr, the same
        // value savedSessionIsRestoredAtStart writes before launch.
        update.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHarness.waitFor("the ignored version", () -> "2.1.0".equals(SPreference.findPreference("versionStr", "")));
        assertFalse(update.isShowing());
    }

    // job 7
    @Test
    public void logoutFromSettingsEndsTheSession() throws Exception {
        Activity mine = settings(signedInMain());
        View logout = mine.findViewById(ViewIds.button_setting_logout);
        assertTrue(logout.isShown());
        logout.performClick();
        // Waits until the confirm dialog is up and its 退出 has been clicked.
        AppHarness.waitFor("退出", () -> AppHarness.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出"));

        assertTrue(AppHarness.follow(mine) instanceof LoginActivity);
        assertTrue(mine.isFinishing());
        // With "x" as the default, reading "" means findPreference returned an empty token, not
        // the default.
        assertEquals("", SPreference.findPreference(LoginVO.Login_Token, "x"));
        assertFalse(PermissionChecker.getInstance().isGranted());
        // The session's user info is cleared.
        assertNull(MApplication.loginInfo);
        // After logout the push alias is 1 instead of u-a's ua.
        assertEquals("1", pushAlias());
    }

    @Test
    public void settingsWithoutSessionOfferNoLogout() throws Exception {
        // Opened directly with param 0, the settings page, without any sign-in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.torvatix.v.activity.MineActivity.class)
                .putExtra("param", 0);
        Activity mine = AppHarness.open(com.torvatix.v.activity.MineActivity.class, intent);
        assertFalse(AppHarness.view(mine, ViewIds.button_setting_logout).isShown());
    }

    /** Another device signs in as u-a (a login ends the account's other sessions). */
    private void signInElsewhere() throws Exception {
        URL base = new URL(server.baseUrl());
        // Fetches the backend's public key over plain HTTP and takes it from the keyword field of
        // the reply.
        String key = JsonParser.parseString(new String(new URL(base, "api/oauth/v01/getRSAPublicKey.do").openStream()
                .readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("keyword").getAsString();
        // The login body is JSON holding the account and the password as CommonUtils.StringTomd5
        // gives it; it is RSA-encrypted with that key and URL-encoded.
        String json = "{\"account\":\"13800000001\",\"password\":\"" + CommonUtils.StringTomd5("123456") + "\"}";
        String body = CommonUtils.urlEncode(CommonUtils.encryptByPublicKey(CommonUtils.parsePublicKey(key), json));
        HttpURLConnection c = (HttpURLConnection) new URL(base, "api/oauth/v01/login.do").openConnection();
        c.setDoOutput(true);
        // Posts the encrypted body as text/plain to the login endpoint.
        c.setRequestProperty("Content-Type", "text/plain");
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        // A reply holding accessToken means this second login went through.
        assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("accessToken"));
    }

    // job 8
    @Test
    public void loginElsewhereSendsBackToLogin() throws Exception {
        MainActivity main = signedInMain();
        main.findViewById(ViewIds.ll_main_my).performClick();
        AppHarness.waitFor("the mine tab", () -> main.mContent.selectedTab == 3);
        signInElsewhere();
        // Refreshes the Mine tab, so the app makes a request with the session the other login
        // ended.
        AppHarness.find(main.mContent.fragments[3].getView(),
                com.scwang.smartrefresh.layout.SmartRefreshLayout.class).autoRefresh();

        // That request sends the app back to login, finishing main and clearing the stored token.
        Activity login = AppHarness.follow(main);
        assertTrue(login instanceof LoginActivity);
        assertTrue(main.isFinishing());
        assertEquals("", SPreference.findPreference(LoginVO.Login_Token, "x"));
        // A dialog then tells the user that the account was signed in elsewhere.
        AppHarness.waitFor("the notice", () -> ShadowDialog.getLatestDialog() != null);
        assertTrue(AppHarness.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("您的账号在异地登录"));
    }

    // job 9
    @Test
    public void tabsQuickJumpAndExit() throws Exception {
        MainActivity main = signedInMain();
        // Tab views in bar order after home, so array index i selects tab i + 1.
        int[] tabs = {ViewIds.ll_main_job, ViewIds.ll_main_message, ViewIds.ll_main_my};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // tab is a fresh final copy for the lambda, since i itself keeps changing.
            int tab = i + 1;
            AppHarness.waitFor("tab " + tab, () -> main.mContent.selectedTab == tab
                    && main.mContent.fragments[tab].isVisible());
        }

        Activity mine = settings(main);
        // The nav icon opens a dialog of destinations; 工作台 finishes settings and leaves main on
        // tab 1.
        AppHarness.view(mine, ViewIds.iv_nav).performClick();
        AppHarness.waitFor("工作台", () -> AppHarness.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "工作台"));
        AppHarness.waitFor("the work bench", () -> mine.isFinishing() && main.mContent.selectedTab == 1);

        // Back on a tab other than home goes to home first.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppHarness.waitFor("home", () -> main.mContent.selectedTab == 0);
        // Back on home shows the exit hint and keeps the activity open.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(AppHarness.view(main, ViewIds.tvExit).isShown());
        assertFalse(main.isFinishing());
        // A further back closes the app.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppHarness.waitFor("the app closed", main::isFinishing);
    }
}
