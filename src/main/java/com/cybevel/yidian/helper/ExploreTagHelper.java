/*
 * Answers questions about a tag tree and its articles from a local greenDAO database, and fills
 * that database from the server. Tags and articles are linked through a path string of ids between
 * bars such as "|3|17|42|"; most lookups split it with splitTagPath, take the last id and match
 * rows whose LoreLayer contains "|42|". The per-user counters return 0, and saving a record
 * returns -1, when nobody is logged in. fetchTagPath posts up to four requests whose Save
 * callbacks write the answers into the tables and share one countdown before running done.
 */
package com.cybevel.yidian.helper;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.data.BaseCodeMsg;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.data.ExploreTagBean;
import com.cybevel.yidian.data.LoreBean;
import com.cybevel.yidian.data.LoreTagBean;
import com.cybevel.yidian.data.LoreUserBean;
import com.cybevel.yidian.gen.DaoInitializer;
import com.cybevel.yidian.gen.LoreBeanDao;
import com.cybevel.yidian.gen.LoreTagBeanDao;
import com.cybevel.yidian.gen.LoreUserBeanDao;

import org.greenrobot.greendao.AbstractDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * 树形图中的每个结点称为Tag
 */

public class ExploreTagHelper {

    public static boolean enabled;

    public interface Callback {

    }

    public ExploreTagHelper() {
    }

    public static void setCallback(Callback callback) {
    }

    /**
     * 统计父结点为 id 的 Tag 数量
     * @param id Tag 结点ID
     * @return 子结点数量
     */
    public static float countChildTags(int id) {
        // Counts tags whose ParentId equals id; the long count is widened to float on return.
        LoreTagBeanDao dao = DaoInitializer.getInstance().getLoreTagBeanDao();
        return dao.queryBuilder().where(LoreTagBeanDao.Properties.ParentId.eq(id)).buildCount().count();
    }

    /**
     * 统计路径中最后一个 Tag 下的文章数量
     * @param tagName Tag 路径
     * @return 文章的条数
     */
    public static long countLoresUnderTagPath(String tagName) {
        if (tagName == null) {
            return 0;
        }
        String[] ids = splitTagPath(tagName);
        if (ids.length == 0) {
            return 0;
        }
        String tagId = ids[ids.length - 1];

        // The bars around tagId make the LIKE match a whole path segment, so tag 4 matches "|2|4|"
        // but not "|2|14|"; a path stored without surrounding bars would not match its first or
        // last id.
        return DaoInitializer.getInstance().getLoreBeanDao().queryBuilder()
                .where(LoreBeanDao.Properties.LoreLayer.like("%|" + tagId + "|%"))
                .buildCount()
                .count();
    }

    /**
     * 统计当前用户在路径中最后一个 Tag 下浏览文章的数量
     * @param tagPath Tag 路径
     * @return 浏览的文章数量，未登录时为 0
     */
    public static long countUserReadsUnderTag(String tagPath) {
        if (tagPath == null) {
            return 0;
        }
        String[] ids = splitTagPath(tagPath);
        if (ids.length == 0) {
            return 0;
        }
        String tagId = ids[ids.length - 1];
        if (!BaseApplication.getInstance().isLoggedIn()) {
            return 0;
        }
        int userId = BaseApplication.getInstance().getUserId();
        // Both conditions must hold, so only the current user's records under that tag are
        // counted.
        return DaoInitializer.getInstance().getLoreUserBeanDao().queryBuilder()
                .where(LoreUserBeanDao.Properties.LoreLayer.like("%|" + tagId + "|%"),
                        LoreUserBeanDao.Properties.UserId.eq(userId))
                .buildCount()
                .count();
    }

    /**
     * 统计当前用户对某篇文章的浏览记录数量
     * @param loreId 文章ID
     * @return 浏览记录数量，未登录时为 0
     */
    public static long countUserReadsOfLore(int loreId) {
        if (!BaseApplication.getInstance().isLoggedIn()) {
            return 0;
        }
        int userId = BaseApplication.getInstance().getUserId();
        // saveExploreTagRecord and UserLoreRows.save both insert a record only when this per-user,
        // per-article count is 0.
        return DaoInitializer.getInstance().getLoreUserBeanDao().queryBuilder()
                .where(LoreUserBeanDao.Properties.LoreId.eq(loreId),
                        LoreUserBeanDao.Properties.UserId.eq(userId))
                .buildCount()
                .count();
    }

