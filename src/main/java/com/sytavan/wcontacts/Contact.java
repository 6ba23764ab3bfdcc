/*
 * Pairs a name with a phone number, and toString gives "name phone", which the list rows show.
 */
package com.sytavan.wcontacts;

public class Contact {

    private String mName;
    private String mPhone;

    public Contact(String name, String phone) {
        mName = name;
        mPhone = phone;
    }

    @Override
    public String toString() {
        return mName + " " + mPhone;
    }
}
