/*
 * Base holder carrying one custom recycler view, inherited by GroupHolder and TrackHolder.
 */
package app.binding;

import com.fongmi.android.tv.ui.custom.CustomRecyclerView;

public class Holder {
    public CustomRecyclerView recyclerView;
}
