/*
 * A popup menu shown below an anchor view that offers a delete action. The constructor inflates
 * R.layout.layout_menu, sizes the popup to its content, gives it a transparent background and
 * makes it dismiss on outside touches. It also routes taps on tv_delete to this class's onClick,
 * which closes the popup and then calls the listener from setOnMenuClickListener. That listener
 * must be set before the user can tap delete.
 */
package com.cybevel.cloudinstitute.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.cybevel.cloudinstitute.R;

/**
 * 带删除选项的弹出菜单
 */
public class ShareDeletePopWindow extends PopupWindow implements View.OnClickListener{

	private View mDeleteView;
	private OnDeleteClickListener mOnMenuClickListener;
	private View mIndexView;

	public ShareDeletePopWindow(Context context, final View indexView) {
		super(context);
		mIndexView = indexView;
		View view = View.inflate(context, R.layout.layout_menu, null);
		setContentView(view);

		setWidth(LayoutParams.WRAP_CONTENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		// A non-null background lets outside touches dismiss the popup.
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// 让popupwindow触摸的时候可以响应
		setTouchable(true);
		setOutsideTouchable(true);

		mDeleteView = view.findViewById(R.id.tv_delete);
		mDeleteView.setOnClickListener(this);

	}

	public View getDeleteView() {
		return mDeleteView;
	}

	@Override
	public void onClick(View v) {
		// Dismisses before calling the listener, so the popup is already closed when delete()
		// runs.
		dismiss();
		switch (v.getId()) {
		case R.id.tv_delete:
			mOnMenuClickListener.delete();
			break;
		}
	}



	public void setOnMenuClickListener(OnDeleteClickListener onMenuClickListener) {
		this.mOnMenuClickListener = onMenuClickListener;
	}

	public interface OnDeleteClickListener{
		void delete();
	}

	public void show() {
		// 判断popupwindow是否显示
		if (!isShowing()) {
			// The x offset is half the anchor's layout width: 200 gives 100. MATCH_PARENT (-1) or
			// WRAP_CONTENT (-2) gives 0 or -1. The y offset is 18 pixels.
			showAsDropDown(mIndexView, mIndexView.getLayoutParams().width / 2, 18);
		}
	}
}
