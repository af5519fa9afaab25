package com.github.catvod.crawler;

public class Spider {
    public boolean destroyed;

    public void destroy() {
        destroyed = true;
    }
}
