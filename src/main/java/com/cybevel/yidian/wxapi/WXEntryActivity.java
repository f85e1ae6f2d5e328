/*
 * Receives WeChat callbacks for both sharing and login authorization and tells them apart through
 * the static ShareModel.SaveShareWXInfo state: a non-empty shareId marks a share, otherwise the
 * result is treated as authorization and forwarded on EventBus as a TitleEvent. The activity shows
 * no layout and finishes after each response.
 */
package com.cybevel.yidian.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cybevel.cloudinstitute.model.ShareModel;
import com.cybevel.cloudinstitute.util.LogUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.yidian.event.TitleEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	private IWXAPI api;
	private String shareId;

	/**
	 * Rebuilt on create and on each new intent so handleIntent dispatches the current intent to
	 * onReq or onResp; true asks the SDK to check the calling app's signature.
	 */
	private void initWxApi() {
		api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
		api.registerApp("WX_APP_ID_PLACEHOLDER");
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initWxApi();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Must precede initWxApi, which reads getIntent(), or the previous callback would be
		// handled again.
		setIntent(intent);
		initWxApi();
	}

	@Override
	public void onReq(BaseReq baseReq) {
		LogUtil.logInfoWithTag("------------------>", baseReq.toString());
	}

	@Override
	public void onResp(BaseResp baseResp) {
		LogUtil.logInfoWithTag("------------------>", baseResp.toString());

		switch (baseResp.errCode) {
			case BaseResp.ErrCode.ERR_OK:
				//分享成功
				//我的收藏，分享记数 >>>>>>>start
				shareId = ShareModel.SaveShareWXInfo.shareId;
				String shareType = ShareModel.SaveShareWXInfo.shareType;
				if (!TextUtils.isEmpty(shareId))
					ShareModel.setSuccess(this, shareId, shareType);
				else {
					//返回授权码
					try {
						// Throws ClassCastException for non-authorization responses; the catch
						// then shows the share-success toast instead.
						String code = ((SendAuth.Resp) baseResp).code;
						if (!StringUtil.isEmpty(code)) {
							EventBus.getDefault().post(new TitleEvent(code));
						} else {
							ToastUtils.showSuccessToast(this, "分享成功!");
						}
					} catch (Exception e) {
						ToastUtils.showSuccessToast(this, "分享成功!");
					}
				}
				// Cleared after success and cancel so the next callback is not counted as this
				// share.
				ShareModel.SaveShareWXInfo.clear();
				//我的收藏，分享记数  >>>>>>>end
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				//用户取消
				shareId = ShareModel.SaveShareWXInfo.shareId;
				if (!StringUtil.isEmpty(shareId))
					ToastUtils.showFailToast(this, "分享取消!");
				else {
					EventBus.getDefault().post(new TitleEvent(""));
				}
				ShareModel.SaveShareWXInfo.clear();
				break;
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
				//拒绝授权
				break;
		}

		finish();
	}
}
