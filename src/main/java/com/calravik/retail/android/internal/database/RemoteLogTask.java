/*
 * Turns one warning or error into an event of type "error" and writes it to the event store when
 * the task queue runs it. The event extras carry the level, message and domain, plus a description
 * of the throwable when one is present. An Exception thrown while building or writing the event is
 * swallowed, so run returns normally.
 */
package com.calravik.retail.android.internal.database;

import com.calravik.retail.android.internal.notification.Callback;
import com.calravik.retail.android.internal.util.Option;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashMap;

final class RemoteLogTask implements Callback {
   final RemoteLogger outer;
   final String level;
   final String message;
   final String domain;
   final Option throwable;

   RemoteLogTask(RemoteLogger outer, String level, String message, String domain, Option throwable) {
      this.outer = outer;
      this.level = level;
      this.message = message;
      this.domain = domain;
      this.throwable = throwable;
   }

   @Override
   public final void run() {
      try {
         // The map holds up to four entries: level, message, domain and exception.
         HashMap event = new HashMap(4);
         event.put("level", this.level);
         event.put("message", this.message);
         event.put("domain", this.domain);
         if(!this.throwable.isEmpty()) {
            Throwable error = (Throwable)this.throwable.get();
            // Network failures only keep their message, other errors keep the full stack trace
            if(error instanceof SocketException || error instanceof UnknownHostException) {
               event.put("exception", error.getMessage());
            } else {
               // The stored text is the throwable's toString, a newline, and then its printed
               // stack trace.
               StringWriter writer = new StringWriter();
               writer.write(error.toString());
               writer.write("\n");
               error.printStackTrace(new PrintWriter(writer));
               writer.flush();
               writer.close();
               event.put("exception", writer.toString());
            }
         }

         // The id comes from the label generator and the date from the clock, and the store trims
         // error events to its own limit.
         this.outer.eventStore.addEventWithExtras(this.outer.idGenerator.getLabel(), "error", this.outer.clock.now(), event);
      } catch (Exception ignored) {
         ;
      }

   }
}
