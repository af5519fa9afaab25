// Stand-in for androidx.fragment's fragment-manager view model (keeps its flag).
package androidx.fragment.app;

import androidx.lifecycle.ViewModel;

public class OoOo0OoOo0oO0O0O_2 extends ViewModel {
    public final boolean saved;

    public OoOo0OoOo0oO0O0O_2(boolean saved) {
        this.saved = saved;
    }
}
