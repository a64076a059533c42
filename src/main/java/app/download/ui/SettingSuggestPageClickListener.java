/*
 * Opens a fixed suggestion web page in HttpActivity, started from the settings fragment's
 * activity. Taps arrive through onNoDoubleClick, the hook NoDoubleClickListener provides.
 */
package app.download.ui;

import android.view.View;

import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.v.activity.HttpActivity;

import androidx.fragment.app.FragmentActivity;

/**
 * Opens the suggestion page in HttpActivity. The type=2 query is passed through unchanged.
 */
public final class SettingSuggestPageClickListener extends NoDoubleClickListener {
   public final SettingFragment fragment;

   public SettingSuggestPageClickListener(SettingFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onNoDoubleClick(View v) {
      HttpActivity.Companion companion = HttpActivity.Companion;
      FragmentActivity activity = this.fragment._mActivity;
      // The address is a constant, so nothing from the fragment or the tapped view goes into it.
      companion.start(activity, "https://www.acme.example/h5/#/suggest?type=2");
   }
}
