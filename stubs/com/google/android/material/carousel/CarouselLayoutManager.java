// Stand-in for Material's CarouselLayoutManager (its cached keyline state, dropped on refresh).
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public Object keylines;

    public void oOo0oO0o0oOo0o0O() {
        keylines = null;
    }
}
