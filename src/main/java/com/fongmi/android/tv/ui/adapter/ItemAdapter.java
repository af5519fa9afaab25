package com.fongmi.android.tv.ui.adapter;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * An adapter over a list of items, a row each.
 */
public abstract class ItemAdapter<T> extends BaseAdapter {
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
}
