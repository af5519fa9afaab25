/*
 * Predicate over parsed JSON items, chosen by kind. For kind 10 it passes JsonObjects whose path
 * is a non-empty string, casting without a check, so any other item throws ClassCastException. For
 * every other kind it passes any JsonObject and rejects everything else, null included.
 */
package utils;

import java.util.function.Predicate;

import json.JsonObject;

public class ItemFilter implements Predicate<Object> {
    private final int kind;

    public ItemFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object o) {
        if (kind == 10) return !EmptyChecks.isEmptyString(((JsonObject) o).getString("path", null));
        return o instanceof JsonObject;
    }
}
