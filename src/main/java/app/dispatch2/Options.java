/*
 * Empty class; its nested static Flags class is empty too.
 */
package app.dispatch2;

public class Options {

    public static class Flags {
    }
}
