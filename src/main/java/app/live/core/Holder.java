/*
 * Abstract base for live holders, declaring no members; VodHolder extends it.
 */
package app.live.core;

public abstract class Holder {
}
