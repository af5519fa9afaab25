/*
 * Adds a static helper that calls destroy on the given spider.
 */
package com.fongmi.quickjs.crawler;

public class Spider extends com.github.catvod.crawler.Spider {

    public static void release(Spider spider) {
        spider.destroy();
    }
}
