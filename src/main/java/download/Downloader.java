/*
 * Holds an owner object of any type, set once.
 */
package download;

public class Downloader {
    public final Object owner;

    public Downloader(Object owner) {
        this.owner = owner;
    }
}
