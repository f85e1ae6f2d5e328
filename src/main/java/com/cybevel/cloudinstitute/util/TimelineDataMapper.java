/*
 * Converts timeline entries in both directions between the older TimelineDataBean model and the
 * newer TimeLineNewDataBean model, copying fields one by one. toNewListBean turns an old entry
 * into a new list item and brings in its share info, @-user list and topic list through the
 * private converters. toTimelineBean goes the other way but copies only the number and string
 * fields. Empty strings are skipped rather than copied, so target beans keep their own defaults
 * for them. Further helpers convert standalone @-user and topic lists, collect file paths, and
 * derive a thumbnail path from an image path.
 */
package com.cybevel.cloudinstitute.util;

import com.cybevel.cloudinstitute.data.FileWidthHeightData;
import com.cybevel.cloudinstitute.data.TimeLineNewDataBean;
import com.cybevel.cloudinstitute.data.TimelineDataBean;
import com.cybevel.cloudinstitute.data.TopicModelTemp;
import com.luck.picture.lib.compress.Checker;

import java.util.ArrayList;
import java.util.List;

public class TimelineDataMapper {
    /**
     * Returns null for a null input, which leaves the new item's share info unset; otherwise the
     * ids, type, title, msg and unlock flag are copied, and a summary is attached only when the
     * old bean has one.
     */
    private static TimeLineNewDataBean.DataBean.ListBean.ShareInfoBean toNewShareInfo(TimelineDataBean.ShareInfoBean oldShareInfo){
        TimeLineNewDataBean.DataBean.ListBean.ShareInfoBean shareInfoBean = new TimeLineNewDataBean.DataBean.ListBean.ShareInfoBean();
        if (oldShareInfo == null){
            return  null;
        }
        int key_id = oldShareInfo.getKey_id();
        int type = oldShareInfo.getType();
        String title = oldShareInfo.getTitle();
        boolean unlock = oldShareInfo.getUnlock();
        int timeline_id = oldShareInfo.timeline_id;
        String msg = oldShareInfo.getMsg();
        oldShareInfo.getUrl();
        oldShareInfo.getGroup_type();

        shareInfoBean.setKey_id(key_id);
        shareInfoBean.setMsg(msg);
        shareInfoBean.setTitle(title);
        shareInfoBean.setType(type);
        shareInfoBean.setUnlock(unlock);
        shareInfoBean.timeline_id = timeline_id;

        // Created before the summary check but attached only inside it.
        TimeLineNewDataBean.DataBean.ListBean.ShareInfoBean.ShareSummaryBean shareSummaryBean = new TimeLineNewDataBean.DataBean.ListBean.ShareInfoBean.ShareSummaryBean();

        TimelineDataBean.ShareInfoSummaryBean shareInfoSummary = oldShareInfo.getShareSummary();
        if(shareInfoSummary != null){
            //商品的三个属性
            String img = shareInfoSummary.getImg();
            String sale = shareInfoSummary.getSale();
            String price = shareInfoSummary.getPrice();
            // Only a non-empty img, price or sale is set; any others keep the new summary bean's
            // defaults.
            if(!StringUtil.isEmpty(img)){
                shareSummaryBean.setImg(img);
            }
            if(!StringUtil.isEmpty(price)){
                shareSummaryBean.setPrice(price);
            }
            if(!StringUtil.isEmpty(sale)){
                shareSummaryBean.setSale(sale);
            }
            shareInfoBean.setShareSummary(shareSummaryBean);
        }
        return shareInfoBean;
    }
    /**
     * timelineBean must be non-null. The praise list and @-user list are cast to ArrayList, so any
     * other List type returned by the getters throws ClassCastException, while null passes
     * through.
     */
    public static TimeLineNewDataBean.DataBean.ListBean toNewListBean(TimelineDataBean.TimelineBean timelineBean){
        TimeLineNewDataBean.DataBean.ListBean listBean = new TimeLineNewDataBean.DataBean.ListBean();
        ArrayList<TimelineDataBean.FollowUserBean> list = (ArrayList<TimelineDataBean.FollowUserBean>) timelineBean.getPraiseList();
        int show_status = timelineBean.getShow_status();
        int note_type = timelineBean.getNote_type();
        int id = timelineBean.getId();
        int identity_type = timelineBean.getIdentity_type();
        int isCertifiedTeacher = timelineBean.getIsCertifiedTeacher();
        int praiseCount = timelineBean.getPraiseCount();
        int isAssistant = timelineBean.getIsAssistant();
        // at is read back from the freshly created listBean, not from timelineBean, so it only
        // carries listBean's own default.
        int is_follow = timelineBean.follow ? 1 : 0;
        int top_status = timelineBean.getTop_status();
        int dtype = timelineBean.getDtype();
        int isVip = timelineBean.getIsVip();
        int user_id = timelineBean.getUser_id();
        int role = timelineBean.getRole();

        String content = timelineBean.getContent();

        String img = timelineBean.getImg();
        String questionOrContent = timelineBean.getQuestionOrContent();
        String college_name = timelineBean.getCollege_name();
        String second_category = timelineBean.getSecond_category();
        String create_time = timelineBean.getCreate_time();
        String img_info = timelineBean.getImg_info();
        String at = listBean.getAt();
        String nick_name = timelineBean.getNick_name();
        String commentCount = timelineBean.getCommentCount();
        String major_name = timelineBean.getMajor_name();
        String avatar = timelineBean.getAvatar();
        String levels = timelineBean.getLevels();
        String video_info = timelineBean.getVideo_info();
        // Example: praiseCount 0 with a praise list of 3 users gives 3. A positive count wins over
        // the list, and with no count and no list the new bean keeps its default.
        if(praiseCount > 0){
            listBean.setPraiseCount(praiseCount);
        }else if(list != null){
            listBean.setPraiseCount(list.size());
        }
        // Status, flag and id numbers are copied as they are, zero included.
        listBean.setShowStatus(show_status);
        listBean.setIsCertifiedTeacher(isCertifiedTeacher);
        listBean.setNote_type(note_type);
        listBean.setId(id);
        listBean.setIdentity_type(identity_type);
        listBean.setIsAssistant(isAssistant);
        listBean.setIs_follow(is_follow);
        listBean.setTop_status(top_status);
        listBean.setDtype(dtype);
        listBean.setIsVip(isVip);
        listBean.setUser_id(user_id);
        listBean.setRole(role);
        // From here on each string is copied only when StringUtil.isEmpty reports it is not empty,
        // so the new bean keeps its own value for missing ones.
        if(!StringUtil.isEmpty(video_info)){
            listBean.setVideo_info(video_info);
        }
        if(!StringUtil.isEmpty(second_category)){
            listBean.setSecond_category(second_category);
        }
        if(!StringUtil.isEmpty(img)){
            listBean.setImg(img);
        }
        if(!StringUtil.isEmpty(college_name)){
            listBean.setCollege_name(college_name);
        }
        // The old content fills ask_title. When content is empty, the assignment inside the
        // condition falls back to questionOrContent, and when both are empty ask_title stays
        // unset.
        if(!StringUtil.isEmpty(content)){
            listBean.setAsk_title(content);
        }else if(!StringUtil.isEmpty(content = questionOrContent)){
            listBean.setAsk_title(content);
        }
        if(!StringUtil.isEmpty(create_time)){
            listBean.setCreate_time(create_time);
        }
        if(!StringUtil.isEmpty(avatar)){
            listBean.setAvatar(avatar);
        }
        if(!StringUtil.isEmpty(major_name)){
            listBean.setMajor_name(major_name);
        }
        if(!StringUtil.isEmpty(commentCount)){
            listBean.setCommentCount(commentCount);
        }
        if(!StringUtil.isEmpty(at)){
            listBean.setCommentCount(at);
        }
        if(!StringUtil.isEmpty(nick_name)){
            listBean.setNick_name(nick_name);
        }
        if(!StringUtil.isEmpty(img_info)){
            listBean.setImg_info(img_info);
        }
        if(!StringUtil.isEmpty(levels)){
            listBean.setLevels(levels);
        }
        // toAtUserBeans and toTopicBeans return an empty list for null input, so the new bean gets
        // a list here, never null.
        listBean.setAtsUserList(toAtUserBeans((ArrayList<TimelineDataBean.TimelineBean.AtUser>) timelineBean.getAtsUserList()));
        listBean.setTopic_list(toTopicBeans(timelineBean.getTopic_list()));

        // Sets null when the old entry has no share info.
        listBean.setShareInfo(toNewShareInfo(timelineBean.getShareInfo()));
        return listBean;
    }
    /**
     * Unlike toNewShareInfo, a null input yields an empty ShareInfoBean rather than null. unlock,
     * key_id, type and timeline_id are always copied, while title and msg are copied only when
     * non-empty.
     */
    public static TimelineDataBean.ShareInfoBean toOldShareInfo(TimeLineNewDataBean.DataBean.ListBean.ShareInfoBean newShareInfo){
        TimelineDataBean.ShareInfoBean shareInfoBean = new TimelineDataBean.ShareInfoBean();
        if(newShareInfo == null){
            return  shareInfoBean;
        }
        int key_id = newShareInfo.getKey_id();
        int type = newShareInfo.getType();
        boolean unlock = newShareInfo.isUnlock();
        int timeline_id = newShareInfo.timeline_id;
        String msg = newShareInfo.getMsg();
        String title = newShareInfo.getTitle();

        shareInfoBean.setUnlock(unlock);
        shareInfoBean.setKey_id(key_id);
        if(!StringUtil.isEmpty(title)){
            shareInfoBean.setTitle(title);
        }
        shareInfoBean.setType(type);
        shareInfoBean.timeline_id = timeline_id;
        if(!StringUtil.isEmpty(msg)){
            shareInfoBean.setMsg(msg);
        }

        // Attached only when the new share info has a summary, following the same non-empty rule
        // for img, sale and price.
        TimelineDataBean.ShareInfoSummaryBean shareInfoSummaryBan = new TimelineDataBean.ShareInfoSummaryBean();
        TimeLineNewDataBean.DataBean.ListBean.ShareInfoBean.ShareSummaryBean shareSummary = newShareInfo.getShareSummary();
        if(shareSummary != null){
            //商品的三个属性
            String sale = shareSummary.getSale();
            String price = shareSummary.getPrice();
            String img = shareSummary.getImg();

            if(!StringUtil.isEmpty(img)){
                shareInfoSummaryBan.setImg(img);
            }
            if(!StringUtil.isEmpty(sale)){
                shareInfoSummaryBan.setSale(sale);
            }
            if(!StringUtil.isEmpty(price)){
                shareInfoSummaryBan.setPrice(price);
            }
            shareInfoBean.setShareSummary(shareInfoSummaryBan);
        }
        return shareInfoBean;
    }

