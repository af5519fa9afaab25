/*
 * Insertion-ordered map from JSON keys to converted values, with typed getters that fall back to a
 * default instead of throwing.
 */
package json;

import java.util.LinkedHashMap;

public class JsonObject extends LinkedHashMap<String, Object> {

    /**
     * A missing key, a JSON null (stored as Java null) and a non-string value all give def.
     */
    public String getString(String key, String def) {
        Object value = get(key);
        return value instanceof String ? (String) value : def;
    }

    /**
     * Any Number is narrowed with intValue, so 2.9 gives 2 and a Long beyond int range wraps
     * around.
     */
    public int getInt(String key, int def) {
        Object value = get(key);
        return value instanceof Number ? ((Number) value).intValue() : def;
    }

    /**
     * When the key is absent or not an array, a fresh empty JsonArray is returned but not stored,
     * so adding to it leaves this object unchanged; getObject below behaves the same way.
     */
    public JsonArray getArray(String key) {
        Object value = get(key);
        return value instanceof JsonArray ? (JsonArray) value : new JsonArray();
    }

    public JsonObject getObject(String key) {
        Object value = get(key);
        return value instanceof JsonObject ? (JsonObject) value : new JsonObject();
    }
}
