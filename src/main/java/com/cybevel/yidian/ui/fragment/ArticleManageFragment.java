/*
 * Shows a paged list of the user's articles, filtered by the type passed in the arguments, on top
 * of PagedListFragment; the overrides here supply the request URL, the parameters, Gson parsing,
 * item extraction and a pair of response flags. Buttons on each item submit an article for review,
 * open a copy/delete popup, open a web page giving the rejection reason, or open an editor or a
 * detail screen depending on the article's status and type. The popup's copy and delete actions
 * reach onClick and act on selectedItem, which the "more" button sets. Each server action posts
 * userId and substanceId; submit and copy also post a ClickEvent, which this fragment itself
 * receives and answers with a list refresh.
 */
package com.cybevel.yidian.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import com.cybevel.cloudinstitute.ui.activity.CommonWebViewActivity;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.analysis.ArticleEventReporter;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.yidian.R;
import com.cybevel.yidian.adapter.ArticleManageAdapter;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.base.PagedListFragment;
import com.cybevel.yidian.data.ArticleManageData;
import com.cybevel.yidian.event.ClickEvent;
import com.cybevel.yidian.ui.activity.EditArticleActivity;
import com.cybevel.yidian.ui.activity.EditCardActivity;
import com.cybevel.yidian.ui.activity.YidianArticleDetailActivity;
import com.cybevel.yidian.view.dialog.ArticleManagePopup;
import com.cybevel.yidian.view.dialog.ConsummateDialog;

import java.util.HashMap;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * 文章管理列表
 */
