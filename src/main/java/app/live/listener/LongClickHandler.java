/*
 * Handles a long press by running one of several actions chosen by an integer type. Types 0 to 2
 * pass the Vod to the holder's callback, type 3 saves or clears button selections, type 4 flips a
 * site option, and any other type adds or removes a live channel from the Keep store. The boolean
 * returned tells the view whether the press was consumed.
 */
package app.live.listener;

import android.view.View;

import com.fongmi.android.tv.bean.Button;
import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.adapter.ButtonAdapter;
import com.fongmi.android.tv.ui.adapter.SiteAdapter;
import com.fongmi.android.tv.ui.custom.CustomLiveListView;
import com.wmdz.fm276sg.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.live.callback.LiveActivityHolder;
import app.live.callback.VodCallback;
import app.live.holder.ItemHolder;
import app.live.observer.ItemObserver;
import app.live.util.ToastUtil;

public final class LongClickHandler implements View.OnLongClickListener {

    // Selects which long-click behaviour applies to target and item.
    public final int type;
    /**
     * The runtime types of target and item must match the casts made in the case that type
     * selects, or onLongClick throws ClassCastException.
     */
    public final Object target;
    public final Object item;

    public LongClickHandler(Object target, Object item, int type) {
        this.type = type;
        this.target = target;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (type) {
            case 0:
                // Cases 0, 1 and 2 run identical code, and the callback's answer becomes the
                // consumed flag.
                return ((VodCallback) ((CardHolder) target).presenter).onVodLongClick((Vod) item);
            case 1:
                return ((VodCallback) ((CardHolder) target).presenter).onVodLongClick((Vod) item);
            case 2:
                return ((VodCallback) ((CardHolder) target).presenter).onVodLongClick((Vod) item);
            case 3:
                Button button = (Button) item;
                ButtonAdapter adapter = (ButtonAdapter) target;

                // When isChecked reports false for the pressed button, the map built from all
                // adapter items is saved; otherwise an empty map replaces it.
                boolean checked = ButtonAdapter.isChecked(button);
                Map emptyMap = new LinkedHashMap<>();
                Button.save(!checked ? Button.getMap(adapter.items) : emptyMap);
                // Signals a change over every position, so all rows rebind against the newly saved
                // state.
                adapter.notifyRangeChanged(0, adapter.items.size());
                return true;
            case 4:
                SiteAdapter siteAdapter = (SiteAdapter) target;
                // Mode 1 flips the searchable flag and mode 2 the changeable flag; any other mode
                // changes nothing yet still returns true.
                if (siteAdapter.mode == 1) {
                    siteAdapter.setOption(!((Site) item).isSearchable());
                }
                if (siteAdapter.mode == 2) {
                    siteAdapter.setOption(!((Site) item).isChangeable());
                }
                return true;
            default:
                LiveActivity liveActivity = ((LiveActivityHolder) target).activity;
                boolean handled = false;

                // Acts only while the player is not hidden; otherwise it returns false and the
                // press is left unconsumed.
                if (!liveActivity.player.isHidden()) {

                    Channel channel = (Channel) item;

                    // Keep entries are looked up by channel name, so channels with the same name
                    // share one entry.
                    boolean exist = Keep.exist(channel.getName());
                    ToastUtil.show(exist ? R.string.keep_del : R.string.keep_add);

                    if (exist) {
                        // When player.isKeep() is true the channel is also dropped from the
                        // visible list, and an indexOf result of -1 skips that removal.
                        if (liveActivity.player.isKeep()) {
                            ItemHolder channels = liveActivity.channelAdapter;
                            ArrayList items = (ArrayList) channels.items;
                            int index = items.indexOf(channel);
                            if (index >= 0) {
                                items.remove(index);
                                ((ItemObserver) channels.value).notifyItemRangeRemoved(index, 1);
                            }
                        }
                        // If the channel list is now empty, focus moves to the list view.
                        if (((ArrayList) liveActivity.channelAdapter.items).size() == 0) {
                            ((CustomLiveListView) liveActivity.listView.view).requestFocus();
                        }
                        ((Group) ((ArrayList) liveActivity.groupAdapter.items).get(0)).getChannel().remove(channel);
                        Keep.delete(channel.getName());
                    } else {
                        ((Group) ((ArrayList) liveActivity.groupAdapter.items).get(0)).add(channel);
                        // The new entry is keyed by channel name, so later Keep.exist calls on
                        // that name find it.
                        Keep keep = new Keep();
                        keep.setKey(channel.getName());
                        keep.setType(1);
                        keep.save();
                    }
                    handled = true;
                }
                return handled;
        }
    }
}