    /**
     * listBean must be non-null. Share info, @-users and topics are not copied here;
     * toOldShareInfo, toAtUsers and toTopicModels convert those parts separately.
     */
    public static TimelineDataBean.TimelineBean toTimelineBean(TimeLineNewDataBean.DataBean.ListBean listBean){
        TimelineDataBean.TimelineBean timelineBean = new TimelineDataBean.TimelineBean();
        int showStatus = listBean.getShowStatus();
        int is_follow = listBean.getIs_follow();
        int isAssistant = listBean.getIsAssistant();
        int top_status = listBean.getTop_status();
        int dtype = listBean.getDtype();
        int isVip = listBean.getIsVip();
        int user_id = listBean.getUser_id();
        int praiseCount = listBean.getPraiseCount();
        int note_type = listBean.getNote_type();
        int isCertifiedTeacher = listBean.getIsCertifiedTeacher();
        int id = listBean.getId();
        int identity_type = listBean.getIdentity_type();

        String video_info = listBean.getVideo_info();
        String nick_name = listBean.getNick_name();
        String img_info = listBean.getImg_info();
        String levels = listBean.getLevels();
        String major_name = listBean.getMajor_name();
        String avatar = listBean.getAvatar();
        String commentCount = listBean.getCommentCount();
        String at = timelineBean.getAt();
        String create_time = listBean.getCreate_time();
        String img = listBean.getImg();
        String college_name = listBean.getCollege_name();
        String ask_title = listBean.getAsk_title();
        String second_category = listBean.getSecond_category();

        timelineBean.setShow_status(showStatus);
        timelineBean.setNote_type(note_type);
        timelineBean.setIsCertifiedTeacher(isCertifiedTeacher);
        timelineBean.setPraiseCount(praiseCount);
        timelineBean.setId(id);
        timelineBean.setUser_id(user_id);
        timelineBean.setIdentity_type(identity_type);
        timelineBean.setIsAssistant(isAssistant);
        // Any is_follow other than 1, such as 0 or 2, becomes false.
        timelineBean.setFollow(is_follow==1);
        timelineBean.setDtype(dtype);
        timelineBean.setIsVip(isVip);
        timelineBean.setTop_status(top_status);
        // Each string below follows the same non-empty rule as in toNewListBean.
        if(!StringUtil.isEmpty(video_info)){
            timelineBean.setVideo_info(video_info);
        }
        if(!StringUtil.isEmpty(second_category)){
            timelineBean.setSecond_category(second_category);
        }
        if(!StringUtil.isEmpty(img)){
            timelineBean.setImg(img);
        }
        if(!StringUtil.isEmpty(college_name)){
            timelineBean.setCollege_name(college_name);
        }
        // ask_title goes back into content, so a title that came from questionOrContent returns as
        // content.
        if(!StringUtil.isEmpty(ask_title)){
            timelineBean.setContent(ask_title);
        }
        if(!StringUtil.isEmpty(create_time)){
            timelineBean.setCreate_time(create_time);
        }
        if(!StringUtil.isEmpty(avatar)){
            timelineBean.setAvatar(avatar);
        }
        if(!StringUtil.isEmpty(major_name)){
            timelineBean.setMajor_name(major_name);
        }
        if(!StringUtil.isEmpty(commentCount)){
            timelineBean.setCommentCount(commentCount);
        }
        if(!StringUtil.isEmpty(at)){
            timelineBean.setCommentCount(at);
        }
        if(!StringUtil.isEmpty(nick_name)){
            timelineBean.setNick_name(nick_name);
        }
        if(!StringUtil.isEmpty(img_info)){
            timelineBean.setImg_info(img_info);
        }
        if(!StringUtil.isEmpty(levels)){
            timelineBean.setLevels(levels);
        }
        return timelineBean;
    }

