/*
 * An empty format type with no fields or methods.
 */
package common;

public class MediaFormat {
}
