/*
 * Routes a tap on a work-menu entry to a JobActivity screen, chosen by the integer type of the
 * JobItem captured at construction. Each branch fetches the fragment's activity, requires it to be
 * non-null and calls one launcher method, and some of those methods also take an int of 1 or 2.
 * Types 11–15 and 21–25 form parallel groups that reach mostly the same screens, while the
 * three-digit types come in pairs that differ only in the last digit. An unlisted type does
 * nothing.
 */
package app.evaluate;

import android.view.View;

import com.torvatix.m.JobItem;
import com.torvatix.v.activity.JobActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * 点击招聘 指定item
 */
public final class JobItemClick implements View.OnClickListener {
	/**
	 * Fragment whose getActivity() supplies the context for every launch.
	 */
	public final JobFragment holder;
	/**
	 * Its getType() is read on each click rather than cached at construction.
	 */
	public final JobItem item;

	public JobItemClick(JobFragment holder, JobItem item) {
		this.holder = holder;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		// Every case null-checks the activity with checkExpressionValueIsNotNull, so a tap while
		// getActivity() returns null throws instead of launching.
		switch (item.getType()) {
			// 11 opens the requirement list and 21 the requirement price screen; neither passes an
			// argument.
			case 11: {
				JobActivity.Launcher launcher = JobActivity.companion;
				// Each branch repeats this fetch-check-launch sequence through
				// JobActivity.companion; only the launcher method and its int change.
				androidx.fragment.app.FragmentActivity _mActivity = holder.getActivity();
				Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
				launcher.startRequirementList(_mActivity);
				break;
			}
			// 12 opens procurement orders and 22 opens sales orders, again with no argument.
			case 12: {
				JobActivity.Launcher launcher = JobActivity.companion;
				androidx.fragment.app.FragmentActivity _mActivity = holder.getActivity();
				Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
				launcher.startProcurementOrders(_mActivity);
				break;
			}
			// 13 and 23 both open delivery plans, with 2 and 1 respectively; 14 and 24 do the same
			// for delivery notes.
			case 13: {
				JobActivity.Launcher launcher = JobActivity.companion;
				androidx.fragment.app.FragmentActivity _mActivity = holder.getActivity();
				Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
				launcher.startDeliveryPlans(_mActivity, 2);
				break;
			}
			case 14: {
				JobActivity.Launcher launcher = JobActivity.companion;
				androidx.fragment.app.FragmentActivity _mActivity = holder.getActivity();
				Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
				launcher.startDeliveryNotes(_mActivity, 2);
				break;
			}
			// Return list reverses that pattern: 15 passes 1 and 25 passes 2, so the int is not
			// tied to the group the same way across screens.
			case 15: {
				JobActivity.Launcher launcher = JobActivity.companion;
				androidx.fragment.app.FragmentActivity _mActivity = holder.getActivity();
				Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
				launcher.startReturnList(_mActivity, 1);
				break;
			}
			case 21: {
				JobActivity.Launcher launcher = JobActivity.companion;
				androidx.fragment.app.FragmentActivity _mActivity = holder.getActivity();
				Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
				launcher.startRequirementPrice(_mActivity);
				break;
			}
			case 22: {
				JobActivity.Launcher launcher = JobActivity.companion;
				androidx.fragment.app.FragmentActivity _mActivity = holder.getActivity();
				Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
				launcher.startSalesOrders(_mActivity);
				break;
			}
			case 23: {
				JobActivity.Launcher launcher = JobActivity.companion;
				androidx.fragment.app.FragmentActivity _mActivity = holder.getActivity();
				Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
				launcher.startDeliveryPlans(_mActivity, 1);
				break;
			}
			case 24: {
				JobActivity.Launcher launcher = JobActivity.companion;
				androidx.fragment.app.FragmentActivity _mActivity = holder.getActivity();
				Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
				launcher.startDeliveryNotes(_mActivity, 1);
				break;
			}
			case 25: {
				JobActivity.Launcher launcher = JobActivity.companion;
				androidx.fragment.app.FragmentActivity _mActivity = holder.getActivity();
				Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
				launcher.startReturnList(_mActivity, 2);
				break;
			}
			// For types 311 to 342 the last digit is the argument: 311 passes 1 and 312 passes 2,
			// and likewise for 32x, 33x and 34x.
			case 311: {
				JobActivity.Launcher launcher = JobActivity.companion;
				androidx.fragment.app.FragmentActivity _mActivity = holder.getActivity();
				Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
				launcher.startApplyStateList(_mActivity, 1);
				break;
			}
			case 312: {
				JobActivity.Launcher launcher = JobActivity.companion;
				androidx.fragment.app.FragmentActivity _mActivity = holder.getActivity();
				Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
				launcher.startApplyStateList(_mActivity, 2);
				break;
			}
			case 321: {
				JobActivity.Launcher launcher = JobActivity.companion;
				androidx.fragment.app.FragmentActivity _mActivity = holder.getActivity();
				Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
				launcher.startApplyInvoiceList(_mActivity, 1);
				break;
			}
			case 322: {
				JobActivity.Launcher launcher = JobActivity.companion;
				androidx.fragment.app.FragmentActivity _mActivity = holder.getActivity();
				Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
				launcher.startApplyInvoiceList(_mActivity, 2);
				break;
			}
			case 331: {
				JobActivity.Launcher launcher = JobActivity.companion;
				androidx.fragment.app.FragmentActivity _mActivity = holder.getActivity();
				Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
				launcher.startInvoiceSignList(_mActivity, 1);
				break;
			}
			case 332: {
				JobActivity.Launcher launcher = JobActivity.companion;
				androidx.fragment.app.FragmentActivity _mActivity = holder.getActivity();
				Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
				launcher.startInvoiceSignList(_mActivity, 2);
				break;
			}
			case 341: {
				JobActivity.Launcher launcher = JobActivity.companion;
				androidx.fragment.app.FragmentActivity _mActivity = holder.getActivity();
				Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
				launcher.startApplyPayout(_mActivity, 1);
				break;
			}
			case 342: {
				JobActivity.Launcher launcher = JobActivity.companion;
				androidx.fragment.app.FragmentActivity _mActivity = holder.getActivity();
				Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
				launcher.startApplyPayout(_mActivity, 2);
				break;
			}
			// Confirmation receipt breaks that rule: 351 passes 2 and 352 passes 1.
			case 351: {
				JobActivity.Launcher launcher = JobActivity.companion;
				androidx.fragment.app.FragmentActivity _mActivity = holder.getActivity();
				Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
				launcher.startConfirmationReceipt(_mActivity, 2);
				break;
			}
			case 352: {
				JobActivity.Launcher launcher = JobActivity.companion;
				androidx.fragment.app.FragmentActivity _mActivity = holder.getActivity();
				Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
				launcher.startConfirmationReceipt(_mActivity, 1);
				break;
			}
			// 361 and 362 select two different statistics launchers instead of passing an
			// argument.
			case 361: {
				JobActivity.Launcher launcher = JobActivity.companion;
				androidx.fragment.app.FragmentActivity _mActivity = holder.getActivity();
				Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
				launcher.startPayableStatistics(_mActivity);
				break;
			}
			case 362: {
				JobActivity.Launcher launcher = JobActivity.companion;
				androidx.fragment.app.FragmentActivity _mActivity = holder.getActivity();
				Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
				launcher.startPayableStatistics2(_mActivity);
				break;
			}
			// Unlisted types give no navigation and no feedback.
			default:
				break;
		}
	}
}
