/*
 * Keeps a process-wide list of UserLinkBean entries in a static field with no instances. Callers
 * can add to it and ask whether a bean for the current user is already present.
 */
package com.cybevel.cloudinstitute.model;

import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.UserLinkBean;

import java.util.ArrayList;

public class UserLinkModel {

    private static ArrayList<UserLinkBean> mUsers = new ArrayList<>();

    private UserLinkModel() {
    }

    public static void addUserLinkBean(UserLinkBean bean) {
        if (bean != null) {
            mUsers.add(bean);
        }
    }

    public static void addUserLinks(ArrayList<UserLinkBean> beans) {
        if (beans != null) {
            mUsers.addAll(beans);
        }
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter the shared contents.
     */
    public static ArrayList<UserLinkBean> getmUsers() {
        return mUsers;
    }

    public static boolean isContain(UserLinkBean bean) {
        boolean isContain = false;

        if (bean == null) {
            return false;
        }
        if (mUsers.size() <= 0) {
            return false;
        }
        int userId = BaseApplication.getInstance().getUserId();
        int id = bean.getId();
        int userId1 = bean.getUser_id();
        int userSize = mUsers.size();

        // A bean owned by another user is never reported as contained. With current user 7, a bean
        // with user_id 7 and id 3 matches a stored id 3, while user_id 8 gives false.
        if (userId == userId1) {
            for (int i = 0; i < userSize; i++) {
                if (mUsers.get(i).getId() == id) {
                    isContain = true;
                    break;
                }
            }
        }
        return isContain;
    }
}
