/*
 * Sends the signed-in user's profile edits to the server and reports the outcome through
 * UpdateUserListener. Fields are copied from a DeliverUpdateUser into a POST parameter map. Empty
 * strings and negative numbers are skipped, so only the fields that were filled in are sent. The
 * optional tag goes to HttpUtil.postWithTag. A reply counts as success only when it parses to a
 * Base whose code is 1.
 */
package com.cybevel.cloudinstitute.model;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.Base;
import com.cybevel.cloudinstitute.data.DeliverUpdateUser;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;

public class MemberInfoModel {

    /**
     * Receives the result of updateUser: success gets the parsed reply, and failure covers a
     * network error, a null reply or any code other than 1.
     */
    public interface UpdateUserListener {
        void updateUserSuccess(Base base);

        void updateUserFailure();
    }

    public void updateUser(DeliverUpdateUser updateUser,
                           final UpdateUserListener listener) {
        // Same request, sent with an empty tag.
        updateUser(updateUser, "", listener);
    }

    public void updateUser(DeliverUpdateUser updateUser, String tag,
                           final UpdateUserListener listener) {
        // The uid comes from the application session, not from the DeliverUpdateUser, so only the
        // signed-in user's profile is targeted.
        final int uid = BaseApplication.getInstance().getUserId();
        HttpParamsMap params = new HttpParamsMap();
        params.put("uid", String.valueOf(uid));
        String avatarPath = updateUser.getAvatar();
        if (!StringUtil.isEmpty(avatarPath)) {
            params.put("avatar", avatarPath);
        }
        String collegeName = updateUser.getCollegeName();
        if (!StringUtil.isEmpty(collegeName)) {
            params.put("collegeName", collegeName);
            // majorName is only sent together with collegeName, and as an empty string when it is
            // missing, so every college change also carries a major value, possibly blank.
            String majorName = updateUser.getMajorName();
            if (!StringUtil.isEmpty(majorName)) {
                params.put("majorName", majorName);
            } else {
                params.put("majorName", "");
            }
        }

        String birthday = updateUser.getBirthday();
        if (!StringUtil.isEmpty(birthday)) {
            params.put("birthday", birthday);
        }
        String introduce = updateUser.getIntroduce();
        if (!StringUtil.isEmpty(introduce)) {
            params.put("introduce", introduce);
        }
        // A value of -1 or lower marks identityType and sex as unset; for example, sex 0 is sent
        // as "0" and sex -1 is left out.
        int identityType = updateUser.getIdentityType();
        if (identityType > -1) {
            params.put("identityType", String.valueOf(identityType));
        }
        int sex = updateUser.getSex();
        if (sex > -1) {
            params.put("sex", String.valueOf(sex));
        }
        String nickname = updateUser.getNickname();
        if (!StringUtil.isEmpty(nickname)) {
            params.put("nickname", nickname);
        }
        HttpUtil.postWithTag(ApiUrls.updateUser, params, tag, new HttpUtil.ResponseCallback<Base>() {
            @Override
            public void onResponse(Base base) {
                // A null reply, such as an unparseable body, is handled the same way as a non-1
                // code.
                if (base != null && base.getCode() == 1) {
                    listener.updateUserSuccess(base);
                } else {
                    listener.updateUserFailure();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                listener.updateUserFailure();
            }
        });
    }
}
