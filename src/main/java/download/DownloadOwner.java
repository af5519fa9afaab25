/*
 * Holds a State whose map links string keys to URI sources, starting empty.
 */
package download;

import java.util.HashMap;
import java.util.Map;

import loader.UriSource;

public class DownloadOwner {
    public final State state = new State();

    public static class State {
        public final Map<String, UriSource> sources = new HashMap<>();
    }
}
