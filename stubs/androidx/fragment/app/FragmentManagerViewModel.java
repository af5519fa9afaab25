// Stand-in for androidx.fragment's fragment-manager view model (keeps its flag).
package androidx.fragment.app;

import androidx.lifecycle.ViewModel;

public class FragmentManagerViewModel extends ViewModel {
    public final boolean saved;

    public FragmentManagerViewModel(boolean saved) {
        this.saved = saved;
    }
}
