/*
 * Empty class whose instances differ only by identity.
 */
package app.live.kind;

public class Kind {
}
