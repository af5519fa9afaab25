/*
 * Empty class; its nested static Route class is empty too.
 */
package app.dispatch2;

public class Router {

    public static class Route {
    }
}
