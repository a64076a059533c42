/*
 * One lazily created, loaded instance serves all callers, and every public method is synchronized
 * on it. Accounts are keyed by account name, conferences by ID, and members are matched by number.
 * The first join dials everyone else; dialling reaches the signed-in client only through its
 * Listener and puts any other member straight into the conference.
 */
package com.huawei.opensdk.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.ecterminalsdk.base.TsdkConfMediaType;
import com.huawei.ecterminalsdk.base.TsdkConfRole;
import com.huawei.opensdk.demoservice.ConfConstant;
import com.huawei.opensdk.demoservice.Member;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/*
 * Stand-in for the Huawei conference server that the SDK talks to (it cannot be reached from
 * here). It keeps in memory the meeting accounts it knows and the conferences with their
 * attendees; the opensdk stand-in (LoginMgr, MeetingMgr) asks it what the real server would
 * answer.
 *
 * It starts with the meeting accounts and booked conferences of the JSON file named by the system
 * property "huawei.conf.data", laid out as the app's server keeps them (its data file), so the
 * meeting account the app's server hands out signs in; the app's server, started in the same JVM,
 * loads its own data file here at its start. addAccount(...) and addConference(...) add
 * more (the app's server books scheduled conferences through the same cloud). A conference's
 * attendees are dialled when it starts and, there being no other client here, answer at once.
 */
public class ConferenceServer {
    public static final String DATA_PROPERTY = "huawei.conf.data";

    public static class Account {
        public String account;
        public String password;
        public String sip;
        public String name;
    }

    public static class Conference {
        public String confId;
        public String subject;
        public String chairmanPwd;
        public String guestPwd;
        public String accessNumber;
        public TsdkConfMediaType mediaType;
        public String startTime;
        public int duration;
        public String schedulerAccount;
        public String schedulerNumber;
        public boolean started;
        public boolean allMuted;
        public String watchedNumber;
        public String presenterNumber;
        public String sharingNumber;
        public final List<Member> members = new ArrayList<>();

        public Member member(String number) {
            for (Member m : members) {
                if (m.getNumber() != null && m.getNumber().equals(number)) {
                    return m;
                }
            }
            return null;
        }

        public boolean isVideo() {
            return mediaType != TsdkConfMediaType.TSDK_E_CONF_MEDIA_VOICE;
        }
    }

    /** What the server tells the signed-in client about conferences it did not act on itself. */
    public interface Listener {
        void onInvited(Conference conference);

        void onEnded(Conference conference);
    }

    private static ConferenceServer instance;

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Conference> conferences = new LinkedHashMap<>();
    private final Random random = new Random();
    private long nextConfId = 900000001L;
    private Listener listener;
    private String listenerNumber;

    public static synchronized ConferenceServer getInstance() {
        if (instance == null) {
            instance = new ConferenceServer();
            instance.load(System.getProperty(DATA_PROPERTY));
        }
        return instance;
    }

