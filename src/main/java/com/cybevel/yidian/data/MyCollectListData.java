/*
 * Holds one page of a user's collected items. MyCollectListData extends BasePageData and adds a
 * list of CollectItemBean entries. Each entry is a flat record of more than forty fields for
 * articles, e-books, videos and courses. Each entry implements MultiItemEntity, so a
 * BaseRecyclerViewAdapterHelper multi-type adapter reads getItemType, which returns the type
 * field, to choose the row layout. Getters for items, classification and tutors replace null with
 * an empty value; every other getter returns the field as stored.
 */
package com.cybevel.yidian.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cybevel.cloudinstitute.data.User;
import com.cybevel.yidiannew.data.VideoBean;

import java.util.ArrayList;
import java.util.List;

public class MyCollectListData extends BasePageData {

    /**
     * Null until setitems stores a list; read it through getItems to avoid handling null.
     */
    private ArrayList<CollectItemBean> items;

    /**
     * Returns a new empty list when items is null. That list is not stored, so elements added to
     * it are lost and the next call returns another empty list. Once items is set, the stored list
     * itself is returned and changes to it are seen here.
     */
    public ArrayList<CollectItemBean> getItems() {
        if (items == null) {
            return new ArrayList<CollectItemBean>();
        }
        return items;
    }

