package com.cybevel.cloudinstitute.model.ResultsModel;

import android.content.Context;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.data.AdvertisementBean;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.yidian.api.ApiEndpoints;

import java.util.Collections;
import java.util.List;

public class YidianADmodel {

    private Context mContext;

    public YidianADmodel(Context context) {
        this.mContext = context;
    }

    private static final int AD_CODE_ERROR = 0;
    private static final int AD_CODE_OK = 1;

    public void loadAd(final LoadAdListener loadAdListener) {
        HttpParamsMap params = new HttpParamsMap();
        params.put("adType", String.valueOf(2));
        params.put("version", "3.0.3");
        HttpUtil.get(ApiEndpoints.adListUrl, params, new HttpUtil.ResponseCallback<AdvertisementBean>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadAdListener.loadAdFailure();
            }

            @Override
            public void onResponse(AdvertisementBean response) {
                if (null != response) {
                    int succeed = response.getCode();
                    List<AdvertisementBean.ImageBean> imageBeanList = response.getData();
                    if (AD_CODE_OK == succeed && null != imageBeanList && imageBeanList.size() > 0) {
                        try {
                            loadAdListener.loadAdSuccess(imageBeanList);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                }
                loadAdListener.loadAdFailure();
            }
        });
    }

    public interface LoadAdListener {
        void loadAdAfter();

        void loadAdSuccess(List<AdvertisementBean.ImageBean> imageBeanList);

        void loadAdFailure();
    }

    /**
     * 对数据进行完全比较
     */
    public static <T extends Comparable<T>> boolean compare(List<T> oldList, List<T> newList) {
        if (oldList.size() != newList.size())
            return false;

        Collections.sort(oldList);
        Collections.sort(newList);

        for (int i = 0; i < oldList.size(); i++) {
            if (!oldList.get(i).equals(newList.get(i)))
                return false;
        }

        return true;
    }

}
