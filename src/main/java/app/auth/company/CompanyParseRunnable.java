/*
 * Worker-thread body that runs the company authentication page's loadProvinces() away from the
 * handler's thread.
 */
package app.auth.company;

public final class CompanyParseRunnable implements Runnable {
   public final CompanyParseHandler handler;

   public CompanyParseRunnable(CompanyParseHandler handler) {
      this.handler = handler;
   }

   @Override
   public final void run() {
      handler.page.loadProvinces();
   }
}
