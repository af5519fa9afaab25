/*
 * An empty timer type with no fields or methods.
 */
package common;

public class DanmakuTimer {
}
