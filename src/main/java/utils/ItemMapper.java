package utils;

import java.util.function.Function;

import json.JsonObject;

/**
 * Identity mapping that only casts each item to JsonObject; an item of any other type throws
 * ClassCastException.
 */
public class ItemMapper implements Function<Object, Object> {

    public ItemMapper(int kind) {
    }

    @Override
    public Object apply(Object o) {
        return (JsonObject) o;
    }
}
