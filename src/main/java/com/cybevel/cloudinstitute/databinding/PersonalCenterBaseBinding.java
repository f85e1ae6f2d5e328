/*
 * Holds the views of a personal center screen as public final fields: header views (avatar, names,
 * level and VIP icons, follow button), tab rows, a ViewPager, an error layout, and the bindings of
 * three included dynamic-entry layouts. The subclass finds every view in the inflated layout and
 * passes it through the one constructor, in the order its parameters list. The three included
 * bindings are registered as contained bindings of this one, so they are tied to this parent.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;

public abstract class PersonalCenterBaseBinding extends ViewDataBinding {

	@NonNull
	public final TextView btnFollow;
	@NonNull
	public final JeaLightEmptyLayout errorLayout;
	/**
	 * These three are bindings of included layouts, not views. The constructor registers each one
	 * with setContainedBinding.
	 */
	@NonNull
	public final PersonalBaseBinding includePersonalDynamicA;
	@NonNull
	public final PersonalBaseBinding includePersonalDynamicB;
	@NonNull
	public final PersonalBaseBinding includePersonalDynamicC;
	@NonNull
	public final ImageView ivAvatar;
	@NonNull
	public final ImageView ivLevels;
	@NonNull
	public final ImageView ivVip;
	@NonNull
	public final LinearLayout linearArticle;
	@NonNull
	public final LinearLayout linearQuestion;
	@NonNull
	public final LinearLayout llLevels;
	@NonNull
	public final LinearLayout llTabLine;
	@NonNull
	public final RelativeLayout relNameCenter;
	@NonNull
	public final TextView rlQa;
	@NonNull
	public final RelativeLayout rlWrap;
	@NonNull
	public final TextView tvArticle;
	@NonNull
	public final TextView tvAssistant;
	@NonNull
	public final TextView tvCategoryName;
	@NonNull
	public final TextView tvName;
	@NonNull
	public final TextView tvNameCenter;
	@NonNull
	public final TextView tvTeacher;
	@NonNull
	public final ViewPager vpView;

	protected PersonalCenterBaseBinding(final DataBindingComponent bindingComponent,
										final View root, final int localFieldCount, final TextView btnFollow, final JeaLightEmptyLayout errorLayout, final PersonalBaseBinding includePersonalDynamicA, final PersonalBaseBinding includePersonalDynamicB, final PersonalBaseBinding includePersonalDynamicC, final ImageView ivAvatar, final ImageView ivLevels, final ImageView ivVip, final LinearLayout linearArticle, final LinearLayout linearQuestion, final LinearLayout llLevels, final LinearLayout llTabLine, final RelativeLayout relNameCenter, final TextView rlQa, final RelativeLayout rlWrap, final TextView tvArticle, final TextView tvAssistant, final TextView tvCategoryName, final TextView tvName, final TextView tvNameCenter, final TextView tvTeacher, final ViewPager vpView) {
		// localFieldCount tells ViewDataBinding how many observable fields this binding may track;
		// the subclass passes 3.
		super(bindingComponent, root, localFieldCount);
		this.btnFollow = btnFollow;
		this.errorLayout = errorLayout;
		this.includePersonalDynamicA = includePersonalDynamicA;
		// Each included binding is assigned to its field first and then registered, because the
		// call reads the field. A rebind that the child requests is then routed through this
		// parent, so parent and includes rebind together.
		setContainedBinding(this.includePersonalDynamicA);
		this.includePersonalDynamicB = includePersonalDynamicB;
		setContainedBinding(this.includePersonalDynamicB);
		this.includePersonalDynamicC = includePersonalDynamicC;
		setContainedBinding(this.includePersonalDynamicC);
		this.ivAvatar = ivAvatar;
		this.ivLevels = ivLevels;
		this.ivVip = ivVip;
		this.linearArticle = linearArticle;
		this.linearQuestion = linearQuestion;
		this.llLevels = llLevels;
		this.llTabLine = llTabLine;
		this.relNameCenter = relNameCenter;
		this.rlQa = rlQa;
		this.rlWrap = rlWrap;
		this.tvArticle = tvArticle;
		this.tvAssistant = tvAssistant;
		this.tvCategoryName = tvCategoryName;
		this.tvName = tvName;
		this.tvNameCenter = tvNameCenter;
		this.tvTeacher = tvTeacher;
		this.vpView = vpView;
	}
}
