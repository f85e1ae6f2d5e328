/*
 * Builds a bottom sheet in code with three text rows: camera, gallery and cancel. The init methods
 * decide what the first two rows open through PictureSelectorHelper. Each tap dismisses the sheet
 * before its action runs.
 */
package com.cybevel.cloudinstitute.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.util.PictureSelectorHelper;

/**
 * Bottom sheet to take a photo or pick one from the gallery; the picker's result comes back to
 * the activity's onActivityResult with request code PictureConfig.CHOOSE_REQUEST.
 */
public class QuickOptionDialog1 extends Dialog {

    /**
     * Holds the option rows; setOptions empties it and refills it.
     */
    private final LinearLayout content;

    public QuickOptionDialog1(Context context) {
        super(context, R.style.quick_option_dialog);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            // Pins the sheet to the bottom edge at full width, with its height following the rows.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Camera and plain gallery; with showNow the sheet opens at once.
     */
    public void initCameraAndPhoto(final AppCompatActivity activity, boolean showNow) {
        setOptions(new Runnable() {
            @Override
            public void run() {
                PictureSelectorHelper.openImageCamera(activity);
            }
        }, new Runnable() {
            @Override
            public void run() {
                PictureSelectorHelper.openImageGallery(activity);
            }
        });
        // Without showNow, the caller must call show() itself.
        if (showNow) {
            show();
        }
    }

    /**
     * Camera and gallery, both cropping the picture to a 1:1 circle (for the avatar).
     */
    public void initCameraAndPhotoCrop(final AppCompatActivity activity) {
        // This method never shows the sheet, so the caller must call show() afterwards.
        setOptions(new Runnable() {
            @Override
            public void run() {
                PictureSelectorHelper.openAvatarCrop(activity);
            }
        }, new Runnable() {
            @Override
            public void run() {
                PictureSelectorHelper.openSingleCropGallery(activity);
            }
        });
    }

    private void setOptions(Runnable camera, Runnable gallery) {
        // Clearing first lets the init methods be called again without adding a second set of
        // rows.
        content.removeAllViews();
        addOption("拍照", camera);
        addOption("从相册选择", gallery);
        // Cancel has no action and only dismisses the sheet.
        addOption("取消", null);
    }

    private void addOption(String text, final Runnable action) {
        TextView option = new TextView(getContext());
        option.setText(text);
        option.setTextSize(16);
        option.setTextColor(Color.parseColor("#333333"));
        option.setGravity(Gravity.CENTER);
        // Converts 50 dp to pixels, for example 150 px at density 3.
        int height = (int) (50 * getContext().getResources().getDisplayMetrics().density);
        option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the sheet is already gone when the camera or gallery
                // opens.
                dismiss();
                if (action != null) {
                    action.run();
                }
            }
        });
        content.addView(option, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }
}
