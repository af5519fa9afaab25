/*
 * Builds the live screen from two lists side by side. The group list shows groupAdapter's items
 * through a plain ArrayAdapter over that same list, seeded with one group named by the keep
 * string. The channel list is driven by an ItemObserver that is also stored as channelAdapter's
 * value, so both hold one object. listView.view exposes the group list.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.ui.custom.CustomLiveListView;
import com.wmdz.fm276sg.R;

import java.util.ArrayList;
import java.util.List;

import app.dialog.ListBinding;
import app.live.callback.LiveActivityHolder;
import app.live.holder.ItemHolder;
import app.live.observer.ItemObserver;

/**
 * The live screen: the group list (group 0 is the keep group) beside the current group's channels.
 */
public class LiveActivity extends Activity {

    public final Player player = new Player();
    public final ItemHolder channelAdapter = new ItemHolder();
    public final ItemHolder groupAdapter = new ItemHolder();
    public final ListBinding listView = new ListBinding();

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, LiveActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copied into an ArrayList because List.of is fixed-size; the ArrayAdapter below shares
        // this list, so later changes to groupAdapter.items show after a data change notification.
        groupAdapter.items = new ArrayList<>(List.of(new Group(getString(R.string.keep))));
        channelAdapter.items = new ArrayList<>();
        // The observer gets the activity through LiveActivityHolder and serves as the channel
        // list's adapter.
        ItemObserver observer = new ItemObserver(new LiveActivityHolder(this));
        channelAdapter.value = observer;
        CustomLiveListView groups = new CustomLiveListView(this);
        groups.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, groupAdapter.items));
        ListView channels = new ListView(this);
        channels.setAdapter(observer);
        LinearLayout layout = new LinearLayout(this);
        layout.addView(groups);
        layout.addView(channels);
        listView.view = groups;
        setContentView(layout);
    }

    /**
     * Holds the hidden and keep flags of the live player, read through plain getters.
     */
    public static class Player {
        public boolean hidden;
        public boolean keep;

        public boolean isHidden() {
            return hidden;
        }

        public boolean isKeep() {
            return keep;
        }
    }
}
