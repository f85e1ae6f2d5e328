/*
 * Holds one user's account, profile, device, push and activity-counter data as a mutable bean that
 * extends Entity and carries the XStream alias user. Each private field has its own getter and
 * setter, and no setter touches any field but its own. Look-alike pairs such as nickname and
 * nick_name, appKey and app_key, and attenAskCount and attentionAskCount stay independent. Some
 * String getters turn a null field into "", while the other getters and toString expose the raw
 * value. The inner StudyPlan holds the plan id and name kept in study_plan.
 */
package com.cybevel.cloudinstitute.data;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * 用户实体类
 */
@XStreamAlias("user")
public class User extends Entity {
    private int userGold;//用户金币币数
    private int wait_comment_count;//待点评订单数
    /**
     * Kept as a plain int, not a boolean, so any number can be stored; toString prints it
     * unchanged.
     */
    private int is_wechat_or_qq;
    /**
     * Read by both isIs_phd() and is_phd(), which return the same value; setIs_phd is its one
     * setter.
     */
    private boolean is_phd;
    private int isAssistant;//是否是助教
    private String courseTypeName;//对应填写类接口传的课程
    private int teacher_id;
    private String courseTitle;
    /**
     * Typed as Object, so any value can be stored, and getFeedback_time hands it back uncast.
     * toString relies on that object's own toString and prints null when the field is unset.
     */
    private Object feedback_time;
    private String activeOrigin;
    private int study_category_id;
    private int identity_type;//身份类型
    private int hw_type;//使用的设备类型
    private int shop_enter_status;//商家入驻审核状态
    private String hw_open_id;//华为 open id
    private String deviceInfo;//用户的设备信息
    private String app_key;//推送的app_key
    private String weibo_token;//新浪微博的token
    private String channel_pack;//渠道包id
    private String appKey;//应用的key
    private int myReply;//我的回答的数量
    /**
     * Stored as a float, so decimal amounts carry binary rounding. For example 0.1f prints as 0.1
     * in toString but is not exactly one tenth.
     */
    private float balance;
    /**
     * Points to an instance of the inner StudyPlan class. Because StudyPlan is not static, such an
     * instance is created through an enclosing User, for example user.new StudyPlan().
     */
    private StudyPlan study_plan;
    private String access_token;
    private String about;
    private String account;
    private int status;
    private String location;
    private String ip;
    private String password;
    private String email;
    /*
     * role_id 角色ID
    */
    private int role_id;
    private String mobile;//手机
    private String real_name;
    private String title;
    private String node;//学校节点
    private String name;
    /**
     * Separate from nick_name below. getNickname turns a null value into "" while getNick_name
     * returns null, and setting one leaves the other unchanged.
     */
    private String nickname;
    private String create_time;
    private String avatar;
    /**
     * The alias repeats the field's own name, so under XStream this element is written and read as
     * nick_name either way.
     */
    @XStreamAlias("nick_name")
    private String nick_name;
    private String birthday;
    private String levels;
    private int b_role_id;
    private String salt;
    /**
     * Its accessors are isRememberMe() and setRememberMe(), which fit the JavaBeans pattern for a
     * boolean property named rememberMe rather than isRememberMe.
     */
    private boolean isRememberMe;//判断是否选择记住我
    private String type;//如果null是登陆界面授权,不然就是微信或者qq的openId
    private String cybevel_token;
    private int sex;
    private int isVip;//是否是vip用户
    private boolean newAccount;//是否是newAccount
    private String major_name;//专业名
    private String college_name;//校(院)名
    private int rewardsStatus;//邀请码状态
    private int restInviteCount;
    private int collectNum;//收藏数量
    private int readNum;//已看题数
    private int isCertifiedTeacher;//是否是认证导师
    private String headimgurl;//用户头像
    private String second_category;//对应填写类接口传的身份
    private String introduce;
    private int planId;//计划内容的id
    private String location_about;//定位的地址详细信息
    private String studyCategoryName;//学段名字
    private int attenAskCount;//关注问题的数量
    private int dynamicCount;//我的动态
    private String planName;//计划名字
	/**
	 * Set through setHasAddress and read through isHasAddress. toString prints it in quotes, as
	 * hasAddress='true'.
	 */
	private boolean hasAddress;//是否有原地址


    /**
     * These counters are plain ints with no bounds. attentionAskCount here and attenAskCount above
     * are different fields with their own accessors, so one can be 3 while the other stays 0.
     */
    private int publish_count;
    private int saled_count;
    private int buyed_count;
    private int attentionAskCount;
    private int fansCount;
    private int followerCount;
    private int noteNum;


