/*
 * Named group owning a mutable channel list; getChannel returns the live list, so callers can
 * change it directly.
 */
package com.fongmi.android.tv.bean;

import java.util.ArrayList;
import java.util.List;

public class Group {
    private final List<Channel> channel = new ArrayList<>();
    private final String name;

    public Group(String name) {
        this.name = name;
    }

    public List<Channel> getChannel() {
        return channel;
    }

    public void add(Channel item) {
        channel.add(item);
    }

    // A group's row in the list shows its name.
    @Override
    public String toString() {
        return name;
    }
}
