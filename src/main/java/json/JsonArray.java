/*
 * ArrayList of arbitrary values; JsonParser fills it with converted JSON array elements.
 */
package json;

import java.util.ArrayList;

public class JsonArray extends ArrayList<Object> {
}
