/*
 * Builds a ShareWeibo from the share bean and an optional image file path in the intent, applies
 * its two flags, and starts sharing at once from onCreate. The Weibo result comes back through
 * onNewIntent and is passed to ShareWeibo. ShareWeibo's listener callback then sets the activity
 * result and finishes.
 */
package com.cybevel.cloudinstitute.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.cybevel.cloudinstitute.base.BaseActivity;
import com.cybevel.cloudinstitute.data.ShareBean;
import com.cybevel.cloudinstitute.model.ShareWeibo;
import com.cybevel.cloudinstitute.util.StringUtil;

/**
 * 微博分享的中转页: 通过ShareWeibo授权并分享, 结束后把结果交回启动者(requestCode 30001)
 */
public class WeiboShareActivity extends BaseActivity implements ShareWeibo.WeiboShareListener {

    private ShareWeibo shareWeibo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        ShareBean shareBean = (ShareBean) intent.getSerializableExtra("intent_key_share_weibo");
        Bitmap bitmap = null;
        String bitmapPath = intent.getStringExtra("intent_key_share_weibo_bitmap");
        // The image arrives as a file path and is decoded here. With no path, sharing goes ahead
        // with a null bitmap.
        if (!StringUtil.isEmpty(bitmapPath)) {
            bitmap = BitmapFactory.decodeFile(bitmapPath);
        }
        shareWeibo = new ShareWeibo(this, bitmap, shareBean);
        shareWeibo.setWeiBoOnlyPic(intent.getBooleanExtra("isWeiBoOnlyPic", false));
        // The "type" extra is read as a boolean and decides whether the Weibo title is shown.
        shareWeibo.setShowWeiboTitle(intent.getBooleanExtra("type", false));
        shareWeibo.setOnWeiboShareListener(this);
        shareWeibo.share();
    }

    /**
     * 微博客户端分享完成后回到本页
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        shareWeibo.doResultIntent(intent);
    }

    @Override
    public void onComplete(boolean isDo) {
        // isDo true gives RESULT_OK and false gives RESULT_CANCELED, which is what the launching
        // screen receives.
        setResult(isDo ? RESULT_OK : RESULT_CANCELED);
        finish();
    }

    @Override
    public void onCancel() {
    }
}
