/*
 * Message handler that drives the personal authentication page's region loading. A getMsgInit()
 * message starts a worker thread running PersonParseRunnable, which calls loadRegions(), but only
 * while the page stores no worker thread. getMsgDataLoaded() logs and calls setLoading(true), the
 * flag PersonSubmitClickListener checks before opening the picker. getMsgDone() only logs.
 */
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
      if (msg.what == PersonAuthFragment.Companion.getMsgInit()) {
         if (this.page.getWorkerThread() == null) {
            this.page.setWorkerThread(new Thread((Runnable)(new PersonParseRunnable(this))));
            Thread thread = this.page.getWorkerThread();
            if (thread == null) {
               Intrinsics.throwNpe();
            }

            thread.start();
         }
      } else if (msg.what == PersonAuthFragment.Companion.getMsgDataLoaded()) {
         Log.d("地址数据解析", "解析成功");
         this.page.setLoading(true);
      } else if (msg.what == PersonAuthFragment.Companion.getMsgDone()) {
         Log.d("地址数据解析", "解析失败功");
      }

   }
}
