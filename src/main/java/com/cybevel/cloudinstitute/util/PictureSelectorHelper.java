/*
 * Static launchers for the PictureSelector media picker, each building one configuration on the
 * library's fluent model: a single image, several images with an earlier selection restored,
 * images and videos together, videos, a camera photo, and cropped images at a fixed aspect ratio.
 * Every launcher ends in forResult with the same request code, so the chosen media come back
 * through the calling activity's onActivityResult. The crop launchers share rotation, scaling and
 * a compression quality of 90. openAvatarCrop reuses openCropCamera with a square circular crop.
 */
package com.cybevel.cloudinstitute.util;

import android.support.v7.app.AppCompatActivity;

import com.cybevel.cloudinstitute.R;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * PictureSelector工具类
 */
public class PictureSelectorHelper {

    /**
     * 打开相册选择图片
     */
    public static void openImageGallery(AppCompatActivity activity) {
        // Picks exactly one image, with no crop and no camera tile. GIFs are allowed and the
        // result is compressed. The result arrives in onActivityResult with request code
        // CHOOSE_REQUEST.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_self_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true)
                .cropCompressQuality(90)
                .isCamera(false)
                .isZoomAnim(false)
                .enableCrop(false)  // 不裁剪
                .isGif(true)
                .compress(true)
                .previewEggs(true)
                .glideOverride(160, 160)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Opens the gallery for one image and crops it to an x:y aspect ratio in a rectangular frame
     * with a grid; free-style resizing and dragging the frame are turned off. Unlike
     * openImageGallery it sets no theme and no minimum count.
     */
    public static void openCropGallery(AppCompatActivity activity, int x, int y) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .previewImage(true)
                .maxSelectNum(1)
                .cropCompressQuality(90)
                .enableCrop(true)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .compress(true)
                .glideOverride(160, 160)
                .withAspectRatio(x, y)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .freeStyleCropEnabled(false)
                .isDragFrame(false)
                .openClickSound(false)
                .previewEggs(true)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Takes a photo with the camera and crops it to x:y. isCircle chooses between a circular
     * dimmed overlay with a freely resizable, draggable frame and no grid, and a fixed rectangular
     * frame with a grid.
     */
    public static void openCropCamera(
            AppCompatActivity activity,
            int x,
            int y,
            boolean isCircle) {
        // The model is kept in a local so the crop style can be chosen by the branch below before
        // the shared settings and the launch.
        PictureSelectionModel model = PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage());
        model.previewImage(true)
                .cropCompressQuality(90)
                .enableCrop(true)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .compress(true)
                .glideOverride(160, 160)
                .withAspectRatio(x, y);

        if (isCircle) {
            model.circleDimmedLayer(true)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .freeStyleCropEnabled(true)
                    .isDragFrame(true);
        } else {
            model.circleDimmedLayer(false)
                    .showCropFrame(true)
                    .showCropGrid(true)
                    .freeStyleCropEnabled(false)
                    .isDragFrame(false);
        }

        // The launch comes after the branch, so both crop styles share the sound, preview and
        // result settings set here.
        model.openClickSound(false)
                .previewEggs(true)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 打开相册（带已选图片）
     */
    public static void openGalleryWithSelection(
            AppCompatActivity activity,
            int maxCount,
            ArrayList<LocalMedia> selectList) {
        // maxCount caps how many images can be picked, and at least one is required; the camera
        // tile is shown, so a new photo can be taken from the grid.
        PictureSelectionModel model = PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_self_style)
                .maxSelectNum(maxCount)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true)
                .cropCompressQuality(90)
                .isCamera(true)
                .isZoomAnim(false)
                .enableCrop(false)
                .compress(true)
                .previewEggs(true)
                .glideOverride(160, 160);
        // Earlier picks are handed back only when the list is non-empty, so a null or empty list
        // opens with nothing preselected.
        if (selectList != null && selectList.size() > 0) {
            model.selectionMedia(selectList);
        }
        model.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 打开混合选择（图片+视频）
     */
    public static void openMixedGallery(
            AppCompatActivity activity,
            ArrayList<LocalMedia> selectList) {
        // Opens images and videos in one grid with the camera tile shown; selectList goes straight
        // to selectionMedia, and no maximum or minimum count is set here.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAll())
                .theme(R.style.picture_default_self_style)
                .isCamera(true)
                .selectionMode(2)
                .previewVideo(true)
                .cropCompressQuality(90)
                .isZoomAnim(false)
                .selectionMedia(selectList)
                .compress(true)
                .previewEggs(true)
                .glideOverride(160, 160)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 打开相机拍照
     */
    public static void openImageCamera(AppCompatActivity activity) {
        // Goes straight to the camera for a single photo, which is compressed but not cropped.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .previewImage(true)
                .cropCompressQuality(90)
                .enableCrop(false)  // 不裁剪
                .compress(true)
                .previewEggs(true)
                .glideOverride(160, 160)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 打开视频选择
     */
    public static void openVideoGallery(AppCompatActivity activity, ArrayList<LocalMedia> selectList) {
        // selectionMode(1) differs from the 2 used for image pickers. All these pickers share
        // request code CHOOSE_REQUEST, so callers cannot tell them apart by the code alone.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .theme(R.style.picture_default_self_style)
                .isCamera(false)
                .selectionMode(1)
                .previewVideo(true)
                .cropCompressQuality(90)
                .isZoomAnim(false)
                .selectionMedia(selectList)
                .compress(true)
                .previewEggs(true)
                .glideOverride(160, 160)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 设置头像裁剪
     */
    public static void openAvatarCrop(AppCompatActivity activity) {
        // A square 1:1 ratio with the circular crop style of openCropCamera, so the avatar starts
        // from the camera rather than the gallery.
        openCropCamera(activity, 1, 1, true);
    }

    /**
     * 打开单选裁剪相册
     */
    public static void openSingleCropGallery(AppCompatActivity activity) {
        // One image from the gallery, cropped 1:1 under a circular overlay with the frame and grid
        // hidden, while free-style resizing stays on; like openCropGallery it sets no theme.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true)
                .cropCompressQuality(90)
                .isCamera(false)
                .isZoomAnim(false)
                .enableCrop(true)
                .compress(true)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)  // 1:1比例
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)  // 圆形裁剪
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .previewEggs(true)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
