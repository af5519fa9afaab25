/*
 * Keeps a single root view reference.
 */
package binding;

import android.view.View;

public class RootBinding {
    public View root;
}
