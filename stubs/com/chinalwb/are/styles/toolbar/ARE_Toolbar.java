// Stand-in for the ARE rich editor (com.chinalwb.are, project-customised), not the library: the
// editor's tool row; the stand-in offers the image tool.
package com.chinalwb.are.styles.toolbar;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.ARE_Image;

public class ARE_Toolbar extends LinearLayout {
    private final ARE_Image areImg;

    public ARE_Toolbar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        ImageView imageButton = new ImageView(context);
        imageButton.setImageResource(android.R.drawable.ic_menu_gallery);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        addView(imageButton, new LayoutParams(size, size));
        areImg = new ARE_Image(imageButton);
    }

    public void setEditText(AREditText editText) {
        areImg.setEditText(editText);
    }

    public ARE_Image getAreImg() {
        return areImg;
    }
}
