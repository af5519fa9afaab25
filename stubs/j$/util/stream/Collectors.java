// Stand-in for desugared java.util.stream.Collectors: hands on to it.
package j$.util.stream;

import java.util.stream.Collector;

public class Collectors {

    public static Collector toList() {
        return java.util.stream.Collectors.toList();
    }

    public static Collector toUnmodifiableList() {
        return java.util.stream.Collectors.toUnmodifiableList();
    }
}
