/*
 * Immutable image record of a URL, height, width and level, set once in the constructor;
 * ImageMapper uses -1 for an unknown size.
 */
package images;

public class Image {
    public final String url;
    public final int height;
    public final int width;
    public final int level;

    public Image(String url, int height, int width, int level) {
        this.url = url;
        this.height = height;
        this.width = width;
        this.level = level;
    }
}
