/*
 * A Kotlin no-argument function returning Unit, under a Java interface name.
 */
package app.function;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface Callback extends Function0<Unit> {
}
