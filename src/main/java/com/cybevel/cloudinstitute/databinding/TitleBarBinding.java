/*
 * Binds the title bar layout to three variables held in LayoutBaseBinding: a
 * TitleBar.OnTitleBarListener, a title and a subtitle. Each setter stores its value, ORs in one
 * dirty bit, notifies its property id and requests a rebind. executeBindings then takes and clears
 * the mask and updates only the views whose bits are set. Clicks go through five reusable holder
 * objects, each forwarding to one method of the current listener. setVariable maps ids 5, 4 and 2
 * to the three setters.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.view.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public class TitleBarBinding extends LayoutBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 7 to 10 are located by id. Slots 0 to 6 are found by their tags, which is why the
        // constructor clears exactly those seven tags.
        sViewsWithIds.put(R.id.iv_web_close, 7);
        sViewsWithIds.put(R.id.titleRoundImg, 8);
        sViewsWithIds.put(R.id.title_fl_content, 9);
        sViewsWithIds.put(R.id.view_titlebar, 10);
    }

    /**
     * -1 sets all bits, so the first executeBindings treats the title, listener and subtitle as
     * dirty.
     */
    private long dirtyFlags = -1L;
    /**
     * Each holder is created on first use in executeBindings and then reused, so a new listener
     * only retargets it.
     */
    private TitleBarBinding.RightClickListener rightClickListener;
    private TitleBarBinding.ShareClickListener shareClickListener;
    private TitleBarBinding.IndexClickListener indexClickListener;
    private TitleBarBinding.OtherClickListener otherClickListener;
    private TitleBarBinding.BackClickListener backClickListener;

    public TitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 11 slots: seven tag-located views at 0 to 6 plus four ids at 7 to 10.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private TitleBarBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, 0, (ImageView) os[5], (ImageView) os[3], (ImageView) os[4], (ImageView) os[7], (RelativeLayout) os[0], (FrameLayout) os[9], (RoundedImageView) os[8], (TextView) os[6], (TextView) os[2], (View) os[10], (ImageView) os[1]);
        // Clears the tags that mapBindings used to find these seven views.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.menuIcon.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void setTitleBarListener(@Nullable TitleBar.OnTitleBarListener titleBarListener) {
        // The field is written before the dirty bit is set, so the bind pass triggered by that bit
        // sees the new listener.
        this.titleBarListener = titleBarListener;
        synchronized (this) {
            // OR keeps any other pending bits; plain assignment would drop a pending title or
            // subtitle update.
            this.dirtyFlags |= 2L;
        }
        // 5 is the id that setVariable routes to this setter; observers of that property are told
        // it changed.
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable CharSequence title) {
        this.title = title;
        synchronized (this) {
            // Bit 1 marks the title. For example, setTitle after a clean pass leaves the mask at
            // 1, so only the title's text view is rewritten.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable CharSequence subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            // Bit 4 marks the subtitle and is combined with any bits already pending.
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen under the lock. A setter that runs after this point sets
            // fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The fields are copied to locals, so the whole pass works on one set of values.
        CharSequence title = this.title;
        TitleBar.OnTitleBarListener titleBarListener = this.titleBarListener;
        CharSequence subtitle = this.subtitle;
        // Dirty bits: 1 = title, 2 = listener, 4 = subtitle, 8 = invalidate all
        long titleBits = dirtyFlags & 9L;
        // 0xa is 2|8: listeners are rebound after a listener change or invalidateAll. With a mask
        // of 8 all three masks are nonzero; with a mask of 1 only titleBits is.
        long listenerBits = dirtyFlags & 0xaL;
        TitleBarBinding.RightClickListener rightListener = null;
        TitleBarBinding.OtherClickListener otherListener;
        TitleBarBinding.BackClickListener backListener;
        TitleBarBinding.ShareClickListener shareListener;
        TitleBarBinding.IndexClickListener indexListener;
        // The holders are filled only when a listener exists. With a null listener, every holder
        // variable stays null and the views below lose their click listeners.
        if (listenerBits != 0L && titleBarListener != null) {
            TitleBarBinding.RightClickListener rightHolder;
            // The holder is created on the first bind that has a listener and kept for later
            // passes.
            if (this.rightClickListener == null) {
                rightHolder = new TitleBarBinding.RightClickListener();
                this.rightClickListener = rightHolder;
            } else {
                rightHolder = this.rightClickListener;
            }

            // For a non-null listener, setListener returns the holder itself, which is then handed
            // to the view.
            rightListener = rightHolder.setListener(titleBarListener);
            TitleBarBinding.ShareClickListener shareHolder;
            if (this.shareClickListener == null) {
                shareHolder = new TitleBarBinding.ShareClickListener();
                this.shareClickListener = shareHolder;
            } else {
                shareHolder = this.shareClickListener;
            }

            shareListener = shareHolder.setListener(titleBarListener);
            TitleBarBinding.IndexClickListener indexHolder;
            if (this.indexClickListener == null) {
                indexHolder = new TitleBarBinding.IndexClickListener();
                this.indexClickListener = indexHolder;
            } else {
                indexHolder = this.indexClickListener;
            }

            indexListener = indexHolder.setListener(titleBarListener);
            TitleBarBinding.OtherClickListener otherHolder;
            if (this.otherClickListener == null) {
                otherHolder = new TitleBarBinding.OtherClickListener();
                this.otherClickListener = otherHolder;
            } else {
                otherHolder = this.otherClickListener;
            }

            otherListener = otherHolder.setListener(titleBarListener);
            TitleBarBinding.BackClickListener backHolder;
            if (this.backClickListener == null) {
                backHolder = new TitleBarBinding.BackClickListener();
                this.backClickListener = backHolder;
            } else {
                backHolder = this.backClickListener;
            }

            backListener = backHolder.setListener(titleBarListener);
        } else {
            // rightListener already starts as null, so only the other four are cleared here.
            otherListener = null;
            backListener = null;
            shareListener = null;
            indexListener = null;
        }

        // 0xc is 4|8: this covers a subtitle change and full invalidation.
        long subtitleBits = dirtyFlags & 0xcL;
        // Click listeners are set only when bit 2 or 8 is present, so a pass that changed only
        // text leaves them untouched.
        if (listenerBits != 0L) {
            this.leftIcon.setOnClickListener(indexListener);
            this.rightIcon.setOnClickListener(otherListener);
            this.shareIcon.setOnClickListener(shareListener);
            this.titleText.setOnClickListener(rightListener);
            this.menuIcon.setOnClickListener(backListener);
        }

        // TextViewBindingAdapter.setText skips the update when the new text equals the current
        // one.
        if (subtitleBits != 0L) {
            TextViewBindingAdapter.setText(this.titleText, subtitle);
        }

        if (titleBits != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, title);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the bit that all three masks in executeBindings include, so the next pass
            // refreshes every bound view.
            this.dirtyFlags = 8L;
        }

        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until the first pass, and again after any setter or invalidateAll.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Forwards a click to onOtherClick of the listener most recently given to setListener.
     */
    public static class OtherClickListener implements View.OnClickListener {
        private TitleBar.OnTitleBarListener listener;

        /**
         * Returns null for a null listener, so the result can go straight to setOnClickListener
         * and clear the view's listener.
         */
        public TitleBarBinding.OtherClickListener setListener(TitleBar.OnTitleBarListener value) {
            this.listener = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.listener.onOtherClick(arg0);
        }
    }

    /**
     * Forwards a click to onIndexClick of the stored listener.
     */
    public static class IndexClickListener implements View.OnClickListener {
        private TitleBar.OnTitleBarListener listener;

        public TitleBarBinding.IndexClickListener setListener(TitleBar.OnTitleBarListener value) {
            this.listener = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.listener.onIndexClick(arg0);
        }
    }

    /**
     * Forwards a click to onBackClick of the stored listener.
     */
    public static class BackClickListener implements View.OnClickListener {
        private TitleBar.OnTitleBarListener listener;

        public TitleBarBinding.BackClickListener setListener(TitleBar.OnTitleBarListener value) {
            this.listener = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.listener.onBackClick(arg0);
        }
    }

    /**
     * Forwards a click to onShareClick of the stored listener.
     */
    public static class ShareClickListener implements View.OnClickListener {
        private TitleBar.OnTitleBarListener listener;

        public TitleBarBinding.ShareClickListener setListener(TitleBar.OnTitleBarListener value) {
            this.listener = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.listener.onShareClick(arg0);
        }
    }

    /**
     * Forwards a click to onRightClick of the stored listener.
     */
    public static class RightClickListener implements View.OnClickListener {
        private TitleBar.OnTitleBarListener listener;

        public TitleBarBinding.RightClickListener setListener(TitleBar.OnTitleBarListener value) {
            this.listener = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.listener.onRightClick(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for ids 5, 4 and 2; any other id changes nothing and returns false.
        // The cast follows the id, so a value of the wrong type for its id throws
        // ClassCastException.
        boolean variableSet = true;
        if (5 == variableId) {
            setTitleBarListener((TitleBar.OnTitleBarListener) variable);
        } else if (4 == variableId) {
            setTitle((CharSequence) variable);
        } else if (2 == variableId) {
            setSubtitle((CharSequence) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never mark this binding dirty.
        return false;
    }
}
