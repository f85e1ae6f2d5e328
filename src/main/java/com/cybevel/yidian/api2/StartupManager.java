/*
 * Drives startup checks. checkUpdate creates the update, ad and ad-display models and asks
 * UpdateModel for update info, passing itself as listener. When update() reports back, it stores a
 * login flag and then either starts the update or, depending on the adRequested flag given to
 * checkUpdate, requests through AdModel or loads ads through YidianADmodel. loadAdSuccess picks
 * which ad to show from ad ids and a date kept in preferences, shows it in a dialog, and records
 * it. checkUpdate must run first, since the model fields stay null until it does.
 */
package com.cybevel.yidian.api2;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cybevel.cloudinstitute.data.AdvertisementBean;
import com.cybevel.cloudinstitute.data.UpdateBean;
import com.cybevel.cloudinstitute.model.AdModel;
import com.cybevel.cloudinstitute.model.ResultsModel.YidianADmodel;
import com.cybevel.cloudinstitute.model.SignInModel;
import com.cybevel.cloudinstitute.model.UpdateModel;
import com.cybevel.cloudinstitute.util.ActivityStateUtil;
import com.cybevel.cloudinstitute.util.LogUtil;
import com.cybevel.cloudinstitute.util.SharedPrefsHelper;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.cache.AnalyticsPrefs;
import com.cybevel.cloudinstitute.view.dialog.entiy.YidianAdDialog;
import com.cybevel.yidian.helper.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 项目：YiDian
 * 描述：启动页
 */

public class StartupManager implements AdModel.AdDialogInterface, YidianADmodel.LoadAdListener, UpdateModel.OnUpdateListener {
    private Context context;
    private UpdateModel updateModel;
    private AdModel adModel;
    private YidianADmodel yidianAdModel;
    private SignInModel signInModel;
    /**
     * Set by checkUpdate; update() uses it to choose between the AdModel request (false) and
     * YidianADmodel.loadAd (true).
     */
    private boolean adRequested;

    public StartupManager(Context context) {
        this.context = context;
    }

    /**
     * Writes the same JSON array, for example ["5","7"], under "adIds" to both stores;
     * loadAdSuccess reads it back from SharedPrefsHelper only.
     */
    private void saveAdIds(List<String> adIds, AnalyticsPrefs analyticsPrefs) {
        String value = new Gson().toJson(adIds);
        SharedPrefsHelper.putString2(context, "adIds", value);
        analyticsPrefs.put("adIds", value);
    }

    private void startUpdate() {
        updateModel.start();
    }

    /**
     * Returns null until checkUpdate has run.
     */
    public UpdateModel getUpdateModel() {
        return updateModel;
    }

    public void checkUpdate(boolean adRequested) {
        this.adRequested = adRequested;
        yidianAdModel = new YidianADmodel(context);
        adModel = new AdModel(context);
        updateModel = new UpdateModel(context);
        updateModel.get(this);
    }

    /**
     * A code of 0 starts a simple sign-in with false; other codes do nothing.
     */
    @Override
    public void getADCode(int num) {
        if (num == 0) {
            signInModel = new SignInModel(context);
            signInModel.signInSimple(false);
        }
    }

    @Override
    public void loadAdAfter() {

    }

    @Override
    public void loadAdFailure() {
        LogUtil.logError("loadAd--isFailure");
    }

    @Override
    public void loadAdSuccess(List<AdvertisementBean.ImageBean> imageBeans) {

        AnalyticsPrefs nAnalyticsPrefs = AnalyticsPrefs.get(context);
        // Previously shown ad ids, parsed from the stored JSON; an empty stored string yields an
        // empty list.
        List<String> adIds = null;
        String newStr = SharedPrefsHelper.getString2(context, "adIds");
        if (!StringUtil.isEmpty(newStr)) {
            adIds = new Gson().fromJson(newStr, new TypeToken<List<String>>() {
            }.getType());
        } else {
            adIds = new ArrayList<>();
        }
        AdvertisementBean.ImageBean imageBeanRandom;
        int indexAd;
        Date today = TimeUtils.getNowDate();
        Date dateNew = (Date) nAnalyticsPrefs.get("yiDianNewAdDate");//提取出来是date类型
        boolean b = DateUtils.isSameDay(today, dateNew);
        // indexAd becomes one past the last ad in imageBeans whose id is in adIds, and stays 0
        // when the stored date is not today. Example: ids 5, 7, 9 with stored ["5"] on the same
        // day give 1, so ad 7 shows. Stored ["5","7"] gives 2, and all three give 3, so nothing
        // shows.
        indexAd = 0;
        if (b) {
            if (adIds.size() > 0) {
                for (int i = 0; i < imageBeans.size(); i++) {
                    AdvertisementBean.ImageBean imageBeanAd = imageBeans.get(i);
                    String id = String.valueOf(imageBeanAd.getId());
                    for (int j = 0; j < adIds.size(); j++) {
                        String ii = adIds.get(j);
                        if (id.equals(ii)) {
                            indexAd = i + 1;
                        }
                    }
                }
            }
        }


        //如果indexAd不小于广告数量，就不加载
        if (indexAd >= imageBeans.size()) {
            // An empty ad list also ends here, since 0 >= 0.
            return;
        }
        imageBeanRandom = imageBeans.get(indexAd);

        // The dialog, id list and date are only updated while the activity is alive, so an ad
        // skipped here is not recorded.
        if (ActivityStateUtil.isActivityAlive(context)) {
            //显示dialog
            new YidianAdDialog(context, imageBeanRandom).show();

            //更新本地数据adId
            adIds.add(String.valueOf(imageBeanRandom.getId()));
            // The new id is appended to the existing list, so on a new day the list still holds
            // the earlier ids.
            saveAdIds(adIds, nAnalyticsPrefs);
            //保存当前日期
            nAnalyticsPrefs.put("yiDianNewAdDate", today);
        }
    }

    /**
     * The flag b wins: when true the update starts and no ad call is made in this call. A null
     * updateBean leaves the stored login flag unchanged.
     */
    @Override
    public void update(UpdateBean updateBean, boolean b) {
        if (ActivityStateUtil.isActivityAlive(context)) {
            if (updateBean != null) {
                SharedPrefsHelper.putString2(context, "isShowQQLogin", updateBean.getIsShowQQLogin());
            }

            if (b) {
                startUpdate();
            } else {
                if (!adRequested) {
                    // 获取广告num
                    adModel.get(false, this);
                } else {
                    // 展示广告
                    yidianAdModel.loadAd(this);
                }
            }
        }
    }
}
