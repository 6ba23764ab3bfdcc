package com.sytavan.wcontacts;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.os.Looper;
import android.widget.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private SearchActivity mActivity;

    @Before
    public void setUp() {
        mActivity = Robolectric.buildActivity(SearchActivity.class, RuntimeEnvironment.getApplication()
                .getPackageManager().getLaunchIntentForPackage("com.sytavan.wcontacts")).setup().get();
        for (String name : new String[]{"Joanne Park", "Bob Stone", "Ann Lee", "Marie O'Brien"}) {
            ContentValues values = new ContentValues();
            values.put("name", name);
            values.put("phone", "555");
            mActivity.getContentResolver().insert(ContactsContract.URI_TABLE, values);
        }
    }

    @Test
    public void searchListsMatchingContactsByName() throws Exception {
        assertEquals("Ann Lee 555;Joanne Park 555;", press(R.id.btnSearch, "ann"));
        assertEquals("Marie O'Brien 555;", press(R.id.btnSearch, "o'b"));
        assertEquals("Ann Lee 555;Bob Stone 555;Joanne Park 555;Marie O'Brien 555;",
                press(R.id.btnSearch, ""));
    }

    @Test
    public void weatherShowsReportUnderEachMatch() throws Exception {
        press(R.id.btnSearch, "ann");
        StaticYahoo.setWeatherString(new YahooWeatherReport("Oslo", "20", "Snow").toString());
        assertEquals("Bob Stone 555\nOslo >>> Temperature: 20°F / -6°C , Conditions: Snow;",
                press(R.id.btnWeather, "bob"));
        StaticYahoo.setWeatherString(null);
    }

    private String press(int button, String text) throws Exception {
        ((EditText) mActivity.findViewById(R.id.searchByName)).setText(text);
        mActivity.findViewById(button).performClick();
        for (int i = 0; i < 500 && mActivity.getSupportLoaderManager().hasRunningLoaders(); i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        ListView list = (ListView) mActivity.findViewById(R.id.lstViewSearchContacts);
        String rows = "";
        for (int i = 0; i < list.getCount(); i++) {
            rows += ((TextView) list.getAdapter().getView(i, null, list)).getText() + ";";
        }
        return rows;
    }
}
