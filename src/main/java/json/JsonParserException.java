/*
 * Checked exception that only wraps a cause; JsonParser wraps each JSONException in it.
 */
package json;

public class JsonParserException extends Exception {

    public JsonParserException(Throwable cause) {
        super(cause);
    }
}
