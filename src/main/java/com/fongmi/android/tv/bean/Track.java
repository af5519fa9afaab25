/*
 * A track with a public selection flag that isSelected reads back.
 */
package com.fongmi.android.tv.bean;

public class Track {
    public boolean selected;

    public boolean isSelected() {
        return selected;
    }
}
