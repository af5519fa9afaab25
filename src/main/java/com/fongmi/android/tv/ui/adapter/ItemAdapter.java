/*
 * A base list adapter over a caller-supplied list that uses the position as the item id.
 * Subclasses build the rows, and checkedRow makes a checkable text row with a long click handler
 * tied to this adapter, the item and a type code.
 */
package com.fongmi.android.tv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.List;

import app.live.listener.LongClickHandler;

public abstract class ItemAdapter<T> extends BaseAdapter {
    /**
     * Held by reference, so changes made by the owner show after a data change notification.
     */
    public final List<T> items;

    protected ItemAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected View checkedRow(View convertView, ViewGroup parent, T item, String text, boolean checked, int type) {
        // A recycled view must be a CheckedTextView, or the cast throws ClassCastException.
        CheckedTextView view = convertView != null
                ? (CheckedTextView) convertView : new CheckedTextView(parent.getContext());
        view.setText(text);
        view.setChecked(checked);
        // A new handler is attached on each bind, so a recycled row answers for its current item.
        view.setOnLongClickListener(new LongClickHandler(this, item, type));
        return view;
    }
}
