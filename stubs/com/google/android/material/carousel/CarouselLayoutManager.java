// Stand-in for Material's CarouselLayoutManager (its cached keyline state, dropped on refresh).
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public Object keylines;

    public void refreshKeylineState() {
        keylines = null;
    }
}
