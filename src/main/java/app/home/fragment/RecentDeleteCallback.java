/*
 * Reports the result of deleting a recent contact with a toast on the activity of the dialog
 * owner's fragment. Success shows a fixed message. Failure shows the numeric code; for example,
 * code 7 gives "delete failed, code:7". An exception shows no toast.
 */
package app.home.fragment;

import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.RequestCallback;

import kotlin.jvm.internal.Intrinsics;

    public final class RecentDeleteCallback implements RequestCallback<java.lang.Void> {

        public final RecentDeleteDialogListener owner;

        public RecentDeleteCallback(RecentDeleteDialogListener owner){
            this.owner = owner;
        }

        @Override
        public void onSuccess(java.lang.Void param) {
            // A Void result is always null, so it is not checked
            ToastHelper.showToast(owner.owner.getActivity(), "delete success");
        }

        @Override
        public void onException(Throwable exception) {
            Intrinsics.checkParameterIsNotNull(exception, "exception");
        }

        @Override
        public void onFailed(int code) {
            ToastHelper.showToast(owner.owner.getActivity(), "delete failed, code:" + code);
        }
    }
