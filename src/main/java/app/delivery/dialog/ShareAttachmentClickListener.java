/*
 * Shares the current requirement as an order attachment card. On a click, it fills an
 * OrderAttachment from the details fragment's code id and requirement id. It picks the parent
 * account id from the global login info. It then hands the card, the demand side id and the name
 * shown on screen to the job launcher's startAttachment.
 */
package app.delivery.dialog;

import android.view.View;
import android.widget.TextView;

import app.ui.ids.ViewIds;
import com.torvatix.base.MApplication;
import com.torvatix.m.login.LoginVO;
import com.torvatix.nim.extension.OrderAttachment;
import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.v.activity.JobActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShareAttachmentClickListener extends NoDoubleClickListener {
        public final RequirementDetailsFragment owner;

        public ShareAttachmentClickListener(RequirementDetailsFragment requirementDetailsFragment) {
            super();
            owner = requirementDetailsFragment;
        }

        @Override
        public void onNoDoubleClick(View v) {
            Intrinsics.checkParameterIsNotNull(v, "v");
            OrderAttachment orderAttachment = new OrderAttachment();
            // The title is a fixed label followed by the code id, and the describe text is fixed.
            orderAttachment.setTitle(("需求编号：" + owner.getCodeId()));
            orderAttachment.setDescribe("查看详情>");
            // This is a relative link ending in the requirement id as its id query parameter, e.g.
            // id=42 for requirement 42.
            orderAttachment.setLink_url(("/demand-received-details.html?id=" + owner.getUserRequirementId()));
            orderAttachment.setId(owner.getUserRequirementId());
            orderAttachment.setCodeId(owner.getCodeId());
            LoginVO loginInfo = MApplication.loginInfo;
            // Login info is global state. A missing login throws NullPointerException before
            // anything is launched. It is read again in each branch below, and each read is
            // null-checked again.
            if (loginInfo == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // A main account ("0" parent) uses its own id, a sub-account its parent's.
            String parentId;
            // The "0" literal comes first, so a null parent id fails the comparison without
            // throwing. That case takes the else branch and is copied as null.
            if (Intrinsics.areEqual((Object) "0", (Object) loginInfo.getParentId())) {
                LoginVO currentLogin = MApplication.loginInfo;
                if (currentLogin == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                parentId = currentLogin.getId();
            } else {
                LoginVO currentLogin = MApplication.loginInfo;
                if (currentLogin == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                parentId = currentLogin.getParentId();
            }
            orderAttachment.setParentId(parentId);
            // Type and creator type are fixed strings on every card this listener builds.
            orderAttachment.setType("requirement");
            orderAttachment.setCreaterType("supplier");
            JobActivity.Launcher launcher = JobActivity.companion;
            androidx.fragment.app.FragmentActivity _mActivity = owner._mActivity;
            Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
            String demandSideId = owner.getDemandSideId();
            // The name comes from the displayed text, so tv_name must be filled before a click.
            // The check below throws if the layout lacks it.
            TextView textView = (TextView) owner.getView().findViewById(ViewIds.tv_name);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_name");
            launcher.startAttachment(_mActivity, demandSideId, textView.getText().toString(), orderAttachment);
        }
    }
