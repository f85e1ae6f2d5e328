/*
 * Uploads a locally picked image to the server with Volley's multipart request on the
 * application's shared queue. createImgFile chooses which file to send from a LocalMedia.
 * uploadImg sends the image size and a type as form fields, and uploadHeaderImg sends an avatar
 * with no extra fields. Both report through UploadImgListener, giving the local path and the
 * server URL with backslashes removed.
 */
package com.cybevel.cloudinstitute.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.multipart.MultipartRequest;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 图片上传
 */

public class UploadImgModel {

    private Context mContext;

    /**
     * Hold the most recent request and queue; each upload call overwrites both.
     */
    private MultipartRequest mMultipartRequest;
    private RequestQueue mRequestQueue;

    public UploadImgModel(Context context) {
        mContext = context;
    }

    public interface UploadImgListener {
        void uploadImgSuccess(String imgPath, String url);

        void uploadImgFailure();
    }

    /**
     * The compressed path wins without an empty check; next comes the cut path if the media was
     * cut, and otherwise the original path. A cut item with an empty cut path returns null instead
     * of falling back, as does an empty original path, so callers must check for null before
     * uploadImg.
     */
    public static File createImgFile(LocalMedia localMedia) {
        File file = null;
        boolean compressed = localMedia.isCompressed();
        if (compressed) {
            String compressPath = localMedia.getCompressPath();
            file = new File(compressPath);
            return file;
        }
        boolean cut = localMedia.isCut();
        if (cut) {
            String cutPath = localMedia.getCutPath();
            if (!StringUtil.isEmpty(cutPath)) {
                file = new File(cutPath);
                return file;
            }
        } else {
            String imgPath = localMedia.getPath();
            if (!StringUtil.isEmpty(imgPath)) {
                file = new File(imgPath);
            }
        }
        return file;
    }

    public void uploadImg(File file, final UploadImgListener listener) {
        // Type 0 sends the image's real width and height.
        uploadImg(0, file, listener);
    }

    /**
     * type 图片类型，为 1 时宽高固定为 200
     **/
    public void uploadImg(int type, File file, final UploadImgListener listener) {
        final String imgPath = file.getAbsolutePath();
        mRequestQueue = BaseApplication.getInstance().getRequestQueue();
        // The whole image is decoded just to read its size; a file that cannot be decoded fails
        // before any network work.
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
        if (bitmap == null) {
            listener.uploadImgFailure();
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        HashMap<String, String> stringStringHashMap = new HashMap<>();
        // For example, a 1080×720 photo sends width 1080 and height 720 with type 0, but 200 and
        // 200 with type 1.
        if (type == 1) {
            stringStringHashMap.put("width", "200");
            stringStringHashMap.put("height", "200");
        } else {
            stringStringHashMap.put("width", String.valueOf(width));
            stringStringHashMap.put("height", String.valueOf(height));
        }
        stringStringHashMap.put("type", String.valueOf(type));
        String url = ApiUrls.baseUrl + ApiUrls.webUploadPic;
        mMultipartRequest = new MultipartRequest(url, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                listener.uploadImgFailure();

            }
        }, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    int code = response.optInt("code");
                    if (code == 1) {
                        String picPath = (String) response.get("picPath");
                        String replaceAll = picPath.replaceAll("\\\\", "");
                        listener.uploadImgSuccess(imgPath, replaceAll);
                    } else if (code == 30014) {
                        listener.uploadImgFailure();
                    } else {
                        listener.uploadImgFailure();
                    }
                } catch (Exception e) {
                    // A missing or non-string picPath throws above and ends here as a failure.
                    listener.uploadImgFailure();
                    e.printStackTrace();
                }

            }
        }, imgPath, file, stringStringHashMap);
        // A 300000 ms timeout, 0 retries and a backoff multiplier of 1 mean one attempt lasting up
        // to five minutes.
        mMultipartRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 0, 1));
        mRequestQueue.add(mMultipartRequest);
    }

    /**
     * 上传头像
     */

    public void uploadHeaderImg(File file, final UploadImgListener listener) {
        // Avatar upload to wxUploadPicP reads the URL from "data" instead of "picPath"; a network
        // error also shows a no-connection toast.
        mRequestQueue = BaseApplication.getInstance().getRequestQueue();
        final String imgPath = file.getAbsolutePath();
        String url = ApiUrls.baseUrl + ApiUrls.wxUploadPicP;


        mMultipartRequest = new MultipartRequest(url, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                listener.uploadImgFailure();
                ToastUtils.showToast(mContext, "当前无可用的网络连接!");
            }
        }, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    int code = response.optInt("code");
                    switch (code) {
                        case 1:
                            String picPath = (String) response.opt("data");
                            String replaceAll = picPath.replaceAll("\\\\", "");
                            listener.uploadImgSuccess(imgPath, replaceAll);
                            break;
                        case 0:
                            listener.uploadImgFailure();
                            break;
                        default:
                            listener.uploadImgFailure();
                            break;
                    }


                } catch (Exception e) {
                    // Exceptions here are only logged, without calling the listener.
                    e.printStackTrace();
                }

            }
        }, imgPath, file);
        // 30 * 10000 is 300000 ms, the same single five-minute attempt as in uploadImg.
        mMultipartRequest.setRetryPolicy(new DefaultRetryPolicy(30 * 10000, 0, 1));
        mRequestQueue.add(mMultipartRequest);
    }

}
