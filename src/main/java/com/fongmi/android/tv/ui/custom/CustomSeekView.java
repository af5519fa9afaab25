/*
 * A seek bar that refresh sets to the players' position divided by 1000, so 90500 becomes progress
 * 90.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.widget.SeekBar;

import player.Players;

public class CustomSeekView extends SeekBar {
    public final Players players;

    public CustomSeekView(Context context, Players players) {
        super(context);
        this.players = players;
    }

    public void refresh() {
        setProgress((int) (players.getPosition() / 1000));
    }
}
