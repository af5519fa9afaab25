/*
 * Holds the episode grid view, typed only as View.
 */
package app.dialog;

import android.view.View;

public class EpisodeBinding {
    public View grid;
}
