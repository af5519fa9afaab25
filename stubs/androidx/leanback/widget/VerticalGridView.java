// Stand-in for leanback's VerticalGridView: a frame that keeps its selected position.
package androidx.leanback.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class VerticalGridView extends FrameLayout {
    public int selected;

    public VerticalGridView(Context context) {
        super(context);
    }

    /**
     * Only stores; leanback also scrolls there.
     */
    public void setSelectedPosition(int position) {
        selected = position;
    }
}
