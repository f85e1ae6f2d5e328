/*
 * Runs the daily check-in flow. A check-in request returns day data, and a follow-up request
 * returns the day's picture. The pair is then either shown in a flip dialog or posted on EventBus.
 * A SignInDateObject cached under "checkDayDate" records the user id and day of the last result,
 * so the dialog appears at most once a day outside the center tab. The other public methods run
 * parts of the same flow alone, without the dialog or that guard; server errors and unexpected
 * codes are dropped silently, so no callback or event follows them.
 */
package com.cybevel.cloudinstitute.model;

import android.content.Context;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.TimeUtils;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.CheckInData;
import com.cybevel.cloudinstitute.data.SignInPictureData;
import com.cybevel.cloudinstitute.util.cache.AnalyticsPrefs;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.cloudinstitute.view.flipview.FlipSignInDialog;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.event.SignInRefreshFlipEvent;
import com.cybevel.yidian.helper.DateUtils;
import com.cybevel.yidian.data.SignInDateObject;

import de.greenrobot.event.EventBus;

import java.util.Date;

public class SignInModel {
    /**
     * Created once and reused for every display, so data set for an earlier show is replaced on
     * the next one.
     */
    private FlipSignInDialog mFlipDialog;
    private Context mContext;
    /**
     * Passed to the dialog each time it is shown, so it should be set before a sign-in result can
     * arrive.
     */
    private String mSendShareFrom;

    public SignInModel(Context context) {
        this.mContext = context;
        mFlipDialog = new FlipSignInDialog(mContext);
    }

    /**
     * 签到
     *
     * @param isTabCenter
     */
    public void signInSimple(final boolean isTabCenter) {

        final int uid = BaseApplication.getInstance().getUserId();
        // A negative uid skips the check-in request and goes straight to the picture request with
        // an empty CheckInData.
        if (uid < 0) {
            CheckInData data = new CheckInData();
            getPunch(isTabCenter, data);
        } else {
            //不在中心标签时，每天只弹出一次
            if (!isTabCenter) {
                // This guard runs only outside the center tab; on the center tab a logged-in user
                // always gets a fresh request.
                AnalyticsPrefs analyticsPrefs = AnalyticsPrefs.get(mContext);
                Date nowdate = TimeUtils.getNowDate();
                SignInDateObject cacheDate = (SignInDateObject) analyticsPrefs.get("checkDayDate");
                if (cacheDate != null) {
                    int cacheUid = cacheDate.getUid();
                    int currentUid = BaseApplication.getInstance().getUserId();
                    Date cacheDateD = cacheDate.getDate();
                    // Same calendar day and uid as the cached popup means already shown today; any
                    // other entry is removed so it is written fresh after success.
                    if (cacheUid == currentUid && DateUtils.isSameDay(nowdate, cacheDateD)) {
                        return;
                    } else {
                        analyticsPrefs.remove("checkDayDate");
                    }
                }
            }
            HttpParamsMap params = new HttpParamsMap();
            params.put("uid", BaseApplication.getInstance().getUserId() + "");
            // Only codes 1 and 20003 continue to the picture request. A null body, any other code
            // or a network error ends the flow with nothing shown.
            HttpUtil.post(ApiUrls.baseUrl + ApiUrls.checkIn, params, new HttpUtil.ResponseCallback<CheckInData>() {
                @Override
                public void onResponse(CheckInData response) {
                    if (response == null) {
                        return;
                    }
                    int code = response.getCode();
                     if (1 == code || 20003 == code) {
                        getPunch(isTabCenter, response);
                    }
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                }
            });
        }
    }

