/*
 * Creates timestamped media files in an "image" folder of the public pictures directory and saves
 * a representative frame of a video into one of them. extractFrame starts an AsyncTask whose
 * background step reads the frame with MediaMetadataRetriever and writes it as a JPEG.
 * onPostExecute then hands the file to the callback on the main thread. Every file createMediaFile
 * makes, including frame files, is also recorded in a shared static field.
 */
package com.cybevel.yidiannew.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.os.Environment;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class MediaFrameUtils {
    /**
     * Overwritten by each call that returns a file, frame grabs included, so it holds only the
     * most recent one.
     */
    public static File lastCreatedFile;

    public interface FrameCallback {
        void onFrame(File file);
    }

    /**
     * Creates a timestamped file in the public pictures directory: type 1 for an image, 2 for a video.
     */
    public static File createMediaFile(int type) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "image");
        // Returns null when the folder is missing and cannot be created; callers must handle null.
        if (!file.exists() && !file.mkdirs()) {
            return null;
        }
        // The timestamp has one-second resolution, so two calls of the same type within one second
        // produce the same path.
        String format = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        if (type == 1) {
            File imageFile = new File(file.getPath() + File.separator + "IMG_" + format + ".jpg");
            lastCreatedFile = imageFile;
            return imageFile;
        } else if (type != 2) {
            return null;
        } else {
            File videoFile = new File(file.getPath() + File.separator + "VID_" + format + ".mp4");
            lastCreatedFile = videoFile;
            return videoFile;
        }
    }

    public static void extractFrame(String path, FrameCallback frameCallback) {
        new FrameGrabTask(frameCallback).execute(path);
    }

    public static class FrameGrabTask extends AsyncTask<String, Void, File> {
        private FrameCallback callback;

        public FrameGrabTask(FrameCallback frameCallback) {
            this.callback = frameCallback;
        }

        protected File grabFrame(String... paths) {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            String path = paths[0];
            // Paths starting with "http" are opened as network sources with an empty header map;
            // anything else is treated as a local path.
            if (path.startsWith("http")) {
                mediaMetadataRetriever.setDataSource(path, new HashMap());
            } else {
                mediaMetadataRetriever.setDataSource(path);
            }
            Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime();
            File frameFile = MediaFrameUtils.createMediaFile(1);
            // Without a frame or a file to write it to, the retriever is released and null is
            // returned, so no callback happens.
            if (frameAtTime == null || frameFile == null) {
                try { mediaMetadataRetriever.release(); } catch (IOException e) { e.printStackTrace(); }
                return null;
            }
            // Removes an older file of the same name, which can exist when two frames are grabbed
            // within one second.
            if (frameFile.exists()) {
                frameFile.delete();
            }
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(frameFile);
                // Written at JPEG quality 90. A write error is only printed, and the file is still
                // returned even if it is incomplete.
                frameAtTime.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try { mediaMetadataRetriever.release(); } catch (IOException e) { e.printStackTrace(); }
            return frameFile;
        }

        @Override
        protected File doInBackground(String... paths) {
            return grabFrame(paths);
        }

        protected void deliverResult(File file) {
            super.onPostExecute(file);
            // A null result is dropped, so the callback only ever receives a written file.
            if (this.callback != null && file != null) {
                this.callback.onFrame(file);
            }
        }

        @Override
        protected void onPostExecute(File file) {
            deliverResult(file);
        }
    }
}