    public String getAbout() {
        return about;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getAccount() {
        return account;
    }

    public String getActiveOrigin() {
        // A user whose activeOrigin was never set, or was set to null, reads back as "". The field
        // itself keeps the null, which is what toString prints.
        if (activeOrigin == null) {
            return "";
        }
        return activeOrigin;
    }

    /**
     * Reads appKey, a different field from app_key. Unlike getApp_key, it returns null when the
     * value is unset.
     */
    public String getAppKey() {
        return appKey;
    }

    public String getApp_key() {
        // Null becomes "", the same rule the other guarded String getters follow.
        if (app_key == null) {
            return "";
        }
        return app_key;
    }

    /**
     * Returns attenAskCount only; attentionAskCount, read by the next getter, is unaffected by
     * setAttenAskCount.
     */
    public int getAttenAskCount() {
        return attenAskCount;
    }

    public int getAttentionAskCount() {
        return attentionAskCount;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getB_role_id() {
        return b_role_id;
    }

    public float getBalance() {
        return balance;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getBuyed_count() {
        return buyed_count;
    }

    public String getChannel_pack() {
        // setChannel_pack(null) followed by this call yields an empty string, not null.
        if (channel_pack == null) {
            return "";
        }
        return channel_pack;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public String getCollege_name() {
        return college_name;
    }

    public String getCourseTitle() {
        // An empty string stands in for a missing course title.
        if (courseTitle == null) {
            return "";
        }
        return courseTitle;
    }

    public String getCourseTypeName() {
        // Null becomes "", so callers get a non-null String even before setCourseTypeName has run.
        if (courseTypeName == null) {
            return "";
        }
        return courseTypeName;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDeviceInfo() {
        // Unset device information is reported as "", while toString still shows
        // deviceInfo='null'.
        if (deviceInfo == null) {
            return "";
        }
        return deviceInfo;
    }

    public int getDynamicCount() {
        return dynamicCount;
    }

    public String getEmail() {
        return email;
    }

    public int getFansCount() {
        return fansCount;
    }

    public Object getFeedback_time() {
        return feedback_time;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public String getHeadimgurl() {
        // headimgurl is turned into "" when null, while getAvatar returns avatar raw; the two
        // fields are set separately.
        if (headimgurl == null) {
            return "";
        }
        return headimgurl;
    }

    public String getHw_open_id() {
        // Null becomes "" for the open id, as with the other guarded getters.
        if (hw_open_id == null) {
            return "";
        }
        return hw_open_id;
    }

    public int getHw_type() {
        return hw_type;
    }

    public int getIdentity_type() {
        return identity_type;
    }

    public String getIntroduce() {
        // An unset introduction reads as "".
        if (introduce == null) {
            return "";
        }
        return introduce;
    }

    public String getIp() {
        return ip;
    }

    public int getIsAssistant() {
        return isAssistant;
    }

    public int getIsCertifiedTeacher() {
        return isCertifiedTeacher;
    }

    public int getIsVip() {
        return isVip;
    }

    public int getIs_wechat_or_qq() {
        return is_wechat_or_qq;
    }

    public String getCybevel_token() {
        return cybevel_token;
    }

    public String getLevels() {
        return levels;
    }

    public String getLocation() {
        return location;
    }

    public String getLocation_about() {
        // A null location_about reads as "", while getLocation returns its own field raw.
        if (location_about == null) {
            return "";
        }
        return location_about;
    }

    public String getMajor_name() {
        return major_name;
    }

    public String getMobile() {
        return mobile;
    }

    public int getMyReply() {
        return myReply;
    }

    public String getName() {
        // getName and getNickname fall back to "", while getReal_name and getNick_name can return
        // null.
        if (name == null) {
            return "";
        }
        return name;
    }

    /**
     * Returns the raw nick_name, which may be null, unlike getNickname.
     */
    public String getNick_name() {
        return nick_name;
    }

    public String getNickname() {
        if (nickname == null) {
            return "";
        }
        return nickname;
    }

    public String getNode() {
        return node;
    }

    public int getNoteNum() {
        return noteNum;
    }

    public String getPassword() {
        return password;
    }

    public int getPlanId() {
        return planId;
    }

    public String getPlanName() {
        return planName;
    }

    public int getPublish_count() {
        return publish_count;
    }

    public int getReadNum() {
        return readNum;
    }

    public String getReal_name() {
        return real_name;
    }

    public int getRestInviteCount() {
        return restInviteCount;
    }

    public int getRewardsStatus() {
        return rewardsStatus;
    }

    public int getRole_id() {
        return role_id;
    }

    public int getSaled_count() {
        return saled_count;
    }

    public String getSalt() {
        return salt;
    }

    public String getSecond_category() {
        // Null becomes "", so a freshly built User reports an empty second_category.
        if (second_category == null) {
            return "";
        }
        return second_category;
    }

    public int getSex() {
        return sex;
    }

    public int getShop_enter_status() {
        return shop_enter_status;
    }

    public int getStatus() {
        return status;
    }

    public String getStudyCategoryName() {
        // An unset study category name reads as "".
        if (studyCategoryName == null) {
            return "";
        }
        return studyCategoryName;
    }

    public int getStudy_category_id() {
        return study_category_id;
    }

    /**
     * Returns the held StudyPlan itself or null. Calling setId on the result changes the plan seen
     * through this user.
     */
    public StudyPlan getStudy_plan() {
        return study_plan;
    }

    public int getTeacher_id() {
        return teacher_id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getUserGold() {
        return userGold;
    }

    public int getWait_comment_count() {
        return wait_comment_count;
    }

    public String getWeibo_token() {
        // A null weibo_token reads as "".
        if (weibo_token == null) {
            return "";
        }
        return weibo_token;
    }

    public boolean isHasAddress() {
        return hasAddress;
    }

    /**
     * Same field as is_phd(). Both accessors reflect the last setIs_phd call.
     */
    public boolean isIs_phd() {
        return is_phd;
    }

    public boolean isNewAccount() {
        return newAccount;
    }

    public boolean isRememberMe() {
        return isRememberMe;
    }

    /**
     * A second accessor for is_phd with identical behaviour to isIs_phd().
     */
    public boolean is_phd() {
        return is_phd;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setActiveOrigin(String activeOrigin) {
        this.activeOrigin = activeOrigin;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public void setAttenAskCount(int attenAskCount) {
        this.attenAskCount = attenAskCount;
    }

    public void setAttentionAskCount(int attentionAskCount) {
        this.attentionAskCount = attentionAskCount;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setB_role_id(int b_role_id) {
        this.b_role_id = b_role_id;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBuyed_count(int buyed_count) {
        this.buyed_count = buyed_count;
    }

    public void setChannel_pack(String channel_pack) {
        this.channel_pack = channel_pack;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public void setCollege_name(String college_name) {
        this.college_name = college_name;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setCourseTypeName(String courseTypeName) {
        this.courseTypeName = courseTypeName;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setDynamicCount(int dynamicCount) {
        this.dynamicCount = dynamicCount;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public void setFeedback_time(Object feedback_time) {
        this.feedback_time = feedback_time;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public void setHasAddress(boolean hasAddress) {
        this.hasAddress = hasAddress;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setHw_open_id(String hw_open_id) {
        this.hw_open_id = hw_open_id;
    }

    public void setHw_type(int hw_type) {
        this.hw_type = hw_type;
    }

    public void setIdentity_type(int identity_type) {
        this.identity_type = identity_type;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIsAssistant(int isAssistant) {
        this.isAssistant = isAssistant;
    }

    public void setIsCertifiedTeacher(int isCertifiedTeacher) {
        this.isCertifiedTeacher = isCertifiedTeacher;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setIs_phd(boolean is_phd) {
        this.is_phd = is_phd;
    }

    public void setIs_wechat_or_qq(int is_wechat_or_qq) {
        this.is_wechat_or_qq = is_wechat_or_qq;
    }

    public void setCybevel_token(String cybevel_token) {
        this.cybevel_token = cybevel_token;
    }

    public void setLevels(String levels) {
        this.levels = levels;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLocation_about(String location_about) {
        this.location_about = location_about;
    }

    public void setMajor_name(String major_name) {
        this.major_name = major_name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMyReply(int myReply) {
        this.myReply = myReply;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewAccount(boolean newAccount) {
        this.newAccount = newAccount;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public void setNoteNum(int noteNum) {
        this.noteNum = noteNum;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPublish_count(int publish_count) {
        this.publish_count = publish_count;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    /**
     * Writes the isRememberMe field. The setter name drops the is prefix to pair with
     * isRememberMe().
     */
    public void setRememberMe(boolean isRememberMe) {
        this.isRememberMe = isRememberMe;
    }

    public void setRestInviteCount(int restInviteCount) {
        this.restInviteCount = restInviteCount;
    }

    public void setRewardsStatus(int rewardsStatus) {
        this.rewardsStatus = rewardsStatus;
    }

    public void setRole_id(int role_id) {
        this.role_id = role_id;
    }

    public void setSaled_count(int saled_count) {
        this.saled_count = saled_count;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setSecond_category(String second_category) {
        this.second_category = second_category;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShop_enter_status(int shop_enter_status) {
        this.shop_enter_status = shop_enter_status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStudyCategoryName(String studyCategoryName) {
        this.studyCategoryName = studyCategoryName;
    }

    public void setStudy_category_id(int study_category_id) {
        this.study_category_id = study_category_id;
    }

    /**
     * The StudyPlan passed in is stored as given. The User it was created through need not be this
     * one.
     */
    public void setStudy_plan(StudyPlan study_plan) {
        this.study_plan = study_plan;
    }

    public void setTeacher_id(int teacher_id) {
        this.teacher_id = teacher_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Any value is accepted, including null; no check is made on its form.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setUserGold(int userGold) {
        this.userGold = userGold;
    }

    public void setWait_comment_count(int wait_comment_count) {
        this.wait_comment_count = wait_comment_count;
    }

    public void setWeibo_token(String weibo_token) {
        this.weibo_token = weibo_token;
    }

    @Override
    public String toString() {
        // Builds a one-line dump straight from the fields, bypassing the null-to-"" getters, so an
        // unset deviceInfo prints as deviceInfo='null'. study_plan is printed through StudyPlan's
        // inherited Object.toString, giving the class name, @ and a hash code, or null when unset.
        return "User{" +
                "birthday='" + birthday + '\'' +
                ", sex=" + sex +
                ", role_id=" + role_id +
                ", b_role_id=" + b_role_id +
                ", location='" + location + '\'' +
                ", status=" + status +
                ", about='" + about + '\'' +
                ", avatar='" + avatar + '\'' +
                ", password='" + password + '\'' +
                ", ip='" + ip + '\'' +
                ", nick_name='" + nick_name + '\'' +
                ", title='" + title + '\'' +
                ", node='" + node + '\'' +
                ", levels='" + levels + '\'' +
                ", email='" + email + '\'' +
                ", real_name='" + real_name + '\'' +
                ", create_time='" + create_time + '\'' +
                ", account='" + account + '\'' +
                ", mobile='" + mobile + '\'' +
                ", salt='" + salt + '\'' +
                ", isRememberMe=" + isRememberMe +
                ", type='" + type + '\'' +
                ", userGold=" + userGold +
                ", rewardsStatus=" + rewardsStatus +
                ", cybevel_token='" + cybevel_token + '\'' +
                ", isVip=" + isVip +
                ", isCertifiedTeacher=" + isCertifiedTeacher +
                ", restInviteCount=" + restInviteCount +
                ", wait_comment_count=" + wait_comment_count +
                ", balance=" + balance +
                ", newAccount=" + newAccount +
                ", major_name='" + major_name + '\'' +
                ", college_name='" + college_name + '\'' +
                ", isAssistant=" + isAssistant +
                ", attentionAskCount=" + attentionAskCount +
                ", dynamicCount=" + dynamicCount +
                ", myReply=" + myReply +
                ", fansCount=" + fansCount +
                ", followerCount=" + followerCount +
                ", publish_count=" + publish_count +
                ", saled_count=" + saled_count +
                ", buyed_count=" + buyed_count +
                ", planName='" + planName + '\'' +
                ", planId=" + planId +
                ", is_wechat_or_qq=" + is_wechat_or_qq +
                ", access_token='" + access_token + '\'' +
                ", is_phd=" + is_phd +
                ", courseTypeName='" + courseTypeName + '\'' +
                ", teacher_id=" + teacher_id +
                ", location_about='" + location_about + '\'' +
                ", activeOrigin='" + activeOrigin + '\'' +
                ", feedback_time=" + feedback_time +
                ", courseTitle='" + courseTitle + '\'' +
                ", study_category_id=" + study_category_id +
                ", identity_type=" + identity_type +
                ", study_plan=" + study_plan +
                ", hw_type=" + hw_type +
                ", shop_enter_status=" + shop_enter_status +
                ", hw_open_id='" + hw_open_id + '\'' +
                ", deviceInfo='" + deviceInfo + '\'' +
                ", app_key='" + app_key + '\'' +
                ", weibo_token='" + weibo_token + '\'' +
                ", channel_pack='" + channel_pack + '\'' +
                ", appKey='" + appKey + '\'' +
                ", studyCategoryName='" + studyCategoryName + '\'' +
                ", attenAskCount=" + attenAskCount +
                ", second_category='" + second_category + '\'' +
                ", introduce='" + introduce + '\'' +
                ", hasAddress='" + hasAddress + '\'' +
                '}';
    }

    /**
     * A non-static inner class holding a plan id and plan_name. Each instance keeps a reference to
     * the User it was created through, and it has no toString of its own.
     */
    public class StudyPlan implements Serializable {
        private int id;
        private String plan_name;

        public int getId() {
            return id;
        }

        public String getPlan_name() {
            return plan_name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPlan_name(String plan_name) {
            this.plan_name = plan_name;
        }
    }
}
