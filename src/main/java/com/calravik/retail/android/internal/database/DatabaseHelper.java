/*
 * Opens one shared SQLite database by name and hands it to the stores. It runs the registered
 * schema callbacks when the file is new or older than version 13. Callbacks must be added before
 * the database is first opened below that version, because schema work runs only then. Each
 * getDatabase call must be matched by a close on the returned database.
 */
package com.calravik.retail.android.internal.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class DatabaseHelper {
   private final Context context;
   private final List<SchemaCallback> callbacks;
   private final String name;
   /**
    * The version is written after create or upgrade. Raising it makes every registered callback's
    * onUpgrade run on the next open.
    */
   private final int version = 13;
   private SQLiteDatabase database;
   /**
    * The lock serializes opening the shared database and taking references to it across threads.
    */
   private final Lock lock = new ReentrantLock();
   private final boolean forbidMainThread;

   public DatabaseHelper(Context context, String name) {
      this.name = name;
      this.context = context;
      this.callbacks = new ArrayList();
      this.forbidMainThread = false;
   }

   private void notifyCreate(SQLiteDatabase db) {
      Iterator iterator = this.callbacks.iterator();

      while(iterator.hasNext()) {
         SchemaCallback callback = (SchemaCallback)iterator.next();
         callback.onCreate(db);
      }

   }

   private void notifyUpgrade(SQLiteDatabase db, int oldVersion) {
      Iterator iterator = this.callbacks.iterator();

      while(iterator.hasNext()) {
         SchemaCallback callback = (SchemaCallback)iterator.next();
         callback.onUpgrade(db, oldVersion);
      }

   }

   public final SQLiteDatabase getDatabase() {
      if(this.forbidMainThread && Looper.getMainLooper().getThread() == Thread.currentThread()) {
         throw new IllegalStateException("Cannot use DB from main thread");
      } else {
         this.lock.lock();

         SQLiteDatabase result;
         try {
            if(this.database != null && this.database.isOpen()) {
               // Each caller closes the returned database, releasing this reference
               this.database.acquireReference();
            } else {
               // A missing or closed instance is reopened here, so the version check runs again on
               // each reopen.
               this.database = this.context.openOrCreateDatabase(this.name, SQLiteDatabase.CREATE_IF_NECESSARY, (SQLiteDatabase.CursorFactory)null);
               int currentVersion = this.database.getVersion();
               if(currentVersion < this.version) {
                  SQLiteDatabase db = this.database;
                  // Version 0 means a new file, so callbacks get onCreate. Otherwise each callback
                  // gets onUpgrade once with the old version, for example 9, and not once per
                  // version step.
                  if(currentVersion <= 0) {
                     this.notifyCreate(db);
                  } else {
                     this.notifyUpgrade(db, currentVersion);
                  }

                  // The version is raised only after every callback has run.
                  db.setVersion(this.version);
               }
            }

            result = this.database;
         } finally {
            this.lock.unlock();
         }

         return result;
      }
   }

   public final void addCallback(SchemaCallback callback) {
      // Callbacks run in the order they are added.
      this.callbacks.add(callback);
   }
}
