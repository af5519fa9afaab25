// Stand-in for leanback's slide-transition calculator: the position now and the property to animate.
package androidx.leanback.transition;

import android.util.Property;
import android.view.View;

public interface CalculateSlide {

    float getHere(View view);

    Property getProperty();
}
