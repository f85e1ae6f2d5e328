/*
 * Bottom-docked payment dialog that is built in one of two layouts, chosen once at construction by
 * the dialog type. Type 0 shows a plain list of payment rows plus cancel. Any other type shows a
 * goods summary with price, discount labels, a buy button, a close icon and two payment check
 * boxes. All clicks go through onClick. For the second layout, onClick records the chosen channel
 * in mPayType, passes the view to the click listener and then the pay type to the check listener,
 * and decides whether to close. setData fills that layout from a PayInfo and returns early for
 * type 0, whose view fields stay null.
 */
package com.cybevel.cloudinstitute.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.data.DiscountInfo;
import com.cybevel.cloudinstitute.data.PayInfo;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.analysis.ShareEventReporter;

import java.math.BigDecimal;

public class QuickPayDialog extends Dialog implements View.OnClickListener {
	public static int temp = -1;
	/**
	 * Receives every click routed through onClick; while it is null, onClick changes neither the
	 * check boxes nor mPayType and calls no listener.
	 */
	private OnQuickOptionFormClick mListener;
	/**
	 * Told the current mPayType after each click, but only when the click listener is also set.
	 */
	private OnQuickOptionFormCheck mCheckListener;
	private View dialog_quick_option;
	/**
	 * 0 selects the plain payment list; any other value selects the preferential layout.
	 */
	private int mDialogType = 0;
	/**
	 * Channel chosen in the preferential layout: 0 for the WeChat row, 1 for the Alipay row;
	 * starts at 0 to match the box checked in the constructor.
	 */
	private int mPayType = 0;

	private TextView mTvGroupBuyGoodsName;
	private TextView mTvPreferential;
	private TextView mTvPreferentialDesc;
	private CheckBox mChWx;
	private CheckBox mChAlipay;
	private TextView mTvRmb;
	private RelativeLayout mRlWx;
	private RelativeLayout mRlAlipay;
	private TextView mTvDiscountInfo;
	private TextView mTvBuy;

	public QuickPayDialog(Context context) {
		this(context, R.style.quick_option_dialog, 0);
	}

	public QuickPayDialog(Context context, int dialogType) {
		this(context, R.style.quick_option_dialog, dialogType);
	}

