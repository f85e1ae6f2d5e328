/*
 * Binds the personal center layout. mapBindings walks the inflated tree into 24 slots: slots 2 to
 * 4 hold the bindings of three included dynamic-entry layouts, and the others hold views found by
 * id. The private constructor hands these to the base class, clears the layout tags and requests a
 * first rebind. No variables are declared, so executeBindings, invalidateAll and
 * hasPendingBindings mostly forward to the three included bindings.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;

public class PersonalCenterBinding extends PersonalCenterBaseBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final CoordinatorLayout rootCoordinator;
	@NonNull
	private final LinearLayout rootLayout;
	private long mDirtyFlags;

	static {
		// The size 24 matches the slot count given to mapBindings. The three includes sit inside
		// the view in slot 1 and take slots 2, 3 and 4, and each is inflated from the same include
		// layout.
		sIncludes = new ViewDataBinding.IncludedLayouts(24);
		sIncludes.setIncludes(1, new String[]{"include_personal_dynamic", "include_personal_dynamic", "include_personal_dynamic"}, new int[]{2, 3, 4}, new int[]{R.layout.include_personal_dynamic, R.layout.include_personal_dynamic, R.layout.include_personal_dynamic});
		sViewsWithIds = new SparseIntArray();
		// Id slots start at 5 because slot 0 is the coordinator root, slot 1 the inner
		// LinearLayout and slots 2 to 4 the includes.
		sViewsWithIds.put(R.id.rl_wrap, 5);
		sViewsWithIds.put(R.id.iv_avatar, 6);
		sViewsWithIds.put(R.id.relNameCenter, 7);
		sViewsWithIds.put(R.id.tvNameCenter, 8);
		sViewsWithIds.put(R.id.tv_name, 9);
		sViewsWithIds.put(R.id.tv_category_name, 10);
		sViewsWithIds.put(R.id.ll_levels, 11);
		sViewsWithIds.put(R.id.iv_levels, 12);
		sViewsWithIds.put(R.id.iv_vip, 13);
		sViewsWithIds.put(R.id.tv_assistant, 14);
		sViewsWithIds.put(R.id.tv_teacher, 15);
		sViewsWithIds.put(R.id.btn_follow, 16);
		sViewsWithIds.put(R.id.ll_tab_line, 17);
		sViewsWithIds.put(R.id.linearArticle, 18);
		sViewsWithIds.put(R.id.tv_article, 19);
		sViewsWithIds.put(R.id.linearQuestion, 20);
		sViewsWithIds.put(R.id.rl_qa, 21);
		sViewsWithIds.put(R.id.vp_view, 22);
		sViewsWithIds.put(R.id.error_layout, 23);
	}

	public PersonalCenterBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 24, PersonalCenterBinding.sIncludes, PersonalCenterBinding.sViewsWithIds));
	}

	private PersonalCenterBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// Argument order follows the base constructor, not slot order: include A gets slot 3,
		// include B slot 2 and include C slot 4. A type mismatch in any slot would throw
		// ClassCastException here. Three local fields are declared.
		super(bindingComponent, root, 3, (TextView) bindings[16], (JeaLightEmptyLayout) bindings[23], (PersonalBaseBinding) bindings[3], (PersonalBaseBinding) bindings[2], (PersonalBaseBinding) bindings[4], (ImageView) bindings[6], (ImageView) bindings[12], (ImageView) bindings[13], (LinearLayout) bindings[18], (LinearLayout) bindings[20], (LinearLayout) bindings[11], (LinearLayout) bindings[17], (RelativeLayout) bindings[7], (TextView) bindings[21], (RelativeLayout) bindings[5], (TextView) bindings[19], (TextView) bindings[14], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[15], (ViewPager) bindings[22]);
		mDirtyFlags = -1L;
		(rootCoordinator = (CoordinatorLayout) bindings[0]).setTag(null);
		(rootLayout = (LinearLayout) bindings[1]).setTag(null);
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
		// Each included binding runs its own pending work in the same pass, B first, then A, then
		// C.
		executeBindingsOn(includePersonalDynamicB);
		executeBindingsOn(includePersonalDynamicA);
		executeBindingsOn(includePersonalDynamicC);
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 8 is 1 << 3, the bit just past the three local field slots, and marks a full rebind.
			// The children are invalidated too, so the whole tree rebinds on the next frame.
			mDirtyFlags = 8L;
		}
		includePersonalDynamicB.invalidateAll();
		includePersonalDynamicA.invalidateAll();
		includePersonalDynamicC.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		// The binding counts as pending if its own flags are nonzero or any included binding is
		// pending. The checks stop at the first true.
		if (includePersonalDynamicB.hasPendingBindings()) {
			return true;
		}
		if (includePersonalDynamicA.hasPendingBindings()) {
			return true;
		}
		if (includePersonalDynamicC.hasPendingBindings()) {
			return true;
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
