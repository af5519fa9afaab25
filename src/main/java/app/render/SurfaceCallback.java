/*
 * Keeps a PlayerImpl reference in its owner field.
 */
package app.render;

import player.PlayerImpl;

public class SurfaceCallback {
    public PlayerImpl owner;
}
