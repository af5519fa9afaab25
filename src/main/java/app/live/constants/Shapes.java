/*
 * Holds the shared GroupShape drawable-shape instance.
 */
package app.live.constants;

import com.bumptech.glide.DrawableShape;

public class Shapes {
    public static final DrawableShape GroupShape = new DrawableShape();
}
