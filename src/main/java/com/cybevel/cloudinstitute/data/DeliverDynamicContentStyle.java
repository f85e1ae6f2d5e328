/*
 * Carries the inputs for styling a post's text into a TextView: the raw text, the mentioned users
 * and the topic list, plus an optional topic id and a dynamic type. Instances come from two
 * createDeliver factories over private constructors. Afterwards only topicId and mDynamicType can
 * change, through their setters. Because an instance holds a strong reference to the TextView,
 * keeping it alive keeps that view alive.
 */
package com.cybevel.cloudinstitute.data;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 样式输出  -----------textView是输出框，content是原始消息内容，at是@的用户，topicModels是话题
 */

public class DeliverDynamicContentStyle {
    private TextView textView;
    private String content;
    private List<TimelineDataBean.TimelineBean.AtUser> at;
    private ArrayList<TopicModelTemp> topicModels;
    private int topicId;
    private int mDynamicType;

    /**
     * Private and called by neither factory, so instances come only from createDeliver.
     */
    private DeliverDynamicContentStyle(){

    }

    /**
     * topicId and mDynamicType stay 0.
     */
    private DeliverDynamicContentStyle(TextView textView, String content, List<TimelineDataBean.TimelineBean.AtUser> at, ArrayList<TopicModelTemp> topicModels){
        this.textView = textView;
        this.content = content;
        this.at = at;
        this.topicModels = topicModels;
    }

    /**
     * mDynamicType still stays 0 until setmDynamicType runs.
     */
    private DeliverDynamicContentStyle(TextView textView, String content, List<TimelineDataBean.TimelineBean.AtUser> at, ArrayList<TopicModelTemp> topicModels,int topicId){
        this.textView = textView;
        this.content = content;
        this.at = at;
        this.topicModels = topicModels;
        this.topicId = topicId;
    }

    public static DeliverDynamicContentStyle createDeliver(TextView textView, String content, List<TimelineDataBean.TimelineBean.AtUser> at, ArrayList<TopicModelTemp> topicModels){
        return new DeliverDynamicContentStyle(textView,content,at,topicModels);
    }

    public static DeliverDynamicContentStyle createDeliver(TextView textView, String content, List<TimelineDataBean.TimelineBean.AtUser> at, ArrayList<TopicModelTemp> topicModels,int topicId){
        return new DeliverDynamicContentStyle(textView,content,at,topicModels,topicId);
    }

    public List<TimelineDataBean.TimelineBean.AtUser> getAt() {
        return at;
    }

    public String getContent() {
        return content;
    }

    public TextView getTextView() {
        return textView;
    }

    /**
     * 0 when the instance came from the four-argument factory and setTopicId was not called.
     */
    public int getTopicId(){return topicId;}

    public ArrayList<TopicModelTemp> getTopicModels() {
        return topicModels;
    }

    public int getmDynamicType() {
        return mDynamicType;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setmDynamicType(int mDynamicType) {
        this.mDynamicType = mDynamicType;
    }
}
