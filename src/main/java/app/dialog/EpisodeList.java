/*
 * Pairs an episode adapter with the binding holding its grid, both created eagerly.
 */
package app.dialog;

import com.fongmi.android.tv.ui.adapter.EpisodeAdapter;

public class EpisodeList {
    public final EpisodeAdapter adapter = new EpisodeAdapter();
    public final EpisodeBinding view = new EpisodeBinding();
}
