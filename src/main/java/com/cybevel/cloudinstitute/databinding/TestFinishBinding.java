/*
 * Binds a test result layout to the fields of BaseDataBinding. mapBindings walks the inflated tree
 * into 20 slots, the root plus one slot per id in the table, and the private constructor casts
 * them for the base constructor, wrapping the ViewStub in slot 10 in a ViewStubProxy. The stub's
 * layout is inflated later, so its binding may not exist yet, and executeBindings runs it only
 * when it is present. No variables or observed fields are declared, so the single dirty bit only
 * records that a rebind is due.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.view.CircleProgressView;
import com.cybevel.cloudinstitute.view.empty.JeaEmptyLayout;

public class TestFinishBinding extends BaseDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	private long mDirtyFlags;

	static {
		// There are no includes. Every view slot comes from the id table, slots 1 to 19, with slot
		// 0 for the root.
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		TestFinishBinding.sViewsWithIds.put(R.id.error_layout, 1);
		TestFinishBinding.sViewsWithIds.put(R.id.sv_content, 2);
		TestFinishBinding.sViewsWithIds.put(R.id.ll_top_correct, 3);
		TestFinishBinding.sViewsWithIds.put(R.id.pb_circle, 4);
		TestFinishBinding.sViewsWithIds.put(R.id.tv_pb_status, 5);
		TestFinishBinding.sViewsWithIds.put(R.id.tv_correct_rate, 6);
		TestFinishBinding.sViewsWithIds.put(R.id.tv_defeat_rate, 7);
		TestFinishBinding.sViewsWithIds.put(R.id.tv_statistics, 8);
		TestFinishBinding.sViewsWithIds.put(R.id.tv_time_consuming, 9);
		TestFinishBinding.sViewsWithIds.put(R.id.view_stub_finish_test, 10);
		TestFinishBinding.sViewsWithIds.put(R.id.rv_sheet_content, 11);
		TestFinishBinding.sViewsWithIds.put(R.id.tv_error_point_title, 12);
		TestFinishBinding.sViewsWithIds.put(R.id.line_error_point_title, 13);
		TestFinishBinding.sViewsWithIds.put(R.id.rl_error_point, 14);
		TestFinishBinding.sViewsWithIds.put(R.id.view_white_space, 15);
		TestFinishBinding.sViewsWithIds.put(R.id.tv_chapter, 16);
		TestFinishBinding.sViewsWithIds.put(R.id.tv_test_items, 17);
		TestFinishBinding.sViewsWithIds.put(R.id.tv_error, 18);
		TestFinishBinding.sViewsWithIds.put(R.id.tv_all, 19);
	}

	public TestFinishBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		// The count 20 covers slot 0 and the 19 id slots.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 20, TestFinishBinding.sIncludes, TestFinishBinding.sViewsWithIds));
	}

	private TestFinishBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// Zero local fields. Each slot is cast to the parameter type at its position. The stub is
		// wrapped in a new ViewStubProxy rather than passed directly, so the base class gets a
		// proxy that can report the stub's binding after inflation.
		super(bindingComponent, root, 0, (JeaEmptyLayout) bindings[1], (View) bindings[13], (LinearLayout) bindings[0], (LinearLayout) bindings[3], (CircleProgressView) bindings[4], (RecyclerView) bindings[14], (RecyclerView) bindings[11], (ScrollView) bindings[2], (TextView) bindings[19], (TextView) bindings[16], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[18], (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[17], (TextView) bindings[9], new ViewStubProxy((ViewStub) bindings[10]), (View) bindings[15]);
		mDirtyFlags = -1L;
		// Clears the root's binding tag. The next step ties the stub proxy to this binding, so a
		// binding inflated from the stub is contained by this one.
		rootView.setTag(null);
		(viewStubProxy).setContainingBinding(this);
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
		// getBinding is null until the stub has been inflated with a binding layout, so this check
		// skips that case. Once the stub is inflated, its pending bindings run within this pass.
		if (viewStubProxy.getBinding() != null) {
			executeBindingsOn(viewStubProxy.getBinding());
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 1 is bit 0 because no local fields are declared. requestRebind schedules the next
			// executeBindings, which resets the flags.
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Only this binding's own flags are checked; the stub's binding is not consulted.
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
