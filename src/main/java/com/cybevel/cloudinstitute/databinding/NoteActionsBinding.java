/*
 * Abstract base exposing three TextViews of a note action bar (collect, share, write note) as
 * public final fields, assigned once from a subclass's mapped views.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class NoteActionsBinding extends ViewDataBinding {

    @NonNull
    public final TextView collectText;
    @NonNull
    public final TextView shareText;
    @NonNull
    public final TextView writeNoteText;

    /**
     * All three parameters are TextViews, so swapped arguments still compile and bind the wrong
     * views.
     */
    protected NoteActionsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView collectText
            , TextView shareText
            , TextView writeNoteText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.collectText = collectText;
        this.shareText = shareText;
        this.writeNoteText = writeNoteText;
    }
}