    /**
     * Loads the meeting accounts (accounts[].meetingAccountVo: account, password, sip, name) and
     * the booked conferences (conferences[]: conferenceID, subject, mediaTypes, startTime, length,
     * accessNumber, passwordEntry [{conferenceRole chair|general, password}], attendees [{phone,
     * name, role 1 chairman, account}], ownerId) of a JSON file laid out as the app's server
     * keeps them.
     */
    public synchronized void load(String path) {
        if (path == null || path.isEmpty()) {
            return;
        }
        JsonObject root;
        try (Reader reader = new FileReader(path)) {
            root = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + DATA_PROPERTY + " file " + path, e);
        }
        // Maps each user's id to its meeting account so that a conference's ownerId resolves to
        // its scheduler; users without a meeting account are left out, which gives a null
        // scheduler.
        Map<String, String> meetingAccountOf = new LinkedHashMap<>();
        for (JsonElement e : array(root, "accounts")) {
            JsonObject user = e.getAsJsonObject();
            JsonObject m = user.has("meetingAccountVo") && user.get("meetingAccountVo").isJsonObject()
                    ? user.getAsJsonObject("meetingAccountVo") : null;
            if (m != null && !str(m, "account").isEmpty()) {
                addAccount(str(m, "account"), str(m, "password"), str(m, "sip"), str(m, "name"));
                meetingAccountOf.put(str(user, "id"), str(m, "account"));
            }
        }
        for (JsonElement e : array(root, "conferences")) {
            JsonObject conf = e.getAsJsonObject();
            String chair = null;
            String general = null;
            for (JsonElement p : array(conf, "passwordEntry")) {
                JsonObject entry = p.getAsJsonObject();
                if ("chair".equals(str(entry, "conferenceRole"))) {
                    chair = str(entry, "password");
                } else if ("general".equals(str(entry, "conferenceRole"))) {
                    general = str(entry, "password");
                }
            }
            // A mediaTypes value containing Video gives a video conference and anything else gives
            // voice. The access number stays the conference ID unless the file gives one.
            Conference c = addConference(str(conf, "conferenceID"), str(conf, "subject"), chair, general,
                    str(conf, "mediaTypes").contains("Video") ? TsdkConfMediaType.TSDK_E_CONF_MEDIA_VIDEO
                            : TsdkConfMediaType.TSDK_E_CONF_MEDIA_VOICE, meetingAccountOf.get(str(conf, "ownerId")));
            c.startTime = str(conf, "startTime");
            c.duration = conf.has("length") ? conf.get("length").getAsInt() : 0;
            if (!str(conf, "accessNumber").isEmpty()) {
                c.accessNumber = str(conf, "accessNumber");
            }
            for (JsonElement a : array(conf, "attendees")) {
                JsonObject at = a.getAsJsonObject();
                c.members.add(record(str(at, "phone"), str(at, "name"), str(at, "account"),
                        at.has("role") && at.get("role").getAsInt() == 1 ? TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN
                                : TsdkConfRole.TSDK_E_CONF_ROLE_ATTENDEE));
            }
        }
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static String str(JsonObject o, String key) {
        // Missing or JSON-null values read as "", so callers test isEmpty rather than null.
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** Forgets every account and conference. */
    public synchronized void reset() {
        accounts.clear();
        conferences.clear();
        listener = null;
        listenerNumber = null;
    }

    public synchronized void addAccount(String account, String password, String sip, String name) {
        Account a = new Account();
        a.account = account;
        a.password = password;
        a.sip = sip;
        a.name = name;
        // A repeated account name replaces the earlier entry.
        accounts.put(account, a);
    }

    /** The account when the password is its own, else null. */
    public synchronized Account authenticate(String account, String password) {
        Account a = account == null ? null : accounts.get(account);
        if (a == null || a.password == null || !a.password.equals(password)) {
            return null;
        }
        return a;
    }

    public synchronized Account accountByNumber(String number) {
        for (Account a : accounts.values()) {
            if (a.sip != null && a.sip.equals(number)) {
                return a;
            }
        }
        return null;
    }

    /** The signed-in client, told about invitations to its number and conference ends. */
    public synchronized void setListener(String number, Listener listener) {
        this.listenerNumber = number;
        this.listener = listener;
    }

    private String newPassword() {
        return String.valueOf(100000 + random.nextInt(900000));
    }

    /** Books a conference scheduled by scheduler, with its attendees' numbers, names and roles. */
    public synchronized Conference book(Account scheduler, String subject, TsdkConfMediaType mediaType,
                                        String startTime, int duration, List<Member> attendees) {
        // IDs count up from 900000001, one per booking. Attendees without a number, or already
        // listed, are skipped.
        Conference c = addConference(String.valueOf(nextConfId++), subject, newPassword(), newPassword(),
                mediaType, scheduler.account);
        c.startTime = startTime;
        c.duration = duration;
        if (attendees != null) {
            for (Member m : attendees) {
                if (m.getNumber() != null && c.member(m.getNumber()) == null) {
                    c.members.add(record(m.getNumber(), m.getDisplayName(), m.getAccountId(), m.getRole()));
                }
            }
        }
        return c;
    }

    /** Registers a conference booked elsewhere (by the app's server). */
    public synchronized Conference addConference(String confId, String subject, String chairmanPwd, String guestPwd,
                                                 TsdkConfMediaType mediaType, String schedulerAccount) {
        Conference c = new Conference();
        c.confId = confId;
        c.subject = subject;
        c.chairmanPwd = chairmanPwd;
        c.guestPwd = guestPwd;
        c.mediaType = mediaType == null ? TsdkConfMediaType.TSDK_E_CONF_MEDIA_VIDEO : mediaType;
        c.schedulerAccount = schedulerAccount;
        Account scheduler = schedulerAccount == null ? null : accounts.get(schedulerAccount);
        c.schedulerNumber = scheduler == null ? null : scheduler.sip;
        c.accessNumber = confId;
        conferences.put(confId, c);
        return c;
    }

    public synchronized Conference get(String confId) {
        return confId == null ? null : conferences.get(confId);
    }

    /** The conferences the number booked or is an attendee of. */
    public synchronized List<Conference> conferencesOf(String number) {
        List<Conference> list = new ArrayList<>();
        for (Conference c : conferences.values()) {
            if ((number != null && number.equals(c.schedulerNumber)) || c.member(number) != null) {
                list.add(c);
            }
        }
        return list;
    }

    private Member record(String number, String displayName, String accountId, TsdkConfRole role) {
        Member m = new Member(number);
        Account a = accountByNumber(number);
        // A missing name or account is taken from the account with that SIP number, and every
        // record starts as LEAVED.
        m.setDisplayName(displayName != null ? displayName : a != null ? a.name : null);
        m.setAccountId(accountId != null ? accountId : a != null ? a.account : null);
        m.setRole(role != null ? role : TsdkConfRole.TSDK_E_CONF_ROLE_ATTENDEE);
        m.setStatus(ConfConstant.ParticipantStatus.LEAVED);
        return m;
    }

    /**
     * The role the password gives in the conference: chairman or attendee, or null when it is
     * neither of the conference's passwords.
     */
    public synchronized TsdkConfRole roleFor(Conference c, String password) {
        if (password == null || password.isEmpty()) {
            return null;
        }
        // The chairman password is checked first, so when both passwords are equal the role is
        // chairman.
        if (password.equals(c.chairmanPwd)) {
            return TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN;
        }
        if (password.equals(c.guestPwd)) {
            return TsdkConfRole.TSDK_E_CONF_ROLE_ATTENDEE;
        }
        return null;
    }

    /** The number enters the conference with the role; the first entry starts it. */
    public synchronized Member join(Conference c, String number, String displayName, String accountId, TsdkConfRole role) {
        Member self = c.member(number);
        if (self == null) {
            self = record(number, displayName, accountId, role);
            c.members.add(self);
        }
        self.setRole(role);
        self.setStatus(ConfConstant.ParticipantStatus.IN_CONF);
        self.setMute(c.allMuted && role != TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN);
        // Only the first join dials the others, so later joins do not dial them again; while
        // allMuted is set, non-chairmen enter muted.
        if (!c.started) {
            c.started = true;
            for (Member m : c.members) {
                if (m != self) {
                    dial(c, m);
                }
            }
        }
        return self;
    }

    /** Adds (or re-dials) an attendee; in a started conference it is dialled at once. */
    public synchronized Member invite(Conference c, String number, String displayName, String accountId, TsdkConfRole role) {
        Member m = c.member(number);
        if (m == null) {
            m = record(number, displayName, accountId, role);
            c.members.add(m);
        }
        if (c.started) {
            dial(c, m);
        }
        return m;
    }

    private void dial(Conference c, Member m) {
        // The signed-in client is only told through onInvited and keeps its status. Any other
        // member is in the conference at once.
        if (m.getNumber() != null && m.getNumber().equals(listenerNumber) && listener != null) {
            listener.onInvited(c);
            return;
        }
        m.setStatus(ConfConstant.ParticipantStatus.IN_CONF);
        m.setMute(c.allMuted && m.getRole() != TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN);
    }

    /** Dials the number into the conference, as the chairman's invitation does. */
    public synchronized Member dial(String confId, String number) {
        Conference c = get(confId);
        if (c == null) {
            return null;
        }
        Member m = invite(c, number, null, null, TsdkConfRole.TSDK_E_CONF_ROLE_ATTENDEE);
        // invite dials only in a started conference, so otherwise this dials here without starting
        // the conference.
        if (!c.started) {
            dial(c, m);
        }
        return m;
    }

    public synchronized void leave(Conference c, String number) {
        Member m = c.member(number);
        if (m != null) {
            m.setStatus(ConfConstant.ParticipantStatus.LEAVED);
        }
        if (number != null && number.equals(c.sharingNumber)) {
            c.sharingNumber = null; // a share ends with its sharer's leaving
        }
    }

    public synchronized boolean remove(Conference c, String number) {
        Member m = c.member(number);
        if (m == null) {
            return false;
        }
        c.members.remove(m);
        return true;
    }

    /** Ends the conference: everyone leaves and it is gone. */
    public synchronized void end(String confId) {
        Conference c = conferences.remove(confId);
        if (c == null) {
            return;
        }
        for (Member m : c.members) {
            m.setStatus(ConfConstant.ParticipantStatus.LEAVED);
        }
        // The listener is told only when its number is a member, and the conference has already
        // left the map when onEnded runs.
        if (listener != null && listenerNumber != null && c.member(listenerNumber) != null) {
            listener.onEnded(c);
        }
    }
}