    /**
     * 获取图片缩略图路径
     *
     * @param path 图片路径
     * @return thumbnailPath
     */
    public static String getThumbnailPath(String path) {
        // An empty path, or one that Checker.isImage does not accept as an image, gives an empty
        // string.
        if (StringUtil.isEmpty(path) || !Checker.isImage(path)) {
            return "";
        }
        // Example: /a/b/photo.jpg has the suffix .jpg taken from its last dot and becomes
        // /a/b/photo_s.jpg.
        String suffix = path.substring(path.lastIndexOf("."), path.length());
        return path.replace(suffix, "_s" + suffix);
    }

    /**
     * Always returns a new list, which is empty for null or empty input. Null elements are
     * dropped, names are copied only when non-empty, and ids are always copied.
     */
    public static ArrayList<TimelineDataBean.TimelineBean.AtUser> toAtUsers(ArrayList<TimeLineNewDataBean.DataBean.ListBean.AtUserBean> atsUserList) {
        ArrayList<TimelineDataBean.TimelineBean.AtUser> atUsers = new ArrayList<>();
        if (atsUserList != null) {
            int listSize = atsUserList.size();
            if (listSize > 0) {
                for (int i = 0; i < listSize; i++) {
                    TimeLineNewDataBean.DataBean.ListBean.AtUserBean atUserBean = atsUserList.get(i);
                    if(atUserBean != null){
                        String nick_name = atUserBean.getNick_name();
                        int id = atUserBean.getId();
                        TimelineDataBean.TimelineBean.AtUser atUser = new TimelineDataBean.TimelineBean.AtUser();
                        if (!StringUtil.isEmpty(nick_name)) {
                            atUser.setNick_name(nick_name);
                        }
                        atUser.setId(id);
                        atUsers.add(atUser);
                    }
                }
            }
        }
        return atUsers;
    }

