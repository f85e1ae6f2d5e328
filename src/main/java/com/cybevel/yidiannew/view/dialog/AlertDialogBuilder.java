/*
 * Builds a small confirmation dialog with up to two buttons, in stages. The constructor reads the
 * default display, create() inflates the layout and hides its parts, and the setters fill in text
 * and handlers and record which parts were set. show() then makes the recorded parts visible
 * before showing the dialog. create() must run before any setter or show(), because they all use
 * views it creates; every setter returns the builder so calls can be chained.
 */
package com.cybevel.yidiannew.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.yidian.R;

/**
 * 自定义AlertDialog 适合两个按钮
 */
public class AlertDialogBuilder {

	private Context context;

	private Dialog dialog;

	private LinearLayout container;

	private TextView titleView;

	private TextView messageView,promptView;
	private EditText remarkEdit;

	private Button negativeButton;

	private Button positiveButton;

	private ImageView dividerLine;

	/**
	 * These flags drive updateVisibility. The setters set them, and they keep their values across
	 * repeated create() calls.
	 */
	private boolean hasTitle = false;

	private boolean hasMessage = false;

	private boolean hasPositive = false;

	private boolean hasNegative = false;

	private Display display;

	public AlertDialogBuilder(Context context) {
		this.context = context;

		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
	}

	/**
	 * Runs from show(). With no title and no message, a default title is shown. With no buttons, a
	 * single default positive button is added that only dismisses the dialog. With both buttons,
	 * they get left and right backgrounds and the divider line between them.
	 */
	private void updateVisibility() {

		if (!hasTitle && !hasMessage) {
			titleView.setText("提示");
			titleView.setVisibility(View.VISIBLE);
		}

		if (hasTitle) {
			titleView.setVisibility(View.VISIBLE);
		}

		if (hasMessage) {
			messageView.setVisibility(View.VISIBLE);
		}

		if (!hasPositive && !hasNegative) {
			positiveButton.setText("确定");
			positiveButton.setVisibility(View.VISIBLE);
			positiveButton.setBackgroundResource(R.drawable.alertdialog_single_selector);
			positiveButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
		}

		if (hasPositive && hasNegative) {
			positiveButton.setVisibility(View.VISIBLE);
			positiveButton.setBackgroundResource(R.drawable.alertdialog_right_selector);
			negativeButton.setVisibility(View.VISIBLE);
			negativeButton.setBackgroundResource(R.drawable.alertdialog_left_selector);
			dividerLine.setVisibility(View.VISIBLE);
		}

		if (hasPositive && !hasNegative) {
			positiveButton.setVisibility(View.VISIBLE);
			positiveButton.setBackgroundResource(R.drawable.alertdialog_single_selector);
		}

		if (!hasPositive && hasNegative) {
			negativeButton.setVisibility(View.VISIBLE);
			negativeButton.setBackgroundResource(R.drawable.alertdialog_single_selector);
		}
	}

	/**
	 * Each call inflates a new view and builds a new Dialog, replacing the earlier ones. The panel
	 * is 65% of the display width, for example 702 px on a 1080 px display, and its height wraps
	 * its content.
	 */
	@SuppressLint("InflateParams") 
	public AlertDialogBuilder create() {
		View view = LayoutInflater.from(context).inflate(
				R.layout.view_alertdialog, null);
		container = (LinearLayout) view.findViewById(R.id.lLayout_bg);

		titleView = (TextView) view.findViewById(R.id.txt_title);
		titleView.setVisibility(View.GONE);
		messageView = (TextView) view.findViewById(R.id.txt_msg);
		messageView.setVisibility(View.GONE);
		negativeButton = (Button) view.findViewById(R.id.btn_neg);
		negativeButton.setVisibility(View.GONE);
		positiveButton = (Button) view.findViewById(R.id.btn_pos);
		positiveButton.setVisibility(View.GONE);
		dividerLine=(ImageView) view.findViewById(R.id.img_line);
		dividerLine.setVisibility(View.GONE);
		remarkEdit=(EditText) view.findViewById(R.id.etRemark);
		remarkEdit.setVisibility(View.GONE);
		// The prompt view is looked up but not hidden here, so it keeps the visibility set in the
		// layout.
		promptView=(TextView) view.findViewById(R.id.txt_prompt);
		dialog = new Dialog(context, R.style.AlertDialogStyle);
		
		dialog.setContentView(view);

		container.setLayoutParams(new FrameLayout.LayoutParams(
				(int) (display.getWidth() * 0.65), FrameLayout.LayoutParams.WRAP_CONTENT));
		return this;
	}

	/**
	 * textColorRes is a colour resource id, resolved through the button's resources before the
	 * text and handler are set.
	 */
	public AlertDialogBuilder setNegativeButtonWithColor(int textColorRes, String text,
			final View.OnClickListener listener) {
		negativeButton.setTextColor(negativeButton.getResources().getColor(textColorRes));
		return setNegativeButton(text, listener);
	}
	
	public AlertDialogBuilder setPositiveButtonWithColor(int textColorRes, String text,
			final View.OnClickListener listener, final boolean dismissDialog) {
		positiveButton.setTextColor(negativeButton.getResources().getColor(textColorRes));
		return setPositiveButton(text, listener, dismissDialog);
	}
	
	/**
	 * An empty string gives the default label. The click handler runs the listener if there is
	 * one, then always dismisses the dialog.
	 */
	public AlertDialogBuilder setNegativeButton(String text,
			final View.OnClickListener listener) {
		hasNegative = true;
		if ("".equals(text)) {
			negativeButton.setText("取消");
		} else {
			negativeButton.setText(text);
		}
		
		negativeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (listener != null) {
					listener.onClick(v);
				}
				dialog.dismiss();
			}
		});
		return this;
	}

	/**
	 * Unlike the negative button, dismissal here is optional: with dismissDialog false, the dialog
	 * stays open after the listener runs.
	 */
	public AlertDialogBuilder setPositiveButton(String text,
			final View.OnClickListener listener, final boolean dismissDialog) {
		hasPositive = true;

		if ("".equals(text)) {
			positiveButton.setText("确定");
		} else {
			positiveButton.setText(text);
		}
		
		positiveButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (listener != null) {
					listener.onClick(v);
				}
				if (dismissDialog) {
					dialog.dismiss();
				}
			}
		});
		return this;
	}

	/**
	 * When StringUtil.isEmpty reports msg as empty, placeholder text is shown instead. Passing
	 * isGon as true centres the text; false keeps the layout's gravity.
	 */
	public AlertDialogBuilder setMessage(String msg,boolean isGon) {
		hasMessage = true;

		if (StringUtil.isEmpty(msg)) {
			messageView.setText("内容");
		} else {
			messageView.setText(msg);
		}
		
		if(isGon){//是否居中
			messageView.setGravity(Gravity.CENTER);
		}
		return this;
	}

	/**
	 * updateVisibility runs first, so the flags set since create() decide what is shown.
	 */
	public void show() {
		updateVisibility();
		dialog.show();
	}
}
