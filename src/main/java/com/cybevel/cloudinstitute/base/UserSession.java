/*
 * Persists the signed-in user's profile as string key/value pairs in the application-wide
 * ConfigStore and rebuilds a User from them. saveUser and saveUserDetail each turn a User into one
 * Properties batch that goes to saveProperties. loadUser reads each key back through getString and
 * parses it. clearUser removes the whole key set along with two SharedPrefs entries. All of these
 * use the same literal key names, so a key renamed in one place must be renamed in the others, or
 * its value will be written but never read back or cleared.
 */
package com.cybevel.cloudinstitute.base;

import com.cybevel.cloudinstitute.config.ConfigStore;
import com.cybevel.cloudinstitute.data.User;
import com.cybevel.cloudinstitute.util.DesEncryptor;
import com.cybevel.cloudinstitute.util.SharedPrefsHelper;
import com.cybevel.cloudinstitute.util.StringUtil;

import java.util.Properties;

/**
 * 用户信息的本地存取
 */
public class UserSession {
    /**
     * The class's only field, created on demand by getInstance.
     */
    private static UserSession instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession();
        }
        return instance;
    }

    /**
     * 读取指定 key 的配置值
     */
    public String getString(String key) {
        // Fetches the ConfigStore bound to the application object on every call. loadUser calls
        // this once per key and checks each result with StringUtil.isEmpty before using it.
        return ConfigStore.getInstance(BaseApplication.getInstance()).getValue(key);
    }

    /**
     * 保存用户基础信息（不含 uid、会员等字段）
     */
    public void saveUser(User user) {
        // A null user writes nothing, so the values already stored stay as they are.
        if (user == null) {
            return;
        }
        // The anonymous Properties subclass fills itself in its instance initializer from the
        // captured user, and the whole batch goes to ConfigStore in one updateProperties call.
        // This batch has no keys for uid, isVip, isCertifiedTeacher, isAssistant,
        // wait_comment_count, major_name or college_name; only saveUserDetail writes those.
        saveProperties(new Properties() {
            {
                // Text fields go into the batch only when non-empty, so an empty name, avatar,
                // plan name, key or token puts no new value under that key in this call.
                String nick_name = user.getNick_name();
                if (!StringUtil.isEmpty(nick_name)) {
                    setProperty("user.name", nick_name);
                }
                String avatar = user.getAvatar();
                if (!StringUtil.isEmpty(avatar)) {
                    setProperty("user.avatar", avatar);
                }
                String planName = user.getPlanName();
                if (!StringUtil.isEmpty(planName)) {
                    setProperty("user.planName", planName);
                }
                String appKey = user.getAppKey();
                if (!StringUtil.isEmpty(appKey)) {
                    setProperty("user.Appkey", appKey);
                }
                String cybevel_token = user.getCybevel_token();
                if (!StringUtil.isEmpty(cybevel_token)) {
                    setProperty("user.cybevel_token", cybevel_token);
                }
                // Mobile is the exception: it is always written, as the empty string when absent,
                // so a cleared number replaces the stored one. The key keeps the spelling
                // user.mobiel, and loadUser and clearUser use the same spelling.
                String mobile = user.getMobile();
                if (!StringUtil.isEmpty(mobile)) {
                    setProperty("user.mobiel", mobile);
                } else {
                    setProperty("user.mobiel", "");
                }
                String birthday = user.getBirthday();
                if (!StringUtil.isEmpty(birthday)) {
                    setProperty("user.birthday", birthday);
                }
                String levels = user.getLevels();
                if (!StringUtil.isEmpty(levels)) {
                    setProperty("user.levels", levels);
                }
                // Numeric and boolean fields are always written. String.valueOf turns an int such
                // as 3 into "3" and a boolean into "true" or "false", the forms loadUser parses
                // back.
                setProperty("user.sex", String.valueOf(user.getSex()));
                setProperty("user.userGold", String.valueOf(user.getUserGold()));
                setProperty("user.attentionAskCount", String.valueOf(user.getAttentionAskCount()));
                setProperty("user.dynamicCount", String.valueOf(user.getDynamicCount()));
                setProperty("user.myReply", String.valueOf(user.getMyReply()));
                setProperty("user.fansCount", String.valueOf(user.getFansCount()));
                setProperty("user.followerCount", String.valueOf(user.getFollowerCount()));
                setProperty("user.Shop_enter_status", String.valueOf(user.getShop_enter_status()));
                setProperty("user.newAccount", String.valueOf(user.isNewAccount()));
                setProperty("user.publish_count", String.valueOf(user.getPublish_count()));
                setProperty("user.saled_count", String.valueOf(user.getSaled_count()));
                setProperty("user.buyed_count", String.valueOf(user.getBuyed_count()));
                setProperty("user.planId", String.valueOf(user.getPlanId()));
                setProperty("user.is_phd", String.valueOf(user.isIs_phd()));
                setProperty("user.is_wechat_or_qq", String.valueOf(user.getIs_wechat_or_qq()));
            }
        });
    }

    /**
     * 保存用户信息对象
     */
    public void saveProperties(Properties properties) {
        ConfigStore.getInstance(BaseApplication.getInstance()).updateProperties(properties);
    }

    /**
     * 移除指定 key 的用户信息
     */
    public void removeProperties(String... keys) {
        ConfigStore.getInstance(BaseApplication.getInstance()).removeValues(keys);
    }

    /**
     * Blanks the college_name and majorName SharedPrefs entries, then removes every user.* key the
     * two save methods write. It also removes user.pwd, which neither save method here writes but
     * loadUser reads.
     */
    public void clearUser() {
        SharedPrefsHelper.putString2(BaseApplication.getInstance(), "college_name", "");
        SharedPrefsHelper.putString2(BaseApplication.getInstance(), "majorName", "");
        removeProperties("user.uid",
                "user.name",
                "user.pwd",
                "user.mobiel",
                "user.avatar",
                "user.userGold",
                "user.isVip",
                "user.isCertifiedTeacher",
                "user.isAssistant",
                "user.levels",
                "user.attentionAskCount",
                "user.dynamicCount",
                "user.myReply",
                "user.fansCount",
                "user.followerCount",
                "user.Appkey",
                "user.cybevel_token",
                "user.Shop_enter_status",
                "user.planName",
                "user.planId",
                "user.wait_comment_count",
                "user.major_name",
                "user.college_name",
                "user.sex",
                "user.birthday",
                "user.newAccount",
                "user.is_phd",
                "user.is_wechat_or_qq",
                "user.publish_count",
                "user.saled_count",
                "user.buyed_count");
    }

    /**
     * 保存用户详情（包含 uid、isVip、major_name、college_name 等字段）
     */
    public void saveUserDetail(User user) {
        // Same null guard as saveUser. Unlike saveUser, this also writes uid, the role flags,
        // wait_comment_count, major_name and college_name.
        if (user == null) {
            return;
        }
        saveProperties(new Properties() {
            {
                String nick_name = user.getNick_name();
                String avatar = user.getAvatar();
                String mobile = user.getMobile();
                String birthday = user.getBirthday();
                String levels = user.getLevels();
                String cybevel_token = user.getCybevel_token();
                String appKey = user.getAppKey();
                String planName = user.getPlanName();
                // Every non-text field is written unconditionally in its String.valueOf form. For
                // example, an id of 42 is stored as "42", which loadUser turns back into 42 for
                // setId.
                setProperty("user.sex", String.valueOf(user.getSex()));
                setProperty("user.uid", String.valueOf(user.getId()));
                setProperty("user.userGold", String.valueOf(user.getUserGold()));
                setProperty("user.isVip", String.valueOf(user.getIsVip()));
                setProperty("user.isCertifiedTeacher", String.valueOf(user.getIsCertifiedTeacher()));
                setProperty("user.isAssistant", String.valueOf(user.getIsAssistant()));
                setProperty("user.attentionAskCount", String.valueOf(user.getAttentionAskCount()));
                setProperty("user.dynamicCount", String.valueOf(user.getDynamicCount()));
                setProperty("user.myReply", String.valueOf(user.getMyReply()));
                setProperty("user.fansCount", String.valueOf(user.getFansCount()));
                setProperty("user.followerCount", String.valueOf(user.getFollowerCount()));
                setProperty("user.Shop_enter_status", String.valueOf(user.getShop_enter_status()));
                setProperty("user.wait_comment_count", String.valueOf(user.getWait_comment_count()));
                setProperty("user.publish_count", String.valueOf(user.getPublish_count()));
                setProperty("user.saled_count", String.valueOf(user.getSaled_count()));
                setProperty("user.buyed_count", String.valueOf(user.getBuyed_count()));
                setProperty("user.planId", String.valueOf(user.getPlanId()));
                setProperty("user.is_phd", String.valueOf(user.isIs_phd()));
                setProperty("user.is_wechat_or_qq", String.valueOf(user.getIs_wechat_or_qq()));
                // String.valueOf on a null major or college name stores the text "null", which
                // StringUtil.isEmpty counts as empty, so loadUser skips it.
                setProperty("user.major_name", String.valueOf(user.getMajor_name()));
                setProperty("user.newAccount", String.valueOf(user.isNewAccount()));
                setProperty("user.college_name", String.valueOf(user.getCollege_name()));
                // The optional text fields follow the same rule as in saveUser. Each is written
                // only when non-empty, except mobile, which is always written and falls back to
                // the empty string.
                if (!StringUtil.isEmpty(nick_name)) {
                    setProperty("user.name", nick_name);
                }
                if (!StringUtil.isEmpty(avatar)) {
                    setProperty("user.avatar", avatar);
                }
                if (!StringUtil.isEmpty(mobile)) {
                    setProperty("user.mobiel", mobile);
                } else {
                    setProperty("user.mobiel", "");
                }
                if (!StringUtil.isEmpty(birthday)) {
                    setProperty("user.birthday", birthday);
                }
                if (!StringUtil.isEmpty(levels)) {
                    setProperty("user.levels", levels);
                }
                if (!StringUtil.isEmpty(cybevel_token)) {
                    setProperty("user.cybevel_token", cybevel_token);
                }
                if (!StringUtil.isEmpty(appKey)) {
                    setProperty("user.Appkey", appKey);
                }
                if (!StringUtil.isEmpty(planName)) {
                    setProperty("user.planName", planName);
                }
            }
        });
    }

    /**
     * 读取缓存中的用户数据
     */
    public User loadUser() {
        // Starts from a fresh User and copies in only the keys whose stored text is non-empty. Any
        // field whose key is empty keeps the value the new User already has, except uid and
        // mobile, which are always set.
        User user = new User();
        String s = getString("user.uid");
        // uid is set to 0 when nothing non-empty is stored; otherwise the text goes to
        // StringUtil.parseIntOrDefault with 0 as the fallback argument.
        int uid = !StringUtil.isEmpty(s) ? StringUtil.parseIntOrDefault(s, 0) : 0;
        user.setId(uid);

        String s1 = getString("user.name");
        if (!StringUtil.isEmpty(s1)) {
            user.setNick_name(s1);
        }

        //获取登录密码
        String s2 = getString("user.pwd");
        if (!StringUtil.isEmpty(s2)) {
            // The stored text goes through DesEncryptor.encryptDes with the fixed key string. The
            // result is set as the password only when that call returns non-empty text.
            String s3 = DesEncryptor.encryptDes("YOUR_DES_KEY", s2);
            if (!StringUtil.isEmpty(s3)) {
                user.setPassword(s3);
            }
        }

        String s3 = getString("user.cybevel_token");
        if (!StringUtil.isEmpty(s3)) {
            user.setCybevel_token(s3);
        }

        String s4 = getString("user.mobiel");
        // Mobile is never left unset: an empty value becomes the empty string, matching what both
        // save methods store.
        user.setMobile(StringUtil.isEmpty(s4) ? "" : s4);

        String s5 = getString("user.avatar");
        if (!StringUtil.isEmpty(s5)) {
            user.setAvatar(s5);
        }

        String s6 = getString("user.isVip");
        if (!StringUtil.isEmpty(s6)) {
            // Integer flags such as isVip are parsed by StringUtil.parseIntOrDefault with 0 passed
            // as the fallback.
            user.setIsVip(StringUtil.parseIntOrDefault(s6, 0));
        }

        String s7 = getString("user.is_wechat_or_qq");
        if (!StringUtil.isEmpty(s7)) {
            user.setIs_wechat_or_qq(StringUtil.parseIntOrDefault(s7, 0));
        }

        String s8 = getString("user.is_phd");
        if (!StringUtil.isEmpty(s8)) {
            // Booleans stored as "true" or "false" by String.valueOf are read with
            // StringUtil.parseBooleanOrDefault, with false passed as the fallback.
            user.setIs_phd(StringUtil.parseBooleanOrDefault(s8, false));
        }

        String s9 = getString("user.newAccount");
        if (!StringUtil.isEmpty(s9)) {
            user.setNewAccount(StringUtil.parseBooleanOrDefault(s9, false));
        }

        String s10 = getString("user.isAssistant");
        if (!StringUtil.isEmpty(s10)) {
            user.setIsAssistant(StringUtil.parseIntOrDefault(s10, 0));
        }

        String s11 = getString("user.isCertifiedTeacher");
        if (!StringUtil.isEmpty(s11)) {
            user.setIsCertifiedTeacher(StringUtil.parseIntOrDefault(s11, 0));
        }

        String s12 = getString("user.userGold");
        if (!StringUtil.isEmpty(s12)) {
            // userGold, wait_comment_count, Shop_enter_status, the three sale counters and planId
            // are parsed with StringUtil.toIntOrZero instead of parseIntOrDefault. Both parsers
            // read the digit text the save methods wrote.
            user.setUserGold(StringUtil.toIntOrZero(s12));
        }

        String s13 = getString("user.levels");
        if (!StringUtil.isEmpty(s13)) {
            user.setLevels(s13);
        }

        String s14 = getString("user.wait_comment_count");
        if (!StringUtil.isEmpty(s14)) {
            user.setWait_comment_count(StringUtil.toIntOrZero(s14));
        }

        String s15 = getString("user.attentionAskCount");
        if (!StringUtil.isEmpty(s15)) {
            user.setAttentionAskCount(StringUtil.parseIntOrDefault(s15, 0));
        }

        String s16 = getString("user.dynamicCount");
        if (!StringUtil.isEmpty(s16)) {
            user.setDynamicCount(StringUtil.parseIntOrDefault(s16, 0));
        }

        String s17 = getString("user.myReply");
        if (!StringUtil.isEmpty(s17)) {
            user.setMyReply(StringUtil.parseIntOrDefault(s17, 0));
        }

        String s18 = getString("user.fansCount");
        if (!StringUtil.isEmpty(s18)) {
            user.setFansCount(StringUtil.parseIntOrDefault(s18, 0));
        }

        String s19 = getString("user.followerCount");
        if (!StringUtil.isEmpty(s19)) {
            user.setFollowerCount(StringUtil.parseIntOrDefault(s19, 0));
        }

        String s20 = getString("user.Appkey");
        if (!StringUtil.isEmpty(s20)) {
            user.setAppKey(s20);
        }

        String s21 = getString("user.Shop_enter_status");
        if (!StringUtil.isEmpty(s21)) {
            user.setShop_enter_status(StringUtil.toIntOrZero(s21));
        }

        String s22 = getString("user.publish_count");
        if (!StringUtil.isEmpty(s22)) {
            user.setPublish_count(StringUtil.toIntOrZero(s22));
        }

        String s23 = getString("user.saled_count");
        if (!StringUtil.isEmpty(s23)) {
            user.setSaled_count(StringUtil.toIntOrZero(s23));
        }

        String s24 = getString("user.buyed_count");
        if (!StringUtil.isEmpty(s24)) {
            user.setBuyed_count(StringUtil.toIntOrZero(s24));
        }

        String s25 = getString("user.planName");
        if (!StringUtil.isEmpty(s25)) {
            user.setPlanName(s25);
        }

        String s26 = getString("user.planId");
        if (!StringUtil.isEmpty(s26)) {
            user.setPlanId(StringUtil.toIntOrZero(s26));
        }

        // major_name and college_name are written only by saveUserDetail. After saveUser alone,
        // these hold whatever an earlier saveUserDetail stored, if anything.
        String s27 = getString("user.major_name");
        if (!StringUtil.isEmpty(s27)) {
            user.setMajor_name(s27);
        }

        String s28 = getString("user.college_name");
        if (!StringUtil.isEmpty(s28)) {
            user.setCollege_name(s28);
        }

        // Each call returns a new User. Changing it does not alter the stored values until it is
        // passed back to a save method.
        return user;
    }


}
