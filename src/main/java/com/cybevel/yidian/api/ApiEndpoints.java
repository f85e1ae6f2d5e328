/*
 * Collects the backend endpoints as public static strings: relative paths, and absolute URLs
 * formed by prefixing the base a when the class loads. setApiDomain uses reflection to move every
 * absolute URL that contains the current a to a new scheme and host. It then replaces a and
 * baseUrl and rewrites the recommendation URLs in RecommendEndpoints. The fields are reassigned,
 * not recomputed, so a URL string copied before setApiDomain runs keeps the old host.
 */
package com.cybevel.yidian.api;

import android.text.TextUtils;

import com.cybevel.cloudinstitute.util.LogUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class ApiEndpoints {

    /**
     * Relative path with no host; setApiDomain leaves it unchanged because it never contains a.
     */
    public static String answerIndexPath = "/yidianApi/api/answer/activity/answer_index";

    // API base URL; looked up by the field name "a" in setApiDomain
    public static String a = "https://ws.backend.example";
    // 拼接相对路径用的接口地址，setApiDomain 时与 a 一起更新
    public static String baseUrl = a;
    /**
     * Host without a scheme.
     */
    public static String baseHost = "ws.backend.example";



    /**
     * Relative path that is also concatenated into subDetailUrl; it must stay declared above that
     * URL, since static initializers run in textual order.
     */
    public static String subDetailPath = "/yidianApi/api/sub/detail";

    /**
     * Relative path like subDetailPath; no absolute URL in this class is built from it.
     */
    public static String someKnowledgeDetailPath = "/yidianApi/api/sub/someKnowledgeDetail";

    public static String categoryListUrl = a + "/yidianApi/api/interest/categorylist";
    public static String askDetailUrl = a + "/yidianApi/api/ask/getDetail";
    public static String askEvaluateUrl =  a + "/yidianApi/api/ask/evaluate";
    public static String askAnswerListUrl = a + "/yidianApi/api/ask/getAnswerList";
    public static String askAddUrl = a + "/yidianApi/api/ask/addAsk";
    public static String askSearchUrl  = a + "/yidianApi/api/ask/search";
    public static String askAddAnswerUrl  = a + "/yidianApi/api/ask/addAnswer";
    public static String substancePostUrl  = a + "/yidianApi/api/sub/substancePost";
    public static String findOtherCategoryUrl  = a + "/yidianApi/api/sub/findOterCategory";
    public static String substanceFindUrl  = a + "/yidianApi/api/sub/substanceFind";
    public static String uploadSubstanceUrl  = a + "/yidianApi/api/upload/substance";
    public static String substanceMatchUrl = a + "/yidianApi/api/es/ysubstance/substanceMatch";
    public static String userMatchUrl  = a + "/yidianApi/api/es/ysubstance/userMatch";
    public static String tagStatusUrl  = a + "/yidianApi/api/collect/tagStatus";
    public static String collectSubListUrl  = a + "/yidianApi/api/collect/collectSubList";
    public static String collectAskListUrl = a + "/yidianApi/api/collect/collectAskList";
    /**
     * Equals a + subDetailPath at load; afterwards setApiDomain moves the host here while
     * subDetailPath stays relative.
     */
    public static String subDetailUrl = a + subDetailPath;
    public static String askAddSubstanceUrl =  a + "/yidianApi/api/substance/ask/add";
    public static String someChallengeUrl =  a + "/yidianApi/api/sub/someChallenge";
    public static String typeSubstanceListUrl =  a + "/yidianApi/api/sub/typeSubstanceList";

    public static String submitSubstanceUrl =  a + "/yidianApi/api/sub/submitSubstance";
    public static String delSubstanceUrl =  a + "/yidianApi/api/sub/delSubstance";
    public static String copySubstanceUrl =  a + "/yidianApi/api/sub/copySubstance";
    public static String askByTypeListUrl =  a + "/yidianApi/api/ask/askByTypeList";
    /**
     * Ends with an empty id parameter, so a value concatenated to it becomes the id, for example
     * "?id=42".
     */
    public static String subNoticeH5Url =  a + "/yidianApi/api/sub/subNoticeH5?id=";
    public static String askAttentionListUrl =  a + "/yidianApi/api/ask/askAttentionList";
    public static String askMsgListUrl =  a + "/yidianApi/api/ask/askMsgList";
    public static String mySubListUrl =  a + "/yidianApi/api/my/index/subList";
    public static String addCollectUrl =  a + "/yidianApi/api/collect/addCollect";
    public static String delCollectUrl =  a + "/yidianApi/api/collect/delCollect";
    public static String pariseListUrl =  a + "/yidianApi/api/parise/pariseList";
    /**
     * Same id-suffix form as subNoticeH5Url.
     */
    public static String subNoPassH5Url = a + "/yidianApi/api/ask/subNoPassH5?id=";
    public static String shareLogEfficientUrl = a + "/yidianApi/api/share/log/efficient";
    public static String getListByIdsUrl  = a + "/yidianApi/api/sub/getListByIds";
    //问问当前节点下的同级分类列表
    public static String siblingTagListUrl = a + "/yidianApi/api/lore/getSiblingTagListById";

   //问问当前节点同级分类下的子集分类列表
    public static String tagListByParentIdUrl = a + "/yidianApi/api/lore/getTagListByParentId";

    //问问学习详情页
    public static String loreDetailAndRecordUrl = a + "/yidianApi/api/lore/getLoreDetailAndRecordById";

    //问问点亮类列表
    public static String loreListUrl = a + "/yidianApi/api/lore/getLoreList";

    //问问用户知识库问问列表
    public static String userLoreListUrl = a + "/yidianApi/api/lore/getUserLoreList";

    //问问当日签到
    public static String dayCheckUrl = a + "/yidianApi/api/checkin/dayCheck";

    //问问初次导入按二级分级
    public static String categoryList2Url = a + "/yidianApi/api/interest/categoryList2";

    public static String showDiscovererUrl = a + "/yidianApi/api/interest/showDiscoverer";

    public static String discovererUrl = a + "/yidianApi/api/interest/discoverer";

    public static String categorySaveUrl = a + "/yidianApi/api/interest/categorySave";

    public static String showInviteCodeUrl = a + "/yidianApi/api/user/showInviteCode";

    public static String isShowRedEnvelopeUrl = a + "/yidianApi/api/substance/ask/isShowRedEnvelope";

    public static String fastLoginWeixinUrl = a + "/yidianApi/api/login/fastLoginWeixin";


    public static String tipsUrl = a + "/yidianApi/api/sub/tips";


    public static String accusationUrl = a + "/yidianApi/api/sub/accusation";

    public static String subViewUrl = a + "/yidianApi/api/sub/view";

    public static String subTypeUrl = a + "/yidianApi/api/sub/type";

    public static String bannerListUrl = a + "/yidianApi/api/interest/bannerList";

    public static String classifyListUrl = a + "/yidianApi/api/interest/classifyList";

    public static String classifyAggregationListUrl = a + "/yidianApi/api/interest/classifyAggregationList";

    public static String collectContentListUrl = a + "/yidianApi/api/collect/contentList";

    public static String collectAggregationListUrl = a + "/yidianApi/api/collect/aggregation/list";

    public static String collectContentFullListUrl = a + "/yidianApi/api/collect/content/list";

    public static String aggregationMatchUrl = a + "/yidianApi/es/aggregationMatch";

    //问问某一条文章的笔记查询接口
    public static String contentNoteUrl = a + "/yidianApi/api/content/note";

    //分享资讯
    public static String shareLogContentUrl = a + "/content/api/share/log";
    //ES资讯搜索接口
    public static String contentMatchPageUrl = a + "/yidianApi/es/contentMatchPage";


    /**
     * The "/content/api" URLs use a different path prefix from the "/yidianApi" ones but share the
     * host a, so setApiDomain moves both groups together.
     */
    public static String aggregationNewListUrl = a + "/content/api/aggregation/newList";

    public static String aggregationNewListV2Url = a + "/content/api/aggregation/v2.0/newList";

    public static String adListUrl = a + "/yidianApi/api/interest/adList";

    public static String informationCommentUrl = a +"/yidianApi/api/information/comment";

    // 问问获取资讯详情
    public static String aggregationByIdUrl = a + "/content/api/aggregation/getByAggregationId";

    // 问问根据聚合资讯id返回原子资讯列表
    public static String aggregationListByIdUrl = a + "/content/api/aggregation/getListByAggregationId";

    // 问问获取一级分类列表接口
    public static String classifyListContentUrl = a + "/content/api/classify/list";

    public static String contentDetailUrl = a + "/content/api/content/detail";

    public static String contentRecentReadUrl = a + "/content/api/content/recentRead";

    public static String contentRecentReadV2Url = a + "/content/api/content/v2.0/recentRead";

    public static String myNoteListUrl = a + "/content/api/content/note/myNoteList";

    public static String contentPariseListUrl = a + "/content/api/content/parise/list";

    public static String tutorByIdUrl = a + "/content/api/tutor/getById";

    public static String informationPraiseUrl = a + "/yidianApi/api/information/praise";
    //问问意见反馈
    public static String feedbackAddUrl = a + "/yidianApi/api/feedback/add";
    //问问反馈图片上传
    public static String feedbackUploadUrl = a + "/yidianApi/api/upload/feedback";

    public static String contentNoteSaveUrl = a + "/content/api/content/note";

    public static String interestUsUrl = a + "/yidianApi/api/interest/us";

    public static String contentListUrl = a + "/content/api/content/list";

    public static String aggregationInfoUrl = a + "/content/api/aggregation/info";

    public static String isCollectUrl = a + "/yidianApi/api/collect/is/collect";

    public static String contentReadUrl = a + "/content/api/content/read";

    public static String collectCountUrl = a + "/yidianApi/api/collect/count";

    public static String noticeUpdateReadUrl = a + "/yidianApi/api/notice/update/read";

    public static String videoCommentUrl = a + "/content/api/video/comment";

    public static String videoCommentPraiseUrl = a + "/content/api/video/comment/praise";

    /**
     * Unlike userAttentionV2Url and attentionUserUrl, this path has neither a "/yidianApi" nor a
     * "/content" prefix.
     */
    public static String userAttentionUrl = a + "/api/user/attention";

    public static String userHomepageUrl = a + "/yidianApi/api/user/homepage";

    public static String hotContentUrl = a + "/yidianApi/api/interest/hot/content";

    public static String videoRecommUrl = a + "/content/api/video/recomm";

    public static String videoUploadUrl = a + "/content/api/video/upload";

    /**
     * Holds the same string as videoBaseUrl, just as videoRecommUrl matches videoRecommV2Url,
     * userHomepageUrl matches userHomepageV2Url, and userAttentionV2Url matches attentionUserUrl;
     * setApiDomain rewrites each copy on its own with the same result, so each pair stays equal.
     */
    public static String videoUrl = a + "/content/api/video";

    public static String videoClassListUrl = a + "/content/api/video/class/list";

    public static String videoRecommV2Url = a + "/content/api/video/recomm";

    public static String videoPraiseListUrl = a + "/content/api/video/praiseList";

    public static String userInfoUrl = a + "/yidianApi/api/user/userInfo";

    public static String userHomepageV2Url = a + "/yidianApi/api/user/homepage";

    /**
     * Differs from userMatchUrl only by the missing "/api" segment before "/es".
     */
    public static String ysubstanceUserMatchUrl = a + "/yidianApi/es/ysubstance/userMatch";

    public static String myAttentionListUrl = a + "/content/api/user/attention/myAttentionList";

    public static String myFansListUrl = a + "/content/api/user/attention/myFansList";

    public static String userAttentionV2Url = a + "/content/api/user/attention";

    public static String videoMyListUrl = a + "/content/api/video/myList";
    public static String videoPraiseUrl = a + "/content/api/video/praise";

    public static String attentionUserUrl = a + "/content/api/user/attention";

    public static String videoBaseUrl = a + "/content/api/video";

    public static String contentHotUrl = a + "/content/api/content/hot";

    public static String videoSearchByTitleUrl = a + "/content/api/video/searchByTitle";

    /**
     * Video file upload and the OSS post endpoint sit under top-level paths outside both API
     * prefixes, yet they still start with a and so follow setApiDomain.
     */
    public static String videoUploadFileUrl = a + "/video/upload/video";

    public static String ossPostVideoUrl = a + "/upload/oss/post/video";

    /**
     * 修改API接口地址
     *
     * @param domain 一点API接口域名
     **/

    public static void setApiDomain(String domain) {
        // A null or empty domain is ignored and every URL stays as it is.
        if (TextUtils.isEmpty(domain)) {
            return;
        }
        // Only absolute http or https domains are accepted; a bare host would otherwise be spliced
        // in as "host/yidianApi/..." with no scheme.
        if (!domain.startsWith("http://") && !domain.startsWith("https://")) {
            return;
        }
        try {

            Class apiClass = ApiEndpoints.class;
            // getFields returns only public fields, in no particular order; every field here is a
            // public static String, so all of them are visited, including a and baseUrl.
            Field[] fields = apiClass.getFields();
            for (Field field : fields) {
                if (Modifier.isStatic(field.getModifiers())) {
                    String typeName = field.getType().getName();
                    if (typeName.indexOf("String") != -1) {
                        // The contains test checks against the old a throughout the loop because a
                        // is only reassigned afterwards, so the field order cannot cause URLs to
                        // be missed; relative paths and the schemeless baseHost never contain a
                        // and are written back unchanged.
                        String oldField = field.get(null).toString();

                        //如果是 连接baseUrl
                        if (oldField.contains(a)) {


                            String newField;
                            if (oldField.startsWith("https://")) {
                                newField = oldField.replaceFirst("^https://[^/]+/", domain + "/");
                            } else {
                                newField = oldField.replaceFirst("^http://[^/]+/", domain + "/");
                            }
                            oldField = newField;
                        }


                        field.setAccessible(true);
                        field.set(null, oldField);
                    }
                }
            }
            // The field is looked up by the name "a", so renaming it throws NoSuchFieldException
            // here; the exception is caught below, leaving the URLs already rewritten while a,
            // baseUrl and the recommendation URLs keep their old values.
            Field staticUrl = apiClass.getField("a");
            staticUrl.setAccessible(true);
            staticUrl.set(null, domain);
            baseUrl = domain;
            // The recommendation server follows the same host
            RecommendEndpoints.videoSearchClickUrl = RecommendEndpoints.videoSearchClickUrl.replaceFirst("^https?://[^/]+", domain);
            RecommendEndpoints.videoCommClickUrl = RecommendEndpoints.videoCommClickUrl.replaceFirst("^https?://[^/]+", domain);
            // recommendBaseUrl is only reassigned; strings built from it at load are not rebuilt,
            // so the two click URLs need the separate rewrites above.
            RecommendEndpoints.recommendBaseUrl = domain;

            // Logs the new base once all fields are updated; this line is not reached if any step
            // above throws.
            LogUtil.logInfo("DOMAIN_API:" + ApiEndpoints.a);

        } catch (Exception e) {
            // Every failure, reflection errors included, is only printed; the method returns
            // normally, so callers get no sign of whether the switch succeeded.
            e.printStackTrace();
        }
    }
}
