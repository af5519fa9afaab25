/*
 * CompletableFuture of Object that adds no members of its own.
 */
package requests;

import java.util.concurrent.CompletableFuture;

public class RequestTask extends CompletableFuture<Object> {
}
