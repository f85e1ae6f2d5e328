/*
 * Binds a layout whose five image views share one click listener, on top of the view fields kept
 * by RedEnvelopGettingBinding. setClickListener, or setVariable with id 3, records a listener and
 * sets a dirty bit. executeBindings then wraps the listener in a reusable ClickListener and
 * installs it on all five images. dirtyFlags is guarded by the instance lock, and the
 * invalidateAll call in the constructor makes the first pass wire up the listeners.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.cybevel.cloudinstitute.R;

public class RedEnvelopeBinding extends RedEnvelopGettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 6 to 25 are filled by id and slot 0 holds the root; slots 1 to 5 are not in this
        // table, so mapBindings fills them from the bound views' tags.
        sViewsWithIds.put(R.id.ll_red_envelop, 6);
        sViewsWithIds.put(R.id.ll_top, 7);
        sViewsWithIds.put(R.id.iv_avatar, 8);
        sViewsWithIds.put(R.id.ll_content, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_balance, 11);
        sViewsWithIds.put(R.id.tv_rules, 12);
        sViewsWithIds.put(R.id.tv_rules_more, 13);
        sViewsWithIds.put(R.id.ll_1_gold, 14);
        sViewsWithIds.put(R.id.tv_1_gold, 15);
        sViewsWithIds.put(R.id.ll_2_integral, 16);
        sViewsWithIds.put(R.id.tv_2_integral, 17);
        sViewsWithIds.put(R.id.ll_3_experience, 18);
        sViewsWithIds.put(R.id.tv_3_experience, 19);
        sViewsWithIds.put(R.id.tv_close, 20);
        sViewsWithIds.put(R.id.ll_share, 21);
        sViewsWithIds.put(R.id.ll_go_more, 22);
        sViewsWithIds.put(R.id.tv_go_more, 23);
        sViewsWithIds.put(R.id.imageView5, 24);
        sViewsWithIds.put(R.id.ic_pakage_cancle, 25);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    // variables
    private ClickListener clickListenerWrapper;
    // bit 0x1: click listener changed, bit 0x2: everything invalidated
    private long dirtyFlags = -1;

    public RedEnvelopeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private RedEnvelopeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not slot order: slot 25,
        // R.id.ic_pakage_cancle, goes first, and the five slots without ids, 1 to 5, are passed
        // together.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[24]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These five images receive the listener in executeBindings; their tags are cleared along
        // with the root's.
        this.thirdClickImage.setTag(null);
        this.fourthClickImage.setTag(null);
        this.secondClickImage.setTag(null);
        this.fifthClickImage.setTag(null);
        this.firstClickImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            // Bit 0x1 records a listener change; using OR keeps an earlier pending 0x2 bit.
            dirtyFlags |= 0x1L;
        }
        // Tells observers that variable id 3, the id setVariable routes here, has changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: bit 0x2 alone already passes the 0x3 mask in
            // executeBindings, so dropping 0x1 changes nothing.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are taken and reset together, so a listener set during this pass sets a
            // bit again and causes another pass.
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = this.clickListener;
        ClickListener ClickListenerImpl1 = null;

        // Mask 0x3 covers both a listener change and a full invalidation; when the flags are 0,
        // nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {


            // Example: after setClickListener(l) the flags are 0x1, so l is placed in the wrapper,
            // which is created once and reused on later passes. If the listener is null,
            // ClickListenerImpl1 stays null and the images' listeners are cleared below.
            if (ClickListener != null) {
                // read ClickListener::onClick()
                ClickListenerImpl1 = (((clickListenerWrapper == null) ? (clickListenerWrapper = new ClickListener()) : clickListenerWrapper)).setListener(ClickListener);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.thirdClickImage.setOnClickListener(ClickListenerImpl1);
            this.fourthClickImage.setOnClickListener(ClickListenerImpl1);
            this.secondClickImage.setOnClickListener(ClickListenerImpl1);
            this.fifthClickImage.setOnClickListener(ClickListenerImpl1);
            this.firstClickImage.setOnClickListener(ClickListenerImpl1);
        }
    }
    // Listener Stub Implementations

    public static class ClickListener implements android.view.View.OnClickListener {
        /**
         * The listener that each click is forwarded to; it is replaced in place on every rebind,
         * so views already holding the wrapper follow the change.
         */
        private View.OnClickListener listener;

        /**
         * Returns null for a null listener, so callers install no listener at all rather than a
         * wrapper around nothing.
         */
        public ClickListener setListener(View.OnClickListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onClick(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 is the only variable this binding accepts; the cast fails for an object that is not
        // a View.OnClickListener.
        if (3 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
