/*
 * Bundles the texts, links and images for one share action, plus values that travel with it such
 * as gold, win rate, check count and exam countdown. The two constructors fill different subsets
 * of fields, and everything else stays at its default until a setter runs. Only two accessors add
 * logic: getIcode turns a null icode into an empty string, and setWxCoverPath can prefix
 * ApiUrls.baseUrl to a relative path. Because the class is Serializable, a non-null deliver must
 * itself be serializable for the bean to be written.
 */
package com.cybevel.cloudinstitute.data;

import android.text.TextUtils;

import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.util.StringUtil;

import java.io.Serializable;

/**
 * 分享信息实体类
 */
public class ShareBean implements Serializable{
    /**
     * A String id; ShareBitmapBean's constructor sets it to "0".
     */
    private String shareId;
    //    分享链接
    private String shareUrl;
    /**
     * The short constructor has no parameter for this, so beans built with it keep 0.
     */
    private int code;
    //链接中显示的标题
    private String linkShowTitle;
    //链接中显示的副标题
    private String showSubtitle;
    //显示的图片的标题
    private String showTitle;
    //分享的显示图标
    private String iconUrl;
    //新浪分享配图url
    private String sinaIconUrl;
    private String wxCoverPath;
    private String wxTimelineTitle;
    //送课圈用于显示的简介说明
    private String remarks;
    //送课圈用于显示的开课时间
    private int examCountdown;
    private DeliverShareCircle deliver;
    private int gold;
    private String win_rate;
    private int checkCount;
    private String icode;

    public ShareBean(){
    }

    /**
     * Assigns each argument directly to its field. wxCoverPath, wxTimelineTitle and icode are not
     * parameters, so they stay null until their setters run.
     */
    public ShareBean(String shareId, String shareUrl, int code, String linkShowTitle, String showSubtitle, String showTitle, String iconUrl, String sinaIconUrl, DeliverShareCircle deliver,
                     int gold, String win_rate, int checkCount, String remarks, int examCountdown) {
        this.shareId = shareId;
        this.shareUrl = shareUrl;
        this.code = code;
        this.linkShowTitle = linkShowTitle;
        this.showSubtitle = showSubtitle;
        this.showTitle = showTitle;
        this.iconUrl = iconUrl;
        this.sinaIconUrl = sinaIconUrl;
        this.deliver = deliver;
        this.gold = gold;
        this.win_rate = win_rate;
        this.checkCount = checkCount;
        this.remarks = remarks;
        this.examCountdown = examCountdown;
    }

    /**
     * Short form: code, gold, checkCount and examCountdown stay 0, and deliver, win_rate and
     * remarks stay null.
     */
    public ShareBean(String shareId, String shareUrl, String linkShowTitle, String showSubtitle, String showTitle, String iconUrl, String sinaIconUrl) {
        this.shareId = shareId;
        this.shareUrl = shareUrl;
        this.linkShowTitle = linkShowTitle;
        this.showSubtitle = showSubtitle;
        this.showTitle = showTitle;
        this.iconUrl = iconUrl;
        this.sinaIconUrl = sinaIconUrl;
    }

    public int getCheckCount() {
        return checkCount;
    }

    public int getCode() {
        return code;
    }

    public DeliverShareCircle getDeliver() {
        return deliver;
    }

    public int getExamCountdown() {
        return examCountdown;
    }

    public int getGold() {
        return gold;
    }

    /**
     * Never returns null. A null icode yields "", so callers can concatenate or compare the result
     * without a null check. setIcode stores null as given, so this mapping happens on read.
     */
    public String getIcode() {
        if(icode == null) return "";
        return icode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLinkShowTitle() {
        return linkShowTitle;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getShareId() {
        return shareId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShowSubtitle() {
        return showSubtitle;
    }

    public String getShowTitle() {
        return showTitle;
    }

    public String getSinaIconUrl() {
        return sinaIconUrl;
    }

    public String getWin_rate() {
        return win_rate;
    }

    /**
     * Is null until setWxCoverPath runs. After that it is never null, because the setter already
     * turned empty input into "" and applied any base-URL prefix.
     */
    public String getWxCoverPath() {
        return wxCoverPath;
    }

    public String getWxTimelineTitle() {
        return wxTimelineTitle;
    }

    public void setCheckCount(int checkCount) {
        this.checkCount = checkCount;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDeliver(DeliverShareCircle deliver) {
        this.deliver = deliver;
    }

    public void setExamCountdown(int examCountdown) {
        this.examCountdown = examCountdown;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setIcode(String icode) {
        this.icode = icode;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setLinkShowTitle(String linkShowTitle) {
        this.linkShowTitle = linkShowTitle;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShowSubtitle(String showSubtitle) {
        this.showSubtitle = showSubtitle;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }

    public void setSinaIconUrl(String sinaIconUrl) {
        this.sinaIconUrl = sinaIconUrl;
    }

    public void setWin_rate(String win_rate) {
        this.win_rate = win_rate;
    }

    /**
     * Null or empty input is first replaced with "" so the path check never sees null. If
     * StringUtil.isRelativeApiPath accepts the value, the field becomes ApiUrls.baseUrl followed
     * by that value; otherwise the value is stored unchanged.
     */
    public void setWxCoverPath(String wxCoverPath) {
        if(TextUtils.isEmpty(wxCoverPath)) wxCoverPath = "";
        this.wxCoverPath = StringUtil.isRelativeApiPath(wxCoverPath) ? ApiUrls.baseUrl + wxCoverPath : wxCoverPath;
    }

    public void setWxTimelineTitle(String wxTimelineTitle) {
        this.wxTimelineTitle = wxTimelineTitle;
    }

    @Override
    public String toString() {
        // Includes most fields but not wxCoverPath, wxTimelineTitle or icode.
        return "ShareBean{" +
                "shareId='" + shareId + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", code=" + code +
                ", linkShowTitle='" + linkShowTitle + '\'' +
                ", showSubtitle='" + showSubtitle + '\'' +
                ", showTitle='" + showTitle + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", sinaIconUrl='" + sinaIconUrl + '\'' +
                ", deliver=" + deliver +
                ", gold=" + gold +
                ", win_rate='" + win_rate + '\'' +
                ", checkCount=" + checkCount +
                ", remarks='" + remarks + '\'' +
                ", examCountdown='" + examCountdown + '\'' +
                '}';
    }
}
