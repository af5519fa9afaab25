package com.fongmi.android.tv.bean;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import store.Store;

/**
 * A filter button; the checked ones are kept in the preferences as a map from name to true.
 */
public class Button {
    private final String name;

    public Button(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Every button maps to true; a repeated name keeps its first position.
     */
    public static Map<String, Boolean> getMap(List<Button> items) {
        Map<String, Boolean> map = new LinkedHashMap<>();
        for (Button item : items) map.put(item.getName(), true);
        return map;
    }

    public static void save(Map map) {
        // Saved under the key "button" as a JSON object string.
        Store.put(new JSONObject(map).toString(), "button");
    }
}
