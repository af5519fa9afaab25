/*
 * Wraps one SpinnerHolder reference.
 */
package app.spinner;

public class SpinnerWrapper {
    public SpinnerHolder holder;
}
