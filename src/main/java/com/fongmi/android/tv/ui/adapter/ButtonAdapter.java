/*
 * Lists buttons as checkable rows whose checked state comes from a JSON object in Store under
 * button, mapping each button name to a boolean.
 */
package com.fongmi.android.tv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.fongmi.android.tv.bean.Button;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import store.Store;

public class ButtonAdapter extends ItemAdapter<Button> {
    public ButtonAdapter(List<Button> items) {
        super(items);
    }

    public static boolean isChecked(Button item) {
        try {
            // Names missing from the object read as false, and malformed stored JSON is caught
            // below and also gives false; the stored text is parsed again for every row.
            return new JSONObject(Store.getString("button", "{}")).optBoolean(item.getName());
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Ignores the given range and refreshes every row.
     */
    public void notifyRangeChanged(int start, int count) {
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Button item = items.get(position);
        // 3 is the type code passed on to the row's long click handler.
        return checkedRow(convertView, parent, item, item.getName(), isChecked(item), 3);
    }
}
