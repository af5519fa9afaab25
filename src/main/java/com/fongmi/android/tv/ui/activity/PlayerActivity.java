/*
 * A base player screen whose only view is a controls text, hidden until onSeeked shows it;
 * refreshControls writes the players' position there as elapsed time.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import app.menu.MenuHost;
import player.Players;

public class PlayerActivity extends Activity implements MenuHost {
    public final Players players = new Players();
    public TextView controls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controls = new TextView(this);
        controls.setVisibility(View.GONE);
        setContentView(controls);
    }

    public void onSeeked() {
        controls.setVisibility(View.VISIBLE);
    }

    public void refreshControls() {
        // Divides by 1000 to get seconds: 75000 gives 75, formatted as 01:15.
        controls.setText(DateUtils.formatElapsedTime(players.getPosition() / 1000));
    }
}
