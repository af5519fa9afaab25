/*
 * A card listener that also handles a long click on a Vod item, returning a boolean.
 */
package app.live.callback;

import com.fongmi.android.tv.bean.Vod;

import app.live.event.CardListener;

public interface VodCallback extends CardListener {

    boolean onVodLongClick(Vod item);
}
