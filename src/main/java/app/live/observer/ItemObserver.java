/*
 * List adapter that reads its rows through the activity's channel adapter on every call instead of
 * keeping a copy, and builds each row as a TextView holding the channel name.
 */
package app.live.observer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fongmi.android.tv.bean.Channel;

import java.util.List;

import app.live.callback.LiveActivityHolder;
import app.live.listener.LongClickHandler;

/**
 * Shows the live screen's channel rows; a long-press on a row keeps or drops that channel.
 */
public class ItemObserver extends BaseAdapter {
    private final LiveActivityHolder holder;

    public ItemObserver(LiveActivityHolder holder) {
        this.holder = holder;
    }

    /**
     * Looked up on each call, so count and items always follow whatever list the channel adapter
     * holds now.
     */
    private List items() {
        return holder.activity.channelAdapter.items;
    }

    @Override
    public int getCount() {
        return items().size();
    }

    @Override
    public Object getItem(int position) {
        return items().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they aren't stable when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Channel channel = (Channel) getItem(position);
        // Reuses convertView when one is given, which assumes every recycled view is a TextView
        // made here.
        TextView view = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
        view.setText(channel.getName());
        // A new handler is attached on each bind, replacing the one left from the row this view
        // showed before.
        view.setOnLongClickListener(new LongClickHandler(holder, channel, 5));
        return view;
    }

    /**
     * BaseAdapter has no range notification, so any removal refreshes every row regardless of the
     * range given.
     */
    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        notifyDataSetChanged();
    }
}
