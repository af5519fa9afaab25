// Stand-in for lifecycle's ViewModelProvider and its Factory.
package androidx.lifecycle;

import viewmodel.ViewModelExtras;

public class ViewModelProvider {
    public interface Factory {
        ViewModel create(Class<?> modelClass);
        ViewModel create(Class<?> modelClass, ViewModelExtras extras);
    }
}
