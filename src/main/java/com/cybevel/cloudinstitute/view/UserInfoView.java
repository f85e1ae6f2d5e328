/*
 * Header view that shows a user's avatar, shortened nickname and role icon for timeline posts,
 * post details and comments, and opens that user's home page when tapped. Each overloaded setData
 * turns one bean type into an InfoBean and hands it to setData(InfoBean), which stores it for
 * later clicks and renders it; the grade, VIP, teacher and major views are hidden on every such
 * bind. Clicks on the avatar or name first send analytics events chosen by mDynamicType and
 * mCommentType, which callers set through setDynamicType and setCommentType before the tap. The
 * handled views then call jumpToUserHome, which does nothing while isUserHome is set or before any
 * data is bound.
 */
package com.cybevel.cloudinstitute.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.TimeLineNewDataBean;
import com.cybevel.cloudinstitute.data.TimelineDataBean;
import com.cybevel.cloudinstitute.data.TimelineDetailBean;
import com.cybevel.cloudinstitute.data.TimelineUpdatingCommentBean;
import com.cybevel.cloudinstitute.ui.activity.UserHomeActivity;
import com.cybevel.cloudinstitute.util.analysis.ClassEventReporter;
import com.cybevel.cloudinstitute.util.analysis.CommentEventReporter;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;

/**
 * 个人信息头部；（现在是用户发表的评论、话题、动态等）
 */

public class UserInfoView extends FrameLayout implements View.OnClickListener{

    public ImageView avatarIView;// 头像
    public TextView nameTView;// 用户名
    public ImageView gradeIView;// 等级
    public ImageView teacherTView;// 是否已认证教师
    public TextView typeNameTView;// 专业
    public TextView followTView;// 关注
    public TextView majorTView;//职称
    private ImageView roleIView;//角色图标 蓝v(103)

    private ImageView imgVip;

    /**
     * When true, jumpToUserHome returns without starting UserHomeActivity.
     */
    private boolean isUserHome;

    private Context mContext;

    /**
     * Last bound data; null until a setData call gets a non-null bean, and jumpToUserHome reads
     * its uid.
     */
    private InfoBean mInfoBean;

    //1:首页动态,2:动态详情
    public int mDynamicType = 0;
    /**
     * The default -1 sends no comment events; only 1 and 3 select an event, so any other value
     * reports nothing.
     */
    public int mCommentType = -1;

    public UserInfoView(@NonNull Context context) {
        this(context, null);
    }

    public UserInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserInfoView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Inflating with this view as root attaches the layout's views as children, so the
        // findViewById calls below search them.
        inflate(context, R.layout.fragment_timeline_item_user_info, this);

        avatarIView = (ImageView) findViewById(R.id.iv_avatar);
        nameTView = (TextView) findViewById(R.id.tv_name);
        gradeIView = (ImageView) findViewById(R.id.iv_grade);
        teacherTView = (ImageView) findViewById(R.id.tv_vip);
        typeNameTView = (TextView) findViewById(R.id.tv_type_name);
        followTView = (TextView) findViewById(R.id.btn_follow);
        imgVip = (ImageView) findViewById(R.id.img_vip);
        majorTView = (TextView) findViewById(R.id.tv_major);

        roleIView = (ImageView) findViewById(R.id.iv_role);

