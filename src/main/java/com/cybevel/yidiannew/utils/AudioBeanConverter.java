/*
 * Turns the app's article list models into AudioBean playlists. Each converter walks its list in
 * order and skips items whose audio string is empty or the literal "{}". It parses that string's
 * JSON into duration, byte size, URL and vid, copies author, image and title with "" for blanks,
 * and stores the item's position in the source list as the view index. The has... checks use the
 * same emptiness test but parse nothing. The hot-article converter is the exception: it reads an
 * already-parsed video object and treats a zero byte size as no audio.
 */
package com.cybevel.yidiannew.utils;

import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.yidian.data.AggregationsBean;
import com.cybevel.yidian.data.CompilationListData;
import com.cybevel.yidian.data.MyCollectListData;
import com.cybevel.yidian.data.RecentReadListData;
import com.cybevel.yidian.data.YidianSearchArticleData;
import com.cybevel.yidiannew.data.AudioBean;
import com.cybevel.yidiannew.data.HotTotalArticle;
import com.cybevel.yidiannew.data.VideoBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AudioBeanConverter {
    /**
     * Returns true at the first item whose audio string is neither empty nor "{}"; a null or empty
     * list gives false. It does not parse the JSON, so true does not promise that the converter
     * will produce a bean.
     */
    public static boolean hasAggregationAudio(List<AggregationsBean.Content> list) {
        if (list != null && list.size() > 0) {
            for (AggregationsBean.Content content : list) {
                String audio = content.getAudio();
                if (!StringUtil.isEmpty(audio) && !"{}".equals(audio)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Example: items [no audio, audio, "{}", audio] give two beans with view indexes 1 and 3, so
     * viewIndex points into the original list, not into the result.
     */
    public static List<AudioBean> toAggregationAudioBeans(List<AggregationsBean.Content> list) {
        List<AudioBean> audioBeans = new ArrayList<>();
        if (list == null || list.size() <= 0) {
            return audioBeans;
        }
        // An index loop rather than for-each, because the index is stored on each bean.
        for (int i = 0; i < list.size(); i++) {
            AggregationsBean.Content content = list.get(i);
            String audio = content.getAudio();
            if (!StringUtil.isEmpty(audio) && !"{}".equals(audio)) {
                // A parse failure ends the whole conversion and returns the beans built so far;
                // the remaining items are dropped, not skipped.
                try {
                    JSONObject audioJson = new JSONObject(audio);
                    AudioBean audioBean = new AudioBean();
                    // optString and optLong return "" and 0 for missing keys, so a JSON object
                    // without these fields still yields a bean.
                    audioBean.setDuration(audioJson.optString("duration"));
                    // The byte size comes from the bsize key.
                    audioBean.setSize(audioJson.optLong("bsize"));
                    audioBean.setUrl(audioJson.optString("url"));
                    audioBean.setVid(audioJson.optString("vid"));
                    String authorName = content.getAuthorName();
                    // Values that StringUtil.isEmpty rejects are replaced with "", so author,
                    // image and title are always set to a string.
                    if (StringUtil.isEmpty(authorName)) {
                        authorName = "";
                    }
                    audioBean.setAuthor(authorName);
                    String authorPhoto = content.getAuthorPhoto();
                    if (StringUtil.isEmpty(authorPhoto)) {
                        authorPhoto = "";
                    }
                    audioBean.setAuthorImg(authorPhoto);
                    String title = content.getTitle();
                    if (StringUtil.isEmpty(title)) {
                        title = "";
                    }
                    audioBean.setName(title);
                    // The source item's own id becomes the article id.
                    audioBean.setArticleId(content.getId());
                    // Counts items without audio too, as in the example above.
                    audioBean.setViewIndex(i);
                    audioBeans.add(audioBean);
                } catch (Exception e) {
                    e.printStackTrace();
                    return audioBeans;
                }
            }
        }
        return audioBeans;
    }

    /**
     * Same test as hasAggregationAudio, applied to compilation items.
     */
    public static boolean hasCompilationAudio(List<CompilationListData.DataBean.ItemsBean> list) {
        if (list != null && list.size() > 0) {
            for (CompilationListData.DataBean.ItemsBean itemsBean : list) {
                String audio = itemsBean.getAudio();
                if (!StringUtil.isEmpty(audio) && !"{}".equals(audio)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same mapping as the aggregation converter, with the same early stop on the first audio
     * string that fails to parse.
     */
    public static List<AudioBean> toCompilationAudioBeans(List<CompilationListData.DataBean.ItemsBean> list) {
        List<AudioBean> audioBeans = new ArrayList<>();
        if (list == null || list.size() <= 0) {
            return audioBeans;
        }
        for (int i = 0; i < list.size(); i++) {
            CompilationListData.DataBean.ItemsBean itemsBean = list.get(i);
            String audio = itemsBean.getAudio();
            if (!StringUtil.isEmpty(audio) && !"{}".equals(audio)) {
                try {
                    JSONObject audioJson = new JSONObject(audio);
                    AudioBean audioBean = new AudioBean();
                    audioBean.setDuration(audioJson.optString("duration"));
                    audioBean.setSize(audioJson.optLong("bsize"));
                    audioBean.setUrl(audioJson.optString("url"));
                    audioBean.setVid(audioJson.optString("vid"));
                    String authorName = itemsBean.getAuthorName();
                    if (StringUtil.isEmpty(authorName)) {
                        authorName = "";
                    }
                    audioBean.setAuthor(authorName);
                    String authorPhoto = itemsBean.getAuthorPhoto();
                    if (StringUtil.isEmpty(authorPhoto)) {
                        authorPhoto = "";
                    }
                    audioBean.setAuthorImg(authorPhoto);
                    String title = itemsBean.getTitle();
                    if (StringUtil.isEmpty(title)) {
                        title = "";
                    }
                    audioBean.setName(title);
                    audioBean.setArticleId(itemsBean.getId());
                    // The position counts skipped items as well, so the indexes in the result can
                    // have gaps.
                    audioBean.setViewIndex(i);
                    audioBeans.add(audioBean);
                } catch (Exception e) {
                    e.printStackTrace();
                    return audioBeans;
                }
            }
        }
        return audioBeans;
    }

    /**
     * Recent-read items map field for field like aggregation items; null input, empty input and
     * lists with no audio all give an empty list.
     */
    public static List<AudioBean> toRecentReadAudioBeans(List<RecentReadListData.RecentReadItemBean> list) {
        List<AudioBean> audioBeans = new ArrayList<>();
        if (list == null || list.size() <= 0) {
            return audioBeans;
        }
        for (int i = 0; i < list.size(); i++) {
            RecentReadListData.RecentReadItemBean recentReadItemBean = list.get(i);
            String audio = recentReadItemBean.getAudio();
            if (!StringUtil.isEmpty(audio) && !"{}".equals(audio)) {
                try {
                    JSONObject audioJson = new JSONObject(audio);
                    AudioBean audioBean = new AudioBean();
                    audioBean.setDuration(audioJson.optString("duration"));
                    audioBean.setSize(audioJson.optLong("bsize"));
                    audioBean.setUrl(audioJson.optString("url"));
                    audioBean.setVid(audioJson.optString("vid"));
                    String authorName = recentReadItemBean.getAuthorName();
                    if (StringUtil.isEmpty(authorName)) {
                        authorName = "";
                    }
                    audioBean.setAuthor(authorName);
                    String authorPhoto = recentReadItemBean.getAuthorPhoto();
                    if (StringUtil.isEmpty(authorPhoto)) {
                        authorPhoto = "";
                    }
                    audioBean.setAuthorImg(authorPhoto);
                    String title = recentReadItemBean.getTitle();
                    if (StringUtil.isEmpty(title)) {
                        title = "";
                    }
                    audioBean.setName(title);
                    audioBean.setArticleId(recentReadItemBean.getId());
                    audioBean.setViewIndex(i);
                    audioBeans.add(audioBean);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Beans already collected are kept; nothing after the failing item is
                    // converted.
                    return audioBeans;
                }
            }
        }
        return audioBeans;
    }

    /**
     * Collect items use other field names: name becomes the author, headimgurl the author image,
     * contentTitle the title, and contentId the article id.
     */
    public static List<AudioBean> toCollectAudioBeans(List<MyCollectListData.CollectItemBean> list) {
        List<AudioBean> audioBeans = new ArrayList<>();
        if (list == null || list.size() <= 0) {
            return audioBeans;
        }
        for (int i = 0; i < list.size(); i++) {
            MyCollectListData.CollectItemBean collectItemBean = list.get(i);
            String audio = collectItemBean.getAudio();
            if (!StringUtil.isEmpty(audio) && !"{}".equals(audio)) {
                try {
                    JSONObject audioJson = new JSONObject(audio);
                    AudioBean audioBean = new AudioBean();
                    audioBean.setDuration(audioJson.optString("duration"));
                    audioBean.setSize(audioJson.optLong("bsize"));
                    audioBean.setUrl(audioJson.optString("url"));
                    audioBean.setVid(audioJson.optString("vid"));
                    String name = collectItemBean.getName();
                    if (StringUtil.isEmpty(name)) {
                        name = "";
                    }
                    audioBean.setAuthor(name);
                    String headimgurl = collectItemBean.getHeadimgurl();
                    if (StringUtil.isEmpty(headimgurl)) {
                        headimgurl = "";
                    }
                    audioBean.setAuthorImg(headimgurl);
                    String contentTitle = collectItemBean.getContentTitle();
                    if (StringUtil.isEmpty(contentTitle)) {
                        contentTitle = "";
                    }
                    audioBean.setName(contentTitle);
                    // Unlike the other converters, the article id comes from contentId, not from
                    // the item's own id.
                    audioBean.setArticleId(collectItemBean.getContentId());
                    audioBean.setViewIndex(i);
                    audioBeans.add(audioBean);
                } catch (Exception e) {
                    e.printStackTrace();
                    return audioBeans;
                }
            }
        }
        return audioBeans;
    }

    /**
     * Search results use firstImg as the author image where the other converters use the author
     * photo.
     */
    public static List<AudioBean> toSearchAudioBeans(List<YidianSearchArticleData.DataBean.ItemsBean> list) {
        List<AudioBean> audioBeans = new ArrayList<>();
        if (list == null || list.size() <= 0) {
            return audioBeans;
        }
        for (int i = 0; i < list.size(); i++) {
            YidianSearchArticleData.DataBean.ItemsBean itemsBean = list.get(i);
            String audio = itemsBean.getAudio();
            if (!StringUtil.isEmpty(audio) && !"{}".equals(audio)) {
                try {
                    JSONObject audioJson = new JSONObject(audio);
                    AudioBean audioBean = new AudioBean();
                    audioBean.setDuration(audioJson.optString("duration"));
                    audioBean.setSize(audioJson.optLong("bsize"));
                    audioBean.setUrl(audioJson.optString("url"));
                    audioBean.setVid(audioJson.optString("vid"));
                    String authorName = itemsBean.getAuthorName();
                    if (StringUtil.isEmpty(authorName)) {
                        authorName = "";
                    }
                    audioBean.setAuthor(authorName);
                    String firstImg = itemsBean.getFirstImg();
                    if (StringUtil.isEmpty(firstImg)) {
                        firstImg = "";
                    }
                    // The image shown for the author in a search playlist is the article's first
                    // image.
                    audioBean.setAuthorImg(firstImg);
                    String title = itemsBean.getTitle();
                    if (StringUtil.isEmpty(title)) {
                        title = "";
                    }
                    audioBean.setName(title);
                    audioBean.setArticleId(itemsBean.getId());
                    audioBean.setViewIndex(i);
                    audioBeans.add(audioBean);
                } catch (Exception e) {
                    e.printStackTrace();
                    return audioBeans;
                }
            }
        }
        return audioBeans;
    }

    /**
     * Hot articles carry a VideoJsonBean instead of a JSON string, so nothing is parsed. An item
     * counts as audio only when that object exists and its byte size is non-zero.
     */
    public static List<AudioBean> toHotAudioBeans(List<HotTotalArticle.DataBean> list) {
        List<AudioBean> audioBeans = new ArrayList<>();
        if (list == null || list.size() <= 0) {
            return audioBeans;
        }
        for (int i = 0; i < list.size(); i++) {
            HotTotalArticle.DataBean dataBean = list.get(i);
            VideoBean.VideoJsonBean videoJson = dataBean.getVideoJson();
            // A zero byte size means no audio, and the item is skipped; its index is still
            // consumed.
            if (videoJson != null && videoJson.getBsize() != 0) {
                try {
                    AudioBean audioBean = new AudioBean();
                    audioBean.setDuration(videoJson.getDuration());
                    audioBean.setSize(videoJson.getBsize());
                    audioBean.setUrl(videoJson.getUrl());
                    audioBean.setVid(videoJson.getVid());
                    String authorName = dataBean.getAuthorName();
                    if (StringUtil.isEmpty(authorName)) {
                        authorName = "";
                    }
                    audioBean.setAuthor(authorName);
                    String authorPhoto = dataBean.getAuthorPhoto();
                    if (StringUtil.isEmpty(authorPhoto)) {
                        authorPhoto = "";
                    }
                    audioBean.setAuthorImg(authorPhoto);
                    String title = dataBean.getTitle();
                    if (StringUtil.isEmpty(title)) {
                        title = "";
                    }
                    audioBean.setName(title);
                    audioBean.setArticleId(dataBean.getId());
                    audioBean.setViewIndex(i);
                    audioBeans.add(audioBean);
                } catch (Exception e) {
                    e.printStackTrace();
                    return audioBeans;
                }
            }
        }
        return audioBeans;
    }
}
