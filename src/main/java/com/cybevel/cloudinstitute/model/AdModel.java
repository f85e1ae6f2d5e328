/*
 * Decides whether to show a popup ad at most once per day, and fetches start-page ads. get first
 * reads a per-kind date from AnalyticsPrefs; if an ad of that kind was shown today, it reports the
 * error code without making a request. Otherwise it fetches type 6 ads and takes the first image.
 * It shows the image only when its version is newer than the cached one, or when nothing is
 * cached, and then stores the version and today's date. isBkt selects separate date and version
 * keys, so the two ad kinds are throttled independently. loadStartPage fetches type 4 ads with no
 * such checks.
 */
package com.cybevel.cloudinstitute.model;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.TimeUtils;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.AdvertisementBean;
import com.cybevel.cloudinstitute.util.ActivityStateUtil;
import com.cybevel.cloudinstitute.util.SharedPrefsHelper;
import com.cybevel.cloudinstitute.util.cache.AnalyticsPrefs;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.cloudinstitute.view.dialog.AdDialog;
import com.cybevel.yidian.helper.DateUtils;

import java.util.Date;
import java.util.List;

public class AdModel {
    private static final int AD_CODE_OK = 1;
    private static final int AD_CODE_ERROR = 0;

    private Context mContext;

    public AdModel(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Defaults to the isBkt kind.
     */
    public void get(AdDialogInterface adDialogInterface){
        get(true, adDialogInterface);
    }

    public void get(final boolean isBkt, final AdDialogInterface adDialogInterface) {
        AnalyticsPrefs prefs = AnalyticsPrefs.get(mContext);
        String key;
        Date today = TimeUtils.getNowDate();
        if(isBkt){
            key = "bktAdDate";
        }else{
            key = "yiDianAdDate";
        }
        //根據该广告当日是否已经弹出来判断
        //首先取出保存的广告时间，根据该时间是否为当天判断本次是否显示广告
        Date showAdDate = (Date) prefs.get(key);
        // A stored date from an earlier day is removed, and the request goes ahead.
        if (DateUtils.isSameDay(today, showAdDate)) {
            adDialogInterface.getADCode(AD_CODE_ERROR);
            return;
        } else {
            //不是当天日期的，移除记录
            prefs.remove(key);
        }

        int userId = BaseApplication.getInstance().getUserId();
        HttpParamsMap paramsMap = new HttpParamsMap();
        // Type 6 is used here, while loadStartPage sends type 4; categoryId is fixed at 0.
        paramsMap.put("type", String.valueOf(6));
        paramsMap.put("uid", String.valueOf(userId));
        paramsMap.put("categoryId", String.valueOf(0));
        if(!isBkt){
            // The extra flag is sent only for the non-isBkt kind.
            paramsMap.put("isYidianAd", String.valueOf(1));//一点咨询广告
        }
        HttpUtil.get(ApiUrls.baseUrl + ApiUrls.adImg, paramsMap, new HttpUtil.ResponseCallback<AdvertisementBean>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                adDialogInterface.getADCode(AD_CODE_ERROR);
            }

            @Override
            public void onResponse(AdvertisementBean bean) {
                // Each early exit reports AD_CODE_ERROR and returns, so getADCode fires exactly
                // once per call on every path. The exits are a null bean, a code other than 1, an
                // empty or null list, and a null first image.
                if (null == bean || 1 != bean.getCode()) {
                    adDialogInterface.getADCode(AD_CODE_ERROR);
                    return;
                }
                List<AdvertisementBean.ImageBean> adImgList = bean.getAdImgList();
                if(null == adImgList || adImgList.size() == 0){
                    adDialogInterface.getADCode(AD_CODE_ERROR);
                    return;
                }
                // Only the first image in the list is considered.
                AdvertisementBean.ImageBean imageBean = adImgList.get(0);
                if(null == imageBean){
                    adDialogInterface.getADCode(AD_CODE_ERROR);
                    return;
                }
                //取出缓存的版本号，跟服务器返回的比较
                String key;
                if(isBkt){
                    key = "ad_version_value";
                }else{
                    key = "adVersionValue";
                }
                // A missing cache value reads as 0. Example: cached 3 and remote 4 shows the ad
                // and stores 4; cached 4 and remote 4 reports the error code; cached 0 shows any
                // remote version.
                int adVersionValue = SharedPrefsHelper.getIntOrZero(mContext, key);
                int remoteAdVersionValue = imageBean.getVersion_value();
                if (remoteAdVersionValue > adVersionValue || adVersionValue == 0) {
                    //更新版本号
                    if(isBkt){
                        key = "ad_version_value";
                    }else{
                        key = "adVersionValue";
                    }
                    // The version is stored before the liveness check, so it is saved even when
                    // the dialog cannot be shown.
                    SharedPrefsHelper.putInt(mContext, key, remoteAdVersionValue);
                    //弹出广告,首先判断界面是否存活
                    if(ActivityStateUtil.isActivityAlive(mContext)){
                        AdDialog adDialog = new AdDialog(mContext, imageBean);
                        adDialog.show();
                        AnalyticsPrefs prefs;
                        String key1;
                        if(isBkt){
                            prefs = AnalyticsPrefs.get(mContext);
                            key1 = "bktAdDate";
                        }else{
                            prefs = AnalyticsPrefs.get(mContext);
                            key1 = "yiDianAdDate";
                        }
                        //记录显示广告的时间
                        prefs.put(key1, TimeUtils.getNowDate());
                    }
                    adDialogInterface.getADCode(AD_CODE_OK);
                }else{
                    adDialogInterface.getADCode(AD_CODE_ERROR);
                }
            }
        });
    }

    /**
     * 获取启动页广告
     *
     */
    public void loadStartPage(final LoadStartPageListener listener, String tag) {
        // There is no daily or version check here: any response with code 1 is passed to the
        // listener whole, and choosing the image is left to the listener. The tag goes to
        // HttpUtil.doRequestWithTag with the request.
        int userId = BaseApplication.getInstance().getUserId();
        HttpParamsMap paramsMap = new HttpParamsMap();
        paramsMap.put("type", String.valueOf(4));
        paramsMap.put("uid",String.valueOf(userId));
        paramsMap.put("categoryId", String.valueOf(0));
        HttpUtil.doRequestWithTag(Request.Method.GET, ApiUrls.baseUrl + ApiUrls.adImg, paramsMap, tag, new HttpUtil.ResponseCallback<AdvertisementBean>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.loadStartPageFailure();
            }

            @Override
            public void onResponse(AdvertisementBean advertisementBean) {
                if (null == advertisementBean || 1 != advertisementBean.getCode()) {
                    listener.loadStartPageFailure();
                } else {
                    listener.loadStartPageSuccess(advertisementBean);
                }
            }
        });
    }

    /**
     * Exactly one of these methods is called for each loadStartPage request.
     */
    public interface LoadStartPageListener {
        void loadStartPageSuccess(AdvertisementBean bean);
        void loadStartPageFailure();
    }

    /**
     * Receives AD_CODE_OK (1) or AD_CODE_ERROR (0).
     */
    public interface AdDialogInterface{
        //0、展示失败
        //1、广告展示成功
        void getADCode(int code);
    }
}
