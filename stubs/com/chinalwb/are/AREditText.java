// Stand-in for the ARE rich editor (com.chinalwb.are, project-customised), not the library: the
// editing field; its text (with inserted images) is what AREditor turns into HTML.
package com.chinalwb.are;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.chinalwb.are.styles.toolbar.ARE_Toolbar;

public class AREditText extends AppCompatEditText {
    private ARE_Toolbar toolbar;

    public AREditText(Context context) {
        super(context);
    }

    public AREditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setToolbar(ARE_Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public ARE_Toolbar getAreToolBar() {
        return toolbar;
    }
}
