/*
 * Holds one HTTP response: status code, headers mapping each name to its values, body text and
 * url, each set once.
 */
package downloader;

import java.util.List;
import java.util.Map;

public class Response {
    public final int responseCode;
    public final Map<String, List<String>> headers;
    public final String body;
    public final String url;

    public Response(int responseCode, Map<String, List<String>> headers, String body, String url) {
        this.responseCode = responseCode;
        this.headers = headers;
        this.body = body;
        this.url = url;
    }
}
