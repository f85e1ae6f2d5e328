/*
 * Exercises the scan screen with real bitmap pixels so that a generated QR image can be decoded.
 * With camera permission granted, the capture fragment is hosted in fl_my_container. The title
 * bar's right text then starts a content picker for an album image. The test writes a QR code PNG
 * to the cache dir, returns it as that picker's result, and expects the decoded URL to open in the
 * web view screen.
 */
package com.cybevel.cloudinstitute.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.cybevel.cloudinstitute.util.ClickUtil;
import com.cybevel.yidian.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Native graphics mode gives Bitmap real pixel storage, which the image decoding in the screen
 * needs in order to read the generated code back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QRCodeActivityTest {

    @Test
    public void scannerShowsAndACodePickedFromTheAlbumOpensItsPage() throws Exception {
        // The permission is granted before setup so the screen attaches the scanner fragment
        // during creation.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        QRCodeActivity qr = Robolectric.buildActivity(QRCodeActivity.class).setup().get();
        assertTrue(qr.getSupportFragmentManager().findFragmentById(R.id.fl_my_container) instanceof CaptureFragment);

        ClickUtil.isFastDoubleClick("elsewhere");
        qr.getTitleBar().getRightTitleTextView().performClick();
        // The album pick is started for a result, and its request code is reused below to deliver
        // the picture.
        ShadowActivity.IntentForResult album = shadowOf(qr).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());

        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        // The 200 by 200 matrix maps one to one onto the bitmap: each set module becomes a black
        // pixel and every other pixel white.
        BitMatrix matrix = new QRCodeWriter().encode("http://example.test/act?id=5", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Lossless PNG at quality 100 keeps module edges sharp for decoding.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the picker's result directly, with a file Uri pointing at the saved PNG.
        qr.onActivityResult(album.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent web = shadowOf(qr).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The decoded text is passed on unchanged as the url extra.
        assertEquals("http://example.test/act?id=5", web.getStringExtra("url"));
    }
}
