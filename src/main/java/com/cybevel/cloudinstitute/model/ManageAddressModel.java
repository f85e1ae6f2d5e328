/*
 * Reads, deletes and updates the logged-in user's addresses with HttpUtil posts, each adding the
 * user id from BaseApplication to its params. Replies arrive as typed beans and go to a callback
 * interface for each operation, with one success and one failure method. Network errors always
 * give the failure method null.
 */
package com.cybevel.cloudinstitute.model;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.Base;
import com.cybevel.cloudinstitute.data.UserAddressBean;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.HttpUtil;

public class ManageAddressModel {

    /**
     * 获取用户地址
     *
     * @param listener
     */
    public void getUserAddress(final GetUserAddressCallBack listener) {
        // The uid is read from the current BaseApplication user at call time.
        int uid = BaseApplication.getInstance().getUserId();
        HttpParamsMap paramsMap = new HttpParamsMap();
        paramsMap.put("uid", String.valueOf(uid));

        HttpUtil.post(ApiUrls.userAddr, paramsMap, new HttpUtil.ResponseCallback<UserAddressBean>() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // No bean was parsed, so the failure method gets null.
                listener.getUserAddressFaild(null);
            }

            @Override
            public void onResponse(UserAddressBean userAddressBean) {
                // Success is reported only for code 1 with at least one address; in any other case
                // the failure callback is made, including for an empty list.
                if (userAddressBean != null && userAddressBean.getCode() == 1
                        && userAddressBean.getAddress_list() != null
                        && userAddressBean.getAddress_list().size() > 0) {
                    listener.getUserAddressSucced(userAddressBean);
                } else {
                    listener.getUserAddressFaild(userAddressBean);
                }
            }

        });
    }

    /**
     * 删除用户地址
     *
     * @param addressId
     * @param listener
     */
    public void delAddress(int addressId, final DelUserAddressCallBack listener) {

        int uid = BaseApplication.getInstance().getUserId();
        HttpParamsMap paramsMap = new HttpParamsMap();
        paramsMap.put("uid", String.valueOf(uid));
        paramsMap.put("address_id", String.valueOf(addressId));

        HttpUtil.post(ApiUrls.delAddr, paramsMap, new HttpUtil.ResponseCallback<Base>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // No Base was parsed, so the failure method gets null.
                listener.delUserAddressFaild(null);
            }

            @Override
            public void onResponse(Base base) {
                // A non-null Base goes to the success method whatever its code, so the caller must
                // check the code; a null Base calls neither method.
                if (base != null) {
                    listener.delUserAddressSucced(base);
                }
            }
        });
    }

    /**
     * 更新用户地址
     *
     * @param paramsMap
     * @param listener
     */
    public void updateAddress(HttpParamsMap paramsMap, final UpdateUserAddressCallBack listener) {
        // The uid is written into the caller's map, replacing any uid it already held.
        paramsMap.put("uid", String.valueOf(BaseApplication.getInstance().getUserId()));

        HttpUtil.post(ApiUrls.updateAddr, paramsMap, new HttpUtil.ResponseCallback<Base>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.updateFaild(null);
            }

            @Override
            public void onResponse(Base base) {
                // As in delAddress, any non-null Base counts as success regardless of its code,
                // and a null Base calls neither method.
                if (base != null) {
                    listener.updateSucced(base);
                }
            }
        });
    }

    //获取用户地址
    public interface GetUserAddressCallBack {
        //请求成功
        void getUserAddressSucced(UserAddressBean userAddressBean);

        //请求失败
        void getUserAddressFaild(UserAddressBean userAddressBean);
    }

    //删除用户地址
    public interface DelUserAddressCallBack {
        //删除成功
        void delUserAddressSucced(Base base);

        //删除失败
        void delUserAddressFaild(Base base);
    }

    //更新用户地址
    public interface UpdateUserAddressCallBack {
        //更新成功
        void updateSucced(Base base);

        //更新失败
        void updateFaild(Base base);
    }
}
