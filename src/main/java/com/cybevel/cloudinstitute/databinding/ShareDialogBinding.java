/*
 * Concrete binding for a dialog layout that embeds nine other layouts and wires one click listener
 * to five icon views. The public constructor has mapBindings fill 22 slots: the root and content
 * LinearLayouts at 0 and 1, the icons at 2 to 6, the included bindings at 7 to 15 and views found
 * by id at 16 to 21. setClickListener sets bit 0x200 of dirtyFlags, and invalidateAll sets 0x400
 * and invalidates every included binding. executeBindings consumes those bits, attaches or clears
 * the icon listeners, then executes each included binding.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;

public class ShareDialogBinding extends MainTabBinding3 {
    /**
     * Created lazily and reused on every rebind; only its target listener changes.
     */
    private OnClickWrapper clickWrapper;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;

    public ShareDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count; INCLUDES and VIEWS_WITH_IDS below say which included layouts and
        // which id-bearing views land in which slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, INCLUDES, VIEWS_WITH_IDS));
    }
    private ShareDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7 to 15 hold binding objects for the included layouts rather than views, hence the
        // casts to binding types.
        super(bindingComponent, root, 9
                , (View) bindings[17]
                , (View) bindings[19]
                , (ImageButton) bindings[21]
                , (LinearLayout) bindings[16]
                , (AchievementsContentBinding) bindings[7]
                , (SignInBinding) bindings[9]
                , (PaySucceedBinding) bindings[8]
                , (ExamPointBinding) bindings[14]
                , (EmpiricalValueBindingBase) bindings[13]
                , (DefeatDialogBindingBase) bindings[10]
                , (SignInBindingBase) bindings[11]
                , (CalendarBindingBase) bindings[12]
                , (EmpiricalValueAltBindingBase) bindings[15]
                , (ImageView) bindings[2]
                , (ImageView) bindings[6]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[3]
                , (TextView) bindings[20]
                , (TextView) bindings[18]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is the view that hosts the nine includes, per setIncludes(1, ...).
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // The five icons are not listed in VIEWS_WITH_IDS or INCLUDES, so mapBindings reached them
        // through their binding tags, which are cleared once the views are captured.
        this.ivIcon1.setTag(null);
        this.ivIcon2.setTag(null);
        this.ivIcon3.setTag(null);
        this.ivIcon4.setTag(null);
        this.ivIcon5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // marks every binding of this layout as dirty
                dirtyFlags = 0x400L;
        }
        // Included bindings keep their own dirty state, so each must be invalidated as well; the
        // order matches hasPendingBindings and executeBindings.
        this.includeTab1.invalidateAll();
        this.includeTab3.invalidateAll();
        this.includeTab2.invalidateAll();
        this.includeTab6.invalidateAll();
        this.includeTab7.invalidateAll();
        this.includeTab8.invalidateAll();
        this.includeTab5.invalidateAll();
        this.includeTab4.invalidateAll();
        this.includeTab9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock; then any single included binding with
        // pending work is enough to return true.
        if (this.includeTab1.hasPendingBindings()) {
            return true;
        }
        if (this.includeTab3.hasPendingBindings()) {
            return true;
        }
        if (this.includeTab2.hasPendingBindings()) {
            return true;
        }
        if (this.includeTab6.hasPendingBindings()) {
            return true;
        }
        if (this.includeTab7.hasPendingBindings()) {
            return true;
        }
        if (this.includeTab8.hasPendingBindings()) {
            return true;
        }
        if (this.includeTab5.hasPendingBindings()) {
            return true;
        }
        if (this.includeTab4.hasPendingBindings()) {
            return true;
        }
        if (this.includeTab9.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // executeBindings reads this field when it next runs to pick up the new listener.
        this.clickListener = clickListener;
        synchronized(this) {
            // marks the click listener as changed
            dirtyFlags |= 0x200L;
        }
        // Property id 3 is the same id that setVariable routes to this method.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        com.cybevel.cloudinstitute.databinding.ShareDialogBinding.OnClickWrapper wrappedListener = null;
        // 0x600 covers both 0x400 (full invalidate) and 0x200 (listener changed). Example: after
        // only setClickListener, dirtyFlags is 0x200, and 0x200 & 0x600 = 0x200, so the icons are
        // rewired. With a null listener, wrappedListener stays null.
        if (((dirtyFlags & 0x600L) != 0) && (clickListener != null)) {
                if (clickWrapper == null) {
                    clickWrapper = new com.cybevel.cloudinstitute.databinding.ShareDialogBinding.OnClickWrapper();
                }
                wrappedListener = clickWrapper.setValue(clickListener);
        }

        // Runs even when the listener is null, so a null listener removes click handling from all
        // five icons.
        if ((dirtyFlags & 0x600L) != 0) {
                this.ivIcon1.setOnClickListener(wrappedListener);
                this.ivIcon2.setOnClickListener(wrappedListener);
                this.ivIcon3.setOnClickListener(wrappedListener);
                this.ivIcon4.setOnClickListener(wrappedListener);
                this.ivIcon5.setOnClickListener(wrappedListener);
        }
        // Included bindings are executed within this pass so their views update together with the
        // icons.
        executeBindingsOn(includeTab1);
        executeBindingsOn(includeTab3);
        executeBindingsOn(includeTab2);
        executeBindingsOn(includeTab6);
        executeBindingsOn(includeTab7);
        executeBindingsOn(includeTab8);
        executeBindingsOn(includeTab5);
        executeBindingsOn(includeTab4);
        executeBindingsOn(includeTab9);
    }
    // Listener Stub Implementations
    public static class OnClickWrapper implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null target, so a view receives no listener instead of a wrapper
         * around nothing.
         */
        public OnClickWrapper setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the stored target; executeBindings only calls setValue with a non-null
            // listener before handing the wrapper out.
            this.value.onClick(arg0);
        }
    }
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        // Sized to the 22 slots. setIncludes places the nine layouts inside slot 1, matching each
        // layout name, its target slot (7 to 15) and its layout resource by position.
        INCLUDES = new ViewDataBinding.IncludedLayouts(22);
        INCLUDES.setIncludes(1, new String[] {"dialog_achievements_content", "dialog_first_achievements", "dialog_count_down", "dialog_sign_in", "dialog_sign_in_new", "dialog_study_checkin", "dialog_pay_succeed", "dialog_grasp_exampoint", "dialog_weekly"},
            new int[] {7, 8, 9, 10, 11, 12, 13, 14, 15},
            new int[] {R.layout.dialog_achievements_content, R.layout.dialog_first_achievements, R.layout.dialog_count_down, R.layout.dialog_sign_in,
                R.layout.dialog_sign_in_new, R.layout.dialog_study_checkin,
                R.layout.dialog_pay_succeed,
                R.layout.dialog_grasp_exampoint, R.layout.dialog_weekly});
        // Views at slots 16 to 21 are found by id; for example, ib_close lands in slot 21, which
        // the constructor passes up as an ImageButton.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ll_share_content, 16);
        VIEWS_WITH_IDS.put(R.id.horizontal_line1, 17);
        VIEWS_WITH_IDS.put(R.id.tv_share_hint, 18);
        VIEWS_WITH_IDS.put(R.id.horizontal_line2, 19);
        VIEWS_WITH_IDS.put(R.id.tv_activity_detail, 20);
        VIEWS_WITH_IDS.put(R.id.ib_close, 21);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3, the click listener, is accepted; any other id returns false and
        // changes nothing.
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