    /**
     * 统计当前用户的全部浏览记录数量，未登录时为 0
     */
    public static long countUserLores() {
        if (!BaseApplication.getInstance().isLoggedIn()) {
            return 0;
        }
        int userId = BaseApplication.getInstance().getUserId();
        return DaoInitializer.getInstance().getLoreUserBeanDao().queryBuilder()
                .where(LoreUserBeanDao.Properties.UserId.eq(userId))
                .buildCount()
                .count();
    }

    /**
     * 查询用户浏览记录大类
     * @return List<ExploreTagBean>
     */
    public static List<ExploreTagBean> listUserTopTags() {
        // Collects the top tag ids of all the user's records in a HashSet, so each top tag is
        // looked up once however many articles were read under it; result order follows the set,
        // not the order of reading.
        LoreUserBeanDao dao1 = DaoInitializer.getInstance().getLoreUserBeanDao();
        int userId = BaseApplication.getInstance().getUserId();
        List<LoreUserBean> list = dao1.queryBuilder()
                .where(LoreUserBeanDao.Properties.UserId.eq(userId))
                .build()
                .list();
        HashSet<Integer> topTags = new HashSet<>();
        for (LoreUserBean user : list) {
            topTags.add(user.getTopTagId());
        }
        List<ExploreTagBean> results = new ArrayList<>();
        LoreTagBeanDao dao2 = DaoInitializer.getInstance().getLoreTagBeanDao();
        for (Integer topTagId : topTags) {
            // A top tag id with no matching tag row gives null from unique(), and toExploreTag
            // turns that into a null entry in the results.
            LoreTagBean tag = dao2.queryBuilder()
                    .where(LoreTagBeanDao.Properties.Id.eq(topTagId))
                    .build()
                    .unique();
            results.add(toExploreTag(tag));
        }
        return results;
    }

    /**
     * 获取tags 的子tags
     * @param parentId tag id
     * @return List<ExploreTagBean>
     */
    public static List<ExploreTagBean> listChildTags(String parentId) {
        LoreTagBeanDao dao = DaoInitializer.getInstance().getLoreTagBeanDao();
        // Only direct children are returned; deeper descendants need another call with a child's
        // id.
        List<LoreTagBean> list = dao.queryBuilder()
                .where(LoreTagBeanDao.Properties.ParentId.eq(parentId))
                .build()
                .list();
        List<ExploreTagBean> results = new ArrayList<>();
        for (LoreTagBean tag : list) {
            results.add(toExploreTag(tag));
        }
        return results;
    }

    /**
     * 查询整个 Tag Tree 中 Tag id 的内容
     * @param id Tag id
     * @return ExploreTagBean
     */
    public static ExploreTagBean findTagById(String id) {
        LoreTagBeanDao dao = DaoInitializer.getInstance().getLoreTagBeanDao();
        LoreTagBean tag = dao.queryBuilder()
                .where(LoreTagBeanDao.Properties.Id.eq(id))
                .build()
                .unique();
        return toExploreTag(tag);
    }

    /**
     * 保存当前用户浏览文章的记录
     * @param bean 被浏览的文章
     * @return 未登录时为 -1；已有该文章的记录时为记录数量；路径为空时为 0；否则为新插入记录的行ID
     */
    public static long saveExploreTagRecord(ExploreTagBean bean) {
        if (!BaseApplication.getInstance().isLoggedIn()) {
            return -1;
        }
        int userId = BaseApplication.getInstance().getUserId();
        int loreId = bean.getId();
        String tagPath = bean.getLoreLayer();
        LoreUserBeanDao dao = DaoInitializer.getInstance().getLoreUserBeanDao();

        // The lookup is by loreId and user, so only a record saved under this user stops a new
        // one being inserted.
        long userLoresNum = dao.queryBuilder()
                .where(LoreUserBeanDao.Properties.LoreId.eq(loreId),
                        LoreUserBeanDao.Properties.UserId.eq(userId))
                .buildCount()
                .count();

        // An existing record for this user and article ends the method with that count, and
        // nothing is written.
        if (userLoresNum > 0) {
            return userLoresNum;
        }
        LoreUserBean loreUserBean = new LoreUserBean();
        loreUserBean.setLoreId(loreId);
        loreUserBean.setLoreLayer(tagPath);
        loreUserBean.setUserId(userId);
        // The path is split only after the bean is built; an empty or null path returns 0 and the
        // bean is dropped unsaved.
        String[] ids = splitTagPath(tagPath);
        if (ids.length == 0) {
            return 0;
        }

        // The first path segment is taken as the top tag, e.g. "|3|17|42|" gives 3, which
        // listUserTopTags later groups by.
        String topTagId = ids[0];

        // A non-numeric first segment leaves the top tag id unset and the record is still
        // inserted.
        try {
            loreUserBean.setTopTagId(Integer.parseInt(topTagId));
        } catch (NumberFormatException e) {
        }
        return dao.insert(loreUserBean);
    }

