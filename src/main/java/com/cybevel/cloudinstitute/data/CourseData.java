/*
 * Groups what one course page shows into a single serializable object: the course, the user's like
 * and collection records, the user, the course type, the current chapter, a message page, a
 * payment flag and live-stream fields. Each object field starts as a fresh empty instance rather
 * than null, so its getter returns a usable object until a setter stores something else, null
 * included. The nested CourseType holds a category's names, icon, page title, keywords,
 * description and parent id.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;

public class CourseData implements Serializable {

    /**
     * Created eagerly, like the six object fields below, so reading course before any setter runs
     * gives an empty Course instead of null.
     */
    private Course course = new Course();
    private Usergood usergood = new Usergood();
    private Usercollect usercollect = new Usercollect();
    private UserInfo user = new UserInfo();
    private CourseType coursetype = new CourseType();
    private Curchapter curchapter = new Curchapter();
    private UserMessagePage userMessagePage = new UserMessagePage();
    /**
     * Plain int that stays 0 until setPayStatus runs; nothing here maps its values to paid or
     * unpaid.
     */
    private int payStatus;  // 是否已经付款的标志

    private String polyv_sign;//直播sign
    private String polyv_vid;//直播vid
    private long polyv_ts;//时间戳
    /**
     * false until setNowLiving runs.
     */
    private boolean nowLiving;
    private String showVideo;

    public Course getCourse() {
        return course;
    }

    public CourseType getCoursetype() {
        return coursetype;
    }

    public Curchapter getCurchapter() {
        return curchapter;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getPolyv_sign() {
        return polyv_sign;
    }

    public long getPolyv_ts() {
        return polyv_ts;
    }

    public String getPolyv_vid() {
        return polyv_vid;
    }

    public String getShowVideo() {
        return showVideo;
    }

    public UserInfo getUser() {
        return user;
    }

    public UserMessagePage getUserMessagePage() {
        return userMessagePage;
    }

    public Usercollect getUsercollect() {
        return usercollect;
    }

    public Usergood getUsergood() {
        return usergood;
    }

    /**
     * The is prefix on this boolean getter makes bean tools see the property as nowLiving.
     */
    public boolean isNowLiving() {
        return nowLiving;
    }

    public void setCourse(Course course) {
        this.course = course;
    }

    public void setCoursetype(CourseType coursetype) {
        this.coursetype = coursetype;
    }

    public void setCurchapter(Curchapter curchapter) {
        this.curchapter = curchapter;
    }

    public void setNowLiving(boolean nowLiving) {
        this.nowLiving = nowLiving;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPolyv_sign(String polyv_sign) {
        this.polyv_sign = polyv_sign;
    }

    public void setPolyv_ts(long polyv_ts) {
        this.polyv_ts = polyv_ts;
    }

    public void setPolyv_vid(String polyv_vid) {
        this.polyv_vid = polyv_vid;
    }

    public void setShowVideo(String showVideo) {
        this.showVideo = showVideo;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public void setUserMessagePage(UserMessagePage userMessagePage) {
        this.userMessagePage = userMessagePage;
    }

    public void setUsercollect(Usercollect usercollect) {
        this.usercollect = usercollect;
    }

    public void setUsergood(Usergood usergood) {
        this.usergood = usergood;
    }

    /**
     * Static, so it can be created without a CourseData instance. It must be Serializable itself
     * because the outer serializable class stores one in a non-transient field.
     */
    public static class CourseType implements Serializable {
        private String about;
        private String create_time;
        private String e_name;
        private String icon;
        private int id;
        private String name;
        private String page_description;
        private String page_keywords;
        private String page_title;
        /**
         * Stays 0 when unset, the same value an int id takes by default.
         */
        private int parentid;

        public String getAbout() {
            return about;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getE_name() {
            return e_name;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPage_description() {
            return page_description;
        }

        public String getPage_keywords() {
            return page_keywords;
        }

        public String getPage_title() {
            return page_title;
        }

        public int getParentid() {
            return parentid;
        }

        public void setAbout(String about) {
            this.about = about;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setE_name(String e_name) {
            this.e_name = e_name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPage_description(String page_description) {
            this.page_description = page_description;
        }

        public void setPage_keywords(String page_keywords) {
            this.page_keywords = page_keywords;
        }

        public void setPage_title(String page_title) {
            this.page_title = page_title;
        }

        public void setParentid(int parentid) {
            this.parentid = parentid;
        }
    }

}
