// Stand-in for androidx.lifecycle's ViewModel factory.
package androidx.lifecycle;

import viewmodel.ViewModelExtras;

public interface oOoO0oO0oO0O0o0o_2 {
    ViewModel oOoOoOo0O0O0oO0o(Class<?> modelClass);
    ViewModel OoOo0OoO0OoO0oO0(Class<?> modelClass, ViewModelExtras extras);
}
