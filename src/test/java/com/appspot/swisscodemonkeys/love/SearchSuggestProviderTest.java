/*
 * Checks that a query saved through SearchRecentSuggestions comes back from SearchSuggestProvider
 * when suggestions are asked for with its prefix, and not for unrelated text.
 */
package com.appspot.swisscodemonkeys.love;

import static org.junit.Assert.assertEquals;

import android.app.SearchManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.SearchRecentSuggestions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchSuggestProviderTest {
    /**
     * Queries the provider's suggestion path, passing the typed text as the only selection
     * argument. It returns the row count and closes the cursor first.
     */
    private static int suggestions(String typed) {
        Uri uri = Uri.parse("content://" + SearchSuggestProvider.CONFIG.authority + "/" + SearchManager.SUGGEST_URI_PATH_QUERY);
        Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver()
                .query(uri, null, " ?", new String[] {typed}, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    @Test
    public void aSavedQueryIsSuggestedForItsPrefix() {
        // The provider must be registered under its authority before the save, because the save
        // writes through it.
        Robolectric.setupContentProvider(SearchSuggestProvider.class, SearchSuggestProvider.CONFIG.authority);
        new SearchRecentSuggestions(RuntimeEnvironment.getApplication(), SearchSuggestProvider.CONFIG.authority,
                SearchSuggestProvider.CONFIG.mode).saveRecentQuery("roses", null);

        assertEquals(1, suggestions("ro"));
        assertEquals(0, suggestions("tulips"));
    }
}
