/*
 * Holds a site's key and api address; its searchable and changeable flags live in Store under
 * "searchable_" or "changeable_" plus the key, and read as true until set.
 */
package com.fongmi.android.tv.bean;

import store.Store;

public class Site {
    private final String key;
    public String api;

    public Site(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public boolean isSearchable() {
        return Store.getBoolean("searchable_" + key, true);
    }

    public void setSearchable(boolean searchable) {
        Store.put(searchable, "searchable_" + key);
    }

    public boolean isChangeable() {
        return Store.getBoolean("changeable_" + key, true);
    }

    public void setChangeable(boolean changeable) {
        Store.put(changeable, "changeable_" + key);
    }
}
