/*
 * Holds one PatternsHolder fixed at construction and adds no behavior of its own.
 */
package timeago;

import patterns.PatternsHolder;

public class TimeAgoParser {
    public final PatternsHolder patternsHolder;

    public TimeAgoParser(PatternsHolder patternsHolder) {
        this.patternsHolder = patternsHolder;
    }
}
