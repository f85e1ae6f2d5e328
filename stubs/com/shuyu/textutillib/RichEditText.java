// Stand-in for textutillib (com.shuyu.textutillib), not the library: an EditText for text with
// #topic# and @user mentions; the stand-in inserts no mention spans, so its real text is its text.
package com.shuyu.textutillib;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class RichEditText extends AppCompatEditText {

    public RichEditText(Context context) {
        super(context);
    }

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The text as typed, to be sent to the server. */
    public String getRealText() {
        return getText() == null ? "" : getText().toString();
    }
}
