/*
 * Turns JSON text whose top level is an object into a tree of JsonObject and JsonArray. from reads
 * one value with org.json's tokener, rejects anything but an object, and hands it to convert,
 * which walks it recursively. Every org.json failure leaves as a JsonParserException with the
 * original as its cause. object() returns a new parser on each call, and a parser holds no state.
 */
package jsonparser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.Iterator;

import json.JsonArray;
import json.JsonObject;
import json.JsonParserException;

public class JsonParser {

    public static JsonParser object() {
        return new JsonParser();
    }

    /**
     * Only the first value is read, so text after a complete object is not examined. A top-level
     * array, string or number gives a JSONException that is wrapped like any syntax error, and its
     * message repeats the input text.
     */
    public Object from(String text) throws JsonParserException {
        try {
            Object value = new JSONTokener(text).nextValue();
            if (!(value instanceof JSONObject)) throw new JSONException("Not a JSON object: " + text);
            return convert(value);
        } catch (JSONException e) {
            throw new JsonParserException(e);
        }
    }

    /**
     * Objects become JsonObject in the order source.keys() yields them, arrays become JsonArray
     * element by element, JSONObject.NULL becomes Java null, and strings, numbers and booleans
     * pass through unchanged. Example: {"a":[1,null]} gives a JsonObject mapping a to a JsonArray
     * of 1 and null.
     */
    private static Object convert(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject source = (JSONObject) value;
            JsonObject object = new JsonObject();
            for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
                String key = keys.next();
                object.put(key, convert(source.get(key)));
            }
            return object;
        }
        if (value instanceof JSONArray) {
            JSONArray source = (JSONArray) value;
            JsonArray array = new JsonArray();
            for (int i = 0; i < source.length(); i++) array.add(convert(source.get(i)));
            return array;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
