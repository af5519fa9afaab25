package com.fongmi.android.tv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fongmi.android.tv.bean.Episode;

import java.util.ArrayList;
import java.util.List;

public class EpisodeAdapter extends BaseAdapter {
    public final List<Episode> items = new ArrayList<>();
    public int selected;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : new TextView(parent.getContext());
        view.setActivated(items.get(position).isActivated());
        return view;
    }
}
