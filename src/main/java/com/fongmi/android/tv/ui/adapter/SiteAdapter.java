package com.fongmi.android.tv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.fongmi.android.tv.bean.Site;

import java.util.List;

import app.live.listener.LongClickHandler;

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
            if (mode == 1) item.setSearchable(value);
            if (mode == 2) item.setChangeable(value);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Site item = items.get(position);
        CheckedTextView view = convertView != null ? (CheckedTextView) convertView : new CheckedTextView(parent.getContext());
        view.setText(item.getKey());
        view.setChecked(mode == 1 ? item.isSearchable() : mode == 2 && item.isChangeable());
        view.setOnLongClickListener(new LongClickHandler(this, item, 4));
        return view;
    }
}