    /**
     * Keeps only non-empty paths, in input order. The list and its elements must be non-null, or
     * the loop throws NullPointerException.
     */
    public static ArrayList<String> getFilePaths(List<FileWidthHeightData> fileWidthHeightDataList) {
        ArrayList<String> strings = new ArrayList<>();
        for (FileWidthHeightData widthHeightData : fileWidthHeightDataList) {
            String path = widthHeightData.getPath();
            if (!StringUtil.isEmpty(path)) {
                strings.add(path);
            }
        }
        return strings;
    }

    /**
     * Numeric topic ids become strings, so 42 becomes "42". Null entries are skipped, and null
     * input gives an empty list.
     */
    public static ArrayList<TopicModelTemp> toTopicModels(ArrayList<TimeLineNewDataBean.DataBean.ListBean.TopicBean> topicBeans) {
        ArrayList<TopicModelTemp> topicModels = new ArrayList<>();
        if (topicBeans != null) {
            int listSize = topicBeans.size();
            if (listSize > 0) {
                for (int i = 0; i < listSize; i++) {
                    TimeLineNewDataBean.DataBean.ListBean.TopicBean topicBean = topicBeans.get(i);
                    if(topicBean != null){
                        String topicName = topicBean.getTopicName();
                        int topicId = topicBean.getTopicId();
                        TopicModelTemp topicModel = new TopicModelTemp();
                        topicModel.setTopicId(""+topicId);
                        if (!StringUtil.isEmpty(topicName)) {
                            topicModel.setTopicName(topicName);
                        }
                        topicModels.add(topicModel);

                    }
                }
            }
        }
        return topicModels;
    }

