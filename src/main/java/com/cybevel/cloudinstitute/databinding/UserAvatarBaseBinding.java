/*
 * Holds the four views of a user avatar item, an avatar, a name and two text views for description
 * and defeat figures, as public final fields. The subclass sets each field once through the
 * constructor, which also passes the local field count to ViewDataBinding.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.cybevel.cloudinstitute.view.AvatarView;

public abstract class UserAvatarBaseBinding extends ViewDataBinding {

	@NonNull
	public final AvatarView avatar;
	@NonNull
	public final TextView defeat;
	@NonNull
	public final TextView desc;
	@NonNull
	public final TextView name;

	protected UserAvatarBaseBinding(final DataBindingComponent bindingComponent,
									final View root, final int localFieldCount, final AvatarView avatar, final TextView defeat, final TextView desc, final TextView name) {
		super(bindingComponent, root, localFieldCount);
		this.avatar = avatar;
		this.defeat = defeat;
		this.desc = desc;
		this.name = name;
	}
}