    /**
     * Keeps the given list by reference; passing null makes getItems fall back to fresh empty
     * lists again.
     */
    public void setitems(ArrayList<CollectItemBean> items) {
        this.items = items;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing MyCollectListData instance.
     * The single type field backs both getType and getItemType.
     */
    public class CollectItemBean implements MultiItemEntity {
        private String aggName;
        private String aggTitle;
        private String audio;
        private String authorDesc;
        private String authorName;
        private String authorPhoto;
        private String avatar;
        private String classify;
        private String classification;
        private int commentNum;
        private String content;
        private int contentId;
        private String contentTitle;
        private long createTime;
        private int enableDel;
        private String firstImg;
        private int grade;
        private String headimgurl;
        private String href;
        private int id;
        private String imgs;
        private int isAtten;
        private int isDel;
        private int isPraise;
        private String nickName;
        private int praiseNum;
        private int src;
        private String srcName;
        private String srcUsername;
        private int status;
        private int studyNumber;
        private String tagName;
        private String terrace;
        private String title;
        private int type;
        private int userId;
        private String video;
        private String name; //课程名称
        private int classifyId;

        private VideoBean.VideoJsonBean videoJson;  //视频数据，视频文章使用
        private List<String> img;  // 其他文章、课程的封面数据

        private int aggId;
        private int contentNumber;
        /**
         * May be null; getTutors turns null into an empty list for callers.
         */
        private ArrayList<User> tutors;
        /**
         * Type codes to compare against getItemType; codes other than 0, 3 and 4 have no named
         * constant in this class.
         */
        public static final int ARTICLE_TYPE=0; //资讯文章类型。
        public static final int COMPILATION_TYPE=3;  //电子书。
        public static final int VIDEO_TYPE=4;  //视频文章



        public int getAggId() {
            return aggId;
        }

        public String getAggName() {
            return aggName;
        }

        public String getAggTitle() {
            return aggTitle;
        }

        public String getAudio() {
            return audio;
        }

        public String getAuthorDesc() {
            return authorDesc;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getAuthorPhoto() {
            return authorPhoto;
        }

        public String getAvatar() {
            return avatar;
        }

        /**
         * Maps a null classification to "", so callers can display or compare it without a null
         * check; an empty string from the data comes back unchanged.
         */
        public String getClassification() {
            if (classification==null){
                return "";
            }
            return classification;
        }
        
        /**
         * Unlike getClassification, this returns null when classify was never set.
         */
        public String getClassify() {
            return classify;
        }

        public int getClassifyId() {
            return classifyId;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public String getContent() {
            return content;
        }

        public int getContentId() {
            return contentId;
        }

        public int getContentNumber() {
            return contentNumber;
        }
        public String getContentTitle() {
            return contentTitle;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getEnableDel() {
            return enableDel;
        }

        public String getFirstImg() {
            return firstImg;
        }

        public int getGrade() {
            return grade;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getHref() {
            return href;
        }

        public int getId() {
            return id;
        }

        public String getImgs() {
            return imgs;
        }

        public int getIsAtten() {
            return isAtten;
        }

        public int getIsDel() {
            return isDel;
        }

        public int getIsPraise() {
            return isPraise;
        }

        /**
         * Required by MultiItemEntity: the adapter calls this for each row and uses the layout
         * registered for the returned code. For example, a row with type 4 (VIDEO_TYPE) gets the
         * layout registered for 4. Returns the same field as getType.
         */
        @Override
        public int getItemType() {
            return type;
        }


        public String getName() {
            return name;
        }

        public String getNickName() {
            return nickName;
        }

        public int getPraiseNum() {
            return praiseNum;
        }

        public int getSrc() {
            return src;
        }

        public String getSrcName() {
            return srcName;
        }

        public String getSrcUsername() {
            return srcUsername;
        }

        public int getStatus() {
            return status;
        }

        public int getStudyNumber() {
            return studyNumber;
        }

        public String getTagName() {
            return tagName;
        }

        public String getTerrace() {
            return terrace;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Returns a fresh empty list when tutors is null and does not store it back, so adding to
         * that list does not change this item.
         */
        public ArrayList<User> getTutors() {
            if (tutors==null){
                return new ArrayList<>();
            }
            return tutors;
        }

        public int getType() {
            return type;
        }

        public int getUserId() {
            return userId;
        }

        public String getVideo() {
            return video;
        }

        /**
         * Returned as stored and may be null; per the field comment it is filled for video
         * articles, so check it before use when type is not VIDEO_TYPE.
         */
        public VideoBean.VideoJsonBean getVideoJson() {
            return videoJson;
        }

        /**
         * Returned as is and may be null, unlike getTutors and the outer getItems, which
         * substitute empty lists.
         */
        public List<String> getImg() {
            return img;
        }

        public void setAggId(int aggId) {
            this.aggId = aggId;
        }

        public void setAggName(String aggName) {
            this.aggName = aggName;
        }

        public void setAggTitle(String aggTitle) {
            this.aggTitle = aggTitle;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public void setAuthorDesc(String authorDesc) {
            this.authorDesc = authorDesc;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public void setAuthorPhoto(String authorPhoto) {
            this.authorPhoto = authorPhoto;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setClassification(String classification) {
            this.classification = classification;
        }

        public void setClassify(String classify) {
            this.classify = classify;
        }

        public void setClassifyId(int classifyId) {
            this.classifyId = classifyId;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContentId(int contentId) {
            this.contentId = contentId;
        }

        public void setContentNumber(int contentNumber) {
            this.contentNumber = contentNumber;
        }

        public void setContentTitle(String contentTitle) {
            this.contentTitle = contentTitle;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setEnableDel(int enableDel) {
            this.enableDel = enableDel;
        }

        public void setFirstImg(String firstImg) {
            this.firstImg = firstImg;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public void setIsAtten(int isAtten) {
            this.isAtten = isAtten;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public void setIsPraise(int isPraise) {
            this.isPraise = isPraise;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPraiseNum(int praiseNum) {
            this.praiseNum = praiseNum;
        }

        public void setSrc(int src) {
            this.src = src;
        }

        public void setSrcName(String srcName) {
            this.srcName = srcName;
        }

        public void setSrcUsername(String srcUsername) {
            this.srcUsername = srcUsername;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStudyNumber(int studyNumber) {
            this.studyNumber = studyNumber;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public void setTerrace(String terrace) {
            this.terrace = terrace;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTutors(ArrayList<User> tutors) {
            this.tutors = tutors;
        }

        /**
         * Changing type also changes getItemType, so the adapter picks a different layout for this
         * item the next time it binds the row.
         */
        public void setType(int type) {
            this.type = type;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public void setVideoJson(VideoBean.VideoJsonBean videoJson) {
            this.videoJson = videoJson;
        }

        /**
         * Returns only contentId as decimal text; for example, contentId 1024 gives "1024", and
         * two items with the same contentId print identically.
         */
        @Override
        public String toString() {
            return String.valueOf(contentId);
        }
    }
}
