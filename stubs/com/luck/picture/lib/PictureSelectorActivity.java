// Stand-in for PictureSelector 2.x (com.luck.picture.lib), not the library: the picker screen. It
// lists the image or video files in the device's shared DCIM, Pictures and Movies folders as
// checkable rows, keeps the earlier selection ticked, lets up to the maximum be ticked and hands the
// ticked ones back as LocalMedia when 确定 is tapped; with compress on, each picture also gets a JPEG
// copy in the app's cache (compressPath).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Shows a plain list of checkbox rows named by file, with no thumbnails, unlike the library's
 * picker, which shows the media as a grid of previews.
 */
public class PictureSelectorActivity extends Activity {
    static final String EXTRA_MIME_TYPE = "mimeType";
    static final String EXTRA_MAX_SELECT_NUM = "maxSelectNum";
    static final String EXTRA_COMPRESS_QUALITY = "compressQuality";

    private final ArrayList<LocalMedia> mediaList = new ArrayList<>();
    private final ArrayList<CheckBox> rows = new ArrayList<>();
    private int maxSelectNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int mimeType = getIntent().getIntExtra(EXTRA_MIME_TYPE, PictureMimeType.ofAll());
        maxSelectNum = getIntent().getIntExtra(EXTRA_MAX_SELECT_NUM, 9);
        ArrayList<LocalMedia> selected = getIntent().getParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        ArrayList<String> selectedPaths = new ArrayList<>();
        if (selected != null) {
            for (LocalMedia media : selected) {
                mediaList.add(media);
                selectedPaths.add(media.getPath());
            }
        }
        for (String folder : new String[]{Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES,
                Environment.DIRECTORY_MOVIES}) {
            collect(Environment.getExternalStoragePublicDirectory(folder), mimeType, selectedPaths);
        }

        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        for (LocalMedia media : mediaList) {
            CheckBox row = new CheckBox(this);
            row.setText(new File(media.getPath()).getName());
            row.setChecked(selectedPaths.contains(media.getPath()));
            row.setOnCheckedChangeListener((view, checked) -> {
                if (checked && ticked().size() > maxSelectNum) {
                    view.setChecked(false);
                    Toast.makeText(this, "最多可以选择" + maxSelectNum + "个", Toast.LENGTH_SHORT).show();
                }
            });
            rows.add(row);
            list.addView(row);
        }
        if (mediaList.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText("没有可选的文件");
            list.addView(empty);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(view -> {
            ArrayList<LocalMedia> result = ticked();
            int quality = getIntent().getIntExtra(EXTRA_COMPRESS_QUALITY, -1);
            for (LocalMedia media : result) {
                if (quality >= 0 && media.getMimeType() == PictureConfig.TYPE_IMAGE && !media.isCompressed()) {
                    compress(media, quality);
                }
            }
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, result));
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private ArrayList<LocalMedia> ticked() {
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).isChecked()) {
                result.add(mediaList.get(i));
            }
        }
        return result;
    }

    /** Adds the files under dir whose kind matches mimeType (0: pictures and videos), sorted by name. */
    private void collect(File dir, int mimeType, ArrayList<String> selectedPaths) {
        // Finds media by walking the public DCIM, Pictures and Movies folders with File.listFiles,
        // unlike the library, which reads them from MediaStore; a folder that listFiles cannot
        // read returns null and adds nothing.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, mimeType, selectedPaths);
                continue;
            }
            String name = file.getName();
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US));
            if (type == null || !(type.startsWith("image/") || type.startsWith("video/"))) {
                continue;
            }
            int kind = PictureMimeType.isPictureType(type);
            if ((mimeType == PictureMimeType.ofAll() || mimeType == kind) && !selectedPaths.contains(file.getPath())) {
                long duration = kind == PictureConfig.TYPE_VIDEO ? durationOf(file.getPath()) : 0;
                mediaList.add(new LocalMedia(file.getPath(), duration, kind, type));
            }
        }
    }

    /** Writes the picture as a JPEG at the given quality into the cache; it stays uncompressed if it can't be read. */
    private void compress(LocalMedia media, int quality) {
        Bitmap bitmap = BitmapFactory.decodeFile(media.getPath());
        if (bitmap == null) {
            return;
        }
        File out = new File(getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            media.setCompressPath(out.getPath());
            media.setCompressed(true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The video's length in ms as the platform's MediaMetadataRetriever reads it; 0 when it can't. */
    private static long durationOf(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
