/*
 * Anything that can be told to rebuild its options menu.
 */
package app.menu;

public interface MenuHost {
    void invalidateOptionsMenu();
}
