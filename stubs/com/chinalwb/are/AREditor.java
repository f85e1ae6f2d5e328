// Stand-in for the ARE rich editor (com.chinalwb.are, project-customised), not the library: an
// AREditText above its toolbar; content goes in and out as HTML, images picked through the
// toolbar's image button come back in onActivityResult and are inserted at the cursor.
package com.chinalwb.are;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.chinalwb.are.styles.toolbar.ARE_Toolbar;

public class AREditor extends LinearLayout {
    private final AREditText areEditText;
    private final ARE_Toolbar toolbar;

    public AREditor(Context context) {
        this(context, null);
    }

    public AREditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        areEditText = new AREditText(context);
        areEditText.setGravity(Gravity.TOP | Gravity.START);
        addView(areEditText, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        toolbar = new ARE_Toolbar(context);
        toolbar.setEditText(areEditText);
        areEditText.setToolbar(toolbar);
        addView(toolbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public AREditText getARE() {
        return areEditText;
    }

    public ARE_Toolbar getToolBar() {
        return toolbar;
    }

    @SuppressWarnings("deprecation")
    public String getHtml() {
        return "<html><body>" + Html.toHtml(areEditText.getText()) + "</body></html>";
    }

    @SuppressWarnings("deprecation")
    public void fromHtml(String html) {
        areEditText.setText(Html.fromHtml(html == null ? "" : html));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        toolbar.getAreImg().onActivityResult(requestCode, resultCode, data);
    }
}