        // The avatar, name, grade, teacher badge, type name and VIP icon get listeners;
        // majorTView, followTView and roleIView do not, and the follow view is reached by callers
        // through getFollowButton.
        avatarIView.setOnClickListener(this);
        nameTView.setOnClickListener(this);
        gradeIView.setOnClickListener(this);
        teacherTView.setOnClickListener(this);
        typeNameTView.setOnClickListener(this);
        imgVip.setOnClickListener(this);
    }

    public void setUserHome(boolean isUserHome) {
        this.isUserHome = isUserHome;
    }

    // 跳转到个人主页
    private void jumpToUserHome() {
        // Both guards return silently, so a tap on the user's own home page or before any bind
        // does nothing.
        if (isUserHome) {
            return;
        }
        if (mInfoBean == null) {
            return;
        }
        Intent intent = new Intent(mContext, UserHomeActivity.class);
        // The uid travels as an int extra named "uid".
        intent.putExtra("uid", mInfoBean.uid);
        mContext.startActivity(intent);
    }

    public TextView getFollowButton() {
        return followTView;
    }

    public TextView getTypeNameTView() {
        return typeNameTView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Dynamic types 1 to 4 each pick one event and 0 picks none; the comment type is
            // checked separately, so a single tap can report two events, for example dynamic type
            // 2 with comment type 1.
            case R.id.iv_avatar:
                if (mDynamicType == 1) {
                    CommentEventReporter.report("bkt_community_dynamic_headportrait_click");
                } else if (mDynamicType == 2) {
                    CommentEventReporter.report("bkt_community_dynamic_details_headportrait_click");
                } else if (mDynamicType == 3) {
                    ClassEventReporter.report("bkt_study_practisetestingcentre_analysis_note_userpic_click");
                } else if (mDynamicType == 4) {
                    ClassEventReporter.report("bkt_study_studytestingcentre_note_userpic_click");
                }
                if (mCommentType > 0) {
                    if (mCommentType == 1) {
                        CommentEventReporter.report("bkt_dynamicdetailsreview_headportrait_click");
                    } else if (mCommentType == 3) {
                        CommentEventReporter.report("bkt_discuss_headportrait_click");
                    }
                }
                break;
            case R.id.tv_name:
                // Only dynamic types 1 and 2 report here; types 3 and 4 send nothing for a name
                // tap.
                if (mDynamicType == 1) {
                    CommentEventReporter.report("bkt_community_dynamic_nickname_click");
                } else if (mDynamicType == 2) {
                    CommentEventReporter.report("bkt_community_dynamic_details_nickname_click");
                }
                if (mCommentType > 0) {
                    if (mCommentType == 1) {
                        CommentEventReporter.report("bkt_dynamicdetailsreview_nickname_click");
                    } else if (mCommentType == 3) {
                        CommentEventReporter.report("bkt_discuss_nickname_click");
                    }
                }
                break;
            // These views report no event but still break out to jumpToUserHome.
            case R.id.img_vip:
                break;
            case R.id.iv_grade:
                break;
            case R.id.tv_vip:
                break;
            case R.id.tv_type_name:
                break;
            // Returning instead of breaking keeps taps on any other view from navigating.
            default:
                return;
        }
        jumpToUserHome();
    }

    public void setDynamicType(int dynamicType) {
        mDynamicType = dynamicType;
    }

    public void setCommentType(int commentType) {
        mCommentType = commentType;
    }

    /**
     * This is the only adapter that copies role, so the role icon can be shown only for this bean
     * type; an empty levels string leaves level at 0.
     */
    public void setData(TimeLineNewDataBean.DataBean.ListBean logoBean) {
        if(logoBean == null){
            return;
        }

        InfoBean infoBean = new InfoBean();

        infoBean.avatar = logoBean.getAvatar();
        infoBean.isAssistant = logoBean.getIsAssistant();
        infoBean.isCertifiedTeacher = logoBean.getIsCertifiedTeacher();
        infoBean.isVip = logoBean.getIsVip();
        infoBean.role = logoBean.getRole();
        if (!StringUtil.isEmpty(logoBean.getLevels())) {
            infoBean.level = Integer.parseInt(logoBean.getLevels());
        }
        infoBean.name = logoBean.getNick_name();
        infoBean.uid = logoBean.getUser_id();
        infoBean.major_name = logoBean.getMajor_name();
        infoBean.college_name = logoBean.getCollege_name();
        infoBean.second_category = logoBean.getSecond_category();
        setData(infoBean);
    }

    public void setData(TimelineDataBean.TimelineBean timelineBean) {
        if (timelineBean == null) {
            return;
        }

        InfoBean infoBean = new InfoBean();
        infoBean.avatar = timelineBean.getAvatar();
        infoBean.isAssistant = timelineBean.getIsAssistant();
        infoBean.isCertifiedTeacher = timelineBean.getIsCertifiedTeacher();
        infoBean.isVip = timelineBean.getIsVip();
        // A levels value that fails to parse is ignored and level stays 0.
        try {
            infoBean.level = Integer.parseInt(timelineBean.getLevels());
        } catch (Exception ex) {

        }
        infoBean.name = timelineBean.getNick_name();
        infoBean.uid = timelineBean.getUser_id();
        infoBean.major_name = timelineBean.getMajor_name();
        infoBean.college_name = timelineBean.getCollege_name();
        infoBean.second_category = timelineBean.getSecond_category();
        setData(infoBean);
    }

    public void setData(TimelineDetailBean.AskBean askBean) {
        if (askBean == null) {
            return;
        }
        InfoBean infoBean = new InfoBean();
        infoBean.uid = askBean.getUser_id();
        infoBean.name = askBean.getUser_name();
        infoBean.isVip = askBean.getIsVip();
        infoBean.isAssistant = askBean.getIsAssistant();
        infoBean.isCertifiedTeacher = askBean.getIsCertifiedTeacher();
        // A positive numeric level wins over the string; for example level 0 with levels "5" gives
        // 5, and level 0 with empty levels leaves 0.
        if (askBean.getLevel() > 0) {
            infoBean.level = askBean.getLevel();
        } else {
            String levels = askBean.getLevels();
            if (!StringUtil.isEmpty(levels)) {
                infoBean.level = Integer.valueOf(levels);
            }
        }
        infoBean.avatar = askBean.getUser_img();
        infoBean.major_name = askBean.getMajor_name();
        infoBean.college_name = askBean.getCollege_name();
        infoBean.second_category = askBean.getSecond_category();
        setData(infoBean);
    }

    public void setData(TimelineUpdatingCommentBean.AskMsgPageBean.ListBean commentBean) {
        if (commentBean == null) {
            return;
        }
        InfoBean infoBean = new InfoBean();
        infoBean.isCertifiedTeacher = commentBean.getIsCertifiedTeacher();
        infoBean.isAssistant = commentBean.getIsAssistant();
        infoBean.isVip = commentBean.getIsVip();
        infoBean.name = commentBean.getUser_name();

        infoBean.avatar = commentBean.getUser_img();
        // The avatar falls back to f_avatar when user_img is empty, and the uid falls back to f_id
        // when user_id is 0 or negative.
        if (StringUtil.isEmpty(infoBean.avatar)) {
            infoBean.avatar = commentBean.getF_avatar();
        }
        infoBean.uid = commentBean.getUser_id();

        if (infoBean.uid <= 0) {
            infoBean.uid = commentBean.getF_id();
        }
        infoBean.college_name = commentBean.getCollege_name();
        infoBean.second_category = commentBean.getSecond_category();

        String levels = commentBean.getLevels();
        // Here the string takes priority over the numeric level: levels "3" with level 7 gives 3,
        // while empty levels with level 7 gives 7.
        infoBean.level = !StringUtil.isEmpty(levels) ? Integer.parseInt(levels) : commentBean.getLevel();

        setData(infoBean);
    }

    public void setData(InfoBean infoBean) {
        if (infoBean == null) {
            return;
        }

        // The bean is stored before rendering, so later clicks navigate with this uid.
        mInfoBean = infoBean;

        String name = infoBean.name;
        String avatar = infoBean.avatar;
        int uid = infoBean.uid;
        String majorName = infoBean.major_name;
        String collegeName = infoBean.college_name;
        String category = infoBean.second_category;
        int role = infoBean.role;
        avatarIView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // An empty name leaves whatever text the view showed from an earlier bind.
        if (!StringUtil.isEmpty(name)) {
            String newName = StringUtil.shorten(name);
            nameTView.setText(newName);
        }

        // Relative paths get ApiUrls.baseUrl prefixed; other values are passed to Glide unchanged.
        if (StringUtil.isRelativeApiPath(avatar)) {
            avatar = ApiUrls.baseUrl + avatar;
        }
        GlideUtil.loadDfaceImage(mContext, avatar, avatarIView);
        imgVip.setVisibility(GONE);
        teacherTView.setVisibility(GONE);
        gradeIView.setVisibility(GONE);
        majorTView.setVisibility(GONE);
        teacherTView.setVisibility(GONE);
        imgVip.setVisibility(GONE);
        gradeIView.setVisibility(GONE);

        // Only role 103 shows the icon; any other value, including the default 0, hides it.
        roleIView.setVisibility(role == 103 ? VISIBLE : GONE);
    }

    /**
     * Common shape the adapters fill; unset int fields stay 0 and strings stay null, and role is
     * private, so only code inside UserInfoView can set it.
     */
    public static class InfoBean {
        public String avatar;
        public int uid;
        public String name;
        public int level;
        public int isVip;
        public int isCertifiedTeacher;
        public int isAssistant;
        public String major_name;
        public String college_name;
        public String second_category;
        private int role;
    }
}