	/**
	 * Inflates the layout for the type and wires its clickable rows before setting the content;
	 * requestWindowFeature has to come before setContentView, or the window rejects it.
	 */
	@SuppressLint("InflateParams")
	private QuickPayDialog(Context context, int theme, int dialogType) {
		super(context, theme);
		mDialogType = dialogType;
		if (mDialogType == 0) {
			dialog_quick_option = this.getLayoutInflater().inflate(
					R.layout.dialog_quick_pay_option, null);
			dialog_quick_option.findViewById(R.id.rl_payment_z)
					.setOnClickListener(this);
			dialog_quick_option.findViewById(R.id.rl_payment_w)
					.setOnClickListener(this);
			dialog_quick_option.findViewById(R.id.rl_cancel)
					.setOnClickListener(this);
		} else {
			dialog_quick_option = this.getLayoutInflater().inflate(
					R.layout.dialog_quick_preferential_pay_option, null);
			mTvGroupBuyGoodsName = (TextView) dialog_quick_option
					.findViewById(R.id.tv_group_buy_goods_name);
			mTvPreferential = (TextView) dialog_quick_option
					.findViewById(R.id.tv_preferential);
			mTvPreferentialDesc = (TextView) dialog_quick_option
					.findViewById(R.id.tv_preferential_desc);
			mChWx = (CheckBox) dialog_quick_option.findViewById(R.id.ch_wx);
			mChAlipay = (CheckBox) dialog_quick_option
					.findViewById(R.id.ch_alipay);
			mTvRmb = (TextView) dialog_quick_option.findViewById(R.id.tv_rmb);
			mRlWx = (RelativeLayout) dialog_quick_option.findViewById(R.id.rl_wx);
			mRlWx.setOnClickListener(this);
			mRlAlipay = (RelativeLayout) dialog_quick_option.findViewById(R.id.rl_alipay);
			mRlAlipay.setOnClickListener(this);
			mTvDiscountInfo = (TextView) dialog_quick_option.findViewById(R.id.tv_discount_info);
			mTvBuy = (TextView) dialog_quick_option.findViewById(R.id.tv_buy);
			mTvBuy.setOnClickListener(this);
			dialog_quick_option.findViewById(R.id.iv_close)
					.setOnClickListener(this);

			// Keeps the checked box in step with mPayType's initial 0, so both show the same
			// channel before any click.
			mChWx.setChecked(true);
		}

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Touches that reach the root view without being consumed by a clickable child close the
		// dialog; returning true consumes them.
		dialog_quick_option.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				dismiss();
				return true;
			}
		});

        super.setContentView(dialog_quick_option);
	}

	public QuickPayDialog(Context context, boolean cancelable,
						  DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}

	/**
	 * Example in the preferential layout: tapping the Alipay row checks its box, unchecks WeChat,
	 * sets mPayType to 1, reports the event and calls both listeners, then stays open; tapping buy
	 * calls them with the unchanged type and dismisses.
	 */
	@Override
	public void onClick(View v) {
		if (mListener != null) {
			if (v.getId() == R.id.rl_wx) {
				mChWx.setChecked(true);
				mChAlipay.setChecked(false);
				mPayType = 0;
				ShareEventReporter.report("bkt_purchaseimmediately_confirmthewindow_wechatpayment_click");
			} else if (v.getId() == R.id.rl_alipay) {
				ShareEventReporter.report("bkt_purchaseimmediately_confirmthewindow_alipay_click");
				mChAlipay.setChecked(true);
				mChWx.setChecked(false);
				mPayType = 1;
			}
			// Runs for every clicked view, including cancel, close and buy, so the listener has to
			// branch on the view id.
			mListener.onQuickOptionClick(v);
			
			if (mCheckListener != null) {
				mCheckListener.onQuickOptionCheck(mPayType);
			}
		}
		// choosing a payment method keeps the preferential dialog open
		if (mDialogType == 0
				|| ((mDialogType == 1) && (v.getId() != R.id.rl_wx && v
						.getId() != R.id.rl_alipay))) {
			dismiss();
		}
	}

	/**
	 * Runs when the dialog is first shown, after the constructor set the content, and docks the
	 * window at the bottom at full display width.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			getWindow().setGravity(Gravity.BOTTOM);
			Display d = getWindow().getWindowManager().getDefaultDisplay();
			WindowManager.LayoutParams p = getWindow().getAttributes();
			p.width = d.getWidth();
			// Makes the whole window slightly see-through.
			p.alpha =  0.95f;
			getWindow().setAttributes(p);
	}

	public interface OnQuickOptionFormClick {
		void onQuickOptionClick(View v);
	}
	
	public interface OnQuickOptionFormCheck {
		void onQuickOptionCheck(int checkId);
	}

	public void setOnQuickOptionformClickListener(OnQuickOptionFormClick listener) {
		mListener = listener;
	}
	
	public void setOnQuickOptionformCheckListener(OnQuickOptionFormCheck listener) {
		mCheckListener = listener;
	}

	public void setData(PayInfo info){
		if (mDialogType == 0) {
			return;
		}
		if (info == null) {
			return;
		}

		mTvGroupBuyGoodsName.setText(info.getGroupName());

		DiscountInfo discountInfo = info.getDiscount();
		if (discountInfo != null) {
			mTvPreferential.setVisibility(View.VISIBLE);
			String discountRmb = StringUtil.trimTrailingZeros(String.valueOf(discountInfo.getSubtract()));
			mTvPreferential.setText("减￥" + discountRmb);
			mTvDiscountInfo.setText("已优惠 ￥" + discountRmb);
			mTvPreferentialDesc.setVisibility(View.GONE);
			// Building the BigDecimals from Float.toString keeps the printed decimal digits, so
			// 99.9 minus 10.0 gives exactly 89.9 instead of a binary rounding remainder.
			BigDecimal original = new BigDecimal(Float.toString(info.getSellingPrice()));
			BigDecimal discount = new BigDecimal(Float.toString(discountInfo.getSubtract()));
			float currentPrice = original.subtract(discount).floatValue();
			// A discount larger than the price, such as 5 minus 10, gives -5, which is clamped to
			// 0 so no negative amount is shown.
			if (currentPrice <= 0.00f) {
				currentPrice = 0.00f;
			}
			mTvRmb.setText(StringUtil.trimTrailingZeros(String.valueOf(currentPrice)));
		} else {
			mTvPreferential.setVisibility(View.GONE);
			mTvPreferentialDesc.setVisibility(View.VISIBLE);
			mTvDiscountInfo.setVisibility(View.GONE);
			// Without a discount the price is shown untrimmed, so 99.0f appears as "99.0".
			mTvRmb.setText(String.valueOf(info.getSellingPrice()));
		}
	}
}
