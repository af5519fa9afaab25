/*
 * Holds one Host reference, set once by the constructor and never reassigned afterwards.
 */
package app.dispatch2;

public final class DispatchHolder{

    public final Host host;

    public DispatchHolder(Host host) {

        this.host = host;

    }

}
