package com.torvatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import app.ui.ids.ViewIds;
import backend.BackendServer;
import com.google.gson.JsonObject;
import com.torvatix.v.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

/** Area K: certification and membership. */
@RunWith(RobolectricTestRunner.class)
public class CertificationJobsTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        AppHarness.reset();
        server = AppHarness.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        AppHarness.reset();
    }

    /** Mine → 设置 → 安全与隐私 → 认证, the certification and signing page. */
    private static Activity signingPage(String account) throws Exception {
        AppHarness.signIn(account, "123456");
        MainActivity main = AppHarness.open(MainActivity.class, new android.content.Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppHarness.view(main, ViewIds.ll_main_my).performClick();
        AppHarness.view(main, ViewIds.iv_set).performClick();
        Activity settings = AppHarness.follow(main);
        AppHarness.view(settings, ViewIds.Relative_setting_safe).performClick();
        AppHarness.view(settings, ViewIds.Relative_safe_certied).performClick();
        AppHarness.view(settings, ViewIds.RelativeLayout_certified_person);
        return settings;
    }

    /** Job 73: a signed company sees its membership and the contract's end. */
    @Test
    public void signingStatusShowsMembership() throws Exception {
        Activity page = signingPage("13800000001");
        TextView name = AppHarness.view(page, ViewIds.TextView_person_authentication_name);
        AppHarness.waitFor("the membership", () -> name.getText().toString().contains("您已签约铂金会员"));
        assertEquals("签约信息", AppHarness.<TextView>view(page, ViewIds.Button_certifiled_look_2).getText().toString());
        assertTrue(AppHarness.<TextView>view(page, ViewIds.TextView_person_authentication_info).getText().toString().startsWith("签约到期时间："));
    }

    /**
     * Job 74: a contract ending within 30 days offers renewal; the chosen plan is applied for only
     * with the agreement ticked, and the application waits unpaid with the remittance account shown.
     */
    @Test
    public void renewMembershipWaitsForPayment() throws Exception {
        Activity page = signingPage("13700000001");
        AppHarness.waitFor("the signed state", () -> "签约信息".contentEquals(
                AppHarness.<TextView>view(page, ViewIds.Button_certifiled_look).getText()));
        AppHarness.view(page, ViewIds.RelativeLayout_certified_person).performClick();
        Activity vip = AppHarness.follow(page);
        TextView save = AppHarness.view(vip, ViewIds.Button_vip_save);
        assertEquals("我要续约", save.getText().toString());
        AppHarness.waitFor("the plans", () -> "9800.00".contentEquals(AppHarness.<TextView>view(vip, ViewIds.tv_member_5).getText()));
        AppHarness.view(vip, ViewIds.ll_member_5).performClick();
        save.performClick();
        assertEquals("请先阅读并同意会员协议", AppHarness.lastToast());
        AppHarness.<CheckBox>view(vip, ViewIds.CheckBox_vip_agree_text).setChecked(true);
        AppHarness.pauseBetweenClicks();
        save.performClick();
        TextView bank = AppHarness.view(vip, ViewIds.tv_company_bank);
        AppHarness.waitFor("the remittance account", () -> "中国工商银行上海张江支行".contentEquals(bank.getText()));
        JsonObject me = server.store().find("accounts", "u-c");
        JsonObject assignment = me.getAsJsonObject("portalUserAssignmentVoNew");
        assertEquals("role-v3", assignment.get("applyRoleId").getAsString());
        assertEquals(0, assignment.get("status").getAsInt());
        assertEquals("V1", me.get("vip").getAsString());
        assertEquals(1797724800000L, me.get("signingEndTime").getAsLong());
    }
}
