/*
 * Opens an in-app web page about the app, passing the installed version name as a query parameter.
 * The work runs in onNoDoubleClick, the hook of its NoDoubleClickListener base.
 */
package app.download.ui;

import android.view.View;

import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.v.activity.HttpActivity;

public final class AboutClickListener extends NoDoubleClickListener {
    public final SettingFragment fragment;

    public AboutClickListener(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        try {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(v, "v");
            // getPackageInfo with flags 0 looks up this app's own package. It declares the checked
            // PackageManager.NameNotFoundException, which is why the body sits in a try block.
            String url = "https://www.app.example/h5/#/about?type=2&v=" + this.fragment._mActivity.getPackageManager().getPackageInfo(this.fragment._mActivity.getPackageName(), 0).versionName;
            HttpActivity.Companion companion = HttpActivity.Companion;
            androidx.fragment.app.FragmentActivity _mActivity = this.fragment._mActivity;
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
            companion.start(_mActivity, url);
        } catch (Throwable thrown) {
            // Any failure reaches the caller as the original exception, not a wrapped one. Because
            // rethrow returns RuntimeException, this line can be written as a throw statement.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
