/*
 * Declares an empty interface with no methods, so implementing it requires nothing.
 */
package app.dispatch2;

public interface Callback {}
