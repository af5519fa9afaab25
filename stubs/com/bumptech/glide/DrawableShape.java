// Stand-in for Glide's drawable type, the shape a presenter draws.
package com.bumptech.glide;

public class DrawableShape {
}
