/*
 * ArrayList of completable futures copied from a collection at construction; futureIterator is the
 * ordinary list iterator.
 */
package collect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.CompletableFuture;

public class FutureList extends ArrayList<CompletableFuture<?>> {

    public FutureList(Collection<? extends CompletableFuture<?>> futures) {
        super(futures);
    }

    public Iterator<CompletableFuture<?>> futureIterator() {
        return iterator();
    }
}
