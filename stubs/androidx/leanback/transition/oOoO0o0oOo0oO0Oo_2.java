// Stand-in for leanback's slide-transition calculator: the position now and the property to animate.
package androidx.leanback.transition;

import android.util.Property;
import android.view.View;

public interface oOoO0o0oOo0oO0Oo_2 {

    float oOo0oOo0Oo0oO0Oo(View view);

    Property oOoOoOo0oOo0o0oO();
}
