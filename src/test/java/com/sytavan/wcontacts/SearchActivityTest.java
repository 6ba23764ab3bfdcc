/*
 * Runs the search screen under Robolectric with four contacts inserted through the content
 * resolver. Each check types into the name field, clicks a button, waits for the loader and reads
 * the list rows joined with ";". One test covers case-insensitive substring matches, name ordering
 * and a stop and restart that keeps the last result. The other checks that a weather report
 * appears under each matching row.
 */
package com.sytavan.wcontacts;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.widget.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private ActivityController<SearchActivity> mController;

    @Before
    public void setUp() {
        mController = Robolectric.buildActivity(SearchActivity.class, RuntimeEnvironment.getApplication()
                .getPackageManager().getLaunchIntentForPackage("com.sytavan.wcontacts")).setup();
        for (String name : new String[]{"Joanne Park", "Bob Stone", "Ann Lee", "Marie O'Brien"}) {
            ContentValues values = new ContentValues();
            values.put("name", name);
            values.put("phone", "555");
            mController.get().getContentResolver().insert(ContactsContract.URI_TABLE, values);
        }
    }

    @Test
    public void searchListsMatchingContactsByName() throws Exception {
        // The expected rows are in name order because the loader sorts by name.
        assertEquals("Ann Lee 555;Joanne Park 555;", press(R.id.btnSearch, "ann"));
        assertEquals("Marie O'Brien 555;", press(R.id.btnSearch, "o'b"));
        mController.pause().stop();
        // Idling the main looper delivers the pending pause and stop callbacks before the restart.
        ShadowLooper.idleMainLooper();
        mController.restart().start().resume();
        // The sleep gives the restarted loader's background query time to finish before the looper
        // delivers its result.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals("Marie O'Brien 555;", read());
    }

    @Test
    public void weatherShowsReportUnderEachMatch() throws Exception {
        press(R.id.btnSearch, "ann");
        // The report is set only after a first search, so the weather button's search is what
        // renders the rows with it.
        StaticYahoo.setWeatherString(new YahooWeatherReport("Oslo", "20", "Snow").toString());
        assertEquals("Bob Stone 555\nOslo >>> Temperature: 20°F / -6°C , Conditions: Snow;",
                press(R.id.btnWeather, "bob"));
        // The static string is reset so that it does not carry over into other tests.
        StaticYahoo.setWeatherString(null);
    }

    private String press(int button, String text) throws Exception {
        ((EditText) mController.get().findViewById(R.id.searchByName)).setText(text);
        mController.get().findViewById(button).performClick();
        return read();
    }

    private String read() throws Exception {
        // Polls up to 500 times at 10 ms, about 5 s, idling the looper each time so that a
        // finished loader can deliver its result.
        for (int i = 0; i < 500 && mController.get().getSupportLoaderManager().hasRunningLoaders(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        ListView list = mController.get().findViewById(R.id.lstViewSearchContacts);
        String rows = "";
        for (int i = 0; i < list.getCount(); i++) {
            // Each row is rendered through getView to capture the adapter's text, including any
            // weather line.
            rows += ((TextView) list.getAdapter().getView(i, null, list)).getText() + ";";
        }
        return rows;
    }
}
