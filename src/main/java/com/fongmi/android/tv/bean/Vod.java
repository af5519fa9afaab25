/*
 * A video entry holding only a name fixed at construction.
 */
package com.fongmi.android.tv.bean;

public class Vod {
    private final String name;

    public Vod(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
