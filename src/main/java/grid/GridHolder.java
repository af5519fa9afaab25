/*
 * Owns one RootBinding created with the holder; the screens test puts a grid in its root.
 */
package grid;

import binding.RootBinding;

public class GridHolder {
    public final RootBinding binding = new RootBinding();
}
