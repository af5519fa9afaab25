/*
 * Shows episodes, starting from an empty list, as rows whose activated state mirrors each
 * episode's own flag; selected is a separate public index.
 */
package com.fongmi.android.tv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fongmi.android.tv.bean.Episode;

import java.util.ArrayList;

public class EpisodeAdapter extends ItemAdapter<Episode> {
    public int selected;

    public EpisodeAdapter() {
        super(new ArrayList<>());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled view if given, so only its activated state is reset here.
        View view = convertView != null ? convertView : new TextView(parent.getContext());
        view.setActivated(items.get(position).isActivated());
        return view;
    }
}
