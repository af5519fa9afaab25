/*
 * Shows each site by key with a check mark read from Store through the site; setOption writes one
 * value to every site's flag, then redraws all rows.
 */
package com.fongmi.android.tv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.fongmi.android.tv.bean.Site;

import java.util.List;

/**
 * Lists the sites; mode 1 edits and shows their searchable flag, mode 2 their changeable flag.
 */
public class SiteAdapter extends ItemAdapter<Site> {
    public int mode;

    public SiteAdapter(List<Site> items) {
        super(items);
    }

    public void setOption(boolean value) {
        for (Site item : items) {
            // In any mode other than 1 or 2 the loop changes nothing but still notifies.
            if (mode == 1) item.setSearchable(value);
            if (mode == 2) item.setChangeable(value);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Site item = items.get(position);
        return checkedRow(convertView, parent, item, item.getKey(),
                mode == 1 ? item.isSearchable() : mode == 2 && item.isChangeable(), 4);
    }
}
