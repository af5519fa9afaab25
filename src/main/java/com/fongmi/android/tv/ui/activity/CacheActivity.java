package com.fongmi.android.tv.ui.activity;

import android.app.Activity;

public class CacheActivity extends Activity {
}
