/*
 * Concrete live Holder pairing a presenter with a holder source, both final and set at
 * construction.
 */
package app.live.vod;

import app.live.base.BasePresenter;
import app.live.core.Holder;
import app.live.source.HolderSource;

public class VodHolder extends Holder {
    public final BasePresenter presenter;
    public final HolderSource source;

    public VodHolder(BasePresenter presenter, HolderSource source) {
        this.presenter = presenter;
        this.source = source;
    }
}
