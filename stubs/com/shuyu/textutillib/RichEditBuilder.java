// Stand-in for textutillib (com.shuyu.textutillib), not the library: sets up a RichEditText.
package com.shuyu.textutillib;

public class RichEditBuilder {
    private RichEditText editText;

    public RichEditBuilder setEditText(RichEditText editText) {
        this.editText = editText;
        return this;
    }

    /** Finishes the set-up: the edit text keeps its cursor visible and takes input. */
    public void builder() {
        if (editText != null) {
            editText.setCursorVisible(true);
            editText.setFocusableInTouchMode(true);
        }
    }
}
