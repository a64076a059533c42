/*
 * Message handler on the given looper for the video conference fragment, dispatching on
 * Message.what. Code 5 carries network speed figures in its bundle and shows a poor-network
 * notice, code 2 marks the fragment as in conference, and code 3 hides a visible toolbar. Three
 * further codes come from the fragment at run time. One starts screen sharing with a float window
 * and jumps to the home screen; the other two bring the app back to the front and remove the
 * screen-share float windows.
 */
package app.conf.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.opensdk.ec_sdk_demo.floatView.screenShare.FloatWindowsManager;
import com.huawei.opensdk.ec_sdk_demo.floatView.util.DeviceUtil;
import com.torvatix.base.MApplication;
import com.torvatix.v.fragment.video.ConfManagerFragment;

import app.ui.ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class ConfHandler extends Handler {

    public final ConfManagerFragment fragment;

    public ConfHandler(ConfManagerFragment fragment, Looper looper) {
        super(looper);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");

        int what = msg.what;
        // The fixed codes are checked first, so a fragment-supplied code equal to 5, 2 or 3 never
        // reaches its own branch.
        if (what == 5) {
            // The bundle keys feed differently named setters: upKb goes to setStartTime2, downKb
            // to setLastUpdateTime and OKORNO to setPauseTime.
            ConfManagerFragment.setStartTime2(this.fragment,
                msg.getData()
                    .getLong("upKb"));
            ConfManagerFragment.setLastUpdateTime(this.fragment,
                msg.getData()
                    .getLong("downKb"));
            ConfManagerFragment.setPauseTime(this.fragment,
                msg.getData()
                    .getLong("OKORNO"));
            // When the OKORNO value is 2, the net speed bar is made visible (0 is View.VISIBLE)
            // and the stored value is reset to 0.
            if (ConfManagerFragment.getPauseTime(this.fragment) == 2L) {
                ConfManagerFragment.setPauseTime(this.fragment, 0L);
                LinearLayout linearLayout = (LinearLayout) this.fragment._$_findCachedViewById(ViewIds.ll_netspeed);
                if (linearLayout != null) {
                    linearLayout.setVisibility(0);
                }
            }
            TextView textView = (TextView) this.fragment._$_findCachedViewById(ViewIds.tv_netspeed);
            if (textView != null) {
                // The notice (poor network, upload and download speed in k/s) is rewritten on
                // every code-5 message, even when the bar stays hidden.
                textView.setText("当前网络状态不佳，由此给您带来不便，敬请谅解！" + "\n上行速度：" + ConfManagerFragment.getStartTime(
                    this.fragment) + "k/s" + " 下行速度：" + ConfManagerFragment.getLastUpdateTime(this.fragment) + "k/s");
            }
        } else if (what == 2) {
            ConfManagerFragment.setInConf(this.fragment, true);
        } else if (what == 3) {
            if (ConfManagerFragment.isToolbarVisibleFor(this.fragment)) {
                ConfManagerFragment.hideToolbarFor(this.fragment);
                // Any other pending hide messages are dropped once the toolbar is hidden.
                removeMessages(3);
            }
        } else if (what == ConfManagerFragment.getJumpToHomeMsg(this.fragment)) {
            ConfManagerFragment.setScreenSharing(this.fragment, true);
            FloatWindowsManager.getInstance()
                .createScreenShareFloatWindow(MApplication.Companion.getInstance());
            DeviceUtil.jumpToHomeScreen();
        } else if (what == ConfManagerFragment.getRemoveFloatMsg(this.fragment)) {
            // Each removal code first brings the task to the front when the app is in the
            // background.
            if (!DeviceUtil.isAppForeground()) {
                DeviceUtil.bringTaskBackToFront();
            }
            FloatWindowsManager.getInstance()
                .removeAllScreenShareFloatWindow(MApplication.Companion.getInstance());
        } else if (what == ConfManagerFragment.getRobShareMsg(this.fragment)) {
            if (!DeviceUtil.isAppForeground()) {
                DeviceUtil.bringTaskBackToFront();
            }
            FloatWindowsManager.getInstance()
                .removeAllScreenShareFloatWindow(MApplication.Companion.getInstance());
        }
    }
}
