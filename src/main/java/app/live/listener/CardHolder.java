/*
 * Wraps one of three binding types as a Leanback view holder. Each constructor passes that
 * binding's root view to the superclass, records which binding it received in kind, and keeps the
 * callback cast to CardListener.
 */
package app.live.listener;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.leanback.widget.Presenter;

import app.live.binding.Binding;
import app.live.button.ButtonHolder;
import app.live.callback.VodCallback;
import app.live.event.CardListener;
import app.live.holder.ItemHolder;
import app.live.holder.RelativeItemBinding;

public final class CardHolder extends Presenter.ViewHolder {
    /**
     * Set to 0 for ItemHolder, 1 for ButtonHolder and 2 for RelativeItemBinding, and so tells
     * which concrete type the binding field holds.
     */
    public final int kind;

    public final Binding binding;
    public final CardListener presenter;

    public CardHolder(ItemHolder binding, VodCallback callback) {
        super((FrameLayout) binding.value);
        kind = 0;
        this.binding = binding;
        // Throws ClassCastException unless the callback passed in also implements CardListener.
        presenter = (CardListener) callback;
    }

    public CardHolder(ButtonHolder binding, VodCallback callback) {
        super((RelativeLayout) binding.root);
        kind = 1;
        this.binding = binding;
        presenter = (CardListener) callback;
    }

    public CardHolder(RelativeItemBinding binding, VodCallback callback) {
        super((RelativeLayout) binding.root);
        kind = 2;
        this.binding = binding;
        presenter = (CardListener) callback;
    }
}
