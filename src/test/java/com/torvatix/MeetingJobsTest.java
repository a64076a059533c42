/*
 * Robolectric tests of video and voice meetings. Each test drives the app against the local
 * backend and ConferenceServer, whose in-memory conferences and members act as the meeting cloud.
 * Most tests sign in and open the Message tab through mainOnMessageTab, then click through
 * screens. Each started Intent is turned into a shown activity by opened, and every
 * ActivityController is kept so that closeScreens can tear the screens down newest first. The
 * checks read both the backend's store and ConferenceServer. pause() sleeps real time between
 * clicks on one screen because the screens ignore a second click within about a second.
 */
package com.torvatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.permission.PermissionChecker;
import app.ui.ids.ViewIds;
import backend.BackendServer;
import com.huawei.opensdk.demoservice.ConfConstant;
import com.huawei.opensdk.loginmgr.LoginMgr;
import com.huawei.opensdk.standin.ConferenceServer;
import com.netease.nim.uikit.business.session.activity.SessionActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.torvatix.v.activity.ConfActivity;
import com.torvatix.v.activity.ConfManagerActivity;
import com.torvatix.v.activity.ConfManagerVoiceActivity;
import com.torvatix.v.activity.DataConfActivity;
import com.torvatix.v.activity.GenerateQrCodeActivity;
import com.torvatix.v.activity.HomePageActivity;
import com.torvatix.v.activity.InviteMeetingListActivity;
import com.torvatix.v.activity.MainActivity;
import com.torvatix.v.activity.StartAppActivity2;
import com.torvatix.v.activity.VideoHintActivity;
import com.torvatix.v.activity.ScheduleMeetingDetailActivity;
import com.torvatix.v.activity.SearchAccountListActivity;
import com.torvatix.v.activity.VideoConferencingActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Area L: video meetings through the Huawei SDK stand-in and the replacement backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class MeetingJobsTest {
    /**
     * Static because the static findConference reads it; setUp assigns a new backend before every
     * test.
     */
    private static BackendServer server;

    /**
     * JUnit makes a new instance for every test, so this list starts empty each time and holds
     * only that test's screens.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @After
    public void closeScreens() throws Exception {
        pause(); // a list's one-shot reload timer runs while its screen is there
        // Idling runs whatever that timer posted while the screens still exist.
        shadowOf(Looper.getMainLooper()).idle();
        // The screens are closed from last shown to first, so each screen goes before the one
        // beneath it.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            controllers.get(i).pause().stop().destroy();
        }
        // The meeting account is logged out after its screens are gone; the next idle runs
        // whatever the logout posted.
        LoginMgr.getInstance().logout();
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        AppHarness.reset();
    }

    /** Creates and shows the activity; the test's end closes it. */
    private <A extends Activity> A show(Class<A> type, Intent intent) {
        // setup() drives the activity through create, start, resume and visible in one call.
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    @Before
    public void setUp() throws Exception {
        // the sample data at the server and in the meeting cloud
        server = AppHarness.startBackend();
        // as after a fresh start: not signed in
        PermissionChecker.getInstance().releaseAll();
        // Every test sees a connected Wi-Fi network; invitedByWang checks the invitation screen's
        // Wi-Fi hint that depends on it.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Waits out the screens' double-click guard (1 s of wall time). */
    private static void pause() {
        try {
            // 1100 ms clears the 1 s guard with 100 ms to spare. A real sleep is needed because
            // the guard measures wall time, not the looper's clock.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            // The interrupt flag is restored, so the interruption is not lost.
            Thread.currentThread().interrupt();
        }
    }

    /** The window's texts, one a line. */
    private static String texts(Activity activity) {
        return AppHarness.texts(activity.getWindow().getDecorView());
    }

    /** Clicks the list row (or button) that shows this text. */
    private static void clickText(Activity activity, String text) {
        // Matching the text followed by a newline finds a drawn line that ends with it, which
        // keeps a longer label from matching on its first part.
        AppHarness.waitForDrawn("a row with " + text, () -> texts(activity).contains(text + "\n"));
        View v = AppHarness.withText(activity.getWindow().getDecorView(), text);
        // The matching view is usually a label inside the row, so the test climbs to the nearest
        // clickable ancestor and clicks that.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Whether a toast with this text was shown. */
    private static boolean toasted(String text) {
        // This checks every toast shown so far in the test, not only the latest, so a toast that
        // was replaced still counts.
        for (android.widget.Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // Only toasts whose view is a TextView are compared; contentEquals compares the
            // CharSequence without building a String.
            if (t.getView() instanceof TextView && text.contentEquals(((TextView) t.getView()).getText())) {
                return true;
            }
        }
        return false;
    }

    /** Signs in as u-a (meeting account meet_ua) and shows the Message tab of the main screen. */
    private MainActivity mainOnMessageTab() {
        AppHarness.signIn("13800000001", "123456");
        MainActivity main = show(MainActivity.class, null);
        // Advancing the main looper's clock by 1600 ms runs work the main screen posts with a
        // delay; the meeting account's sign-in is then awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        AppHarness.waitFor("the meeting account's sign-in", () -> LoginMgr.getInstance().isLogin());
        AppHarness.view(main, ViewIds.ll_main_message).performClick();
        return main;
    }

    /** The activity the click on the view opened, created and shown. */
    private <A extends Activity> A opened(Activity from, Class<A> type) {
        // A one-element array, because the lambda can only capture effectively final locals.
        Intent[] found = new Intent[1];
        AppHarness.waitFor("a started " + type.getSimpleName(), () -> {
            // Each poll drains every queued start. Only the last Intent for the wanted class is
            // kept, so starts of other screens in between are discarded.
            for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                // Implicit intents have no component and are skipped.
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        // The found Intent is shown through show, so its controller joins those closed after the
        // test.
        return show(type, found[0]);
    }

    // Job 75: 视频会议 asks for the meeting account's password; a wrong one is refused by the
    // meeting cloud, the right one signs in and is stored at the server.
    @Test
    public void signInToMeetingAccount() {
        MainActivity main = mainOnMessageTab();
        // The cloud now accepts only the new password, so the screen's first attempt below must be
        // refused.
        ConferenceServer.getInstance().addAccount("meet_ua", "New@2027", "+99111000001", "张伟");
        AppHarness.view(main, ViewIds.tv_videoconferencing).performClick();
        VideoConferencingActivity conf = opened(main, VideoConferencingActivity.class);
        // The screen fills in the meeting account name that the backend holds for this user.
        assertEquals("meet_ua", AppHarness.<TextView>view(conf, ViewIds.tv_account).getText().toString());
        AppHarness.<TextView>view(conf, ViewIds.et_login_password).setText("Meet@2026");
        AppHarness.view(conf, ViewIds.bt_login).performClick();
        AppHarness.waitFor("the refusal", () -> toasted("登录失败：会议账号或密码错误"));
        // Without this wait, the second click on bt_login would fall inside the double-click guard
        // and be ignored.
        pause();
        AppHarness.<TextView>view(conf, ViewIds.et_login_password).setText("New@2027");
        AppHarness.view(conf, ViewIds.bt_login).performClick();
        AppHarness.waitFor("the screen to close", conf::isFinishing);
        // A successful sign-in writes the accepted password into the user's meetingAccountVo at
        // the backend.
        assertEquals("New@2027", server.store().find("accounts", "u-a")
                .getAsJsonObject("meetingAccountVo").get("password").getAsString());
    }

    // Job 77: the meeting's QR code, a picture in the album: 加入会议's scan, 相册, the picture
    // chosen there joins the meeting.
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void joinMeetingByQrPictureFromAlbum() throws Exception {
        MainActivity main = mainOnMessageTab();
        // The album picker lists the public Pictures folder, so the QR picture is placed there.
        java.io.File album = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES);
        album.mkdirs();
        // The backend renders the QR image for this conference id and guest password; the test
        // copies the PNG into the album.
        try (java.io.InputStream qr = new java.net.URL(server.baseUrl() + "api/third/v01/meeting.do?id=910000001&password=445566").openStream()) {
            java.nio.file.Files.copy(qr, new java.io.File(album, "会议码.png").toPath());
        }
        // Granting these permissions beforehand keeps the scan screen and the picker from stopping
        // at a permission request.
        AppHarness.allow(android.Manifest.permission.CAMERA);
        AppHarness.allow(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        AppHarness.allow(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppHarness.view(main, R.id.tv_join_meeting).performClick();
        ConfActivity join = opened(main, ConfActivity.class);
        AppHarness.view(join, ViewIds.iv_scan).performClick();
        Activity scan = opened(join, com.torvatix.v.activity.ScanActivity.class);
        AppHarness.view(scan, ViewIds.tv_photo).performClick();
        // The scan screen starts the picker for a result, so the test waits on the for-result
        // queue.
        AppHarness.waitFor("the album", () -> shadowOf(scan).peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(scan).getNextStartedActivityForResult();
        // The picker is shown with the very Intent the scan screen started.
        Activity picker = show(com.zhihu.matisse.ui.MatisseActivity.class, asked.intent);
        android.widget.GridView pictures = AppHarness.find(picker.getWindow().getDecorView(), android.widget.GridView.class);
        // Exactly one picture, the one copied in above, must appear in the grid.
        AppHarness.waitForDrawn("the picture", () -> pictures.getChildCount() == 1);
        // Clicking the grid item selects the picture, which turns the confirm button's label into
        // 确定(1/1).
        pictures.performItemClick(pictures.getChildAt(0), 0, 0);
        AppHarness.withText(picker.getWindow().getDecorView(), "确定(1/1)").performClick();
        // The picker's result code and Intent are handed back to the scan screen, which only then
        // reads the QR.
        shadowOf(scan).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Reading the code joins the meeting and opens the meeting screen.
        opened(main, ConfManagerActivity.class);
        // The user's meeting number is now a member that is in the conference.
        assertEquals(ConfConstant.ParticipantStatus.IN_CONF,
                ConferenceServer.getInstance().get("910000001").member("+99111000001").getStatus());
    }

    // Job 76: 加入会议 (enabled once both ID and password are typed) with the conference's ID and
    // guest password joins it and opens the meeting.
    @Test
    public void joinMeetingByIdAndPassword() {
        MainActivity main = mainOnMessageTab();
        AppHarness.view(main, R.id.tv_join_meeting).performClick();
        ConfActivity join = opened(main, ConfActivity.class);
        // The button stays disabled until both the ID and the password fields hold text.
        assertFalse(AppHarness.view(join, ViewIds.bt_join_conf).isEnabled());
        AppHarness.<TextView>view(join, ViewIds.et_conf_password).setText("000000");
        // A password alone still leaves the button disabled.
        assertFalse(AppHarness.view(join, ViewIds.bt_join_conf).isEnabled());
        AppHarness.<TextView>view(join, ViewIds.et_conf_id).setText("910000001");
        // With both fields filled, the button is enabled; 000000 is not the guest password, so the
        // next step is the refusal.
        AppHarness.view(join, ViewIds.bt_join_conf).performClick();
        AppHarness.waitFor("the refusal", () -> toasted("会议ID或密码错误"));
        // The same fields are reused; only the password changes to the guest one.
        AppHarness.<TextView>view(join, ViewIds.et_conf_password).setText("445566");
        AppHarness.view(join, ViewIds.bt_join_conf).performClick();
        ConfManagerActivity meeting = opened(main, ConfManagerActivity.class);
        assertNotNull(meeting);
        ConferenceServer.Conference c = ConferenceServer.getInstance().get("910000001");
        assertEquals(ConfConstant.ParticipantStatus.IN_CONF, c.member("+99111000001").getStatus());
        // Joining also marks the conference as started in the cloud.
        assertTrue(c.started);
    }

    // Job 81: 我的会议 lists the meetings I booked or am invited to, with their kind and state.
    @Test
    public void seeMyMeetings() {
        MainActivity main = mainOnMessageTab();
        AppHarness.view(main, R.id.tv_my_meetings).performClick();
        ConfActivity list = opened(main, ConfActivity.class);
        // The list loads asynchronously; the meeting the user was invited to appears once both
        // kinds are drawn.
        AppHarness.waitForDrawn("both meetings", () -> texts(list).contains("交付进度沟通"));
        String shown = texts(list);
        // Each meeting row carries its kind label, video or voice, ahead of the subject.
        assertTrue(shown, shown.contains("视频预约会议\n") && shown.contains("齿轮组评审会\n"));
        assertTrue(shown, shown.contains("语音预约会议\n"));
        clickText(list, "交付进度沟通"); // booked by u-b, I am invited: no 取消会议
        ScheduleMeetingDetailActivity detail = opened(list, ScheduleMeetingDetailActivity.class);
        AppHarness.waitFor("the meeting's ID", () -> texts(detail).contains("ID：910000002"));
        // The cancel button is hidden because the user did not book this meeting.
        assertFalse(AppHarness.view(detail, R.id.bt_cancel_meeting).isShown());
    }

    // Job 81: a tap on my meeting that is going on continues it: the meeting opens and the list's
    // loading dialog closes.
    @Test
    public void continueMeeting() {
        MainActivity main = mainOnMessageTab();
        AppHarness.view(main, R.id.tv_my_meetings).performClick();
        ConfActivity list = opened(main, ConfActivity.class);
        AppHarness.waitForDrawn("the meeting going on", () -> texts(list).contains("视频会议中\n"));
        // The meeting list lives in this fragment, whose loading dialog the test observes.
        app.conf.listeners.HistoryConfFragment history = AppHarness.fragment(list.getSupportFragmentManager(),
                app.conf.listeners.HistoryConfFragment.class);
        pause(); // the list's reload a moment after it shows
        // Waiting until the reload's dialog is gone ensures that the final check sees the dialog
        // raised by the tap, not the one from the reload.
        AppHarness.waitFor("the list's reload", () -> !history.getHud().isShowing());
        clickText(list, "周例会");
        opened(main, ConfManagerActivity.class);
        // The dialog must close once the meeting screen has opened.
        AppHarness.waitFor("the loading dialog to close", () -> !history.getHud().isShowing());
    }

    // Job 82: in a meeting I booked, 添加 adds one of my contacts, and after 删除 a tap removes an
    // attendee; the server keeps each attendee's number and meeting account, the meeting cloud follows.
    @Test
    public void editScheduledMeetingAttendees() {
        MainActivity main = mainOnMessageTab();
        AppHarness.view(main, R.id.tv_my_meetings).performClick();
        ConfActivity list = opened(main, ConfActivity.class);
        clickText(list, "齿轮组评审会");
        ScheduleMeetingDetailActivity detail = opened(list, ScheduleMeetingDetailActivity.class);
        // 添加 starts the contact picker for a result.
        clickText(detail, "添加");
        AppHarness.waitFor("the picker", () -> shadowOf(detail).peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(detail).getNextStartedActivityForResult();
        // The picker is shown with the Intent that the detail screen started.
        Activity picker = show(com.torvatix.v.activity.SearchAccountListActivity2.class, asked.intent);
        View rows = AppHarness.view(picker, ViewIds.recyclerView);
        AppHarness.waitForDrawn("my contacts", () -> AppHarness.texts(rows).contains("李娜(采购专员)"));
        View row = AppHarness.withText(rows, "李娜(采购专员)");
        // The test climbs to the RecyclerView's direct child, so rl_check is found within that
        // contact's row only.
        while (row.getParent() != rows) {
            row = (View) row.getParent();
        }
        row.findViewById(ViewIds.rl_check).performClick();
        // The confirm label carries the count of ticked rows, here two.
        AppHarness.withText(picker.getWindow().getDecorView(), "确定(2)").performClick();
        shadowOf(detail).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ConferenceServer.Conference c = ConferenceServer.getInstance().get("910000001");
        // The new attendee's number appears as a member in the cloud once the screen has added it.
        AppHarness.waitFor("李娜 in the meeting cloud", () -> c.member("+99111000002") != null);
        // Each pause keeps the next click on this screen outside the double-click guard.
        pause();
        // 删除 switches the attendee list into delete mode, where a tap on a name removes that
        // attendee.
        clickText(detail, "删除");
        pause();
        clickText(detail, "王强");
        AppHarness.waitFor("王强 out of the meeting cloud", () -> c.member("+99111000003") == null);
        StringBuilder saved = new StringBuilder();
        // JsonElement.toString keeps the quotes of a string, so each saved accountId appears
        // quoted, as in the expected text.
        for (com.google.gson.JsonElement e : server.store().find("conferences", "910000001").getAsJsonArray("attendees")) {
            saved.append(e.getAsJsonObject().get("phone").getAsString()).append(' ').append(e.getAsJsonObject().get("accountId")).append('\n');
        }
        // The two attendees left after the add and the removal, in stored order, each with number
        // and meeting account.
        assertEquals("+99111000001 \"meet_ua\"\n+99111000002 \"meet_ua2\"\n", saved.toString());
    }

    // Job 82: a scheduled meeting I booked opens with its ID; 取消预约会议 cancels it at the server
    // and in the meeting cloud.
    @Test
    public void cancelScheduledMeeting() {
        MainActivity main = mainOnMessageTab();
        AppHarness.view(main, R.id.tv_my_meetings).performClick();
        ConfActivity list = opened(main, ConfActivity.class);
        clickText(list, "齿轮组评审会");
        ScheduleMeetingDetailActivity detail = opened(list, ScheduleMeetingDetailActivity.class);
        AppHarness.waitFor("the meeting's ID", () -> texts(detail).contains("ID：910000001"));
        // Cancelling is tried only after the detail has loaded its attendees.
        AppHarness.waitForDrawn("the attendees", () -> texts(detail).contains("王强\n"));
        AppHarness.view(detail, R.id.bt_cancel_meeting).performClick();
        AppHarness.waitFor("the cancellation", () -> toasted("取消预约会议成功"));
        // The cancellation removes the booking from the backend's store and from the cloud, and
        // closes the screen.
        assertNull(server.store().find("conferences", "910000001"));
        assertTrue(detail.isFinishing());
        assertNull(ConferenceServer.getInstance().get("910000001"));
    }

    // Job 80: 预约会议 books a voice meeting with me as chairman; a start time already past is refused.
    @Test
    public void scheduleMeeting() {
        MainActivity main = mainOnMessageTab();
        AppHarness.view(main, R.id.tv_schedule_meeting).performClick();
        ConfActivity schedule = opened(main, ConfActivity.class);
        // The subject defaults to the meeting account's name followed by 的会议, which findConference
        // later uses to find the booking.
        assertEquals("张伟的会议", AppHarness.<TextView>view(schedule, R.id.tv_subject).getText().toString());
        AppHarness.<TextView>view(schedule, R.id.tv_time).setText("2020-01-01 10:00");
        AppHarness.view(schedule, R.id.btn_create_conference).performClick();
        // The refusal's toast is shown during the click itself, so no wait is needed.
        assertTrue(toasted("预约时间不能小于当前时间"));
        // This selects the voice kind before booking.
        AppHarness.view(schedule, R.id.rl_voice_bg).performClick();
        AppHarness.<TextView>view(schedule, R.id.tv_time).setText("2099-03-01 09:30");
        // Another click on this screen follows, so the guard is waited out.
        pause();
        AppHarness.view(schedule, R.id.btn_create_conference).performClick();
        AppHarness.waitFor("the new meeting", () -> findConference("张伟的会议") != null);
        com.google.gson.JsonObject conf = findConference("张伟的会议");
        // A voice meeting is stored with the media types Voice and Data.
        assertEquals("Voice,Data", conf.get("mediaTypes").getAsString());
        // The chairman, the user, is stored as the first attendee.
        assertEquals("+99111000001", conf.getAsJsonArray("attendees").get(0).getAsJsonObject().get("phone").getAsString());
        AppHarness.waitFor("the screen to close", schedule::isFinishing);
        // The conferenceID that the backend stored must also exist in the cloud.
        assertNotNull(ConferenceServer.getInstance().get(conf.get("conferenceID").getAsString()));
    }

    /**
     * Returns the first stored conference whose subject equals the given one, or null if none
     * does.
     */
    private static com.google.gson.JsonObject findConference(String subject) {
        for (com.google.gson.JsonElement e : server.store().list("conferences")) {
            if (subject.equals(e.getAsJsonObject().get("subject").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** 加入会议 with the ID and password, up to the meeting screen it opens. */
    private <A extends Activity> A joinById(MainActivity main, String id, String password, Class<A> screen) {
        AppHarness.view(main, R.id.tv_join_meeting).performClick();
        ConfActivity join = opened(main, ConfActivity.class);
        AppHarness.<TextView>view(join, ViewIds.et_conf_id).setText(id);
        AppHarness.<TextView>view(join, ViewIds.et_conf_password).setText(password);
        AppHarness.view(join, ViewIds.bt_join_conf).performClick();
        // The caller picks the expected screen: ConfManagerActivity for a video meeting,
        // ConfManagerVoiceActivity for a voice one.
        return opened(main, screen);
    }

    /** Clicks the row of the open action sheet (leave / end meeting). */
    private static void clickInSheet(int id) {
        // Takes the latest dialog once and waits until it is showing.
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppHarness.waitFor("the action sheet", () -> sheet != null && sheet.isShowing());
        View row = sheet.findViewById(id);
        // performClick runs a listener even on a hidden view, so the row's visibility is asserted
        // first; a row the sheet hides then fails the test instead of acting.
        assertEquals(View.VISIBLE, row.getVisibility());
        row.performClick();
    }

    // Job 83: in a video meeting I chair, 静音 mutes me in the meeting cloud, and 结束会议 ends it.
    @Test
    public void takePartInVideoMeeting() {
        MainActivity main = mainOnMessageTab();
        // The tests here that act as chair join with 112233, not with the guest password 445566
        // that the invitation shows.
        ConfManagerActivity meeting = joinById(main, "910000001", "112233", ConfManagerActivity.class);
        ConferenceServer.Conference c = ConferenceServer.getInstance().get("910000001");
        AppHarness.view(meeting, ViewIds.tv_conf_mute).performClick();
        AppHarness.waitFor("麦克风关", () -> toasted("麦克风关"));
        // The mute reaches the cloud member, not only the screen.
        assertTrue(c.member("+99111000001").isMute());
        // leave_iv opens the action sheet; as chair, the user gets the row that ends the meeting.
        AppHarness.view(meeting, ViewIds.leave_iv).performClick();
        clickInSheet(R.id.ll_end_conf);
        // Ending the meeting removes the conference from the cloud.
        AppHarness.waitFor("the meeting's end", () -> ConferenceServer.getInstance().get("910000001") == null);
        AppHarness.waitFor("the meeting screen to close", meeting::isFinishing);
    }

    // Job 84: a voice meeting I was invited to opens the voice screen; I mute myself and leave it.
    @Test
    public void takePartInVoiceMeeting() {
        MainActivity main = mainOnMessageTab();
        // 990011 is the guest password of this voice meeting, so the user takes part without
        // chairing it.
        ConfManagerVoiceActivity meeting = joinById(main, "910000002", "990011", ConfManagerVoiceActivity.class);
        ConferenceServer.Conference c = ConferenceServer.getInstance().get("910000002");
        assertEquals(ConfConstant.ParticipantStatus.IN_CONF, c.member("+99111000001").getStatus());
        AppHarness.view(meeting, ViewIds.tv_conf_mute).performClick();
        AppHarness.waitFor("麦克风关", () -> toasted("麦克风关"));
        assertTrue(c.member("+99111000001").isMute());
        AppHarness.view(meeting, ViewIds.iv_reject_call).performClick();
        AppHarness.waitFor("the action sheet", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        // As a guest, the sheet offers only 离开会议 and 取消, with no row to end the meeting.
        assertEquals("离开会议\n取消\n", AppHarness.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        clickInSheet(R.id.ll_leave_conf);
        // Leaving changes only the user's status; the conference stays, as the next line checks.
        AppHarness.waitFor("me to leave", () -> c.member("+99111000001").getStatus() == ConfConstant.ParticipantStatus.LEAVED);
        assertNotNull(ConferenceServer.getInstance().get("910000002"));
        AppHarness.waitFor("the meeting screen to close", meeting::isFinishing);
    }

    // Job 79: 视频通话 on a person's card starts an instant video meeting with them: it is booked
    // in the meeting cloud with me and them, and they are dialled in; its 二维码 shows the picture.
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void startInstantVideoMeetingWithPerson() throws Exception {
        MainActivity main = mainOnMessageTab();
        // Opens the person card for account ub from the main screen.
        HomePageActivity.Companion.start(main, "ub");
        HomePageActivity card = opened(main, HomePageActivity.class);
        AppHarness.waitFor("the card", () -> texts(card).contains("昵称：王强"));
        // The card's video button books an instant meeting and opens the meeting screen.
        AppHarness.view(card, ViewIds.rl_video).performClick();
        ConfManagerActivity meeting = opened(main, ConfManagerActivity.class);
        // Booking is asynchronous; instant() finds the conference once it exists in the cloud.
        AppHarness.waitFor("the booked meeting", () -> instant() != null);
        ConferenceServer.Conference c = instant();
        // The other person counts as dialled in once their member status reaches IN_CONF.
        AppHarness.waitFor("them dialled in", () -> c.member("+99111000003").getStatus() == ConfConstant.ParticipantStatus.IN_CONF);
        assertTrue(c.isVideo());
        assertEquals(ConfConstant.ParticipantStatus.IN_CONF, c.member("+99111000001").getStatus());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // the guest password comes with the meeting's state
        AppHarness.view(meeting, ViewIds.tv_more).performClick();
        clickInSheet(R.id.ll_scan);
        GenerateQrCodeActivity qr = opened(meeting, GenerateQrCodeActivity.class);
        // The QR code is drawn asynchronously into iv_qr.
        AppHarness.waitForDrawn("the QR picture", () -> AppHarness.<android.widget.ImageView>view(qr, ViewIds.iv_qr).getDrawable() != null);
        // 保存图片 saves the whole code: it reads back as this meeting's id and password
        AppHarness.view(qr, ViewIds.tv_save).performClick();
        // The saved file sits in the cache path, named after the conference id and guest password.
        android.graphics.Bitmap saved = android.graphics.BitmapFactory.decodeFile(
                com.torvatix.sjoem.FileUtils.simpleCachePath() + "/" + c.confId + "_" + c.guestPwd + ".jpg");
        // The pixels are copied out so the decoder can build a luminance source from them.
        int[] pixels = new int[saved.getWidth() * saved.getHeight()];
        saved.getPixels(pixels, 0, saved.getWidth(), 0, 0, saved.getWidth(), saved.getHeight());
        // decode throws if no QR code is found, which fails the test.
        com.google.zxing.Result read = new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(
                new com.google.zxing.common.HybridBinarizer(new com.google.zxing.RGBLuminanceSource(saved.getWidth(), saved.getHeight(), pixels))));
        // The decoded text ends with the id and guest password path that the app builds for
        // meeting codes.
        assertTrue(read.getText().endsWith("/guild/" + c.confId + "/" + c.guestPwd + "/am"));
    }

    /** The conference with u-a and u-b that is not in the sample data. */
    private static ConferenceServer.Conference instant() {
        // Searches the other person's conferences for one that is not from the sample data (whose
        // ids start with 91000000) and has the user as a member; returns the first match or null.
        for (ConferenceServer.Conference c : ConferenceServer.getInstance().conferencesOf("+99111000003")) {
            if (!c.confId.startsWith("91000000") && c.member("+99111000001") != null) {
                return c;
            }
        }
        return null;
    }

    // Job 78: an invitation link (torvatix://meeting?meetingid=…&pwd=…) opens the app, which
    // restores the session and joins that meeting once the meeting account is signed in.
    @Test
    public void joinMeetingFromInvitationLink() throws Exception {
        // Signing in first leaves the saved session that the restarted app restores.
        AppHarness.signIn("13800000001", "123456");
        // the app starts again (a new process): not signed in yet, the saved session is kept
        PermissionChecker.getInstance().releaseAll();
        LoginMgr.getInstance().logout();
        android.app.Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the login screen's hand-over belongs to the earlier run
        }
        com.torvatix.sjoem.SPreference.putPreference("versionCode",
                app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode);
        com.torvatix.sjoem.SPreference.putPreference("versionStr", "2.1.0"); // the new release was put off
        // The deep link carries the meeting id and guest password. It is made explicit so that
        // Robolectric can build StartAppActivity2 from it.
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("torvatix://meeting?meetingid=910000001&pwd=445566"))
                .setClassName(app, StartAppActivity2.class.getName());
        StartAppActivity2 start = show(StartAppActivity2.class, link);
        // The start screen may ask for permissions. If it did, they are granted and the result is
        // delivered with an all-zero array, since PERMISSION_GRANTED is 0.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(start).getLastRequestedPermission();
        if (asked != null) {
            shadowOf(app).grantPermissions(asked.requestedPermissions);
            start.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        }
        // The start screen hands over to MainActivity, which restores the session.
        MainActivity main = opened(start, MainActivity.class);
        controllers.stream().filter(c -> c.get() == main).findFirst().get().pause().resume(); // another screen over it before the sign-in ends
        // As in mainOnMessageTab, this runs MainActivity's delayed startup work so the meeting
        // account can sign in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        // Once signed in, the app joins the linked meeting and opens its screen.
        opened(main, ConfManagerActivity.class);
        assertEquals(ConfConstant.ParticipantStatus.IN_CONF,
                ConferenceServer.getInstance().get("910000001").member("+99111000001").getStatus());
    }

    /** 王强 (u-b) starts his voice meeting 910000002, which dials me in: the invitation screen. */
    private VideoHintActivity invitedByWang(MainActivity main) {
        // The voice meeting's other member joins as chairman, which dials the user in and brings
        // up the invitation screen.
        ConferenceServer.Conference c = ConferenceServer.getInstance().get("910000002");
        ConferenceServer.getInstance().join(c, "+99111000003", "王强", "meet_ub",
                com.huawei.ecterminalsdk.base.TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN);
        VideoHintActivity hint = opened(main, VideoHintActivity.class);
        // The free-answer hint shows because setUp made the active network a connected Wi-Fi.
        assertTrue(texts(hint), texts(hint).contains("您正在使用wi-fi网络，接听免费"));
        return hint;
    }

    // Job 89: an incoming invitation rings on its own screen; 接听 joins the meeting.
    @Test
    public void answerIncomingInvitation() {
        MainActivity main = mainOnMessageTab();
        VideoHintActivity hint = invitedByWang(main);
        // Answering joins the voice meeting and opens its screen.
        AppHarness.view(hint, ViewIds.tv_answer).performClick();
        opened(main, ConfManagerVoiceActivity.class);
        assertEquals(ConfConstant.ParticipantStatus.IN_CONF,
                ConferenceServer.getInstance().get("910000002").member("+99111000001").getStatus());
        // The invitation screen finishes once answered.
        assertTrue(hint.isFinishing());
    }

    // Job 89: 拒绝 declines it; I stay out of the meeting.
    @Test
    public void rejectIncomingInvitation() {
        MainActivity main = mainOnMessageTab();
        VideoHintActivity hint = invitedByWang(main);
        // tv_cancel is the reject button; its toast is shown during the click.
        AppHarness.view(hint, ViewIds.tv_cancel).performClick();
        assertTrue(toasted("已拒绝会议邀请"));
        assertTrue(hint.isFinishing());
        // Idling runs the work the rejection posted, after which the user is marked as left.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConfConstant.ParticipantStatus.LEAVED,
                ConferenceServer.getInstance().get("910000002").member("+99111000001").getStatus());
    }

    // Job 85: the chairman's 成员 screen lists who is in the meeting; 全体静音 mutes everyone but
    // the chairman in the meeting cloud.
    @Test
    public void manageParticipants() {
        MainActivity main = mainOnMessageTab();
        ConfManagerActivity meeting = joinById(main, "910000001", "112233", ConfManagerActivity.class);
        AppHarness.view(meeting, ViewIds.tv_invite_member).performClick();
        InviteMeetingListActivity members = opened(meeting, InviteMeetingListActivity.class);
        AppHarness.waitForDrawn("the members", () -> texts(members).contains("王强(企业管理员)\n"));
        AppHarness.view(members, ViewIds.tv_mute_conf).performClick();
        AppHarness.waitFor("全体静音成功", () -> toasted("全体静音成功"));
        ConferenceServer.Conference c = ConferenceServer.getInstance().get("910000001");
        // Muting all sets the conference flag and mutes each member except the chair.
        assertTrue(c.allMuted);
        assertTrue(c.member("+99111000003").isMute());
        // The chair, the user, stays unmuted.
        assertFalse(c.member("+99111000001").isMute());
    }

    /** 邀请 in the meeting opens the member screen; its segment 邀请 shows the invite list. */
    private InviteMeetingListActivity inviteList(ConfManagerActivity meeting) {
        AppHarness.view(meeting, ViewIds.tv_invite_member).performClick();
        InviteMeetingListActivity members = opened(meeting, InviteMeetingListActivity.class);
        // AppHarness.click returns whether a segment with that text was found and clicked, so a
        // missing 邀请 segment fails here.
        assertTrue(AppHarness.click(AppHarness.view(members, ViewIds.segment_control), "邀请"));
        return members;
    }

    /** Ticks the person's row of the shown list. */
    private static void tick(Activity activity, String name) {
        AppHarness.waitForDrawn("a row with " + name, () -> texts(activity).contains(name + "\n"));
        // The name label's direct parent is taken as the row that holds its rl_check.
        View row = (View) AppHarness.withText(activity.getWindow().getDecorView(), name).getParent();
        row.findViewById(R.id.rl_check).performClick();
    }

    // Job 86: in a meeting I chair, the member screen's 邀请 lists the meeting accounts; two ticked
    // and 确定 are dialled into the meeting.
    @Test
    public void inviteMorePeopleIntoMeeting() {
        MainActivity main = mainOnMessageTab();
        ConferenceServer.Conference c = ConferenceServer.getInstance().get("910000001");
        // Removing the third member leaves the user alone, so both invitees start outside the
        // meeting.
        ConferenceServer.getInstance().remove(c, "+99111000003"); // a meeting of mine alone
        ConfManagerActivity meeting = joinById(main, "910000001", "112233", ConfManagerActivity.class);
        InviteMeetingListActivity invite = inviteList(meeting);
        tick(invite, "李娜(采购专员)");
        tick(invite, "王强(企业管理员)");
        // The confirm label carries the count of ticked people, here two.
        clickText(invite, "确定(2)");
        AppHarness.waitFor("发送邀请成功", () -> toasted("发送邀请成功"));
        assertEquals(ConfConstant.ParticipantStatus.IN_CONF, c.member("+99111000002").getStatus());
        assertEquals(ConfConstant.ParticipantStatus.IN_CONF, c.member("+99111000003").getStatus());
    }

    // Job 86: the invite list's 搜索 finds a person by name; ticked and 确定, they are dialled in.
    @Test
    public void inviteFoundBySearch() {
        MainActivity main = mainOnMessageTab();
        ConfManagerActivity meeting = joinById(main, "910000001", "112233", ConfManagerActivity.class);
        InviteMeetingListActivity invite = inviteList(meeting);
        clickText(invite, "搜索");
        SearchAccountListActivity search = opened(invite, SearchAccountListActivity.class);
        AppHarness.waitForDrawn("the accounts", () -> texts(search).contains("王强(企业管理员)\n"));
        // Typing into et_search filters the account list.
        AppHarness.<TextView>view(search, R.id.et_search).setText("李娜");
        // The other contact's row disappearing shows that the filter has applied.
        AppHarness.waitForDrawn("the search's answer", () -> !texts(search).contains("王强(企业管理员)\n"));
        tick(search, "李娜(采购专员)");
        clickText(search, "确定(1)");
        AppHarness.waitFor("发送邀请成功", () -> toasted("发送邀请成功"));
        assertEquals(ConfConstant.ParticipantStatus.IN_CONF,
                ConferenceServer.getInstance().get("910000001").member("+99111000002").getStatus());
    }

    // Job 88: 共享 with the screen capture allowed shares my screen in the meeting; 更多 → 共享
    // shows the share, and back on the meeting screen the share ends.
    @Test
    public void shareMyScreen() {
        MainActivity main = mainOnMessageTab();
        ConfManagerActivity meeting = joinById(main, "910000001", "112233", ConfManagerActivity.class);
        ConferenceServer.Conference c = ConferenceServer.getInstance().get("910000001");
        // With overlay drawing allowed, the share does not stop at the overlay request.
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        AppHarness.view(meeting, ViewIds.tv_share).performClick();
        // the system's screen capture dialog (the latest start) is allowed
        Intent capture = shadowOf(meeting).getNextStartedActivityForResult().intent;
        // The capture is allowed by returning RESULT_OK with an empty Intent.
        shadowOf(meeting).receiveResult(capture, Activity.RESULT_OK, new Intent());
        // The cloud records the sharing member's number while the share runs.
        AppHarness.waitFor("my share", () -> "+99111000001".equals(c.sharingNumber));
        AppHarness.view(meeting, ViewIds.tv_more).performClick();
        clickInSheet(R.id.ll_share);
        DataConfActivity share = opened(meeting, DataConfActivity.class);
        assertEquals(View.VISIBLE, AppHarness.view(share, R.id.conf_share_layout).getVisibility());
        AppHarness.view(share, R.id.back_iv).performClick();
        assertTrue(share.isFinishing());
        // The meeting's own controller is paused and resumed, as if it came back to the front,
        // which ends the share.
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == meeting) {
                controller.pause().resume(); // the meeting screen in front again
            }
        }
        // A share that ends sets the cloud's sharing number back to null.
        AppHarness.waitFor("the share's end", () -> c.sharingNumber == null);
        // No failure toast may have been shown during the whole share.
        assertFalse(toasted("共享失败"));
    }

    // Job 87: 二维码 in the chairman's menu shows the invitation (ID and guest password); 复制
    // puts it on the clipboard, from where 加入会议 fills both fields.
    @Test
    public void shareInvitationAsQrCode() {
        MainActivity main = mainOnMessageTab();
        ConfManagerActivity meeting = joinById(main, "910000001", "112233", ConfManagerActivity.class);
        // the screen learns the guest password with the meeting's next state update (here: my mute)
        AppHarness.view(meeting, ViewIds.tv_conf_mute).performClick();
        AppHarness.waitFor("麦克风关", () -> toasted("麦克风关"));
        AppHarness.view(meeting, ViewIds.tv_more).performClick();
        clickInSheet(R.id.ll_scan);
        GenerateQrCodeActivity qr = opened(meeting, GenerateQrCodeActivity.class);
        // The invitation shows the conference ID and the guest password, not the chair's 112233.
        AppHarness.waitFor("the invitation", () -> texts(qr).contains("ID：910000001\n密码：445566\n"));
        // Copying puts the invitation on the clipboard, from which the join screen below fills
        // both fields.
        AppHarness.view(qr, ViewIds.tv_copy).performClick();
        assertTrue(toasted("复制成功"));
        AppHarness.view(main, R.id.tv_join_meeting).performClick();
        ConfActivity join = opened(main, ConfActivity.class);
        // The join screen takes the ID and password from the clipboard text on opening.
        assertEquals("910000001", AppHarness.<TextView>view(join, ViewIds.et_conf_id).getText().toString());
        assertEquals("445566", AppHarness.<TextView>view(join, ViewIds.et_conf_password).getText().toString());
    }

    // Job 87 in a voice meeting I chair: the first 二维码 shows the invitation.
    @Test
    public void shareVoiceInvitationAsQrCode() {
        MainActivity main = mainOnMessageTab();
        ConfManagerVoiceActivity meeting = joinById(main, "910000002", "778899", ConfManagerVoiceActivity.class);
        // The guest password comes with the meeting's state, so the clock is advanced before the
        // menu is opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        AppHarness.view(meeting, ViewIds.tv_more).performClick();
        clickInSheet(R.id.ll_scan);
        GenerateQrCodeActivity qr = opened(meeting, GenerateQrCodeActivity.class);
        // The voice invitation carries 990011, the guest password, not the 778899 the chair joined
        // with.
        AppHarness.waitFor("the invitation", () -> texts(qr).contains("ID：910000002\n密码：990011\n"));
    }

    // Job 90: a meeting QR code in a picture 王强 sent me: the long press's 识别二维码 reads it and
    // joins that meeting.
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void joinMeetingFromQrInChatPicture() throws Exception {
        MainActivity main = mainOnMessageTab();
        // Encodes a meeting URL that carries conference 910000001 and its guest password 445566 as
        // a 300 by 300 QR matrix.
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(
                "https://www.meeting-app.example/guild/910000001/445566/am", com.google.zxing.BarcodeFormat.QR_CODE, 300, 300);
        android.graphics.Bitmap qr = android.graphics.Bitmap.createBitmap(300, 300, android.graphics.Bitmap.Config.ARGB_8888);
        // Each set matrix cell becomes a black pixel and every other cell a white one.
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                qr.setPixel(x, y, m.get(x, y) ? android.graphics.Color.BLACK : android.graphics.Color.WHITE);
            }
        }
        // The picture file lives in the app's cache directory, from where the image message takes
        // it.
        java.io.File picture = new java.io.File(main.getCacheDir(), "chat-picture.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            qr.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // A one-to-one image message from ub, so the chat with that person shows it.
        IMMessage received = MessageBuilder.createImageMessage("ub", SessionTypeEnum.P2P, picture, "会议码.png");
        received.setFromAccount("ub");
        // Saving it locally with notify set to true brings the chat into the recent list without
        // any server.
        NIMClient.getService(MsgService.class).saveMessageToLocal(received, true);
        View recent = AppHarness.view(main, R.id.recyclerView_recent);
        AppHarness.waitForDrawn("the chat", () -> AppHarness.texts(recent).contains("王强"));
        // The chat is the first row of the recent list; tapping it starts SessionActivity.
        AppHarness.tap(((android.view.ViewGroup) recent).getChildAt(0));
        // AppHarness.nextStart supplies the Intent for the started SessionActivity.
        SessionActivity chat = show(SessionActivity.class, AppHarness.nextStart(main, SessionActivity.class));
        AppHarness.waitForDrawn("the picture", () -> texts(chat).contains("会议码.png"));
        View message = AppHarness.withText(chat.getWindow().getDecorView(), "会议码.png");
        // The file name label is not long-clickable, so the test climbs to the message view that
        // is.
        while (!message.isLongClickable()) {
            message = (View) message.getParent();
        }
        message.performLongClick();
        // The long-press dialog's 识别二维码 decodes the picture and joins its meeting.
        AppHarness.clickInDialog("识别二维码");
        opened(main, ConfManagerActivity.class);
        // The user's member status shows that the meeting read from the picture was joined.
        assertEquals(ConfConstant.ParticipantStatus.IN_CONF,
                ConferenceServer.getInstance().get("910000001").member("+99111000001").getStatus());
    }
}
