// Stand-in for the ARE rich editor (com.chinalwb.are, project-customised), not the library: the
// image tool. Its button opens the system image picker (if the editor holds fewer images than
// allowed); the picked image is inserted at the cursor and written as <img src> in the HTML.
package com.chinalwb.are.styles;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;

import com.chinalwb.are.AREditText;

public class ARE_Image {
    public static final int REQUEST_CODE = 1001;

    private final ImageView imageButton;
    private AREditText editText;
    private int maxImageCount = Integer.MAX_VALUE;

    public ARE_Image(ImageView imageButton) {
        this.imageButton = imageButton;
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openImageChooser();
            }
        });
    }

    public void setEditText(AREditText editText) {
        this.editText = editText;
    }

    /** The most images the content may hold. */
    public void setMaxImageCount(int maxImageCount) {
        this.maxImageCount = maxImageCount;
    }

    public void setEnabled(boolean enabled) {
        imageButton.setEnabled(enabled);
        imageButton.setAlpha(enabled ? 1f : 0.4f);
    }

    private void openImageChooser() {
        Editable text = editText == null ? null : editText.getText();
        if (text == null || text.getSpans(0, text.length(), ImageSpan.class).length >= maxImageCount) {
            return;
        }
        Activity activity = findActivity(imageButton.getContext());
        if (activity != null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null
                || data.getData() == null || editText == null) {
            return;
        }
        Uri uri = data.getData();
        Drawable drawable = null;
        try {
            drawable = Drawable.createFromStream(
                    editText.getContext().getContentResolver().openInputStream(uri), uri.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (drawable == null) {
            return;
        }
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Editable text = editText.getText();
        int start = Math.max(0, editText.getSelectionStart());
        text.insert(start, "\uFFFC");
        text.setSpan(new ImageSpan(drawable, uri.toString()), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
