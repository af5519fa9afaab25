/*
 * HolderWrapper subtype adding no members of its own.
 */
package app.wrapper;

import app.binding.HolderWrapper;

public class Wrapper extends HolderWrapper {
}
