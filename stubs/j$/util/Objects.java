// Stand-in for desugared java.util.Objects: hands on to it.
package j$.util;

public class Objects {

    public static Object requireNonNull(Object o) {
        return java.util.Objects.requireNonNull(o);
    }
}
