// Stand-in for two Glide index getters; the indexes are kept here for whoever sets them.
package com.bumptech.glide;

public final class SelectionIndexes {
    public static int index;
    public static int index2;

    public static int getIndex() {
        return index;
    }

    public static int getIndex2() {
        return index2;
    }
}
