/*
 * Implements the analytics contract along two paths. Page timing through trackEvent and
 * trackPageEnd only records visits locally via AnalyticsRecorder; saveHeader later queries the
 * user's stored visits, encrypts them as one JSON array and uploads them, deleting the rows only
 * when the server answers code 1. Params and timed events skip storage and are posted at once,
 * with an encrypted event id and headers from HeaderBuilder. All posts go through OkGo
 * asynchronously, so no method returns a server result.
 */
package com.cybevel.analytics.api;

import android.text.TextUtils;

import com.cybevel.analytics.AnalyticsRecorder;
import com.cybevel.analytics.gen.AnalyticsBeanDao;
import com.cybevel.analytics.gen.AnalyticsDaoManager;
import com.cybevel.analytics.info.AnalyticsBean;
import com.cybevel.analytics.info.AnalyticsHeaderInfo;
import com.cybevel.analytics.request.AesEncrypter;
import com.cybevel.analytics.request.HeaderBuilder;
import com.cybevel.analytics.request.UrlBuilder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;
import org.greenrobot.greendao.async.AsyncSession;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsComponent implements AnalyticsServiceApi {

    /**
     * Fire-and-forget post: the response is not inspected.
     */
    private void postData(String url, HttpParams requestParams, HttpHeaders headers){
        OkGo.<String>post(url)
                .params(requestParams)
                .headers(headers)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                    }
                });

    }

    /**
     * Deletes the uploaded records in one transaction only when the JSON reply has code 1. Any
     * other code, a missing code (optInt gives 0) or a body that cannot be parsed keeps the rows,
     * so the next saveHeader sends them again.
     */
    private void postAndDelete(String url, HttpParams requestParams, HttpHeaders headers, final AsyncSession session, final List<AnalyticsBean> beans){
        OkGo.<String>post(url).params(requestParams).headers(headers)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            int code  = jsonObject.optInt("code");
                            if(code==1){
                                session.deleteInTx(AnalyticsBean.class, beans);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void saveHeader(final AnalyticsHeaderInfo info) {
        String header_url = info.getUrl();
        // Without a server URL nothing is uploaded and the stored records stay.
        if(TextUtils.isEmpty(header_url)) return;
        String url = UrlBuilder.buildUrl(info.isDebug(),header_url,"pagemain");
        AnalyticsBeanDao analyticsBeanDao = AnalyticsDaoManager.getInstance().getDaoSession().getAnalyticsBeanDao();
        final AsyncSession session = AnalyticsDaoManager.getInstance().getDaoSession().startAsyncSession();
        String userId = info.getUser_id();
        // The query runs on greenDAO's background thread, and its result arrives only through the
        // listener below.
        session.queryList(analyticsBeanDao.queryBuilder().where(AnalyticsBeanDao.Properties.UserId.eq(userId)).build());
        session.setListener(new AsyncOperationListener() {
            @Override
            public void onAsyncOperationCompleted(AsyncOperation operation) {
                // Only a successful list query is handled; an empty result sends nothing.
                if (operation.isCompletedSucessfully() && operation.getType() == AsyncOperation.OperationType.QueryList) {
                    final List<AnalyticsBean> beans = (List<AnalyticsBean>) operation.getResult();
                    if(beans!=null&&beans.size()>0){
                        AnalyticsBean bean = null;
                        if(beans!=null&&beans.size()>0){
                            bean = beans.get(0);
                        }
                        // The first record's category id is copied into info before HeaderBuilder
                        // runs, so the headers carry the stored category.
                        String category_id = bean.getCategoryId();
                        info.setCategory_id(category_id);
                        JSONArray jsonArray = null;
                        try {
                            jsonArray = new JSONArray();
                            // Each record becomes one object with six fields; a single
                            // JSONException discards the whole batch and nothing is sent.
                            for (AnalyticsBean beanItem: beans) {
                                JSONObject childObj = new JSONObject();
                                childObj.put("page_id",beanItem.getPageId());
                                childObj.put("duration", beanItem.getDuration());
                                childObj.put("start_time", beanItem.getStartTime());
                                childObj.put("end_time", beanItem.getEndTime());
                                childObj.put("value", beanItem.getValue());
                                childObj.put("value_id", beanItem.getValueId());
                                jsonArray.put(childObj);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            jsonArray = null;
                        }
                        if(jsonArray==null) return;
                        String source = jsonArray.toString();
                        HttpParams requestParams = new HttpParams();
                        // The whole array is encrypted as one string and sent as the single data
                        // parameter.
                        requestParams.put("data", AesEncrypter.encrypt(source));
                        AesEncrypter.encrypt(source);
                        HttpHeaders headers = null;
                        try {
                            headers = HeaderBuilder.buildHeaders(info);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The session and the bean list are passed on so that the delete targets
                        // exactly the rows just sent.
                        postAndDelete(url, requestParams,headers,session,beans);
                    }
                }
            }
        });

    }

    /**
     * Despite its name, this only opens a local page record; nothing is sent until trackPageEnd
     * stores it and saveHeader uploads it.
     */
    @Override
    public void trackEvent(AnalyticsHeaderInfo info,final String eventId,final String value){
        AnalyticsRecorder.recordPageStart(info,eventId, value);
    }


    @Override
    public void trackEventWithParams(AnalyticsHeaderInfo info,String etag, HashMap<String, String> params) throws JSONException {
        // A duration of -1 adds no duration field, so this posts a plain params event.
        trackTimedEvent(info, etag,params,-1);
    }

    @Override
    public void trackTimedEvent(AnalyticsHeaderInfo info,String etag, HashMap<String, String> params, long duration) throws JSONException {
        String header_url = info.getUrl();
        if(TextUtils.isEmpty(header_url)) return;
        String url = UrlBuilder.buildUrl(info.isDebug(), header_url, null);
        HttpParams requestParams = new HttpParams();
        requestParams.put("event_id", AesEncrypter.encrypt(etag));
        // Three keys are lifted out of params into their own request fields and removed from the
        // caller's map, so that map changes; value_percentage is sent as reading_percentage.
        if(params!=null&&params.size()>0) {
            String valueId = params.get("value_id");
            if(!TextUtils.isEmpty(valueId)){
                params.remove("value_id");
                requestParams.put("value_id", valueId);
            }
            String value_percentage = params.get("value_percentage");
            if(!TextUtils.isEmpty(value_percentage)){
                params.remove("value_percentage");
                requestParams.put("reading_percentage", value_percentage);
            }
            String durationUrl = params.get("duration");
            if(!TextUtils.isEmpty(durationUrl)){
                params.remove("duration");
                requestParams.put("duration", durationUrl);
            }
            // Example: params {value_id=7, color=red} send value_id=7 and value={"color":"red"};
            // if every entry was lifted out, no value field is sent.
            if (params.size() > 0 ) {
                JSONObject jsonObject = new JSONObject(params);
                requestParams.put("value", jsonObject.toString());
            }
        }
        if(duration>0){
            requestParams.put("duration",duration);
        }
        HttpHeaders headers = HeaderBuilder.buildHeaders(info);
        // Without headers the event is dropped.
        if(headers==null) return;
        postData(url, requestParams,headers);
    }

    @Override
    public void trackPageEnd(AnalyticsHeaderInfo info, String eventId, String page_id) {
        // Only eventId is used to find the open record; page_id is not read.
        AnalyticsRecorder.recordPageEnd(eventId);
    }

}