    /**
     * Fetches the day's picture for the given check-in data. On code 1 or 20002 it shows or posts
     * the pair and records today in the cache. For logged-out users it applies its own once-a-day
     * guard, which compares only the date and so also applies on the center tab.
     */
    private void getPunch(final boolean isTabCenter, final CheckInData checkInData) {
        HttpParamsMap params = new HttpParamsMap();
        String url = ApiEndpoints.dayCheckUrl;

        int uid = BaseApplication.getInstance().getUserId();
        if (uid < 0) {
            //未登录
            AnalyticsPrefs analyticsPrefs = AnalyticsPrefs.get(mContext);
            Date nowdate = TimeUtils.getNowDate();
            SignInDateObject cacheDate = (SignInDateObject) analyticsPrefs.get("checkDayDate");
            if (cacheDate != null) {
                int cacheUid = cacheDate.getUid();
                Date cacheDateD = cacheDate.getDate();
                if (DateUtils.isSameDay(nowdate, cacheDateD)) {
                    return;
                } else {
                    analyticsPrefs.remove("checkDayDate");
                }
            }
        }

        // The uid is sent as "userId" here, while the check-in request names it "uid".
        params.put("userId", uid + "");

        final int finalUid = uid;
        HttpUtil.post(url, params, new HttpUtil.ResponseCallback<SignInPictureData>() {
            @Override
            public void onResponse(SignInPictureData response) {
                if (response == null) {
                    return;
                }

                int code = response.getCode();
                if (1 == code || 20002 == code) {
                    // Outside the center tab the dialog is filled and shown; on the center tab a
                    // flipped refresh event is posted instead.
                    if(!isTabCenter){
                        mFlipDialog.setPicData(response);
                        mFlipDialog.setSignInDayData(checkInData);
                        mFlipDialog.setSendShareFrom(mSendShareFrom);
                        mFlipDialog.show();
                    }else {
                        SignInRefreshFlipEvent signInEvent = new SignInRefreshFlipEvent(checkInData, response);
                        signInEvent.setFlipped(true);
                        EventBus.getDefault().post(signInEvent);
                    }
                    // Both responses are cached in either branch. The new date object replaces any
                    // earlier entry, so a later call on the same day returns early at the guard.
                    AnalyticsPrefs.get(mContext).put("checkInData", checkInData);
                    AnalyticsPrefs.get(mContext).put("dayCheckPicData", response);

                    Date nowDate = TimeUtils.getNowDate();
                    SignInDateObject object = new SignInDateObject(finalUid, nowDate);
                    AnalyticsPrefs.get(mContext).put("checkDayDate", object);
                }

            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    /**
     * Fetches only the picture for the current uid, caches it and hands it to the listener on code
     * 1 or 20002. The listener is not called on a null body, another code or a network error.
     */
    public void onlyPunchRequest(final NotLoginSignInListener listener) {

        HttpParamsMap params = new HttpParamsMap();
        String url = ApiEndpoints.dayCheckUrl;

        params.put("userId", BaseApplication.getInstance().getUserId() + "");

        HttpUtil.post(url, params, new HttpUtil.ResponseCallback<SignInPictureData>() {
            @Override
            public void onResponse(SignInPictureData response) {
                if (response == null) {
                    return;
                }

                int code = response.getCode();
                if (1 == code || 20002 == code) {
                    AnalyticsPrefs.get(mContext).put("dayCheckPicData", response);
                    listener.notLoginGetPic(response);
                }

            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    /**
     * Sends the check-in request only for a positive uid and ignores the reply; a uid of 0 or
     * below sends nothing.
     */
    public void onlySignInRequest() {
        int uid = BaseApplication.getInstance().getUserId();
        if (uid <= 0) {
            return;
        }

        HttpParamsMap params = new HttpParamsMap();
        params.put("uid", uid + "");
        HttpUtil.post(ApiUrls.baseUrl + ApiUrls.checkIn, params, new HttpUtil.ResponseCallback<CheckInData>() {
            @Override
            public void onResponse(CheckInData response) {
            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    public FlipSignInDialog getFlipDialog() {
        return mFlipDialog;
    }

    public void setShareFrom(String shareFrom) {
        mSendShareFrom = shareFrom;
    }

    /**
     * Runs check-in and then the picture fetch, like signInSimple, but with no cache guard, no
     * dialog and no cache writes. The result goes out only as a refresh event.
     */
    public void onlyGetDayData() {
        final int uid = BaseApplication.getInstance().getUserId();
        HttpParamsMap params = new HttpParamsMap();
        params.put("uid", uid + "");
        HttpUtil.post(ApiUrls.baseUrl + ApiUrls.checkIn, params, new HttpUtil.ResponseCallback<CheckInData>() {
            @Override
            public void onResponse(CheckInData response) {
                if (response == null) {
                    return;
                }
                int code = response.getCode();
                if (1 == code || 20003 == code) {
                    onlyGetPicData(response);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    private void onlyGetPicData(final CheckInData checkInData) {
        HttpParamsMap params = new HttpParamsMap();
        String url = ApiEndpoints.dayCheckUrl;

        int uid = BaseApplication.getInstance().getUserId();

        params.put("userId", uid + "");

        HttpUtil.post(url, params, new HttpUtil.ResponseCallback<SignInPictureData>() {
            @Override
            public void onResponse(SignInPictureData response) {
                if (response == null) {
                    return;
                }

                int code = response.getCode();
                // This step also accepts 20003, a code that getPunch does not accept for the
                // picture response.
                if (1 == code || 20003 == code || 20002 == code) {
                    // The flipped flag is not set here, unlike the center-tab event posted by
                    // getPunch.
                    EventBus.getDefault().post(new SignInRefreshFlipEvent(checkInData, response));
                }

            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    /**
     * Called only from onlyPunchRequest, after a picture response with code 1 or 20002.
     */
    public interface NotLoginSignInListener {
        void notLoginGetPic(SignInPictureData data);
    }

}
