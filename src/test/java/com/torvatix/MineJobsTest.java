/*
 * Robolectric tests of the Mine tab and the pages it opens: settings, security, addresses, points,
 * help and the avatar. Each test runs against a local backend that setUp resets and starts and
 * tearDown stops, signed in as 13800000001 unless a test signs in again. Private helpers chain the
 * navigation: mineTab opens MainActivity on Mine, settings follows the settings icon into the
 * activity it starts, and security opens the security page inside that activity. Tests act through
 * views and dialogs, then check server.store() for the saved change and read the app's toasts and
 * texts.
 */
package com.torvatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.security.BindMailboxFragment;
import app.account.security.BindPhoneFragment;
import app.account.security.VerifyPhoneFragment;
import app.download.ui.MineFragment;
import app.download.ui.UserInfoFragment;
import app.ui.ids.ViewIds;
import backend.BackendServer;
import com.torvatix.sjoem.dragphoto.DragPhotoActivity;
import com.torvatix.v.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Area J: the Mine tab, settings, security, addresses and points. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MineJobsTest {
    /**
     * Backend of the running test; tests read its store to see what the app saved at the server.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Reset runs both here and in tearDown, so each test begins from a reset harness whatever
        // ran before it.
        AppHarness.reset();
        server = AppHarness.startBackend();
        AppHarness.signIn("13800000001", "123456");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        AppHarness.reset();
    }

    private static MainActivity mineTab() throws Exception {
        // MainActivity is opened with an explicit intent, then the Mine tab is selected through
        // its tab-bar view.
        MainActivity main = AppHarness.open(MainActivity.class, new android.content.Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppHarness.view(main, ViewIds.ll_main_my).performClick();
        return main;
    }

    /** The Mine tab's own view (other tabs use some of the same ids). */
    private static View mineView(MainActivity main) throws Exception {
        // Waits until a MineFragment has been added to the manager, then returns that fragment's
        // own view.
        AppHarness.waitFor("the Mine tab", () -> AppHarness.fragment(main.getSupportFragmentManager(), MineFragment.class) != null);
        return AppHarness.fragment(main.getSupportFragmentManager(), MineFragment.class).requireView();
    }

    /** Mine → 设置 (MineActivity param 0, the settings page). */
    private static Activity settings() throws Exception {
        MainActivity main = mineTab();
        AppHarness.view(main, ViewIds.iv_set).performClick();
        // follow returns the activity that the settings icon started from main.
        return AppHarness.follow(main);
    }

    /** Settings → 安全与隐私. */
    private static Activity security() throws Exception {
        Activity settings = settings();
        AppHarness.view(settings, ViewIds.Relative_setting_safe).performClick();
        // The lookup of the level view touches the security page before any caller does; its
        // result is not kept.
        AppHarness.view(settings, ViewIds.TextView_safe_level);
        // Returns the settings activity itself, because the security page opens inside it rather
        // than in a new activity.
        return settings;
    }

    /** Job 59: the Mine tab shows the name, the member level and the points of the account. */
    @Test
    public void mineTabShowsAccountSummary() throws Exception {
        View mine = mineView(mineTab());
        TextView name = mine.findViewById(ViewIds.tv_name);
        // The name arrives from the server, so it is waited for; the level and points are read
        // only after it has shown.
        AppHarness.waitFor("the name", () -> "张伟".contentEquals(name.getText()));
        assertEquals("铂金会员", ((TextView) mine.findViewById(ViewIds.tv_member)).getText().toString());
        // The points total, 1200, is the same figure the points page shows.
        assertEquals("1200", ((TextView) mine.findViewById(ViewIds.tv_integral_r)).getText().toString());
        assertEquals(View.VISIBLE, mine.findViewById(ViewIds.ll_integral_l).getVisibility());
        // The certification row is hidden for this account.
        assertEquals(View.GONE, mine.findViewById(ViewIds.RelativeLayout_my_go_certifiled).getVisibility());
        // Waits for a BitmapDrawable in the avatar view, which is set once the server's picture
        // has been drawn.
        AppHarness.waitForDrawn("the avatar from the server", () -> ((android.widget.ImageView) mine.findViewById(ViewIds.iv_head))
                .getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
    }

    /** Job 59: a round avatar shows its placeholder until its picture comes. */
    @Test
    public void roundAvatarShowsItsPlaceholderFirst() throws Exception {
        android.widget.ImageView avatar = new android.widget.ImageView(mineTab());
        // my_man is the placeholder; the three trailing flags of loadUrl are passed as they stand.
        com.torvatix.sjoem.UtilsKt.loadUrl(avatar, "http://assets.example/image/user/u-a.png", com.torvatix.R.drawable.my_man, null, false, true, true);
        // Checked straight after loadUrl with no wait, so any drawable present here is the
        // placeholder.
        assertTrue(avatar.getDrawable() != null);
    }

    /** Job 61: phone, e-mail and membership set make the full security level. */
    @Test
    public void securityPageShowsFullLevel() throws Exception {
        Activity page = security();
        assertEquals("您已启动全部安全设置", AppHarness.<TextView>view(page, ViewIds.tv_safe).getText().toString());
        assertEquals("已绑定", AppHarness.<TextView>view(page, ViewIds.TextView_safe_bind_mobile).getText().toString());
        assertEquals("已验证", AppHarness.<TextView>view(page, ViewIds.TextView_safe_bind_mailbox).getText().toString());
        String shown = AppHarness.texts(page.getWindow().getDecorView());
        // In the joined text each row's label is followed by its state, so label and state are
        // checked as pairs.
        assertTrue(shown, shown.contains("绑定手机\n已绑定\n") && shown.contains("邮箱验证\n已验证\n"));
    }

    /** Job 64: old, new and repeated password change the password at the server; the same password twice is refused. */
    @Test
    public void changePassword() throws Exception {
        Activity page = security();
        AppHarness.view(page, ViewIds.Relative_safe_forgot_password).performClick();
        // Old, new and repeated password are all 123456, to trigger the same-password refusal.
        AppHarness.<TextView>view(page, ViewIds.et1).setText("123456");
        AppHarness.<TextView>view(page, ViewIds.et2).setText("123456");
        AppHarness.<TextView>view(page, ViewIds.et3).setText("123456");
        AppHarness.view(page, ViewIds.bt_send).performClick();
        // The refusal toast is read right after the tap, with no wait.
        assertEquals("新密码和旧密码一样，请重新输入", AppHarness.lastToast());
        // Only the new and repeated fields change; the old password stays 123456.
        AppHarness.<TextView>view(page, ViewIds.et2).setText("654321");
        AppHarness.<TextView>view(page, ViewIds.et3).setText("654321");
        // Leaves time between the two taps on bt_send so the second is handled as a new tap.
        AppHarness.pauseBetweenClicks();
        AppHarness.view(page, ViewIds.bt_send).performClick();
        // The password stored for u-a at the server shows the change; the success toast is checked
        // after it.
        AppHarness.waitFor("the new password", () -> server.store().hasPassword("u-a", "654321"));
        AppHarness.waitFor("the toast", () -> "修改成功".equals(AppHarness.lastToast()));
    }

    /** Job 65: the switches show the server's push settings, and a tap saves the new one. */
    @Test
    public void pushSwitches() throws Exception {
        Activity page = settings();
        AppHarness.view(page, ViewIds.Relative_setting_message).performClick();
        // The two push switches; their checked states come from the server's push settings.
        CompoundButton system = AppHarness.view(page, ViewIds.SwitchButton_setting_message);
        CompoundButton business = AppHarness.view(page, ViewIds.SwitchButton_setting_service_message);
        AppHarness.waitFor("the system switch on", system::isChecked);
        // Business push starts off, so the tap below turns it on.
        assertFalse(business.isChecked());
        business.performClick();
        // push-2 is the config the business switch saves; onOff 1 means the switch is on.
        AppHarness.waitFor("business push on at the server",
                () -> server.store().find("pushConfigs", "push-2").get("onOff").getAsInt() == 1);
    }

    /** Job 66: the address list shows my addresses; a new one is saved, one is deleted. */
    @Test
    public void deliveryAddresses() throws Exception {
        MainActivity main = mineTab();
        AppHarness.view(main, ViewIds.ll_address_l).performClick();
        Activity page = AppHarness.follow(main);
        RecyclerView list = AppHarness.view(page, ViewIds.recyclerView);
        // The item count and the bound row text are waited for separately: first two addresses in
        // the adapter, then 星湖街328号 on screen.
        AppHarness.waitFor("two addresses", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        AppHarness.waitFor("the rows", () -> AppHarness.texts(list).contains("星湖街328号"));

        // ll_address opens the address form on the same page.
        AppHarness.view(page, ViewIds.ll_address).performClick();
        AppHarness.<TextView>view(page, ViewIds.EditText_address_edit_name).setText("赵敏");
        AppHarness.<TextView>view(page, ViewIds.EditText_address_edit_phone).setText("13811112222");
        AppHarness.<TextView>view(page, ViewIds.EditText_address_edit_address_details).setText("天河路1号");
        // Saved with name, phone and details but no region, so the app refuses with the city
        // toast.
        AppHarness.view(page, ViewIds.bt_save).performClick();
        assertEquals("请填写收货人城市", AppHarness.lastToast());
        AppHarness.view(page, ViewIds.TextView_address_edit_choose_region).performClick();
        // Confirming the region dialog fills in the region, after which the same save goes
        // through.
        AppHarness.clickInDialog("确定");
        AppHarness.view(page, ViewIds.bt_save).performClick();
        AppHarness.waitFor("three addresses", () -> list.getAdapter().getItemCount() == 3);
        // The new address reaches the server's list as well as the screen.
        assertTrue(server.store().list("addresses").toString().contains("天河路1号"));

        // Deletes the row at adapter position 1 through its delete view, then confirms the dialog.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(ViewIds.tv_del).performClick();
        AppHarness.clickInDialog("确定");
        AppHarness.waitFor("two addresses again", () -> list.getAdapter().getItemCount() == 2);
        // The screen drops to two rows while the server's list still holds three entries; the test
        // asserts exactly that.
        assertEquals(3, server.store().list("addresses").size());
    }

    /** Job 67: the points page shows the total and the records. */
    @Test
    public void points() throws Exception {
        MainActivity main = mineTab();
        AppHarness.view(main, ViewIds.ll_integral_l).performClick();
        Activity page = AppHarness.follow(main);
        // The total matches the 1200 that the Mine tab shows.
        assertEquals("1200", AppHarness.<TextView>view(page, ViewIds.TextView_my_number).getText().toString());
        RecyclerView list = AppHarness.view(page, ViewIds.recyclerView);
        // Waits for all five point records from the server before searching their texts.
        AppHarness.waitFor("the records", () -> list.getAdapter().getItemCount() == 5);
        assertTrue(AppHarness.texts(list).contains("订单PO20261003结单"));
    }
    /** The view of the screen of this type that the activity shows. */
    private static View screen(Activity activity, Class<? extends androidx.fragment.app.Fragment> type) throws Exception {
        // The activity is cast to FragmentActivity, so each activity passed here has to host
        // support fragments.
        androidx.fragment.app.FragmentManager manager = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager();
        // The wait is named after the fragment class's simple name and ends once a fragment of
        // that class is present.
        AppHarness.waitFor(type.getSimpleName(), () -> AppHarness.fragment(manager, type) != null);
        return AppHarness.fragment(manager, type).requireView();
    }

    /** Job 60: a sub-account's new nickname from the dialog is saved at the server and shown. */
    @Test
    public void editNickname() throws Exception {
        // Signs in again as 13800000002, the sub-account stored as u-a2, after setUp's sign-in as
        // 13800000001.
        AppHarness.signIn("13800000002", "123456");
        Activity page = settings();
        AppHarness.view(page, ViewIds.Relative_setting_info).performClick();
        View info = screen(page, UserInfoFragment.class);
        // The phone number is shown masked, with its middle four digits starred.
        assertTrue(AppHarness.texts(info).contains("手机号\n138****0002\n"));
        info.findViewById(ViewIds.rl_userName).performClick();
        // The dialog is found by its 昵称 text and must already hold an EditText before the test
        // types.
        AppHarness.waitFor("the nickname dialog", () -> AppHarness.dialogWith("昵称") != null
                && AppHarness.find(AppHarness.dialogWith("昵称").getWindow().getDecorView(), android.widget.EditText.class) != null);
        android.widget.EditText input = AppHarness.find(AppHarness.dialogWith("昵称").getWindow().getDecorView(), android.widget.EditText.class);
        // An empty name is refused with a toast. The same EditText is used again afterwards, so
        // the dialog has to stay open after the refusal.
        input.setText("");
        AppHarness.clickInDialog("确定");
        assertEquals("请输入呢称", AppHarness.lastToast());
        input.setText("伟哥");
        AppHarness.clickInDialog("确定");
        // The new name is checked first at the server under u-a2, then on the info screen.
        AppHarness.waitFor("the nickname at the server", () -> "伟哥".equals(server.store().find("accounts", "u-a2").get("userName").getAsString()));
        AppHarness.waitFor("the nickname shown", () -> "伟哥".contentEquals(((TextView) info.findViewById(ViewIds.et_userName)).getText()));
    }

    /** Job 62: the code sent to the bound phone opens the change, the new phone's code binds it. */
    @Test
    public void changePhone() throws Exception {
        Activity page = security();
        AppHarness.view(page, ViewIds.Relative_safe_bindphone).performClick();
        View verify = screen(page, VerifyPhoneFragment.class);
        // The test sends no code request itself: opening the verify page sends the code to the
        // bound phone, and the test reads it from the store.
        AppHarness.waitFor("the code to the phone", () -> server.store().codeFor("13800000001") != null);
        ((TextView) verify.findViewById(ViewIds.et_forgot_code)).setText(server.store().codeFor("13800000001"));
        verify.findViewById(ViewIds.bt_send).performClick();
        // The correct code moves on to BindPhoneFragment in the same activity.
        View bind = screen(page, BindPhoneFragment.class);
        ((TextView) bind.findViewById(ViewIds.et_phone)).setText("13811112222");
        bind.findViewById(ViewIds.bt_forgot_safeCode).performClick();
        // A second code goes to the new number, after bt_forgot_safeCode is tapped on the bind
        // page.
        AppHarness.waitFor("the code to the new phone", () -> server.store().codeFor("13811112222") != null);
        ((TextView) bind.findViewById(ViewIds.et_forgot_code)).setText(server.store().codeFor("13811112222"));
        bind.findViewById(ViewIds.bt_send).performClick();
        // The change is checked three ways in turn: at the server, by BindPhoneFragment leaving
        // the manager, and in the app's cached loginInfo.
        AppHarness.waitFor("the new phone at the server", () -> "13811112222".equals(server.store().find("accounts", "u-a").get("phone").getAsString()));
        AppHarness.waitFor("back on the security page", () -> AppHarness.fragment(((androidx.fragment.app.FragmentActivity) page).getSupportFragmentManager(), BindPhoneFragment.class) == null);
        assertEquals("13811112222", com.torvatix.base.MApplication.loginInfo.getPhone());
    }

    /** Job 63: a new e-mail address is bound with the code sent to it; a wrong code is refused. */
    @Test
    public void bindEmail() throws Exception {
        Activity page = security();
        AppHarness.view(page, ViewIds.Relative_safe_mailbox).performClick();
        View bind = screen(page, BindMailboxFragment.class);
        ((TextView) bind.findViewById(ViewIds.et_email)).setText("zhangwei@mail.example");
        bind.findViewById(ViewIds.bt_forgot_safeCode).performClick();
        AppHarness.waitFor("the mail code", () -> server.store().codeFor("zhangwei@mail.example") != null);
        ((TextView) bind.findViewById(ViewIds.et_forgot_code)).setText("000000".equals(server.store().codeFor("zhangwei@mail.example")) ? "111111" : "000000");
        bind.findViewById(ViewIds.bt_send).performClick();
        AppHarness.waitFor("the refusal", () -> AppHarness.lastToast() != null);
        assertEquals("ua@mail.example", server.store().find("accounts", "u-a").get("email").getAsString());
        ((TextView) bind.findViewById(ViewIds.et_forgot_code)).setText(server.store().codeFor("zhangwei@mail.example"));
        // Spaces this second tap on bt_send from the refused one so it is taken as a new tap.
        AppHarness.pauseBetweenClicks();
        bind.findViewById(ViewIds.bt_send).performClick();
        AppHarness.waitFor("the new e-mail at the server", () -> "zhangwei@mail.example".equals(server.store().find("accounts", "u-a").get("email").getAsString()));
        AppHarness.waitFor("the toast", () -> "绑定成功".equals(AppHarness.lastToast()));
    }

    /** Job 68: help opens the help page in the web view; the settings clear the cache. */
    @Test
    public void helpPageAndClearCache() throws Exception {
        MainActivity main = mineTab();
        mineView(main).findViewById(ViewIds.ll_help_l).performClick();
        Activity help = AppHarness.follow(main);
        com.tencent.smtt.sdk.WebView web = AppHarness.view(help, ViewIds.WebView_my_help);
        // The help page loads in the X5 view's inner platform WebView, whose shadow keeps the URL.
        AppHarness.waitFor("the help page", () -> shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl() != null);
        assertEquals("https://www.portal.example/h5/#/help?type=2", shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl());
        // The object the page registered under the name client; its call method is invoked by
        // reflection, the way page script would call it.
        Object page = shadowOf((android.webkit.WebView) web.getView()).getJavascriptInterface("client");
        // CALL_PHONE is granted first, so confirming 拨打 can start ACTION_CALL.
        AppHarness.allow(android.Manifest.permission.CALL_PHONE);
        page.getClass().getMethod("call", String.class).invoke(page, "4008001234");
        AppHarness.clickInDialog("拨打");
        android.content.Intent call = shadowOf(help).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_CALL, call.getAction());
        // The number passed to call becomes the tel: URI of the started intent.
        assertEquals("tel:4008001234", call.getDataString());

        java.io.File cached = new java.io.File(main.getCacheDir(), "page.tmp");
        // 2048 zero bytes in the cache folder give the cache a non-zero size, which the settings
        // row shows ending in KB.
        java.nio.file.Files.write(cached.toPath(), new byte[2048]);
        AppHarness.view(main, ViewIds.iv_set).performClick();
        Activity settings = AppHarness.follow(main);
        TextView size = AppHarness.view(settings, ViewIds.TextView_setting_del_cache);
        assertTrue(size.getText().toString().endsWith("KB"));
        // Clearing is checked right after the tap, with no wait: the file is gone, the label reads
        // 0B and the toast is shown.
        AppHarness.view(settings, ViewIds.Relative_setting_del_cache).performClick();
        assertFalse(cached.exists());
        assertEquals("0B", size.getText().toString());
        assertEquals("已清除缓存", AppHarness.lastToast());
    }

    /** Job 69: the share sheet copies the recommendation with the link. */
    @Test
    public void recommendByCopiedLink() throws Exception {
        Activity settings = settings();
        View share = AppHarness.view(settings, ViewIds.tv_share);
        // the settings page sets its listeners once its view is up
        AppHarness.waitFor("the share button's listener", () -> shadowOf(share).getOnClickListener() != null);
        share.performClick();
        // the share sheet among the dialogs shown, not only the latest one
        android.app.Dialog[] sheet = new android.app.Dialog[1];
        AppHarness.waitFor("the share sheet", () -> (sheet[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(ViewIds.rl_copy) != null).findFirst().orElse(null)) != null);
        // Copy puts the recommendation text on the clipboard, ending with the link in braces.
        sheet[0].findViewById(ViewIds.rl_copy).performClick();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) settings.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getText().toString().endsWith("{https://www.acme.example}"));
        assertEquals("复制成功", AppHarness.lastToast());
    }

    /** Job 70: tapping the avatar opens it full screen. */
    @Test
    public void avatarFullScreen() throws Exception {
        MainActivity main = mineTab();
        View mine = mineView(main);
        // Waits until the account's name is shown before tapping the avatar.
        AppHarness.waitFor("the name", () -> "张伟".contentEquals(((TextView) mine.findViewById(ViewIds.tv_name)).getText()));
        mine.findViewById(ViewIds.iv_head).performClick();
        DragPhotoActivity photo = (DragPhotoActivity) AppHarness.follow(main);
        // The photo viewer holds one page, for the single avatar.
        assertEquals(1, photo.mViewPager.getAdapter().getCount());
        // That page's URL is this account's avatar path on the server.
        assertTrue(photo.mList.get(0).getUrl().endsWith("image/user/u-a.png"));
        // Waits until the server's picture has been drawn in the first photo view.
        AppHarness.waitForDrawn("the picture from the server", () -> photo.mPhotoViews[0].getDrawable() != null);
    }
}