public class ArticleManageFragment extends PagedListFragment implements BaseQuickAdapter.OnItemChildClickListener,
        ConsummateDialog.OnConsummateListener {

    // 列表类型，作为请求参数type
    private int articleType;

    /**
     * Replaced by a new popup on each "more" click; the copy and delete callbacks dismiss
     * whichever popup this field holds.
     */
    private ArticleManagePopup morePopup;

    //选中的item
    private ArticleManageData.ArticleManageBean.ArticleManage selectedItem;

    /**
     * Created anew each time the server answers a submit with code 60001; onConsummateConfirm
     * dismisses it.
     */
    private ConsummateDialog reasonDialog;

    /**
     * The type becomes the "type" request parameter in getParams.
     */
    public static ArticleManageFragment newInstance(int type){
        ArticleManageFragment fragment = new ArticleManageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View root, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);

        Bundle bundle = getArguments();
        // Without arguments, setup stops here, so there is no EventBus registration and no adapter
        // is set.
        if(bundle == null){
            return;
        }

        articleType = bundle.getInt("type");

        // Registration lets ClickEvent posts, including this fragment's own after submit and copy,
        // trigger setRefresh.
        EventBus.getDefault().register(this);

        ArticleManageAdapter articleManageAdapter = new ArticleManageAdapter(mContext, R.layout.item_article_manage_layout, getList());
        // Clicks on the buttons inside each item row are routed to onItemChildClick.
        articleManageAdapter.setOnItemChildClickListener(this);
        setAdapter(articleManageAdapter);

        setRefresh(false);
    }

    //提交审核
    private void submitForReview(int id) {
        // The wait dialog is hidden on every response path, including the error callback.
        showWaitDialog();
        int userId = BaseApplication.getInstance().getUserId();
        HttpParamsMap mParamMap = new HttpParamsMap();
        mParamMap.put("userId", String.valueOf(userId));
        mParamMap.put("substanceId", String.valueOf(id));
        HttpUtil.post(ApiEndpoints.submitSubstanceUrl, mParamMap, new HttpUtil.ResponseCallback<BaseCodeMsg>() {
            public void handleResponse(BaseCodeMsg response) {
                hideWaitDialog();
                if(response != null){
                    int code = response.getCode();
                    // Code 1 refreshes the list directly and also posts a ClickEvent, which
                    // reaches this fragment's own subscriber and refreshes it again. Code 60001
                    // opens the ConsummateDialog; any other code, or a null response, shows
                    // nothing.
                    switch (code) {
                        case 1:
                            ToastUtils.showToast(mContext,"提交审核成功");
                            setRefresh();
                            EventBus.getDefault().post(new ClickEvent());
                            break;
                        case 60001:
                            reasonDialog = new ConsummateDialog(mContext,ArticleManageFragment.this);
                            reasonDialog.show();
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                hideWaitDialog();
                ToastUtils.showToast(mContext, "网络不好，请稍后再试");
            }

            @Override
            public void onResponse(BaseCodeMsg response) {
                handleResponse(response);
            }
        });
    }
    //提交审核之后的弹窗点击确定
    @Override
    public void onConsummateConfirm(int type) {
        // Dismisses whichever dialog the last 60001 response created; the type argument is not
        // used.
        reasonDialog.dismiss();
    }

    private void copyArticle(int id) {
        showWaitDialog();
        int userId = BaseApplication.getInstance().getUserId();
        HttpParamsMap mParamMap = new HttpParamsMap();
        mParamMap.put("userId", String.valueOf(userId));
        mParamMap.put("substanceId", String.valueOf(id));
        HttpUtil.post(ApiEndpoints.copySubstanceUrl, mParamMap, new HttpUtil.ResponseCallback<BaseCodeMsg>() {
            public void handleResponse(BaseCodeMsg response) {
                hideWaitDialog();
                if(response != null){
                    int code = response.getCode();
                    // The popup is dismissed on every outcome, but only code 1 shows a toast; the
                    // list refresh after success comes through the posted ClickEvent.
                    switch (code) {
                        case 1:
                            if (morePopup != null) {
                                morePopup.dismiss();
                            }
                            ToastUtils.showToast(mContext, "复制成功");
                            EventBus.getDefault().post(new ClickEvent());
                            break;
                        default:
                            if (morePopup != null) {
                                morePopup.dismiss();
                            }
                            break;
                    }
                } else {
                    if (morePopup != null) {
                        morePopup.dismiss();
                    }
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                hideWaitDialog();
                if (morePopup != null) {
                    morePopup.dismiss();
                }
                ToastUtils.showToast(mContext, "网络不好，请稍后再试");
            }

            @Override
            public void onResponse(BaseCodeMsg response) {
                handleResponse(response);
            }
        });
    }

    private void deleteArticle(int id) {
        showWaitDialog();
        int userId = BaseApplication.getInstance().getUserId();
        HttpParamsMap mParamMap = new HttpParamsMap();
        mParamMap.put("userId", String.valueOf(userId));
        mParamMap.put("substanceId", String.valueOf(id));
        HttpUtil.post(ApiEndpoints.delSubstanceUrl, mParamMap, new HttpUtil.ResponseCallback<BaseCodeMsg>() {
            public void handleResponse(BaseCodeMsg response) {
                hideWaitDialog();

                if(response != null){
                    int code = response.getCode();
                    // Unlike copy, a successful delete refreshes directly and posts no ClickEvent;
                    // any other code, or a null response, reports failure.
                    switch (code) {
                        case 1:
                            if (morePopup != null) {
                                morePopup.dismiss();
                            }
                            ToastUtils.showToast(mContext, "删除成功");
                            setRefresh();
                            break;
                        default:
                            if (morePopup != null) {
                                morePopup.dismiss();
                            }
                            ToastUtils.showToast(mContext, "删除失败");
                            break;
                    }
                } else {
                    if (morePopup != null) {
                        morePopup.dismiss();
                    }
                    ToastUtils.showToast(mContext, "删除失败");
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                hideWaitDialog();
                if (morePopup != null) {
                    morePopup.dismiss();
                }
                ToastUtils.showToast(mContext, "网络不好，请稍后再试");
            }

            @Override
            public void onResponse(BaseCodeMsg response) {
                handleResponse(response);
            }
        });
    }

    public ArticleManageData parseResponse(String response) {
        return new Gson().fromJson(response, ArticleManageData.class);
    }

    public List<ArticleManageData.ArticleManageBean.ArticleManage> extractItems(ArticleManageData data) {
        // Returns null only when the whole response is null; otherwise the items come from
        // data.getData().
        if(data != null){
            return data.getData().getItems();
        }
        return null;
    }

    /**
     * The first flag is true for code 1 or 20002, and the second for a non-null response with no
     * data, while a null response gives {false, false}. For example, code 20002 with null data
     * gives {true, true}.
     */
    public boolean[] checkResponse(ArticleManageData responseBean) {
        boolean res1 = responseBean != null && (responseBean.getCode() == 1 || responseBean.getCode() == 20002);
        boolean res2 = responseBean != null && responseBean.getData() == null;
        return new boolean[]{res1, res2};
    }

    @Override
    public boolean[] getCondition(Object responseBean) {
        return checkResponse((ArticleManageData) responseBean);
    }

    @Override
    public HashMap<String, String> getParams() {
        int userId = BaseApplication.getInstance().getUserId();
        // HttpParamsMap is returned as the HashMap<String, String> that getParams declares.
        HttpParamsMap mParamMap = new HttpParamsMap();
        mParamMap.put("type", String.valueOf(articleType));
        mParamMap.put("userId",String.valueOf(userId));
        return mParamMap;
    }


    @Override
    public Object getRequestBean(String response) {
        return parseResponse(response);
    }


    @Override
    public List getRequestList(Object bean) {
        return extractItems((ArticleManageData) bean);
    }


    @Override
    public String getRequestUrl() {
        return ApiEndpoints.typeSubstanceListUrl;
    }

    @Override
    public void onClick(View v) {
        // Clicks the base class handles are dealt with first; copy and delete then act on the item
        // remembered by the last "more" click, and do nothing if there was none.
        super.onClick(v);

        int id = v.getId();
        if (id == R.id.tv_copy) {
            if(selectedItem != null){
                ArticleEventReporter.report("bkt_interestlearning_articalmanage_copy_click");
                copyArticle(selectedItem.getId());
            }
        } else if (id == R.id.tv_delete) {
            if(selectedItem != null){
                ArticleEventReporter.report("bkt_interestlearning_articalmanage_delete_click");
                deleteArticle(selectedItem.getId());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is looked up by adapter position, and a null item ends the click with no
        // action.
        ArticleManageData.ArticleManageBean.ArticleManage articleManage = (ArticleManageData.ArticleManageBean.ArticleManage) adapter.getItem(position);
        if (articleManage == null){
            return;
        }

        int status = articleManage.getStatus();

        int type = articleManage.getType();

        int id = view.getId();
        if (id == R.id.tv_submit) {
            // Submission is allowed only for status 0 or 3, and it goes to the server only when
            // StringUtil.hasMobile() is true; otherwise the sign-in screen opens instead.
            if(status == 0 || status == 3){
                ArticleEventReporter.report("bkt_interestlearning_articalmanage_deliver_click");
                if(StringUtil.hasMobile()){
                    submitForReview(articleManage.getId());
                } else {
                    LoginUtil.startSignInActivity(mContext);
                }
            }
        } else if (id == R.id.tv_more) {
            ArticleEventReporter.report("bkt_interestlearning_articalmanage_more_click");
            // Kept in a field because the copy and delete actions run later, from onClick, after
            // this method has returned.
            selectedItem = (ArticleManageData.ArticleManageBean.ArticleManage) adapter.getItem(position);
            morePopup = new ArticleManagePopup(getActivity(),this);
            morePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    // When the popup closes, the activity window's alpha is set back to 1.0 and
                    // FLAG_DIM_BEHIND is added.
                    WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                    lp.alpha = 1.0f;
                    getActivity().getWindow().setAttributes(lp);
                    getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
            });
            // Anchored to this fragment's root view at the bottom, with a y offset of 15 pixels.
            morePopup.showAtLocation(getView(), Gravity.BOTTOM, 0 , 15);
        } else if (id == R.id.tv_check_reason) {
            ArticleEventReporter.report("bkt_interestlearning_articalmanage_reason_click");
            // The article id is appended directly to the base H5 URL.
            String h5Url = ApiEndpoints.subNoticeH5Url + articleManage.getId();
            CommonWebViewActivity.startWebViewWithShare(mContext,"","不通过的原因",h5Url,true);
        } else if (id == R.id.tv_edit) {
            // Status 0 or 3 opens an editor: the card editor for type 3, and otherwise the article
            // editor with content type 0. Status 1 or 2 opens the detail screen with that status,
            // and any other status does nothing.
            switch(status){
                case 0:
                case 3:
                    ArticleEventReporter.report("bkt_interestlearning_articalmanage_edit_click");
                    Intent intent = null;
                    if (type == 3) {
                        intent = new Intent(mContext, EditCardActivity.class);
                        intent.putExtra("articleId", articleManage.getId());
                    } else {
                        intent = new Intent(mContext, EditArticleActivity.class);
                        intent.putExtra("articleId", articleManage.getId());
                        intent.putExtra("articleContentType", 0);
                    }
                    startActivity(intent);
                    break;
                case 1:
                case 2:
                    YidianArticleDetailActivity.launchWithStatus(mContext,articleManage.getId(),status);
                    break;
            }
        }
    }

    /**
     * 收到ClickEvent后刷新列表
     */
    public void onEventMainThread(ClickEvent event) {
        // Any non-null ClickEvent reloads the list, whichever fragment posted it.
        if (event != null) {
            setRefresh();
        }
    }


}
