/*
 * Single-method callback that receives a request's result object.
 */
package requests;

public interface RequestListener {
    void onResult(Object result);
}
