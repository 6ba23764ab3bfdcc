/*
 * Holds the content URI that clients use to reach the contacts table.
 */
package com.sytavan.wcontacts;

import android.net.Uri;

public class ContactsContract {

    public static final Uri URI_TABLE = Uri.parse("content://com.sytavan.wcontacts/contacts");
}
