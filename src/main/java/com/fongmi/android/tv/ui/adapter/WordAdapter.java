/*
 * Shows strings from its own list, empty at first, as plain text rows; refresh redraws after that
 * list changes, and listener is kept as given.
 */
package com.fongmi.android.tv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class WordAdapter extends ItemAdapter<String> {
    public final Object listener;

    public WordAdapter(Object listener) {
        super(new ArrayList<>());
        this.listener = listener;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
        view.setText(items.get(position));
        return view;
    }
}
