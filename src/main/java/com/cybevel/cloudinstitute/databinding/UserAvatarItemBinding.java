/*
 * Binds a user avatar item layout whose root is a LinearLayout. mapBindings walks the inflated
 * tree into five slots, the root plus four ids, and the private constructor casts them into the
 * base fields. No variables or observed fields are declared, so a rebind only clears the dirty
 * flag.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.view.AvatarView;

public class UserAvatarItemBinding extends UserAvatarBaseBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final LinearLayout rootLayout;
	private long mDirtyFlags;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slots 1 to 4 follow this table. The constructor passes slot 3 as the avatar, 2 as
		// defeat, 1 as desc and 4 as name.
		sViewsWithIds.put(R.id.tv_desc_100, 1);
		sViewsWithIds.put(R.id.tv_defeat_100, 2);
		sViewsWithIds.put(R.id.iv_avatar, 3);
		sViewsWithIds.put(R.id.tv_name, 4);
	}

	public UserAvatarItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, UserAvatarItemBinding.sIncludes, UserAvatarItemBinding.sViewsWithIds));
	}

	private UserAvatarItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// Zero local fields are declared. Casting a slot to the wrong view type would throw
		// ClassCastException during construction.
		super(bindingComponent, root, 0, (AvatarView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4]);
		// -1 sets every bit until invalidateAll below replaces it with 1, bit 0, which is the only
		// dirty bit when there are zero local fields.
		mDirtyFlags = -1L;
		(rootLayout = (LinearLayout) bindings[0]).setTag(null);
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
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// The binding stays pending only while the flag set by invalidateAll has not yet been
		// cleared by executeBindings.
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
