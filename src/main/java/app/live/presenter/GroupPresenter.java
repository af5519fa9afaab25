/*
 * Supplies BasePresenter with the group-specific drawable shape, a main and an alternate kind, and
 * the holder type. The constructor passes its arguments straight through to the superclass.
 */
package app.live.presenter;

import app.live.base.BasePresenter;
import app.live.constants.Kinds;
import app.live.constants.Shapes;
import app.live.core.Holder;
import app.live.error.HolderException;
import app.live.kind.Kind;
import app.live.source.HolderSource;
import app.live.vod.VodHolder;

import com.bumptech.glide.DrawableShape;

import java.util.List;

public final class GroupPresenter extends BasePresenter {

    public PresenterState holder;

    public GroupPresenter(String s, int size, List list) {
        super(s, size, list);
    }

    @Override
    public final DrawableShape createDrawable() {
        return Shapes.GroupShape;
    }

    @Override
    public final Kind getKind() {
        return Kinds.GroupKind;
    }

    @Override
    public final Kind getKindAlt() {
        return Kinds.GroupKindAlt;
    }

    @Override
    public final Holder createHolder(HolderSource holder) throws HolderException {
        // Each call builds a new VodHolder tied to this presenter and the given source.
        return new VodHolder(this, holder);
    }

}
