/*
 * Single-method callback that accepts any object value.
 */
package util;

public interface ValueConsumer {
    void accept(Object value);
}
