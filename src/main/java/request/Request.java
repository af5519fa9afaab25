/*
 * Snapshot of a RequestBuilder's method, url, headers, body bytes and localization. Headers are
 * copied into a new insertion-ordered map, so later changes to the builder's map don't reach the
 * request, while the body array and the Localization are shared references. A null header map in
 * the builder makes the copy throw NullPointerException.
 */
package request;

import java.util.LinkedHashMap;
import java.util.Map;

import builders.RequestBuilder;
import localization.Localization;

public class Request {
    public final String httpMethod;
    public final String url;
    public final Map<String, Object> headers;
    public final byte[] dataToSend;
    public final Localization localization;

    public Request(RequestBuilder builder) {
        httpMethod = builder.httpMethod;
        url = builder.url;
        headers = new LinkedHashMap<>(builder.headers);
        dataToSend = builder.dataToSend;
        localization = builder.localization;
    }
}
