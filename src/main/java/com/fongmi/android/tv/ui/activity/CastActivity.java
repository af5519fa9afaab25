/*
 * A player screen that adds a public seek counter holding one integer value.
 */
package com.fongmi.android.tv.ui.activity;

public class CastActivity extends PlayerActivity {
    public final SeekCounter seekCounter = new SeekCounter();

    public static class SeekCounter {
        public int value;
    }
}
