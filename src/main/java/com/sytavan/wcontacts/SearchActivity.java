/*
 * Shows a contact search screen whose list is filled by a loader. A button click copies the typed
 * text into matchText and restarts the loader, so onCreateLoader builds a new
 * ContactsSearchListLoader over ContactsContract.URI_TABLE with that text. When loading ends,
 * onLoadFinished hands the result list to the adapter, and onLoaderReset empties it.
 */
package com.sytavan.wcontacts;

import android.content.ContentResolver;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import java.util.List;

public class SearchActivity extends FragmentActivity
        implements LoaderManager.LoaderCallbacks<List<Contact>> {

    private static final String LOG_TAG = SearchActivity.class.getSimpleName();
    private ListView listOfContacts;
    private EditText mSearchET;
    private Button mSearchContactsButton;
    private Button mDisplayWeatherButton;
    private ContentResolver mContentResolver;
    private static int LOADER_ID = 2;
    private String matchText;
    private ContactsCustomAdapter mContactsCustomAdapter;
    private List<Contact> contactsReturned;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_contacts);
        listOfContacts = findViewById(R.id.lstViewSearchContacts);
        mSearchET = findViewById(R.id.searchByName);
        mSearchContactsButton = findViewById(R.id.btnSearch);
        mDisplayWeatherButton = findViewById(R.id.btnWeather);
        mContentResolver = getContentResolver();
        mContactsCustomAdapter = new ContactsCustomAdapter(SearchActivity.this,getSupportFragmentManager());
        listOfContacts.setAdapter(mContactsCustomAdapter);
        mSearchContactsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // matchText is read by onCreateLoader, so it must be set before restartLoader is
                // called.
                matchText = mSearchET.getText().toString();
                // restartLoader drops any running loader with this ID and calls onCreateLoader
                // again, so each click searches with the current text and does not reuse earlier
                // results.
                getSupportLoaderManager().restartLoader(LOADER_ID,null,SearchActivity.this);
                // The weather button has no listener until the search button is clicked once; each
                // search click installs a new listener that reruns the same search.
                mDisplayWeatherButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        matchText = mSearchET.getText().toString();
                        getSupportLoaderManager().restartLoader(LOADER_ID,null,SearchActivity.this);
                      }
                });

            }
        });
    }

    @Override
    public Loader<List<Contact>> onCreateLoader(int id, Bundle args) {
        // The id and args are ignored; only the fields read here at restart time shape the query.
        return new ContactsSearchListLoader(SearchActivity.this,
                ContactsContract.URI_TABLE,
                mContentResolver, matchText);

    }

    @Override
    public void onLoadFinished(Loader<List<Contact>> loader, List<Contact> data) {
        mContactsCustomAdapter.setData(data);
        // The list is also kept in a field.
        contactsReturned = data;
    }

    @Override
    public void onLoaderReset(Loader<List<Contact>> loader) {
        // Clearing the adapter keeps it from showing a list the loader has released.
        mContactsCustomAdapter.setData(null);
    }
}
