/*
 * Loads one page of topic detail for the current user and hands the result to a listener. Exactly
 * one of the listener's two methods runs per call: success for any non-null response, and failure
 * for a null response or a network error.
 */
package com.cybevel.cloudinstitute.model;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.TopicDetailData;
import com.cybevel.cloudinstitute.data.TopicDetailDeliver;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;

public class TopicModel {
  public static void loadTopicDetail(TopicDetailDeliver topicDetailDeliver,
      final LoadTopicDetailListener listener) {
    int page = topicDetailDeliver.getPage();
    String topicId = topicDetailDeliver.getTopicId();
    int type = topicDetailDeliver.getType();
    int uid = BaseApplication.getInstance().getUserId();
    HttpParamsMap paramsMap = new HttpParamsMap();
    paramsMap.put("uid", String.valueOf(uid));
    paramsMap.put("page", page + "");
    // An empty topic id is left out of the request rather than sent blank.
    if (!StringUtil.isEmpty(topicId)) {
      paramsMap.put("topicId", topicId);
    }
    paramsMap.put("type", type + "");
    // The version type is always sent as 1, whatever the deliver object holds.
    paramsMap.put("vtype", String.valueOf(1));
    HttpUtil.post(ApiUrls.topicDetail, paramsMap,
        new HttpUtil.ResponseCallback<TopicDetailData>() {
          @Override
          public void onResponse(TopicDetailData response) {
            // A non-null body counts as success whatever its contents, so the listener must check
            // the data itself.
            if (response != null) {
              listener.loadTopicDetailSuccess(response);
            } else {
              listener.loadTopicDetailFailure();
            }
          }

          @Override
          public void onErrorResponse(VolleyError error) {
            listener.loadTopicDetailFailure();
          }
        });
  }

  public interface LoadTopicDetailListener {
    void loadTopicDetailSuccess(TopicDetailData response);

    void loadTopicDetailFailure();
  }
}
