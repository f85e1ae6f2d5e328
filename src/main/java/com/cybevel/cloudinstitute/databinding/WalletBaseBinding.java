/*
 * Holds the views of a wallet screen as public final fields: a coordinator layout, a back button,
 * a money row with coin and cash titles and amounts, a recharge text, a fixed indicator and a
 * ViewPager for content pages. The subclass passes each view through the one constructor. No
 * included bindings are involved, so every field is a plain assignment.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrovan.view.indicator.FixedIndicatorView;

public abstract class WalletBaseBinding extends ViewDataBinding {

	@NonNull
	public final CoordinatorLayout coordinatorLayout;
	@NonNull
	public final FixedIndicatorView fragmentIndicator;
	@NonNull
	public final ImageView imgBack;
	@NonNull
	public final LinearLayout rlMoney;
	@NonNull
	public final TextView tvCash;
	@NonNull
	public final TextView tvCashTitle;
	@NonNull
	public final TextView tvConins;
	@NonNull
	public final TextView tvConinsTitle;
	@NonNull
	public final TextView tvRecharge;
	@NonNull
	public final ViewPager vpContentCenter;

	/**
	 * The parameters come in alphabetical field order, so the subclass must cast each slot to the
	 * type at the matching position.
	 */
	protected WalletBaseBinding(final DataBindingComponent bindingComponent, final View root,
								final int localFieldCount, final CoordinatorLayout coordinatorLayout, final FixedIndicatorView fragmentIndicator, final ImageView imgBack, final LinearLayout rlMoney, final TextView tvCash, final TextView tvCashTitle, final TextView tvConins, final TextView tvConinsTitle, final TextView tvRecharge, final ViewPager vpContentCenter) {
		super(bindingComponent, root, localFieldCount);
		this.coordinatorLayout = coordinatorLayout;
		this.fragmentIndicator = fragmentIndicator;
		this.imgBack = imgBack;
		this.rlMoney = rlMoney;
		this.tvCash = tvCash;
		this.tvCashTitle = tvCashTitle;
		this.tvConins = tvConins;
		this.tvConinsTitle = tvConinsTitle;
		this.tvRecharge = tvRecharge;
		this.vpContentCenter = vpContentCenter;
	}
}
