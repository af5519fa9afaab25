/*
 * Holds the search activity it was built for.
 */
package com.fongmi.android.tv.ui.activity;

public class WordCallback {
    public final SearchActivity activity;

    public WordCallback(SearchActivity activity) {
        this.activity = activity;
    }
}
