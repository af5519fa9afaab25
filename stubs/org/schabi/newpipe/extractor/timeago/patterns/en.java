// Stand-in for the time-ago library's English patterns (its one instance).
package org.schabi.newpipe.extractor.timeago.patterns;

import patterns.PatternsHolder;

public class en extends PatternsHolder {
    private static final en INSTANCE = new en();

    public static en getInstance() {
        return INSTANCE;
    }
}
