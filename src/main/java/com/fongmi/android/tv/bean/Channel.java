/*
 * Immutable channel holding just a name.
 */
package com.fongmi.android.tv.bean;

public class Channel {
    private final String name;

    public Channel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
