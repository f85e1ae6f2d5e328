/*
 * Binds the wallet layout. mapBindings walks the inflated tree into ten slots, the coordinator
 * root in slot 0 and nine views found by id in slots 1 to 9, and the private constructor casts
 * them into the base fields. No variables or observed fields are declared, so binding only sets
 * and clears one dirty bit.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrovan.view.indicator.FixedIndicatorView;
import com.cybevel.cloudinstitute.R;

public class WalletBinding extends WalletBaseBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	private long mDirtyFlags;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Ids take slots 1 to 9; slot 0 is the root, which has no entry, and the count 10 passed
		// to mapBindings covers them all.
		sViewsWithIds.put(R.id.imgBack, 1);
		sViewsWithIds.put(R.id.rl_money, 2);
		sViewsWithIds.put(R.id.tv_conins_title, 3);
		sViewsWithIds.put(R.id.tv_conins, 4);
		sViewsWithIds.put(R.id.tv_cash_title, 5);
		sViewsWithIds.put(R.id.tv_cash, 6);
		sViewsWithIds.put(R.id.tv_recharge, 7);
		sViewsWithIds.put(R.id.fragment_indicator, 8);
		sViewsWithIds.put(R.id.vp_content_center, 9);
	}

	public WalletBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, WalletBinding.sIncludes, WalletBinding.sViewsWithIds));
	}

	private WalletBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// Argument order is the base constructor's alphabetical order, so slots are passed out of
		// sequence. For example, slot 6 is tvCash and slot 5 tvCashTitle, and slot 4 is tvConins
		// and slot 3 tvConinsTitle.
		super(bindingComponent, root, 0, (CoordinatorLayout) bindings[0], (FixedIndicatorView) bindings[8], (ImageView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[7], (ViewPager) bindings[9]);
		mDirtyFlags = -1L;
		// The root is both slot 0 and the coordinatorLayout field, so clearing its tag here clears
		// the root's binding tag before setRootTag stores this binding on it.
		coordinatorLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 1 is bit 0 when there are zero local fields. requestRebind schedules
			// executeBindings, which resets the flag to 0.
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// The binding is pending only between invalidateAll and the next executeBindings.
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// The layout declares no variables, so every variable id is rejected.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
