/*
 * Message handler that starts the company page's address loading. A getMsgInit() message starts a
 * worker thread running CompanyParseRunnable, which calls loadProvinces(). It does so only while
 * the page stores no load thread, so repeated init messages start no second thread. A
 * getMsgSubmit() message only writes a debug log, and getMsgParsed() and other codes do nothing.
 */
package app.auth.company;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class CompanyParseHandler extends Handler {
   public final CompanyAuthFragment page;

   public CompanyParseHandler(CompanyAuthFragment page) {
      this.page = page;
   }

   @Override
   public void handleMessage(Message msg) {
      Intrinsics.checkParameterIsNotNull(msg, "msg");
      if (msg.what == CompanyAuthFragment.Companion.getMsgInit()) {
         if (this.page.getLoadThread() == null) {
            this.page.setLoadThread(new Thread(new CompanyParseRunnable(this)));
            Thread thread = this.page.getLoadThread();
            if (thread == null) {
               Intrinsics.throwNpe();
            }

            thread.start();
         }
      } else if (msg.what != CompanyAuthFragment.Companion.getMsgParsed() && msg.what == CompanyAuthFragment.Companion.getMsgSubmit()) {
         Log.d("地址数据解析", "解析失败功");
      }

   }
}
