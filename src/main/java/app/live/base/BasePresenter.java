/*
 * Abstract base for presenters: subclasses supply a drawable shape, two kinds and a holder
 * factory, while the name, size and raw item list are fixed at construction.
 */
package app.live.base;

import com.bumptech.glide.DrawableShape;

import java.util.List;

import app.live.core.Holder;
import app.live.error.HolderException;
import app.live.kind.Kind;
import app.live.source.HolderSource;

public abstract class BasePresenter {
    public final String name;
    public final int size;
    public final List items;

    public BasePresenter(String name, int size, List items) {
        this.name = name;
        this.size = size;
        this.items = items;
    }

    public abstract DrawableShape createDrawable();

    public abstract Kind getKind();

    public abstract Kind getKindAlt();

    /**
     * Can throw the checked HolderException, so every caller must handle a failed creation.
     */
    public abstract Holder createHolder(HolderSource source) throws HolderException;
}
