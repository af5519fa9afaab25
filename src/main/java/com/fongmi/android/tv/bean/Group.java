package com.fongmi.android.tv.bean;

import java.util.ArrayList;
import java.util.List;

public class Group {
    private final List<Channel> channel = new ArrayList<>();

    public List<Channel> getChannel() {
        return channel;
    }

    public void add(Channel item) {
        channel.add(item);
    }
}
