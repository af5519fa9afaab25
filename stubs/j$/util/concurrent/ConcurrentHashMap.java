// Stand-in for desugared java.util.concurrent.ConcurrentHashMap: is the JDK's.
package j$.util.concurrent;

public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
}
