/*
 * Queries the content resolver off the main thread for contacts whose name contains the filter
 * text, sorted by name, and turns each row into a Contact.
 */
package com.sytavan.wcontacts;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.content.AsyncTaskLoader;

import java.util.ArrayList;
import java.util.List;

public class ContactsSearchListLoader extends AsyncTaskLoader<List<Contact>> {

    private Uri mUri;
    private ContentResolver mContentResolver;
    private String mFilterText;

    public ContactsSearchListLoader(Context context, Uri uri, ContentResolver contentResolver,
            String filterText) {
        super(context);
        mUri = uri;
        mContentResolver = contentResolver;
        mFilterText = filterText;
    }

    @Override
    protected void onStartLoading() {
        // Starting always forces a new query, so coming back to the screen re-runs the search
        // rather than delivering a cached list first.
        forceLoad();
    }

    @Override
    public List<Contact> loadInBackground() {
        List<Contact> contacts = new ArrayList<>();
        // The % on both sides makes this a substring match, and SQLite's LIKE ignores ASCII case,
        // so "ann" matches both a leading "Ann" and an inner "anne". The filter is bound as an
        // argument, so an apostrophe in it needs no escaping.
        Cursor cursor = mContentResolver.query(mUri, null, "name LIKE ?",
                new String[]{"%" + mFilterText + "%"}, "name");
        while (cursor.moveToNext()) {
            // With a null projection, columns 1 and 2 are name and phone in the table's declared
            // order.
            contacts.add(new Contact(cursor.getString(1), cursor.getString(2)));
        }
        cursor.close();
        return contacts;
    }
}
