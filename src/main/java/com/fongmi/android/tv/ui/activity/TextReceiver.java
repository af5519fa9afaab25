/*
 * A callback that hands over one string of text.
 */
package com.fongmi.android.tv.ui.activity;

public interface TextReceiver {
    void onText(String text);
}
