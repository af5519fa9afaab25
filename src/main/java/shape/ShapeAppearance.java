/*
 * Builds a ShapeAppearance that holds one CornerSize. builder takes a context, style and overlay,
 * but the result depends only on corner, and each build makes a new ShapeAppearance that shares
 * the same CornerSize object. Both constructors are package-private, so other packages must go
 * through builder.
 */
package shape;

import android.content.Context;

public class ShapeAppearance {
    public final CornerSize corner;

    ShapeAppearance(CornerSize corner) {
        this.corner = corner;
    }

    public static Builder builder(Context context, int style, int overlay, CornerSize corner) {
        return new Builder(corner);
    }

    public static class Builder {
        private final CornerSize corner;

        Builder(CornerSize corner) {
            this.corner = corner;
        }

        public ShapeAppearance build() {
            return new ShapeAppearance(corner);
        }
    }
}