    /**
     * The reverse of toAtUsers, used by toNewListBean. Null input gives an empty list, null
     * elements are dropped, and a name is set only when non-empty.
     */
    private static ArrayList<TimeLineNewDataBean.DataBean.ListBean.AtUserBean> toAtUserBeans(ArrayList<TimelineDataBean.TimelineBean.AtUser> atUsers) {
        ArrayList<TimeLineNewDataBean.DataBean.ListBean.AtUserBean> atUsersBeans = new ArrayList<>();
        if(atUsers == null){
            return atUsersBeans;
        }
        for (TimelineDataBean.TimelineBean.AtUser atUserBean : atUsers) {
            if(atUserBean != null){
                TimeLineNewDataBean.DataBean.ListBean.AtUserBean atUserbean = new TimeLineNewDataBean.DataBean.ListBean.AtUserBean();
                int id = atUserBean.getId();
                String nick_name = atUserBean.getNick_name();
                if(!StringUtil.isEmpty(nick_name)){
                    atUserbean.setNick_name(nick_name);
                }
                atUserbean.setId(id);
                atUsersBeans.add(atUserbean);
            }
        }
        return atUsersBeans;
    }

    /**
     * String ids are parsed back with Integer.valueOf, so "42" gives 42. A non-empty id that is
     * not numeric throws NumberFormatException, and an empty id leaves the bean's default.
     */
    private static ArrayList<TimeLineNewDataBean.DataBean.ListBean.TopicBean> toTopicBeans(ArrayList<TopicModelTemp> oldTopics) {
        ArrayList<TimeLineNewDataBean.DataBean.ListBean.TopicBean> topicBeans = new ArrayList<>();
        if(oldTopics == null){
            return topicBeans;
        }
        for (TopicModelTemp oldTopic : oldTopics) {
            if(oldTopic != null){
                TimeLineNewDataBean.DataBean.ListBean.TopicBean topicBean = new TimeLineNewDataBean.DataBean.ListBean.TopicBean();
                String topicName = oldTopic.getTopicName();
                String topicId = oldTopic.getTopicId();
                if(!StringUtil.isEmpty(topicName)){
                    topicBean.setTopicName(topicName);
                }
                if(!StringUtil.isEmpty(topicId)){
                    topicBean.setTopicId(Integer.valueOf(topicId));
                }
                topicBeans.add(topicBean);
            }
        }
        return topicBeans;
    }
}
