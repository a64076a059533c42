/*
 * Robolectric tests drive the contacts area of the app against a local backend that is started
 * before each test and stopped afterwards, with the harness reset after it. Each test signs in and
 * opens the contacts page from the main screen's message tab. It waits for the list to draw, then
 * clicks inside a row and checks either what the screen shows or what the backend's store now
 * holds. Small helpers find the contacts fragment among the main screen's fragments, climb from a
 * text to its list row, and look up relation records in the store. The nested content provider
 * serves whatever phone book rows a test puts in its static array.
 */
package com.torvatix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.main.contacts.ContactsFragment;
import app.ui.ids.ViewIds;
import backend.BackendServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.business.session.activity.SessionActivity;
import com.torvatix.v.activity.ContactsActivity;
import com.torvatix.v.activity.HomePageActivity;
import com.torvatix.v.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Area I: contacts, the phone book, a person's card and a company page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class ContactsJobsTest {
    /**
     * The backend of the current test; relation() reads its store to see what the app sent.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // The backend has to be running before contacts() signs in, since signing in goes through
        // it.
        server = AppHarness.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        // Stops the backend first, then resets the harness, so nothing this test left behind
        // carries into the next one.
        server.stop();
        AppHarness.reset();
    }

    /** Message tab → 通讯录, once the contacts have loaded. */
    private static MainActivity contacts(String account) {
        // Signing in comes first, so the main screen opens under this account; the contacts tab is
        // clicked only after the message tab, the tab it sits under.
        AppHarness.signIn(account, "123456");
        MainActivity main = AppHarness.open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppHarness.view(main, ViewIds.ll_main_message).performClick();
        AppHarness.view(main, com.torvatix.R.id.tv_contacts).performClick();
        return main;
    }

    /** The list of the 通讯录 page opened on the main screen. */
    private static RecyclerView contactList(MainActivity main) {
        // The fragment can be attached before its view exists, so the wait checks both; page() is
        // called again each time because it may return null at first.
        AppHarness.waitFor("the contacts page", () -> page(main) != null && page(main).getView() != null);
        return page(main).getView().findViewById(ViewIds.recyclerView);
    }

    /**
     * Returns the first ContactsFragment the main screen's fragment manager holds, or null while
     * none has been added yet, which contactList() waits out.
     */
    private static ContactsFragment page(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ContactsFragment) {
                return (ContactsFragment) f;
            }
        }
        return null;
    }

    /** The row of a list that shows text. */
    private static View row(RecyclerView list, String text) {
        // Climbs from the view with the text up to the list's direct child, which is the row item;
        // the text must lie inside this list, because the loop stops only at a child of it.
        View view = AppHarness.withText(list, text);
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Scans the store's "relations" records in order and returns the first one whose userId and
     * customerId both match, or null; the tests poll it until the app's request has reached the
     * server, then read its fields.
     */
    private JsonObject relation(String userId, String customerId) {
        for (JsonElement e : server.store().list("relations")) {
            JsonObject rel = e.getAsJsonObject();
            if (userId.equals(rel.get("userId").getAsString()) && customerId.equals(rel.get("customerId").getAsString())) {
                return rel;
            }
        }
        return null;
    }

    /** Job 55: my contacts by company, under my remark for them; 聊天 opens the chat with one. */
    @Test
    public void contactsAreListedByCompanyAndOpenChat() throws Exception {
        MainActivity main = contacts("13800000001");
        RecyclerView list = contactList(main);
        AppHarness.waitForDrawn("my contacts", () -> AppHarness.texts(list).contains("李娜(采购专员)"));
        String shown = AppHarness.texts(list);
        // texts() joins the screen's texts with newlines, so a company heading directly followed
        // by a contact's row shows that the contact is grouped under that company.
        assertTrue(shown, shown.contains("深圳锐拓科技有限公司\n锐拓-王经理(企业管理员)"));
        assertTrue(shown, shown.contains("华东精密制造有限公司\n李娜(采购专员)"));
        // A name that is not among this account's contacts must not appear in the list.
        assertFalse(shown.contains("张伟"));
        row(list, "李娜(采购专员)").findViewById(ViewIds.iv_to_chat).performClick();
        // nextStart yields the intent that the chat button started; its "account" extra names the
        // chat partner.
        assertEquals("ua2", AppHarness.nextStart(main, SessionActivity.class).getStringExtra("account"));
    }

    /** Job 56: the phone book shows who is registered; 添加 makes one a contact, 邀请 is for the rest. */
    @Test
    public void phoneBookFindsRegisteredPeopleAndAddsOne() {
        // Two phone numbers, one written with spaces and one with dashes; the test expects only
        // the first to be matched to a registered user.
        PhoneBook.rows = new String[][]{{"王强", "139 0000 0001"}, {"赵敏", "137-0000-0000"}};
        // "com.android.contacts" is the contacts provider's authority, so the app's phone book
        // queries reach PhoneBook.
        Robolectric.setupContentProvider(PhoneBook.class, "com.android.contacts");
        // Both permissions are granted before the screen opens, so the app finds them already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        MainActivity main = contacts("13800000002");
        AppHarness.view(main, ViewIds.ll_contacts).performClick();
        // The phone book is started for a result; the test opens the started intent itself to get
        // the activity.
        ContactsActivity book = (ContactsActivity) AppHarness.open(ContactsActivity.class, shadowOf(main).getNextStartedActivityForResult().intent);
        RecyclerView list = AppHarness.view(book, ViewIds.recyclerView);
        AppHarness.waitForDrawn("the phone book", () -> AppHarness.texts(list).contains("手机联系人：王强"));
        View wang = row(list, "手机联系人：王强");
        assertTrue(AppHarness.texts(row(list, "赵敏")).contains("邀请"));
        // Before 添加 is pressed, the registered person's row must not yet be marked as added.
        assertFalse(AppHarness.texts(wang).contains("已添加"));
        AppHarness.withText(wang, "添加").performClick();
        // Adding is sent to the server, so the test polls the store until the relation record
        // appears.
        AppHarness.waitFor("the new contact", () -> relation("u-a2", "u-b") != null);
        // The new relation's source field must be "3", the value this test expects for a contact
        // added from the phone book.
        assertEquals("3", relation("u-a2", "u-b").get("source").getAsString());
    }

    /** Job 57: a contact's card shows my remark for them; a new remark is kept at the server. */
    @Test
    public void personCardShowsAndChangesRemark() throws Exception {
        MainActivity main = contacts("13800000001");
        RecyclerView list = contactList(main);
        AppHarness.waitForDrawn("my contacts", () -> AppHarness.texts(list).contains("锐拓-王经理(企业管理员)"));
        row(list, "锐拓-王经理(企业管理员)").findViewById(ViewIds.iv_user_icon).performClick();
        HomePageActivity card = AppHarness.open(HomePageActivity.class, AppHarness.nextStart(main, HomePageActivity.class));
        View screen = card.getWindow().getDecorView();
        AppHarness.waitForDrawn("the card", () -> AppHarness.texts(screen).contains("深圳锐拓科技有限公司"));
        assertTrue(AppHarness.texts(screen).contains("锐拓-王经理"));
        assertTrue(AppHarness.texts(screen).contains("昵称：王强"));
        // On a contact's card the edit button is hidden; only the remark button is used.
        assertFalse(AppHarness.view(card, ViewIds.iv_edit).isShown());
        AppHarness.view(card, ViewIds.iv_remark).performClick();
        // Waits until the latest dialog exists and has its EditText, so the text is never typed
        // into an earlier or half-built dialog.
        AppHarness.waitFor("the remark dialog", () -> ShadowDialog.getLatestDialog() != null
                && AppHarness.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class) != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        EditText input = AppHarness.find(dialog, EditText.class);
        input.setText("王总");
        AppHarness.withText(dialog, "确定").performClick();
        // The remark must reach the server first; the card is then expected to redraw with it.
        AppHarness.waitFor("the remark at the server", () -> "王总".equals(relation("u-a", "u-b").get("description").getAsString()));
        AppHarness.waitForDrawn("the remark on the card", () -> AppHarness.texts(screen).contains("王总"));
    }

    /** Job 58: a card's company name opens the company page with its members. */
    @Test
    public void companyPageListsItsMembers() throws Exception {
        MainActivity main = contacts("13800000001");
        RecyclerView list = contactList(main);
        AppHarness.waitForDrawn("my contacts", () -> AppHarness.texts(list).contains("李娜(采购专员)"));
        row(list, "李娜(采购专员)").findViewById(ViewIds.iv_user_icon).performClick();
        HomePageActivity card = AppHarness.open(HomePageActivity.class, AppHarness.nextStart(main, HomePageActivity.class));
        View screen = card.getWindow().getDecorView();
        AppHarness.waitForDrawn("the card", () -> AppHarness.texts(screen).contains("华东精密制造有限公司"));
        AppHarness.withText(screen, "华东精密制造有限公司").performClick();
        // Waits for the member count heading and the profile text together, so the screen is read
        // once both have drawn.
        AppHarness.waitForDrawn("the members and the profile", () -> AppHarness.texts(screen).contains("公司成员(2)") && AppHarness.texts(screen).contains("精密零部件制造与采购"));
        String shown = AppHarness.texts(screen);
        assertTrue(shown, shown.contains("张伟") && shown.contains("李娜"));
        assertTrue(shown, shown.contains("精密零部件制造与采购"));
    }

    /** The device's phone book: the rows a test puts in it. */
    public static final class PhoneBook extends ContentProvider {
        /**
         * Static, so a test can fill it before the provider is created; a new array holds no rows,
         * which makes every query return an empty cursor.
         */
        static String[][] rows = new String[0][];

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Ignores the uri, selection, args and sort order, so every query returns all rows,
            // with columns named by the caller's projection; each row needs as many values as the
            // projection has names, or MatrixCursor.addRow throws IllegalArgumentException.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The remaining methods write nothing: no type, no inserted uri, and zero rows deleted
            // or updated.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
