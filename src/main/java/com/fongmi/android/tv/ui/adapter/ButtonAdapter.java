package com.fongmi.android.tv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.fongmi.android.tv.bean.Button;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import app.live.listener.LongClickHandler;
import store.Store;

public class ButtonAdapter extends BaseAdapter {
    public final List<Button> items;

    public ButtonAdapter(List<Button> items) {
        this.items = items;
    }

    public static boolean isChecked(Button item) {
        try {
            return new JSONObject(Store.getString("button", "{}")).optBoolean(item.getName());
        } catch (JSONException e) {
            return false;
        }
    }

    public void notifyRangeChanged(int start, int count) {
        notifyDataSetChanged();
    }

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
        Button item = items.get(position);
        CheckedTextView view = convertView != null ? (CheckedTextView) convertView : new CheckedTextView(parent.getContext());
        view.setText(item.getName());
        view.setChecked(isChecked(item));
        view.setOnLongClickListener(new LongClickHandler(this, item, 3));
        return view;
    }
}
