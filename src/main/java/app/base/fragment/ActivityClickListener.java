/*
 * Click listener that opens the main popup through PopupHelper, passing the owning fragment's
 * _mActivity and the clicked view.
 */
package app.base.fragment;

import android.view.View;

import app.detail.PopupHelper;

import androidx.fragment.app.FragmentActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final BaseSwipeBackFragment owner;

    public ActivityClickListener(BaseSwipeBackFragment owner){
      this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        PopupHelper.Companion companion = PopupHelper.Companion;
        // Read at click time, not in the constructor, so the value current then is used.
        FragmentActivity _mActivity = this.owner._mActivity;
        companion.showMainPopup(_mActivity, it);
    }
}
