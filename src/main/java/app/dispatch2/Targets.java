/*
 * Empty class; its nested static Endpoint class is empty too.
 */
package app.dispatch2;

public class Targets {

    public static class Endpoint {
    }
}
