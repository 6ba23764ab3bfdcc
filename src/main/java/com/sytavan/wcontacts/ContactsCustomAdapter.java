/*
 * Fills a one-line-per-item list with contacts. Each row shows the contact's toString and, when a
 * weather string is set, that string on a second line.
 */
package com.sytavan.wcontacts;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class ContactsCustomAdapter extends ArrayAdapter<Contact> {

    public ContactsCustomAdapter(Context context, FragmentManager fragmentManager) {
        super(context, android.R.layout.simple_list_item_1);
    }

    public void setData(List<Contact> data) {
        // Clears the list before adding so that each search replaces the old rows, and null data
        // leaves the list empty.
        clear();
        if (data != null) {
            addAll(data);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        String weather = StaticYahoo.getWeatherString();
        // A null weather string keeps the plain row text that the base class already set from the
        // item.
        if (weather != null) {
            view.setText(getItem(position) + "\n" + weather);
        }
        return view;
    }
}
