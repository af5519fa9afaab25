// Stand-in for the outside crawler library's Spider (keeps that it was destroyed).
package com.github.catvod.crawler;

public class Spider {
    public boolean destroyed;

    public void destroy() {
        destroyed = true;
    }
}
