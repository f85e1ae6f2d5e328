/*
 * Copies the user record from a server UserInfo reply into a new User and installs it as the app's
 * current user. Along the way it saves the college and major names to SharedPreferences and sets
 * the app's VIP flag. Nothing happens when the user is signed out, or when the reply or its user
 * is null. Because a new User object is built, only the fields copied here are set on the object
 * passed to updateUser.
 */
package com.cybevel.cloudinstitute.model;

import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.User;
import com.cybevel.cloudinstitute.data.UserInfo;
import com.cybevel.cloudinstitute.util.SharedPrefsHelper;
import com.cybevel.cloudinstitute.util.StringUtil;

public class SaveUserInfoModel {

    public static void saveUserInfo(UserInfo userInfo) {
        if (!BaseApplication.getInstance().isLoggedIn()) {
            return;
        }
        if (userInfo != null) {
            User user = userInfo.getUser();
            if (user != null) {
                // Optional strings such as nickname, token, birthday, avatar and appKey are set
                // only when non-empty. mobile instead becomes "" when empty, and numeric and
                // boolean fields are copied as they are.
                User currentUser = new User();
                currentUser.setIs_phd(user.isIs_phd());
                currentUser.setIs_wechat_or_qq(user.getIs_wechat_or_qq());
                String nick_name = user.getNick_name();
                if (!StringUtil.isEmpty(nick_name)) {
                    currentUser.setNick_name(nick_name);
                }
                String collegeName = user.getCollege_name();
                if (!StringUtil.isEmpty(collegeName)) {
                    currentUser.setCollege_name(collegeName);
                    // College and major are also saved under their own keys, but only when
                    // non-empty, so an empty value leaves the earlier saved value in place.
                    SharedPrefsHelper.putString2(BaseApplication.getInstance(), "college_name", collegeName);
                }
                String majorName = user.getMajor_name();
                if (!StringUtil.isEmpty(majorName)) {
                    currentUser.setMajor_name(majorName);
                    SharedPrefsHelper.putString2(BaseApplication.getInstance(), "majorName", majorName);
                }
                String level = user.getLevels();
                if (!StringUtil.isEmpty(level)) {
                    currentUser.setLevels(level);
                    // level must be a decimal integer string because Integer.valueOf parses it;
                    // for example, "3" sets currentLevel to 3.
                    currentUser.setCurrentLevel(Integer.valueOf(level));
                }
                String cybevelToken = user.getCybevel_token();
                if (!StringUtil.isEmpty(cybevelToken)) {
                    currentUser.setCybevel_token(cybevelToken);
                }
                String birthday = user.getBirthday();
                if (!StringUtil.isEmpty(birthday)) {
                    currentUser.setBirthday(birthday);
                }
                String mobile = user.getMobile();
                if (!StringUtil.isEmpty(mobile)) {
                    currentUser.setMobile(mobile);
                } else {
                    currentUser.setMobile("");
                }
                String avatarPath = user.getAvatar();
                if (!StringUtil.isEmpty(avatarPath)) {
                    currentUser.setAvatar(avatarPath);
                }
                String appKey = user.getAppKey();
                if (!StringUtil.isEmpty(appKey)) {
                    currentUser.setAppKey(appKey);
                }
                currentUser.setWait_comment_count(user.getWait_comment_count());
                currentUser.setId(user.getId());
                currentUser.setSex(user.getSex());
                currentUser.setUserGold(user.getUserGold());
                // rememberMe is set to true on every save, whatever the server sent.
                currentUser.setRememberMe(true);
                currentUser.setIsCertifiedTeacher(user.getIsCertifiedTeacher());
                currentUser.setNewAccount(user.isNewAccount());
                currentUser.setIsAssistant(user.getIsAssistant());
                currentUser.setAttentionAskCount(user.getAttentionAskCount());
                currentUser.setDynamicCount(user.getDynamicCount());
                currentUser.setFansCount(user.getFansCount());
                currentUser.setFollowerCount(user.getFollowerCount());
                currentUser.setMyReply(user.getMyReply());
                currentUser.setShop_enter_status(user.getShop_enter_status());
                currentUser.setBuyed_count(user.getBuyed_count());
                currentUser.setPublish_count(user.getPublish_count());
                currentUser.setSaled_count(user.getSaled_count());
                int isVip = user.getIsVip();
                int rewardsStatus = user.getRewardsStatus();
                currentUser.setIsVip(isVip);
                currentUser.setRewardsStatus(rewardsStatus);
                User.StudyPlan studyPlan = user.getStudy_plan();
                // A study plan with an empty name sets neither the name nor the id, while a
                // missing plan sets them to "" and 0.
                if (studyPlan != null) {
                    String planName = studyPlan.getPlan_name();
                    if (!StringUtil.isEmpty(planName)) {
                        int planId = studyPlan.getId();
                        currentUser.setPlanName(planName);
                        currentUser.setPlanId(planId);
                    }
                } else {
                    currentUser.setPlanName("");
                    currentUser.setPlanId(0);
                }

                // Any isVip above 0 counts as VIP: 2 gives true, and 0 or a negative value gives
                // false. The flag is set before the stored user is replaced.
                BaseApplication.getInstance().setVip(isVip > 0);
                // 更新本地 User
                BaseApplication.getInstance().updateUser(currentUser);
            }
        }
    }

}
