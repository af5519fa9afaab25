// Stand-in for desugared java.util.Collections: hands on to it.
package j$.util;

import java.util.Collections;
import java.util.List;

public class DesugarCollections {

    public static List unmodifiableList(List list) {
        return Collections.unmodifiableList(list);
    }
}
