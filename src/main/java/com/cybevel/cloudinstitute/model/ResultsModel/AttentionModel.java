package com.cybevel.cloudinstitute.model.ResultsModel;

import android.app.Activity;
import android.content.Context;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.SPUtils;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.Base;
import com.cybevel.cloudinstitute.data.ShareBean;
import com.cybevel.cloudinstitute.model.ShareModel;
import com.cybevel.cloudinstitute.util.ActivityStateUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.DateUtils;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.UpgradeUtil;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.cloudinstitute.view.dialog.SignInDialog;

import java.util.HashMap;

public class AttentionModel {
    private Context mContext;
    private ShareModel mShareModel;

    private ShareBean shareBean;
    private static Base base;

    public AttentionModel(Context mContext) {
        this.mContext = mContext;
        mShareModel = new ShareModel((Activity) mContext, shareBean);
    }

    /**
     * 关注 或 取消关注
     *
     * @param isAttention   ：是否处于关注状态
     * @param id            ：要关注的用户id或者问题id
     */
    public void doAttention(final boolean isAttention, final int id, final AttentionOrCancelAttentionListener listener) {
        int uid = BaseApplication.getInstance().getUserId();
        HttpParamsMap paramsMap = new HttpParamsMap();
        paramsMap.put("askId", String.valueOf(id));
        paramsMap.put("uid", String.valueOf(uid));

        String url = isAttention ? ApiUrls.baseUrl + ApiUrls.addAttention : ApiUrls.baseUrl + ApiUrls.delAttention;
        HttpUtil.post(url, paramsMap, new HttpUtil.ResponseCallback<Base>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showFailToast(mContext, mContext.getResources().getString(R.string.error_network_request));
            }

            @Override
            public void onResponse(Base response) {
                if (response.getCode() == 1) {
                    base = response;
                    String dateTime = SPUtils.getInstance().getString("attentionDialogHint");
                    if (StringUtil.isEmpty(dateTime)) {
                        SPUtils.getInstance().put("attentionDialogHint", DateUtils.getToday());
                        getShareData(String.valueOf(id), "2");
                    } else {
                        if (!DateUtils.isToday(dateTime) && isAttention) {
                            listener.attentionOrCancelAttentionSuccess(1);
                            SPUtils.getInstance().put("attentionDialogHint", DateUtils.getToday());
                            getShareData(String.valueOf(id), "2");
                            return;
                        } else {
                            if (isAttention) {
                                ToastUtils.showRewardToast(mContext, "\u5173\u6ce8\u6210\u529f\uff01", response);
                            } else {
                                ToastUtils.showSuccessToast(mContext, "\u53d6\u6d88\u6210\u529f\uff01");
                            }
                            if (!isAttention) {
                                listener.attentionOrCancelAttentionSuccess(0);
                                return;
                            } else {
                                // 如果本次操作（关注）包括更新新版本则去更新
                                if (response.getIsUpgrade() == 1) {
                                    UpgradeUtil.showUpgradeDialog(mContext, response);
                                }
                            }
                        }
                    }
                    listener.attentionOrCancelAttentionSuccess(1);
                }
            }
        });
    }

    private void getShareData(String id, String questionId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", questionId);
        map.put("keyId", id);
        mShareModel.requestShareData(map, new HttpUtil.ResponseCallback<ShareBean>() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }

            @Override
            public void onResponse(ShareBean response) {
                if (response.getCode() == 1) {
                    if (ActivityStateUtil.isActivityAlive(mContext)) {
                        shareBean = response;
                        mShareModel.resetShareBean(response);
                        SignInDialog shareDialog = new SignInDialog(mContext, response, base);
                        shareDialog.setShareHint("\u5206\u4eab\u5373\u53ef\u9886\u53d610\u5b66\u91d1\u5e01");
                        shareDialog.show();
                    }
                }
            }
        });
    }

    public interface AttentionOrCancelAttentionListener {
        void attentionOrCancelAttentionSuccess(int IsAttentionSuccess);
    }
}
