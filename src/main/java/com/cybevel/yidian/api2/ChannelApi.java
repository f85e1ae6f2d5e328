/*
 * Fetches the channel list from the server, splits it into the user's channels and the rest, and
 * caches the result by user id in the local ChannelBean table. Sort values encode membership: the
 * user's channels get 1, 2, 3 and so on in list order, and the others get -1, so queryMyChannels
 * finds them by sort > 0. When nobody is logged in, the server's split is replaced by the locally
 * stored selection, keeping only channels the server still returns. Every successful fetch and
 * every saveChannels call first deletes the current user's rows and then inserts the new set.
 */
package com.cybevel.yidian.api2;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.util.LogUtil;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.data.ChannelBean;
import com.cybevel.yidian.data.ChannelListBean;
import com.cybevel.yidian.gen.ChannelBeanDao;
import com.cybevel.yidian.gen.DaoInitializer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChannelApi {

    public interface ChannelCallback {
        void onSuccess(List<ChannelBean> allChannels, List<ChannelBean> myChannels, List<ChannelBean> otherChannels);

        void onError();
    }

    public ChannelApi() {

    }

    /**
     * 获取频道列表
     *
     * @param callback 回调接口
     */
    public void fetchChannels(ChannelCallback callback) {
        HashMap<String, String> map = new HashMap<>();
        int userId = BaseApplication.getInstance().getUserId();
        // Only a logged-in user's id is sent; an anonymous request carries an empty map.
        if (BaseApplication.getInstance().isLoggedIn()) {// 已登录
            map.put("userId", String.valueOf(userId));
            LogUtil.logInfo("getChannelList 1");
        }

        HttpUtil.post(ApiEndpoints.categoryList2Url, map, new HttpUtil.ResponseCallback<ChannelListBean>() {
            @Override
            public void onResponse(ChannelListBean t) {
                // A null body or a code other than 1 is reported through onError.
                if (t == null || t.getCode() != 1) {
                    callback.onError();
                    return;
                }

                ChannelListBean.DataBean data = t.getData();
                List<ChannelBean> myChannels = data.getMyCategoryList();
                List<ChannelBean> otherChannels = data.getOtherCategoryList();
                List<ChannelBean> allChannels = new ArrayList<>();// 返回的所有频道

                // Sorts are set before the lists are merged, so allChannels holds the server's
                // split with the user's channels first.
                if (myChannels != null && myChannels.size() > 0) {
                    setCategorySort(true, myChannels);
                    allChannels.addAll(myChannels);
                }

                if (otherChannels != null && otherChannels.size() > 0) {
                    setCategorySort(false, otherChannels);
                    allChannels.addAll(otherChannels);
                }

                if (!BaseApplication.getInstance().isLoggedIn()) {// 未登录
                    if (myChannels == null) myChannels = new ArrayList<>();
                    if (otherChannels == null) otherChannels = new ArrayList<>();
                    // 获取到用户自定义的频道列表, 从数据库中查询用户自定义的频道
                    List<ChannelBean> userChannels = queryMyChannels();
                    // Each stored channel takes the current name of the server channel with the
                    // same id. Stored channels with no match are collected for removal.
                    if (userChannels != null && userChannels.size() > 0) {
                        List<ChannelBean> toBeRemoveCategoryList = new ArrayList<>();
                        for (ChannelBean channelBean1 : userChannels) {
                            boolean flag = false;
                            for (int i = 0; i < allChannels.size(); i++) {
                                ChannelBean categoryBean = allChannels.get(i);
                                if (categoryBean != null && channelBean1 != null && categoryBean.getId() == channelBean1.getId()) {
                                    flag = true;
                                    channelBean1.setName(categoryBean.getName());
                                }
                            }

                            if (!flag) {// 已不在返回的频道中
                                toBeRemoveCategoryList.add(channelBean1);
                            }
                        }

                        // Missing server lists were replaced by empty lists above.
                        myChannels.clear();
                        // Both lists are rebuilt. The user's channels become the stored selection
                        // minus the dropped ones, in the order the query returned them. The other
                        // channels become every server channel except one match per selected id.
                        myChannels.addAll(userChannels);
                        myChannels.removeAll(toBeRemoveCategoryList);
                        otherChannels.clear();
                        otherChannels.addAll(allChannels);
                        for (ChannelBean channelBean1 : myChannels) {
                            for (ChannelBean channelBean2 : otherChannels) {
                                if (channelBean1 != null && channelBean2 != null && channelBean2.getId() == channelBean1.getId()) {
                                    otherChannels.remove(channelBean2);
                                    break;
                                }
                            }
                        }

                        // 重新设置排序
                        setCategorySort(true, myChannels);
                        setCategorySort(false, otherChannels);
                        allChannels.clear();
                        allChannels.addAll(myChannels);
                        allChannels.addAll(otherChannels);
                    }

                    // 数据库中没有我的频道时,全部频道作为我的频道
                    if (myChannels.size() == 0) {
                        // addAll之前我的分类为空
                        myChannels.addAll(allChannels);
                        // This also covers a stored selection whose channels were all dropped. For
                        // example, five server channels all become the user's channels with sorts
                        // 1 to 5, and the other list ends up empty.
                        setCategorySort(true, myChannels);
                        otherChannels.clear();
                    }
                }

                // The caller is notified before the cache is rewritten, and the rows inserted are
                // the same bean objects passed to the callback.
                callback.onSuccess(allChannels, myChannels, otherChannels);
                // 成功获取到频道列表,将数据保存到数据库中
                clearUserChannels();
                DaoInitializer.getInstance().getChannelBeanDao().insertInTx(allChannels);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onError();
            }
        });
    }

    /**
     * 设置频道的排序
     *
     * @param selected   是否为我的频道
     * @param myChannels 要设置排序的频道
     */
    private void setCategorySort(boolean selected, List<ChannelBean> myChannels) {
        // Stamps each bean with the current user id so the per-user queries and deletes match it.
        // For example, a three-item list with selected true gets sorts 1, 2 and 3; with false, all
        // three get -1.
        for (int i = 0; i < myChannels.size(); i++) {
            ChannelBean categoryBean = myChannels.get(i);
            int sort = selected ? i + 1 : -1;
            categoryBean.setSort(sort);
            categoryBean.setUserId(BaseApplication.getInstance().getUserId());
        }
    }

    /**
     * Returns the current user's stored channels with a positive sort, that is, those marked as
     * the user's own by setCategorySort.
     */
    public List<ChannelBean> queryMyChannels() {
        return DaoInitializer.getInstance().getChannelBeanDao().queryBuilder()
                .where(ChannelBeanDao.Properties.sort.gt(0),
                        ChannelBeanDao.Properties.userId.eq(BaseApplication.getInstance().getUserId())).list();
    }

    /**
     * 保存频道数据
     *
     * @param myChannels    我的频道
     * @param otherChannels 其它频道
     */
    public static void saveChannels(List<ChannelBean> myChannels, List<ChannelBean> otherChannels) {
        // Replaces the current user's cache with clones of both lists, my channels first. Sort and
        // userId are taken from the beans as they are and are not recomputed here.
        clearUserChannels();
        List<ChannelBean> channelBeans = new ArrayList<>();
        for (ChannelBean categoryBean : myChannels) {
            channelBeans.add(categoryBean.clone());
        }

        for (ChannelBean channelBean : otherChannels) {
            channelBeans.add(channelBean.clone());
        }

        // 插入用户自定义或将该数据更新到数据库中
        DaoInitializer.getInstance().getChannelBeanDao().insertInTx(channelBeans);
    }

    /**
     * 获取当前用户所有的频道
     */
    public List<ChannelBean> queryAllChannels() {
        return DaoInitializer.getInstance().getChannelBeanDao().queryBuilder()
                .where(ChannelBeanDao.Properties.userId.eq(BaseApplication.getInstance().getUserId())).list();
    }

    /**
     * 清除当前用户所有栏目
     */
    public static void clearUserChannels() {
        // Bulk-deletes by the current user id without detaching entities already held by the DAO
        // session.
        int userId = BaseApplication.getInstance().getUserId();
        DaoInitializer.getInstance().getChannelBeanDao().queryBuilder().where(ChannelBeanDao.Properties.userId.eq(userId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

}
