/*
 * Opens a message screen that shows one of three fragments, chosen by the integer "param" extra: 0
 * shows the system message list, 1 shows the business message list and 2 shows the search list.
 * The nested Launcher is the entry point: it writes that param into a bundle and starts the
 * activity. startByType maps a message type string to 0 or 1 and starts a new task.
 */
package com.torvatix.v.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torvatix.R;
import com.torvatix.m.ReqMsgVO;

import app.base.BaseSwipeBackActivity;
import app.chat.ui.MessageListFragment;
import app.meeting.SearchListFragment;
import app.util.ActivityLauncher;

import me.yokeyword.fragmentation.SupportFragment;

public final class MsgActivity extends BaseSwipeBackActivity {
    public static final Launcher launcher = new Launcher();

    @Override
    public int getLayoutId() {
        return R.layout.activity_frame;
    }

    @Override
    public void initView() {
        setImmersionBar(false, -1);
        // Bundle.getInt returns 0 when the key is absent, so a bundle without "param" falls
        // through to the system list.
        int param = getIntent().getExtras().getInt("param");
        SupportFragment fragment;
        if (param == 0) {
            // Both lists get the same two numeric arguments; only the type string differs between
            // the system and business cases.
            fragment = MessageListFragment.MessageListFactory.newInstance(new ReqMsgVO("SYSTEM", 1, 10));
        } else if (param == 1) {
            fragment = MessageListFragment.MessageListFactory.newInstance(new ReqMsgVO("BUSINESS", 1, 10));
        } else if (param == 2) {
            fragment = SearchListFragment.Companion.create();
        } else {
            // Any other value, such as 3, leaves the frame empty.
            return;
        }
        startFragmentDebounced(R.id.frameLayout, fragment);
    }

    public static final class Launcher {
        public Launcher() {}

        public final void startBusiness(Activity activity) {
            Bundle b = new Bundle();
            b.putInt("param", 1);
            ActivityLauncher.start(activity, MsgActivity.class, b);
        }

        public final void startByType(Context context, String messageType) {
            Bundle b = new Bundle();
            // Only the exact string "BUSINESS" maps to 1; "SYSTEM", any other string or null maps
            // to 0 and opens the system list.
            b.putInt("param", "BUSINESS".equals(messageType) ? 1 : 0);
            Intent i = new Intent(context, MsgActivity.class);
            i.putExtras(b);
            // The push receiver's context is no activity: the list opens in a task of its own.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }

        public final void startSystem(Activity activity) {
            Bundle b = new Bundle();
            b.putInt("param", 0);
            ActivityLauncher.start(activity, MsgActivity.class, b);
        }
    }
}
