/*
 * Checks two readers in com.google.android.gms on Robolectric's platform: one reading key/value
 * rows from a content provider, one reading a stored sign-in account from shared preferences. The
 * Flags provider serves whatever its static rows map holds, so the first test can change the data
 * under the reader and then announce the change through the ContentResolver.
 */
package com.google.android.gms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.c.g;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ReadOnlyProvider;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesTest {
    /** A provider of key/value rows, as the flags' provider on a device. */
    public static final class Flags extends ReadOnlyProvider {
        /**
         * Static, so the provider instance Robolectric creates and the test that fills it see the
         * same map; entries stay until they are overwritten.
         */
        static final Map<String, String> rows = new HashMap<String, String>();

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // Every row is returned whatever the uri, selection and order; each row fills two
            // values, so the caller must ask for exactly two columns, because MatrixCursor.addRow
            // rejects a row whose length differs from the column count.
            MatrixCursor cursor = new MatrixCursor(columns);
            for (Map.Entry<String, String> row : rows.entrySet()) {
                cursor.addRow(new Object[] {row.getKey(), row.getValue()});
            }
            return cursor;
        }
    }

    @Test
    public void theFlagCacheReadsTheProviderAndIsClearedWhenItsDataChanges() {
        Robolectric.setupContentProvider(Flags.class, "test.flags");
        Uri uri = Uri.parse("content://test.flags/flags");
        Flags.rows.put("love:welcome", "on");
        g cache = g.a(RuntimeEnvironment.getApplication().getContentResolver(), uri);
        assertEquals("on", cache.a().get("love:welcome"));

        Flags.rows.put("love:welcome", "off");
        // The row already reads "off", but the result stays "on" until notifyChange is sent below
        // for the same uri.
        assertEquals("on", cache.a().get("love:welcome"));
        RuntimeEnvironment.getApplication().getContentResolver().notifyChange(uri, null);
        assertEquals("off", cache.a().get("love:welcome"));
    }

    @Test
    public void theStoredSignInAccountIsReadBackFromItsPreferences() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE).edit()
                .putString("googleSignInAccount:42", "{\"id\": \"42\", \"email\": \"anna@example.org\"}")
                .putString("googleSignInAccount:43", "not json").commit();
        com.google.android.gms.auth.api.signin.a.a store = com.google.android.gms.auth.api.signin.a.a.a(app);

        GoogleSignInAccount account = store.a("42");
        assertEquals("anna@example.org", account.email);
        assertNull(store.a("43"));
        assertNull(store.a(""));
    }
}