    /**
     * 查询路径中最后一个 Tag 下的文章
     * @param tagName Tag 路径
     * @return List<ExploreTagBean>，没有文章时为 null
     */
    public static List<ExploreTagBean> listLoresByTagPath(String tagName) {
        if (tagName == null) {
            return null;
        }
        String[] ids = splitTagPath(tagName);
        if (ids.length == 0) {
            return null;
        }
        String tagId = ids[ids.length - 1];
        LoreBeanDao dao = DaoInitializer.getInstance().getLoreBeanDao();

        List<LoreBean> list = dao.queryBuilder()
                .where(LoreBeanDao.Properties.LoreLayer.like("%|" + tagId + "|%"))
                .build()
                .list();
        // Callers get null, not an empty list, when no article matches.
        if (list == null || list.size() == 0) {
            return null;
        }

        List<ExploreTagBean> results = new ArrayList<>();

        for (LoreBean lore : list) {
            // One count query per article; with no user logged in each count is 0.
            long readCount = countUserReadsOfLore(lore.getId());

            ExploreTagBean bean = new ExploreTagBean();

            bean.setName(lore.getTitle());
            bean.setIsLore(1);
            bean.setCountRead((int) readCount);
            bean.setLoreLayer(lore.getLoreLayer());
            bean.setId(lore.getId());

            results.add(bean);
        }

        return results;
    }

    /**
     * Looks up the tag named by the last id of a path, e.g. "|3|17|42|" finds tag 42;
     * Integer.parseInt throws NumberFormatException if that segment is not a number, and a missing
     * tag gives null.
     */
    public static ExploreTagBean findTagByLastId(String tagName) {
        if (tagName == null) {
            return null;
        }
        String[] ids = splitTagPath(tagName);
        if (ids.length == 0) {
            return null;
        }
        String tagId = ids[ids.length - 1];

        LoreTagBeanDao dao = DaoInitializer.getInstance().getLoreTagBeanDao();
        LoreTagBean tag = dao.queryBuilder()
                .where(LoreTagBeanDao.Properties.Id.eq(Integer.parseInt(tagId)))
                .build()
                .unique();
        return toExploreTag(tag);
    }

    /**
     * 从服务器取路径中最后一个 Tag 的同级 Tag、子 Tag、文章及当前用户的浏览记录，存入数据库；
     * 全部应答（或失败）后运行 done
     * @param tagPath Tag 路径，或单个 Tag id
     */
    public static void fetchTagPath(String tagPath, Runnable done) {
        String[] ids = splitTagPath(tagPath);
        // An empty or null path returns before any request, so done is never run in that case.
        if (ids.length == 0) {
            return;
        }
        // Only the last id is sent; the earlier path segments play no part in the requests.
        String tagId = ids[ids.length - 1];
        boolean loggedIn = BaseApplication.getInstance().isLoggedIn();
        // A one-element array lets the callbacks share and decrement one counter; it starts at the
        // number of requests about to be sent, 4 when logged in and 3 otherwise, and each onAfter
        // takes one off until done runs at 0.
        int[] left = {loggedIn ? 4 : 3};
        // The empty braces make an anonymous subclass, which records TagRows, LoreRows or
        // UserLoreRows as its generic superclass type where reflection can read it.
        HttpUtil.post(ApiEndpoints.siblingTagListUrl, params("id", tagId), new Save<TagRows>(left, done) {});
        HttpUtil.post(ApiEndpoints.tagListByParentIdUrl, params("parentId", tagId), new Save<TagRows>(left, done) {});
        HttpUtil.post(ApiEndpoints.loreListUrl, params("tagId", tagId), new Save<LoreRows>(left, done) {});
        if (loggedIn) {
            // User records are requested only when logged in, matching the starting count of 4.
            HashMap<String, String> map = params("tagId", tagId);
            map.put("userId", BaseApplication.getInstance().getUserId() + "");
            HttpUtil.post(ApiEndpoints.userLoreListUrl, map, new Save<UserLoreRows>(left, done) {});
        }
    }

