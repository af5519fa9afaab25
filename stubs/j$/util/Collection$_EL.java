// Stand-in for the desugared Collection.stream(): hands on to java.util.
package j$.util;

import java.util.Collection;
import java.util.stream.Stream;

public class Collection$_EL {

    public static Stream stream(Collection collection) {
        return collection.stream();
    }
}
