/*
 * Stores a URL and a position; seekTo only records the position and getPosition returns it.
 */
package player;

public class Players {
    public String url;
    private long position;

    public long getPosition() {
        return position;
    }

    public void seekTo(long position) {
        this.position = position;
    }
}