    private static HashMap<String, String> params(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /** The {code, data:[...]} answer of a lore list endpoint; its items are rows of one table. */
    public abstract static class Rows<T> extends BaseCodeMsg {
        /**
         * Filled from the answer's data array; Save checks it for null before save() runs.
         */
        List<T> data;

        /**
         * Each subclass names the table its rows belong to.
         */
        abstract AbstractDao<T, Long> dao();

        void save() {
            // insertOrReplaceInTx writes all rows in one transaction and replaces any row with the
            // same key, so fetching a tag again refreshes its rows instead of duplicating them.
            dao().insertOrReplaceInTx(data);
        }
    }

    public static class TagRows extends Rows<LoreTagBean> {
        AbstractDao<LoreTagBean, Long> dao() {
            return DaoInitializer.getInstance().getLoreTagBeanDao();
        }
    }

    public static class LoreRows extends Rows<LoreBean> {
        AbstractDao<LoreBean, Long> dao() {
            return DaoInitializer.getInstance().getLoreBeanDao();
        }
    }

    public static class UserLoreRows extends Rows<LoreUserBean> {
        AbstractDao<LoreUserBean, Long> dao() {
            return DaoInitializer.getInstance().getLoreUserBeanDao();
        }

        // The server's record ids are not this table's row ids: each article the user has no
        // record of yet gets a new row.
        @Override
        void save() {
            // The check uses the logged-in user, not the row's own userId; clearing the id lets
            // greenDAO assign a fresh key on insert.
            for (LoreUserBean row : data) {
                if (countUserReadsOfLore(row.getLoreId()) == 0) {
                    row.setId(null);
                    dao().insert(row);
                }
            }
        }
    }

    private static class Save<R extends Rows<?>> extends HttpUtil.ResponseCallback<R> {
        private final int[] left;
        private final Runnable done;

        Save(int[] left, Runnable done) {
            this.left = left;
            this.done = done;
        }

        @Override
        public void onResponse(R rows) {
            // Only an answer with code 1 and a non-null data list is stored; any other answer is
            // dropped, while onAfter still counts the request toward done.
            if (rows != null && rows.getCode() == 1 && rows.data != null) {
                rows.save();
            }
        }

        @Override
        public void onErrorResponse(VolleyError error) {
        }

        @Override
        public void onAfter() {
            // Relies on onAfter running once per request whether it succeeded or failed; if it ran
            // twice or not at all, done would run early or never.
            if (--left[0] == 0) {
                done.run();
            }
        }
    }

    // 按 "|" 拆分 Tag 路径，去掉空段
    private static String[] splitTagPath(String tagPath) {
        if (tagPath == null) {
            return new String[0];
        }
        // Only one leading bar is removed; e.g. "|3|17|42|" becomes "3|17|42|", and split drops
        // the trailing empty piece, giving [3, 17, 42].
        if (tagPath.startsWith("|")) {
            tagPath = tagPath.replaceFirst("\\|", "");
        }
        String[] ids = tagPath.split("\\|");
        // split returns no pieces when the string is only bars, e.g. "||" left after the leading
        // bar is removed from "|||".
        if (ids.length == 0) {
            return new String[0];
        }
        List<String> newIds = new ArrayList<>();
        for (String id : ids) {
            if (!StringUtil.isEmpty(id)) {
                newIds.add(id);
            }
        }
        return newIds.toArray(new String[newIds.size()]);
    }

    private static ExploreTagBean toExploreTag(LoreTagBean tag) {
        if (tag == null) {
            return null;
        }
        // The tag's own id is passed as a one-segment path, so both counts use that tag's
        // whole-segment match; each conversion runs two count queries, and countRead is 0 when
        // logged out.
        long countRead = countUserReadsUnderTag(String.valueOf(tag.getId()));
        long countLore = countLoresUnderTagPath(String.valueOf(tag.getId()));
        ExploreTagBean bean = new ExploreTagBean();
        bean.setName(tag.getName());
        bean.setIsLore(0);
        bean.setCountRead((int) countRead);
        bean.setPid(tag.getParentId());
        bean.setLoreSum((int) countLore);
        bean.setId(tag.getId());
        bean.setParentNames(tag.getParentNames());
        return bean;
    }
}
