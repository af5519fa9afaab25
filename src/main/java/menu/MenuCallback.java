/*
 * Callback pair: one opens a submenu and returns a boolean, the other closes a menu.
 */
package menu;

public interface MenuCallback {
    boolean onOpenSubMenu(MenuBuilder menu);
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);
}
