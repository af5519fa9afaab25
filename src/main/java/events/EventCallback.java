/*
 * A factory callback whose create returns an object.
 */
package events;

public interface EventCallback {
    Object create();
}
