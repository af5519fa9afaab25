/*
 * A callback that receives one int value.
 */
package control;

public interface IntCallback {
    void onValue(int value);
}
