/*
 * Opens a ReturnDetailFragment for one return application from a ReturnListFragment and waits for
 * a result. It passes the item's id and the list's business type to the new screen.
 */
package app.requirement.detail;

import android.view.View;

import com.torvatix.m.job.ApplyReturnVO;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class StartApplyResultClickListener implements View.OnClickListener {

    public final ReturnListFragment owner;

    public final ApplyReturnVO.ApplyReturnList applyItem;


    public StartApplyResultClickListener(ReturnListFragment owner, ApplyReturnVO.ApplyReturnList applyItem) {
        this.owner = owner;
        this.applyItem = applyItem;
    }

    @Override
    public final void onClick(View v) {
        ReturnListFragment listFragment = owner;
        ReturnDetailFragment.Companion factory = ReturnDetailFragment.Companion;
        FragmentActivity activity = listFragment._mActivity;
        Intrinsics.checkExpressionValueIsNotNull((Object)activity, "_mActivity");
        // The result comes back to the list fragment under request code 1, so the code handling it
        // must match that value. The id and business type are read at click time.
        listFragment.startForResult(factory.newInstance(activity, applyItem.getId(), owner.getBusinessType()), 1);
    }
}
