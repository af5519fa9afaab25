/*
 * Mutable request fields; headers use a LinkedHashMap, so they keep insertion order, and
 * localization is null unless set.
 */
package builders;

import java.util.LinkedHashMap;
import java.util.Map;

import localization.Localization;

public class RequestBuilder {
    public String httpMethod;
    public String url;
    public byte[] dataToSend;
    public Map<String, Object> headers = new LinkedHashMap<>();
    public Localization localization;

    public RequestBuilder(int kind) {
    }
}
