package app.auth.person;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class PersonParseHandler extends Handler {
   public final PersonAuthFragment page;

   public PersonParseHandler(PersonAuthFragment page) {
      this.page = page;
   }

   @Override
   public void handleMessage(Message msg) {
      Intrinsics.checkParameterIsNotNull(msg, "msg");
      if (msg.what == PersonAuthFragment.getMsgInit()) {
         // Only the first init message starts the loader; the stored thread blocks repeat starts.
         if (PersonAuthFragment.getThread(this.page) == null) {
            PersonAuthFragment.setThread(this.page, new Thread((Runnable)(new PersonParseRunnable(this))));
            Thread thread = PersonAuthFragment.getThread(this.page);
            if (thread == null) {
               Intrinsics.throwNpe();
            }

            thread.start();
         }
      } else if (msg.what == PersonAuthFragment.getMsgDataLoaded()) {
         Log.d("地址数据解析", "解析成功");
         // This flag is what lets PersonSubmitClickListener open the picker instead of showing the
         // waiting toast.
         PersonAuthFragment.setDataLoaded(this.page, true);
      } else if (msg.what == PersonAuthFragment.getMsgDone()) {
         Log.d("地址数据解析", "解析失败功");
      }

   }
}
