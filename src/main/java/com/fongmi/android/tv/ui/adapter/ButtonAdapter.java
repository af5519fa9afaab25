package com.fongmi.android.tv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.fongmi.android.tv.bean.Button;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import app.live.listener.LongClickHandler;
import store.Store;

public class ButtonAdapter extends ItemAdapter<Button> {
    public ButtonAdapter(List<Button> items) {
        super(items);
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
    public View getView(int position, View convertView, ViewGroup parent) {
        Button item = items.get(position);
        CheckedTextView view = convertView != null ? (CheckedTextView) convertView : new CheckedTextView(parent.getContext());
        view.setText(item.getName());
        view.setChecked(isChecked(item));
        view.setOnLongClickListener(new LongClickHandler(this, item, 3));
        return view;
    }
}
