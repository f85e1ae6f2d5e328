/*
 * Holds the included ranking row's binding and a text view. The constructor registers the row as a
 * contained binding, so the row's rebind requests are routed through this binding rather than
 * scheduled on their own.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class RankingLearnBaseBinding extends ViewDataBinding {
    @NonNull
    public final RankingItemBaseBinding rankingItem;
    @NonNull
    public final TextView tvFRight;

    protected RankingLearnBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, RankingItemBaseBinding rankingItem, TextView tvFRight) {
        super(bindingComponent, root, localFieldCount);
        this.rankingItem = rankingItem;
        setContainedBinding(this.rankingItem);
        this.tvFRight = tvFRight;
    }
}
