/*
 * Worker-thread body that runs the personal authentication page's loadRegions() away from the
 * handler's thread.
 */
package app.auth.person;

public final class PersonParseRunnable implements Runnable {
   public final PersonParseHandler handler;

   public PersonParseRunnable(PersonParseHandler handler) {
      this.handler = handler;
   }

   @Override
   public final void run() {
      handler.page.loadRegions();
   }
}
