/*
 * Event wrapping one UserAddressBean.UserAddress. Both constructors and the setter write the same
 * field, and the no-argument constructor leaves it null.
 */
package com.cybevel.cloudinstitute.event;

import com.cybevel.cloudinstitute.data.UserAddressBean;

/**
 * Module   : 更新地址事件，通知旧版本地址选择页重新请求用户数据刷新
 */
public class UpdateAddressEvent {

    private UserAddressBean.UserAddress userAddress;//地址数据实体类

    /**
     * Produces the null-address form of the event.
     */
    public UpdateAddressEvent() {
    }

    /**
     * <p>通用事件，通过　userAddress == null 来判断刷新地址列表，还是更新当前选中地址</>
     *
     * @param userAddress
     */
    public UpdateAddressEvent(UserAddressBean.UserAddress userAddress) {
        this.userAddress = userAddress;
    }

    public UserAddressBean.UserAddress getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(UserAddressBean.UserAddress userAddress) {
        this.userAddress = userAddress;
    }
}
