/*
 * On a long click on a video it opens CollectActivity with the video's name as the keyword extra,
 * and returns true to mark the click consumed.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.fongmi.android.tv.bean.Vod;

import app.live.callback.VodCallback;

public class VodActivity extends Activity implements VodCallback {
    public boolean loading;

    @Override
    public boolean onVodLongClick(Vod item) {
        startActivity(new Intent(this, CollectActivity.class).putExtra("keyword", item.getName()));
        return true;
    }
}
