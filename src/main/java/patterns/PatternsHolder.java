/*
 * Abstract class with no members; TimeAgoParser keeps one reference to it.
 */
package patterns;

public abstract class PatternsHolder {
}
