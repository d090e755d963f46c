/*
 * Forwards warnings and errors to a task queue as RemoteLogTask objects, which later store them as
 * error events, and drops debug messages. RemoteLogTask reads every field except the queue when it
 * runs.
 */
package com.calravik.retail.android.internal.database;

import com.calravik.retail.android.internal.notification.CallbackRegistry;
import com.calravik.retail.android.internal.service.Clock;
import com.calravik.retail.android.internal.service.EventListener;
import com.calravik.retail.android.internal.service.EventStore;
import com.calravik.retail.android.internal.service.Labeled;
import com.calravik.retail.android.internal.util.Option;

public final class RemoteLogger implements EventListener {
   /**
    * These fields are package-visible so RemoteLogTask can reach the store, the id source and the
    * clock.
    */
   final EventStore eventStore;
   final Labeled idGenerator;
   final Clock clock;
   private final CallbackRegistry taskQueue;

   public RemoteLogger(EventStore eventStore, Labeled idGenerator, CallbackRegistry taskQueue, Clock clock) {
      this.eventStore = eventStore;
      this.idGenerator = idGenerator;
      this.clock = clock;
      this.taskQueue = taskQueue;
   }

   @Override
   public final void debug(String tag, String message, Option throwable) {
   }

   @Override
   public final void warn(String tag, String message, Option throwable) {
      this.submit("WARN", tag, message, throwable);
   }

   @Override
   public final void error(String tag, String message, Option throwable) {
      this.submit("ERROR", tag, message, throwable);
   }

   private void submit(String level, String tag, String message, Option throwable) {
      try {
         // The tag is passed as the domain, after the message, to match the constructor's argument
         // order.
         this.taskQueue.enqueue(new RemoteLogTask(this, level, message, tag, throwable));
      } catch (Exception ignored) {
         ;
      }

   }
}
