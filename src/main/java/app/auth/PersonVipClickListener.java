/*
 * Click handler on the signing-contract page that routes on the logged-in user's getRealName().
 * Any value other than 1 or 2 opens the personal contract page for a result. Otherwise the VIP
 * screen may open, given the host activity, hasSigningAssignment() and getStartTime().
 */
package app.auth;

import android.view.View;

import com.torvatix.base.MApplication;
import com.torvatix.v.activity.VipActivity;

import app.auth.person.PersonalContractFragment;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PersonVipClickListener implements View.OnClickListener {
   public final SigningContractFragment page;

   public PersonVipClickListener(SigningContractFragment page) {
      this.page = page;
   }

   @Override
   public final void onClick(View it) {
      // A null loginInfo throws NullPointerException here and at each later read, so a click
      // without login info fails instead of being ignored.
      if (MApplication.loginInfo == null) {
         Intrinsics.throwNpe();
      }

      if (MApplication.loginInfo.getRealName() != 2) {
         if (MApplication.loginInfo == null) {
            Intrinsics.throwNpe();
         }

         if (MApplication.loginInfo.getRealName() != 1) {
            page.startForResult(PersonalContractFragment.Companion.create(), 1);
            return;
         }
      }

      if (MApplication.loginInfo == null) {
         Intrinsics.throwNpe();
      }

      // Reached only with realName 1 or 2. For 2, a vip of REGISTER or REALNAME ends the click
      // without opening anything, while 1 always goes on to the VIP screen.
      if (MApplication.loginInfo.getRealName() != 1) {
         if (MApplication.loginInfo == null) {
            Intrinsics.throwNpe();
         }

         if ("REGISTER".equals(MApplication.loginInfo.getVip())) {
            return;
         }

         if (MApplication.loginInfo == null) {
            Intrinsics.throwNpe();
         }

         if ("REALNAME".equals(MApplication.loginInfo.getVip())) {
            return;
         }
      }

      VipActivity.Launcher companion = VipActivity.launcher;
      FragmentActivity activity = page._mActivity;
      Intrinsics.checkExpressionValueIsNotNull(activity, "_mActivity");
      companion.start(activity, page.hasSigningAssignment(), page.getStartTime());
   }
}
