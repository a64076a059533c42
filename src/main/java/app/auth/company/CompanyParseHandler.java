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
      if (msg.what == CompanyAuthFragment.getMsgInit()) {
         // Only the first init message starts the loader; the stored thread blocks repeat starts.
         if (CompanyAuthFragment.getThread(this.page) == null) {
            CompanyAuthFragment.setThread(this.page, new Thread(new CompanyParseRunnable(this)));
            Thread thread = CompanyAuthFragment.getThread(this.page);
            if (thread == null) {
               Intrinsics.throwNpe();
            }

            thread.start();
         }
      } else if (msg.what != CompanyAuthFragment.getMsgDataLoaded() && msg.what == CompanyAuthFragment.getMsgDone()) {
         Log.d("地址数据解析", "解析失败功");
      }

   }
}
