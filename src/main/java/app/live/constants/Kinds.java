/*
 * Two shared Kind instances, told apart only by object identity.
 */
package app.live.constants;

import app.live.kind.Kind;

public class Kinds {
    public static final Kind GroupKind = new Kind();
    public static final Kind GroupKindAlt = new Kind();
}
