/*
 * Backs the contacts URI with one SQLite table of id, name and phone. Only query and insert touch
 * data, and both ignore the URI, passing selection, arguments and sort straight to the database.
 */
package com.sytavan.wcontacts;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class ContactsProvider extends ContentProvider {

    private SQLiteDatabase mDatabase;

    @Override
    public boolean onCreate() {
        // The database opens in the app's private storage when the provider is created, so it
        // exists before any query or insert.
        mDatabase = getContext().openOrCreateDatabase("contacts.db", 0, null);
        // IF NOT EXISTS keeps existing rows when the provider starts again, and the column order
        // id, name, phone is what the loader reads by index.
        mDatabase.execSQL("CREATE TABLE IF NOT EXISTS contacts (_id INTEGER PRIMARY KEY, name TEXT, phone TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        return mDatabase.query("contacts", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // SQLiteDatabase.insert returns the new row id, or -1 on failure, and that id is appended
        // to the given URI, e.g. .../contacts/3.
        return ContentUris.withAppendedId(uri, mDatabase.insert("contacts", null, values));
    }

    @Override
    public String getType(Uri uri) { return null; }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
}
