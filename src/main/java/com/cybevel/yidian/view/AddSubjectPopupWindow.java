/*
 * A small popup that offers three ways to add a subject and reports the choice to an
 * AddSubjectListener. The constructor inflates the layout and wires the three text views to this
 * class's click handler. A click calls the matching callback and then dismisses the popup.
 */
package com.cybevel.yidian.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cybevel.yidian.R;

public class AddSubjectPopupWindow extends PopupWindow implements View.OnClickListener {

    private AddSubjectListener listener;

    /**
     * Callbacks for the three menu entries; one of them is called per click.
     */
    public interface AddSubjectListener {
        void onAddSingle();

        void onAddMultiple();

        void onAddEstimate();
    }

    public AddSubjectPopupWindow(Activity context, AddSubjectListener listener) {
        super(context);
        this.listener = listener;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Without an inflater the popup is left with no content view.
        if (inflater == null) return;
        View view = inflater.inflate(R.layout.popwindow_add_subject, null);
        TextView addEstimate = view.findViewById(R.id.tvAddEstimate);
        TextView addSingle = view.findViewById(R.id.tvAddSingle);
        TextView addMultiple = view.findViewById(R.id.tvAddMultiple);

        addEstimate.setOnClickListener(this);
        addMultiple.setOnClickListener(this);
        addSingle.setOnClickListener(this);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches, focus and a transparent background together let a tap outside the popup
        // close it.
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvAddSingle:
                // A null listener returns before dismiss, so the popup stays open.
                if (listener != null) listener.onAddSingle();
                else return;
                break;
            case R.id.tvAddMultiple:
                if (listener != null) listener.onAddMultiple();
                else return;
                break;
            case R.id.tvAddEstimate:
                if (listener != null) listener.onAddEstimate();
                else return;
                break;
            default:
                return;
        }
        // Reached only after a callback has run, and closes the popup.
        dismiss();
    }
}
