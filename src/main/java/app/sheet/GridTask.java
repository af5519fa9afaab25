/*
 * Runnable that sets an episode grid's selected row to a fixed position when run.
 */
package app.sheet;

import androidx.leanback.widget.VerticalGridView;

import app.dialog.EpisodeList;

public class GridTask implements Runnable {
    private final EpisodeList list;
    private final int position;

    public GridTask(Object list, int position, int type) {
        // The cast happens at construction, so a non-EpisodeList fails here rather than when run;
        // at run time the grid must be a VerticalGridView.
        this.list = (EpisodeList) list;
        this.position = position;
    }

    @Override
    public void run() {
        ((VerticalGridView) list.view.grid).setSelectedPosition(position);
    }
}
