/*
 * Drives the certification and membership screens end to end under Robolectric against a backend
 * started for each test, then checks both what the screens show and what the backend's store holds
 * afterwards. Every test reaches the certification page through signingPage, which signs in and
 * clicks through the main screen and settings. The screen helper waits for a fragment to be
 * resumed before its view is used, and pickPicture answers the image picker that a page starts for
 * a result. setUp and tearDown reset the shared harness around each test, so a session or toast
 * from one test cannot reach the next.
 */
package com.torvatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.auth.company.CompanyAuthFragment;
import app.auth.company.CompanyContractFragment;
import app.auth.person.PersonAuthFragment;
import app.auth.person.PersonalContractFragment;
import app.ui.ids.ViewIds;
import backend.BackendServer;
import com.google.gson.JsonObject;
import com.torvatix.v.activity.MainActivity;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Area K: certification and membership. */
@RunWith(RobolectricTestRunner.class)
public class CertificationJobsTest {
    /**
     * Started fresh in setUp and stopped in tearDown; the tests read its store to check what the
     * app actually sent.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Clears harness state before the backend starts, so sign-in and the screens begin from a
        // known state.
        AppHarness.reset();
        server = AppHarness.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        // The backend is stopped before the harness is reset.
        server.stop();
        AppHarness.reset();
    }

    /** Mine → 设置 → 安全与隐私 → 认证, the certification and signing page. */
    private static Activity signingPage(String account) throws Exception {
        // All accounts share one password; the account chosen decides the state the page shows:
        // uncertified, signed, or signed with the contract near its end.
        AppHarness.signIn(account, "123456");
        MainActivity main = AppHarness.open(MainActivity.class, new android.content.Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The Mine tab, then the settings icon; settings runs as a new activity, so follow takes
        // the one that main started.
        AppHarness.view(main, ViewIds.ll_main_my).performClick();
        AppHarness.view(main, ViewIds.iv_set).performClick();
        Activity settings = AppHarness.follow(main);
        // Safety and privacy, then certification, are both clicked on the same settings activity,
        // so these pages change within it rather than starting new activities.
        AppHarness.view(settings, ViewIds.Relative_setting_safe).performClick();
        AppHarness.view(settings, ViewIds.Relative_safe_certied).performClick();
        // The result is discarded; the lookup only reaches the person row of the certification
        // page before the activity is returned.
        AppHarness.view(settings, ViewIds.RelativeLayout_certified_person);
        return settings;
    }

    /** Job 73: a signed company sees its membership and the contract's end. */
    @Test
    public void signingStatusShowsMembership() throws Exception {
        // This account is signed, so the page shows membership rather than an invitation to
        // certify.
        Activity page = signingPage("13800000001");
        TextView name = AppHarness.view(page, ViewIds.TextView_person_authentication_name);
        // The status arrives from the backend after the page opens, so the text is polled rather
        // than read once.
        AppHarness.waitFor("the membership", () -> name.getText().toString().contains("您已签约铂金会员"));
        assertEquals("签约信息", AppHarness.<TextView>view(page, ViewIds.Button_certifiled_look_2).getText().toString());
        assertTrue(AppHarness.<TextView>view(page, ViewIds.TextView_person_authentication_info).getText().toString().startsWith("签约到期时间："));
        // back on the page after the session ended elsewhere: the refusal is shown, not a blank membership
        com.torvatix.base.MApplication.Companion.setSessionToken("ended");
        // Pause then resume makes the page fetch its status again, now with the replaced token
        // that the backend refuses.
        AppHarness.controllerOf(page).pause().resume();
        AppHarness.waitFor("the refusal", () -> "登录已失效，请重新登录".equals(AppHarness.lastToast()));
        // The membership loaded earlier stays on screen after the refusal instead of being
        // cleared.
        assertTrue(name.getText().toString().contains("您已签约铂金会员"));
    }

    /**
     * Job 74: a contract ending within 30 days offers renewal; the chosen plan is applied for only
     * with the agreement ticked, and the application waits unpaid with the remittance account shown.
     */
    @Test
    public void renewMembershipWaitsForPayment() throws Exception {
        // This account's contract ends within 30 days, which is what makes the screen offer
        // renewal.
        Activity page = signingPage("13700000001");
        // Waits for the signed state to load, so the tap on the row below acts on it.
        AppHarness.waitFor("the signed state", () -> "签约信息".contentEquals(
                AppHarness.<TextView>view(page, ViewIds.Button_certifiled_look).getText()));
        AppHarness.view(page, ViewIds.RelativeLayout_certified_person).performClick();
        Activity vip = AppHarness.follow(page);
        TextView save = AppHarness.view(vip, ViewIds.Button_vip_save);
        // The save button reads as renewal rather than a first application.
        assertEquals("我要续约", save.getText().toString());
        // The plans load asynchronously; waiting for the fifth plan's price ensures the tap below
        // selects a loaded plan.
        AppHarness.waitFor("the plans", () -> "9800.00".contentEquals(AppHarness.<TextView>view(vip, ViewIds.tv_member_5).getText()));
        AppHarness.view(vip, ViewIds.ll_member_5).performClick();
        // The first save, with the agreement unticked, must be refused with a toast.
        save.performClick();
        assertEquals("请先阅读并同意会员协议", AppHarness.lastToast());
        AppHarness.<CheckBox>view(vip, ViewIds.CheckBox_vip_agree_text).setChecked(true);
        // Needed before a second tap on the same button; the other tests do the same before their
        // repeated taps.
        AppHarness.pauseBetweenClicks();
        save.performClick();
        // The remittance account is shown only after the application has gone through.
        TextView bank = AppHarness.view(vip, ViewIds.tv_company_bank);
        AppHarness.waitFor("the remittance account", () -> "中国工商银行上海张江支行".contentEquals(bank.getText()));
        // The signed-in account's record, under the store id u-c.
        JsonObject me = server.store().find("accounts", "u-c");
        JsonObject assignment = me.getAsJsonObject("portalUserAssignmentVoNew");
        // The chosen plan is recorded as the role applied for, with status 0: the application
        // waits unpaid.
        assertEquals("role-v3", assignment.get("applyRoleId").getAsString());
        assertEquals(0, assignment.get("status").getAsInt());
        // The current level and end time are unchanged, so applying alone does not extend the
        // contract before payment.
        assertEquals("V1", me.get("vip").getAsString());
        assertEquals(1797724800000L, me.get("signingEndTime").getAsLong());
    }
    /** The view of the screen of this type that the activity shows. */
    private static View screen(Activity activity, Class<? extends androidx.fragment.app.Fragment> type) {
        // The cast assumes a FragmentActivity; any other activity fails here with a
        // ClassCastException.
        androidx.fragment.app.FragmentManager manager = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager();
        // The fragment is looked up afresh on every poll rather than held, so one added after the
        // click is found.
        AppHarness.waitFor(type.getSimpleName(), () -> AppHarness.fragment(manager, type) != null && AppHarness.fragment(manager, type).isResumed());
        // requireView throws if the fragment has no view; waiting for the resumed state above
        // means its view has been created.
        return AppHarness.fragment(manager, type).requireView();
    }

    /** Taps an ID-card slot, chooses 相册 and returns a picture from the picker, as the gallery does. */
    private static void pickPicture(Activity page, View slot, String name) throws Exception {
        // The slot opens a choice dialog; choosing 相册 makes the page start the picker for a
        // result, which is taken next.
        slot.performClick();
        AppHarness.clickInDialog("相册");
        // The picker's launch intent is kept so the result below is matched to that request.
        ShadowActivity.IntentForResult picker = shadowOf(page).getNextStartedActivityForResult();
        java.io.File picture = new java.io.File(page.getCacheDir(), name);
        // A real 64 by 40 PNG is written to the cache, so the app decodes and uploads an actual
        // image file.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 40, java.awt.image.BufferedImage.TYPE_INT_RGB);
        javax.imageio.ImageIO.write(image, "png", picture);
        ArrayList<Uri> chosen = new ArrayList<>();
        chosen.add(Uri.fromFile(picture));
        // The file's Uri goes back under Matisse's selection extra with RESULT_OK, the shape in
        // which the Matisse picker returns a choice.
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, chosen));
    }

    /**
     * Job 71: an uncertified account sends name, ID number, both sides of the ID card and its
     * contact details; the server keeps them under review and the page says so.
     */
    @Test
    public void certifyPersonally() throws Exception {
        // This account has no certification, so the page offers it.
        Activity page = signingPage("13600000001");
        TextView name = AppHarness.view(page, ViewIds.TextView_person_authentication_name);
        // Any prefix, then the uncertified text followed by a count of certified users made of one
        // or more digits.
        AppHarness.waitFor("the uncertified state", () -> name.getText().toString().matches(".*您还未认证，已有\\d+位用户完成认证"));
        assertEquals(View.VISIBLE, AppHarness.view(page, ViewIds.tv_certifild_tip).getVisibility());
        AppHarness.view(page, ViewIds.RelativeLayout_certified_person).performClick();
        // The personal row opens its form as a fragment within the same activity, not as a new
        // screen.
        View form = screen(page, PersonalContractFragment.class);
        ((TextView) form.findViewById(ViewIds.EditText_person_relName)).setText("李明");
        ((TextView) form.findViewById(ViewIds.EditText_person_idNumber)).setText("110101199001011234");
        // Next with name and ID number but no pictures is refused with a toast and the form stays.
        form.findViewById(ViewIds.bt_next).performClick();
        assertEquals("请上传身份证照片！", AppHarness.lastToast());
        // Storage permissions are granted before picking, so the gallery choice is not stopped by
        // a permission request.
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The fragment itself is kept so that its upload URLs can be polled.
        PersonalContractFragment contract = AppHarness.fragment(((androidx.fragment.app.FragmentActivity) page).getSupportFragmentManager(), PersonalContractFragment.class);
        pickPicture(page, form.findViewById(ViewIds.LinearLayout_person_post_img), "front.png");
        // Uploads are asynchronous; the URL becomes non-null only once the backend has answered.
        AppHarness.waitFor("the front uploaded", () -> contract.getPositiveImageUrl() != null);
        pickPicture(page, form.findViewById(ViewIds.LinearLayout_person_reverse_img), "back.png");
        AppHarness.waitFor("the back uploaded", () -> contract.getReverseImageUrl() != null);
        AppHarness.pauseBetweenClicks();
        form.findViewById(ViewIds.bt_next).performClick();

        // After next, the contact details fragment follows the form.
        View details = screen(page, PersonAuthFragment.class);
        ((TextView) details.findViewById(ViewIds.et_phone)).setText("13600000001");
        ((TextView) details.findViewById(ViewIds.et_mail)).setText("liming@mail.example");
        ((TextView) details.findViewById(ViewIds.et_office_address)).setText("星湖街1号");
        PersonAuthFragment auth = AppHarness.fragment(((androidx.fragment.app.FragmentActivity) page).getSupportFragmentManager(), PersonAuthFragment.class);
        // Waits until getLoading returns true, taken as the regions being ready for the address
        // picker.
        AppHarness.waitFor("the regions", auth::getLoading);
        details.findViewById(ViewIds.relativeLayout_person_address).performClick();
        // The address is confirmed with the picker's default choice, which the province check
        // below expects.
        AppHarness.clickInDialog("确定");
        details.findViewById(ViewIds.bt_next).performClick();

        // A realName of 2 is what this test treats as under review at the server.
        AppHarness.waitFor("under review at the server", () -> server.store().find("accounts", "u-d").get("realName").getAsInt() == 2);
        JsonObject me = server.store().find("accounts", "u-d");
        JsonObject profile = me.getAsJsonObject("portalUserAccountProfileVo");
        assertEquals("李明", profile.get("name").getAsString());
        assertEquals("上海市", profile.get("province").getAsString());
        // The front picture is stored as a non-empty reference, not left blank.
        assertFalse(profile.get("idCardImgPositive").getAsString().isEmpty());
        assertEquals("PERSONAL", me.getAsJsonObject("portalUserRealNameVo").get("cType").getAsString());
        // The page refreshes on its own to the review text after the submission.
        AppHarness.waitFor("the review state", () -> name.getText().toString().endsWith("您的认证正在审核中"));
    }
    /** A private field of a screen (what the form keeps of an upload). */
    private static Object field(Object screen, String name) {
        // getDeclaredField searches the concrete class only, so a field declared in a superclass
        // is not found.
        try {
            java.lang.reflect.Field f = screen.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(screen);
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field becomes an AssertionError, failing the test instead of
            // forcing callers to catch a checked exception.
            throw new AssertionError(e);
        }
    }

    /**
     * Job 72: an uncertified account sends its company's name, licence number, licence and legal
     * person's ID pictures and the office details; the company waits for review.
     */
    @Test
    public void certifyCompany() throws Exception {
        Activity page = signingPage("13600000001");
        TextView name = AppHarness.view(page, ViewIds.TextView_person_authentication_name);
        // Only part of the uncertified text is checked here, not the count of certified users.
        AppHarness.waitFor("the uncertified state", () -> name.getText().toString().contains("您还未认证"));
        // The enterprise row opens the company form instead of the personal one.
        AppHarness.view(page, ViewIds.RelativeLayout_certified_enterprise).performClick();
        View form = screen(page, CompanyContractFragment.class);
        // Kept so that the private upload fields can be polled through field.
        CompanyContractFragment contract = AppHarness.fragment(((androidx.fragment.app.FragmentActivity) page).getSupportFragmentManager(), CompanyContractFragment.class);
        ((TextView) form.findViewById(ViewIds.et_company_relName)).setText("苏州明达机械有限公司");
        ((TextView) form.findViewById(ViewIds.et_company_idNumber)).setText("91320594MA1N000001");
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pickPicture(page, form.findViewById(ViewIds.linearLayout_person_business_license), "license.png");
        // This fragment's upload URLs are read through reflection, whereas the personal form
        // offers getters for them.
        AppHarness.waitFor("the licence uploaded", () -> field(contract, "businessLicenseUrl") != null);
        // The licence alone is not enough; next is refused until the legal person's ID card is
        // uploaded.
        form.findViewById(ViewIds.bt_to_next).performClick();
        assertEquals("请上传法人身份证！", AppHarness.lastToast());
        pickPicture(page, form.findViewById(ViewIds.linearLayout_person_post_img), "front.png");
        AppHarness.waitFor("the front uploaded", () -> field(contract, "identityFrontUrl") != null);
        pickPicture(page, form.findViewById(ViewIds.linearLayout_person_reverse_img), "back.png");
        AppHarness.waitFor("the back uploaded", () -> field(contract, "identityBackUrl") != null);
        // Spaces the second tap on the same next button from the first.
        AppHarness.pauseBetweenClicks();
        form.findViewById(ViewIds.bt_to_next).performClick();

        View details = screen(page, CompanyAuthFragment.class);
        CompanyAuthFragment auth = AppHarness.fragment(((androidx.fragment.app.FragmentActivity) page).getSupportFragmentManager(), CompanyAuthFragment.class);
        ((TextView) details.findViewById(ViewIds.et_company_contact)).setText("刘明");
        ((TextView) details.findViewById(ViewIds.et_company_phone)).setText("13600000001");
        ((TextView) details.findViewById(ViewIds.et_company_email)).setText("office@mingda.example");
        ((TextView) details.findViewById(ViewIds.et_company_address)).setText("星湖街2号");
        // The address picker needs the province list, so the test waits until it is non-empty.
        AppHarness.waitFor("the regions", () -> !auth.getProvinceNames().isEmpty());
        details.findViewById(ViewIds.relativeLayout_company_address).performClick();
        AppHarness.clickInDialog("确定");
        // bt_to_commit submits the whole certification.
        details.findViewById(ViewIds.bt_to_commit).performClick();

        // The same uncertified account as the personal test; the backend is started anew for each
        // test, so it starts uncertified again.
        AppHarness.waitFor("under review at the server", () -> server.store().find("accounts", "u-d").get("realName").getAsInt() == 2);
        JsonObject me = server.store().find("accounts", "u-d");
        assertEquals("苏州明达机械有限公司", me.get("companyName").getAsString());
        // The application is recorded as an enterprise one, with the licence number under the
        // company record.
        assertEquals("ENTERPRISE", me.getAsJsonObject("portalUserRealNameVo").get("cType").getAsString());
        assertEquals("91320594MA1N000001", me.getAsJsonObject("portalUserCompanyVo").get("businessLicenseNumber").getAsString());
        AppHarness.waitFor("the review state", () -> name.getText().toString().endsWith("您的认证正在审核中"));
    }
}
