// Stand-in for PictureSelector 2.x (com.luck.picture.lib), not the library: a gallery selection
// opens PictureSelectorActivity over the device's shared media folders, and a result holds the
// media it hands back. The camera (a device) opens nothing.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    /** There is no camera here: the model it gives opens nothing. */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(null, mimeType);
    }

    /** The media in a picker result; empty when the Intent carries none. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = null;
        if (data != null) {
            result = data.getParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        }
        return result == null ? new ArrayList<LocalMedia>() : result;
    }
}
