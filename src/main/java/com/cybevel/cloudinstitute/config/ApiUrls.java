package com.cybevel.cloudinstitute.config;

import android.text.TextUtils;

import com.cybevel.cloudinstitute.util.LogUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Every field is public, static and non-final, which is what lets setDomain reach it. A field made
 * final or non-public drops out of getFields or out of the filter, and it would keep the starting
 * host after a domain change.
 */
public class ApiUrls {
    // 服务器地址；setDomain 通过反射按字段名 "a" 修改，名称不可更改
    public static String a = "http://api.example";
    // 拼接相对路径用的服务器地址，setDomain 时与 a 一起更新
    public static String baseUrl = a;

    // 在线课程列表
    public static String courseList = "/api/video/course_list";

    // 分类列表
    public static String categoryListUrl = a + "/api/category/category_list";

    // 获取题目列表信息
    public static String testItemsUrl = a + "/api/testitems";

    // 试题收藏
    public static String saveCollectUrl = a + "/api/testitems/save_collect";

    //取消试题收藏
    public static String deleteCollectUrl = a + "/api/testitems/delete_collect";

    // 创建订单页
    public static String packageDetailUrl = a + "/api/package/package_detail";

    // 提交订单页数据
    public static String submitPackage = a + "/api/order/submit_package";

    // 提交课程订单
    public static String submitCourse = "/api/order/submit_course";
    /**
     * This is absolute, so setDomain rewrites it. The submitCourse just above is a bare path,
     * which setDomain never touches even though both belong to the same order group.
     */
    public static String submitTestpaper = a + "/api/order/submit_testpaper";

    // 获取用户信息
    public static String userInfo = a + "/api/user/user_info";

    // 课程讲解
    public static String iosCourseVideo = "/ios/course/course_video";

    //获取图书列表
    public static String bookList = "/api/book/list";

    // 登录
    public static String signinUrl = a + "/api/user/signin";

    // 获取推送消息
    public static String noticeTotalCount = a + "/api/notice/totalCount";

    // 自己提问列表
    public static String userAsk = "/api/user/user_ask";

    // 发布提问
    public static String addAsk = a + "/api/ask/add_ask";
    public static String addQuestionMsg = a + "/api/questionmsg/addmsg";

    // 提问试题列表
    public static String askTestItemsList = "/api/ask/testitems_list";

    // 添加意见反馈
    public static String feedbackAdd = "/api/feedback/add";

    // 更新用户信息
    public static String updateUser = a + "/api/user/update_user";

    // 添加试题反馈
    public static String testItemsFeedbackAdd = a + "/api/testitemsFeedback/add";

    // 我的关注
    public static String userAttention = "/api/user/user_attention";

    // 提交图书
    public static String submitBook = a + "/api/order/submit_book";

    // 提问分享
    public static String shareLog = a + "/api/share/log/share_log";

    // 删除消息列表
    public static String delAskMsg = a + "/api/ask/del_msg";//删除提问消息列表
    /**
     * Like delAskMsg, this begins with the host and a slash, so setDomain's prefix pattern matches
     * it and replaces the host.
     */
    public static String delQuestionMsg = a + "/api/questionmsg/del_msg";//删除问答消息列表
    public static String delNoteMsg = a + "/api/note/msg/del_msg";//删除笔记消息列表

    // 删除自己的提问
    public static String delAsk = "/api/ask/del_ask";

    // 编辑自己的提问
    public static String editAsk = "/api/ask/edit_ask";

    // 获取地址列表
    public static String myAddr = "/api/userAddress/my_addr";

    //无名答疑列表
    public static String vipAskList = "/api/vipAsk/vip_ask_list";

    // 获取地址信息
    public static String addrItem = a + "/api/userAddress/addr_item";

    // 删除地址
    public static String delAddr = a + "/api/userAddress/del_addr";

    // 无名答疑--咨询老师
    public static String vipAddAsk = a + "/api/vipAsk/vip_add_ask";

    //无名答疑详情列表
    public static String vipAskIndex = a + "/api/vipAsk/vip_ask_index";

    // 获取剩余学币
    public static String restIntegral = a + "/api/user/rest_integral";

    //提交剩余学币充值的订单
    public static String rechargeIntegral = a + "/api/user/recharge_integral";

    // 添加地址
    public static String addAddr = "/api/userAddress/add_addr";

    //接受回答
    public static String acceptMsg = a + "/api/ask/accept_msg";

    // app 签到
    // signinIsGet:判断是否签到(首页)；signinGetting:签到 ；signinAppOpen:my fragment 数据
    public static String signinIsGet = a + "/api/user/signin/is_get";
    public static String signinGetting = a + "/api/user/signin/getting";
    public static String signinAppOpen = a + "/api/user/signin/app_open";
    // app 退出
    public static String signinAppSignout = a + "/api/user/signin/app_signout";

    // 排行榜
    public static String rankingLearning = a + "/api/user/ranking/learning";
    /**
     * Both ranking endpoints are absolute, so they move with the host on every setDomain call.
     */
    public static String rankingKnow = a + "/api/user/ranking/know";
    public static String rankingPackageReceive = a + "/api/user/ranking/packageReceive";

    // 学习中心获取每日模拟数据
    public static String everydayQList2 = a + "/api/user/learning/everyday_qlist2";
    // 每日模拟提交成绩
    public static String everydayPostOpt = "/api/user/learning/everyday_postopt";
    // 学习结果列表
    public static String learningResultList = a + "/api/user/learning/result_list";
    // 学习中心每日模拟答案解析列表
    public static String questionListParse3 = a + "/api/testpaper/question/list_parse3";
    // 学习中心每日模拟所有收藏题的列表接口
    public static String questionCollectQuestions = "/api/testpaper/question/collect_questions";

    //学习中心章节模拟获取试题列表
    public static String qList1 = a + "/api/testitems/q_list1";
    //学习中心章节模拟试题解析
    public static String qListParse1 = a + "/api/testitems/q_listparse1";
    //学习中心章节模拟试题收藏列表
    public static String collectTestItems = "/api/testitems/collect_testitems";

    //学习中心综合逐渐掌握列表
    public static String bookListAll = a + "/api/book/book_list";
    //学习中心综合真题真做列表
    public static String reviewItems = a + "/api/book/review_items";
    //学习中心综合复习错题列表
    public static String errorItems = a + "/api/book/error_items";

    //任务列表
    public static String missionListV3 = a + "/api/user/mission/list_v3";
    //查看vip信息
    public static String userVip = a + "/api/groupbuying/user_vip";
    //vip提问详情
    public static String vipMyMsgList = a + "/api/vipAsk/vip_my_msg_list";
    //账号是否存在
    public static String checkAccount = a + "/api/user/register/check_account";
    //阿里支付(去签名)
    public static String alipayPay = a + "/api/payment/alipay/pay";
    //支付宝创建支付订单
    public static String aliCreatePayOrder = "/api/aliopen/alipay/getCreatePayOrder";
    //支付成功/失败回调
    public static String gotoWxPayOrder = "/api/wxpay/gotoWXPayOrder";
    //vip充值
    public static String payGroup = "/api/wxpay/pay_group";
    //vip收货地址
    public static String wxVipAddr = "/api/wxpay/vip_addr";

    //获取积分
    public static String missionGoldGet = "/api/user/mission/gold_get";

    // 签到
    public static String checkIn = "/api/user/check_in";

    // 用户等级首页
    public static String userLevelIndex2 = "/api/user/user_level_index2";
    //等级介绍
    public static String  levelInfo2 ="/api/user/level_info2";

    //图书整理首页服务协议
    public static String packageHead1 = a + "/api/package/package_head1";

    //图书整理知识点题目列表
    public static String testItemsIndex1 = a + "/api/testitems/index1";

    //构建广告图片地址
    public static String adImg = "/api/advertisement/ad_img";

    //获取邀请码
    public static String inviteShowCode = "/api/user/invite/show_code";
    //保存邀请记录
    public static String inviteSaveLog = "/api/user/invite/save_log";

    //投票回调
    public static String voteCallback = "/api/user/vote/callback";

    //绘制分享二维码图片
    public static String testItemShare = a + "/api/ask/testitem_share";

    //知识广场
    public static String topicSquare = a +"/api/topic/square";

    //话题详情
    public static String topicDetail = a +"/api/topic/detail";
    //记录话题分享的日志
   public static String shareLogTopic = a + "/api/shareLog/topic";

   //支付宝领取优惠券
   public static String alipayCouponGet = a + "/api/coupon/alipay_coupon_get";
   //注册时发放优惠劵
   public static String couponRegister = a + "/api/coupon/coupon_register";
   //获取支付宝授权后的信息
    public static String alipayAuth = a + "/api/payment/alipay/auth";
   //获取授权链接
    public static String alipayAuthCode = a + "/api/coupon/alipay_auth_code";
   //分享领取优惠券成功后的回调接口
   public static String shareCallback = "/api/shareLog/share_callback";
   //话题首页
    public static String topicHome = a +"/api/topic/home_topic";

    //新增试题反馈接口
    public static String questionReply = "/api/testpaper/question/reply";
    // 判断是否真题做题
    public static String lockStatus = a + "/api/testitems/lock_status";
    // 课堂讲解分类
    public static String childCategory = a + "/api/category/child_category";

    // 课程旧版分类
    public static String categoryTree = "/api/category/tree_json";
    //发送短信
    public static String sendMessage = a + "/api/user/sendMessage/send";
    //保存常用分类
    public static String saveUsually = a + "/api/category/save_usually";
    //离线问答列表接口
    public static String questionMsgList = "/api/questionmsg/list";
    //离线问答置顶列表
    public static String questionMsgTop = "/api/questionmsg/topmsg";

    //商品发布所需参数
    public static String goodsCollegeList = a + "/api/goods/college_list";
    /**
     * From here to alipayIsAuthorize, every goods and address URL is absolute. For example, a +
     * "/api/goods/major_list" becomes domain + "/api/goods/major_list" once setDomain runs.
     */
    public static String goodsMajorList = a + "/api/goods/major_list";
    public static String goodsPublish = a + "/api/goods/goods_publish";
    public static String goodsList = a + "/api/goods/goods_list";
    public static String saleGoodsList = a + "/api/goods/sale_goods_list";
    public static String buyedGoodsList = a + "/api/goods/buyed_goods_list";
    public static String myPublishGoods = a + "/api/goods/my_publish_goods";
    public static String confirmGoods = a + "/api/goods/confirm_goods";
    public static String underGoods = a + "/api/goods/under_goods";
    public static String delGoods = a + "/api/goods/del_goods";
    public static String goodsSendInfo = a + "/api/goods/goods_send_info";
    /**
     * goodsItem and goodsItemAlt hold the same path, so both always point at the same endpoint
     * after a rewrite.
     */
    public static String goodsItem = a + "/api/goods/goods_item";
    public static String userAddr = a + "/api/userAddress/user_addr";
    public static String updateAddr = a + "/api/userAddress/update_addr";
    public static String goodsMsgList = a + "/api/goods/msg_list";
    public static String goodsMsg = a + "/api/goods/msg";
    public static String goodsOrderConfirm = a + "/api/goods/order/confirm_order";
    public static String sendGoods = a + "/api/goods/send_goods";
    public static String refreshGoods = a + "/api/goods/refresh_goods";
    public static String groundingGoods = a + "/api/goods/grounding_goods";
    public static String zhimaCreditScore = a + "/api/goods/zhima_credit_score";
    public static String alipayIsAuthorize = a + "/api/goods/alipay_is_authorize";
    public static String  vipIntroduce ="/api/groupbuying/vip_introduce";
    public static String groupBuyingInfo ="/api/groupbuying/show_info";
    //vip列表
    public static String groupBuyingInfo1 = "/api/groupbuying/show_info1";
    /**
     * This is absolute, unlike groupBuyingInfo and groupBuyingInfo1 just above, even though they
     * share the /api/groupbuying prefix.
     */
    public static String groupBuyingDetailInfo = a + "/api/groupbuying/groupbuying_info";

    //云教自动更新
    public static String updateVersion = "/api/version/update";
    //实名认证接口
    public static String postIdentityInfo = a + "/api/goods/post_identity_info";
    /**
     * identityInfo is absolute, while the order and /wx/web values that follow are bare paths. The
     * two kinds are mixed here with nothing in the layout to tell them apart.
     */
    public static String identityInfo = a + "/api/goods/identity_info";
    public static String goodsItemAlt = a + "/api/goods/goods_item";
    public static String confirmOrder = "/api/order/confirm_order";
    public static String userOrder = "/api/order/user_order";
    /**
     * These /wx/web paths sit outside /api but are still bare paths, so setDomain leaves them
     * unchanged.
     */
    public static String wxWebUploadPic = "/wx/web/upload_pic";
    public static String wxUploadPicP = "/wx/web/uploadPic_P";
    public static String wxReview = "/wx/web/review";
    // 路径参数
    public static String pathParam = "?path=";
    /**
     * From studyPlanPage to expedite every value is absolute, so each one is rewritten by
     * setDomain.
     */
    public static String studyPlanPage = a + "/api/gold/study_plan_page";
    public static String askItem = "/api/ask/ask_item";
    public static String bargain = a + "/api/groupbuying/bargain";
    public static String bargainShareCallback =  a + "/api/groupbuying/bargain_share_callback";
    public static String goodsOrderItem =  a + "/api/goods/order/order_item";
    public static String logisticsList =  a + "/api/goods/logistics_list";
    public static String expedite =  a + "/api/goods/expedite";

    /**
     * The three circle list URLs differ only in their last segment, and all three are rewritten
     * together.
     */
    public static String circleIndexList = a + "/api/friends/circle/index_list";
    public static String circleIndexList1 = a + "/api/friends/circle/index_list1";
    public static String circleIndexList2 = a + "/api/friends/circle/index_list2";
    public static String attentionUrl = a + "/api/user/attention";
    public static String personalHomepage = a + "/api/friends/circle/personal_homepage";
    public static String attentionList = a + "/api/user/attention_list";
    public static String closeRecommend = a + "/api/friends/circle/close_recommend";

    //增加提问相关连接--start
    public static String askTopCountAll = a + "/api/ask/ask_top_count";
    /**
     * In this ask block, the values down to askTopList are absolute. questionMsgMyList,
     * askTopCount and myMsgList below them are bare paths. Check which kind a field is before
     * using it directly as a full URL.
     */
    public static String askUserList = a + "/api/ask/user_list";
    public static String askDetail = a + "/api/ask/detail";
    public static String askMsgList = a + "/api/ask/msg_list";
    public static String askMsgList1 = a + "/api/ask/msg_list1";
    public static String askTopList = a + "/api/ask/top_list";
    public static String questionMsgMyList = "/api/questionmsg/my_list";
    public static String askTopCount = "/api/ask/top_count";
    public static String myMsgList = "/api/ask/my_msg_list";

    //修改用户分类
    public static String updateCategory = a + "/api/user/update_category";
    //删除动态
    public static String delDynamic = a + "/api/ask/del_dynamic";
    //学习中心真题模拟
    public static String testpaperCategoryList = a + "/api/testpaper/category_list";
    /**
     * The missing space in a + makes no difference: the value is still the host followed by the
     * path.
     */
    public static String studyIndex = a +"/api/testitems/study_index";

    //智能练习
    public static String practiceExtractSet = a + "/api/intelligent/practice/extract_set";
    /**
     * All the intelligent-practice and testitems practice URLs here are absolute, so they follow
     * setDomain.
     */
    public static String practiceExtractInfo = a + "/api/intelligent/practice/extract_info";
    public static String practiceList1 = a + "/api/intelligent/practice/list1";
    public static String practicePostExam = a + "/api/intelligent/practice/post_exam";
    public static String practiceQuestionList = a + "/api/testitems/practice_question_list";
    public static String practiceQuestionPost = a + "/api/testitems/practice_question_post";
    public static String errorQuestionList = a + "/api/testitems/error_question_list";

    //学习统计
    public static String learningPage = a + "/api/user/report/learning_page";

    //找组局 开团
    public static String callVip = a + "/api/groupbuying/call_vip";

    /**
     * noticeList is a bare path, while announcementList1 below it is absolute.
     */
    public static String noticeList = "/api/notice/list";

    //公告列表
    public static String announcementList1 = a + "/api/announcement/list1";

    //根据名称查找话题
    public static String topicListByName = a + "/api/topic/list_by_name";
    //知识广场创建话题
    public static String topicAdd = a + "/api/topic/add";

    //服务器地址副本
    public static String hostUrl = "" + a;
    /**
     * hostUrl, declared above, equals a and has no slash after the host. For that reason the regex
     * in setDomain skips it, and the method assigns it explicitly. testpaperQuestion, by contrast,
     * is rewritten.
     */
    public static String testpaperQuestion = a + "/api/testpaper/question";

    //随堂作业
    public static String lastStudyTestItems = a + "/api/testitems/last_study_testitems";
    /**
     * alipayPay2 repeats the path of alipayPay, so the two always resolve to the same URL.
     */
    public static String wxCommonPay = a + "/api/wxpay/common_pay";
    public static String alipayPay2 = a + "/api/payment/alipay/pay";
    public static String strengthenQuestionSubmit = a + "/api/testitems/strengthen_question_submit";
    //学习方案
    public static String testItemsQuestionList = a + "/api/testitems/question_list";
    /**
     * The learning-plan and cash-withdraw URLs through testItemsHomePage are all absolute.
     */
    public static String testItemsQuestionSubmit = a + "/api/testitems/question_submit";
    public static String questionListListparse = a + "/api/testitems/question_list_listparse";
    public static String practiceInfiniteAnswer = a + "/api/intelligent/practice/infinite_answer";
    public static String cashWithdrawSelect = a + "/api/user/cash_withdraw_select";
    public static String cashWithdrawPost = a + "/api/user/cash_withdraw_post";
    public static String cashWithdrawLog = a + "/api/user/cash_withdraw_log";
    public static String testItemsHomePage = a + "/api/testitems/home_page";

    //用户订单列表
    public static String userOrder4 = a + "/api/user/user_order4";

    //我要购买发布列表
    public static String buyMsgList = a + "/api/buy/msg/msg_list";
    //我要购买发布列表1
    public static String buyMsgList1 = a + "/api/buy/msg/msg_list1";
    //我要购买发布热度
    public static String buyMsgTopCount = a + "/api/buy/msg/top_count";
    //我的发布点赞
    public static String buyMsgParise = a + "/api/buy/msg/parise";
    //我要购买取消点赞
    public static String buyMsgCancelParise = a + "/api/buy/msg/cancel_parise";
    //我的发布删除
    public static String buyMsgDel = a + "/api/buy/msg/del_msg";
    //我想要购买留言
    public static String buyMsgAdd = a + "/api/buy/msg/add_msg";
    //通知公告根据分类和科目获取列表
    public static String announcementMsgList = a + "/api/announcement/msg/msg_list";
    //通知公告发布列表
    public static String announcementMsgList1 = a + "/api/announcement/msg/msg_list1";
    //通知公告发布
    public static String announcementMsgAdd = a + "/api/announcement/msg/add_msg";
    //通知公告发布删除
    public static String announcementMsgDel = a + "/api/announcement/msg/del_msg";
    //公告点赞
    public static String announcementMsgParise = a + "/api/announcement/msg/parise";
    //通知公告点赞
    public static String announcementCancelParise = a + "/api/announcement/parise";
    //通知公告取消点赞
    public static String announcementCancelParise1 = a + "/api/announcement/cancel_parise";
    //通知公告发布取消点赞
    public static String announcementMsgCancelParise = a + "/api/announcement/msg/cancel_parise";

    /**
     * 更新域名
     */
    public static void setDomain(String domain) {
        // A null or empty argument changes nothing. Every field, including those declared below
        // this method, is already set when it runs. Static initializers execute in textual order
        // during class initialization, and that finishes before any static method can be called.
        if (!TextUtils.isEmpty(domain)) {
            if (!domain.startsWith("http://")) {
                return;
            }
            try {
                for (Field f : ApiUrls.class.getFields()) {
                    // The type-name test matches "java.lang.String". Every field declared here
                    // passes all three checks.
                    if (Modifier.isStatic(f.getModifiers())
                            && !Modifier.isFinal(f.getModifiers())
                            && f.getType().getName().indexOf("String") != -1) {
                        f.setAccessible(true);
                        f.set(null, f.get(null).toString().replaceFirst("^http://[^/]+/", domain + "/"));
                    }
                }
                // a is updated here, after the loop, because its value ends at the host with no
                // slash for the pattern to match. The absolute fields are not rebuilt from a, so
                // this only affects code that reads a or concatenates with it later.
                Field f = ApiUrls.class.getField("a");
                f.setAccessible(true);
                f.set(null, domain);
                // baseUrl and hostUrl are set directly for the same reason as a: their old values
                // had no slash after the host.
                baseUrl = domain;
                hostUrl = domain;
                LogUtil.logInfo("DOMAIN1:"+a);
            } catch (Exception e) {
                // An exception stops the update where it happens. Fields already visited keep the
                // new host, while later fields, a, baseUrl and hostUrl keep the old one.
                e.printStackTrace();
            }
        }
    }

    //通知公告详情列表
    public static String announcementDetail = a +"/api/announcement/detail";
    //通知公告分类列表
    public static String announcementClassify = a + "/api/announcement/classify/list";

    //添加笔记
    public static String addNote = a + "/api/note/add_note";
    //导入笔记
    public static String noteAddMsg = a + "/api/note/add_msg";
    //删除导入导出的笔记
    public static String delNote = a + "/api/note/del_note";
    //笔记反馈列表
    public static String showNote = a + "/api/note/show_note";
    //笔记反馈热度
    public static String noteTopCount = a + "/api/note/top_count";
    //删除反馈热度
    public static String delNoteTopCount = a + "/api/note/del_top_count";
    //查看笔记详情
    public static String noteItem = a + "/api/note/note_item";
    //更新笔记
    public static String updateNote = a + "/api/note/update_note";
    //离线问答列表接口1
    public static String questionMsgList2 = a + "/api/questionmsg/list1";
    //我的笔记
    public static String userNote = a + "/api/note/user_note";

    //离线问答点赞
    public static String questionMsgParise = a + "/api/questionmsg/parise";
    //笔记热门列表
    public static String noteTopList = a + "/api/note/top_list";
    //离线问答取消点赞
    public static String questionMsgCancelParise = a + "/api/questionmsg/cancel_parise";
    //离线问答消息统计数
    public static String questionMsgTotalCount = "/api/questionmsg/total_count";
    //笔记消息列表
    public static String noteMsgList = a + "/api/note/msg_list";
    //笔记消息列表1
    public static String noteMsgList1 = a + "/api/note/msg_list1";

    //点赞
    public static String askMsgParise = a + "/api/ask/msg/parise";
    //取消点赞
    public static String askMsgCancelParise = a + "/api/ask/msg/cancel_parise";
    /**
     * This is absolute, even though the question list3 and postOpt1 paths further down are bare.
     */
    public static String questionListAnswer = a + "/api/testpaper/question/list_answer";

    //商城体验卡提交订单接口
    public static String submitRemain = a + "/api/order/submit_remain";
    /**
     * This is absolute, so it is rewritten by setDomain.
     */
    public static String cashProfitLog = a + "/api/user/cash_profit_log";



    //笔记点赞 取消点赞
    public static String noteMsgParise = a + "/api/note/msg/parise";
    /**
     * Both note like endpoints are absolute and move together.
     */
    public static String noteMsgCancelParise = a + "/api/note/msg/cancel_parise";
    //收藏列表1
    public static String testItemsUserCollect1 = "/api/testitems/user_collect1";
    /**
     * In this block, essentialList, goodsSearch and userAgreement are absolute, while
     * testItemsUserCollect1 and questionUserCollect1 are bare paths.
     */
    public static String essentialList = a + "/api/essential/list";
    public static String questionUserCollect1 = "/api/testpaper/question/user_collect1";
    public static String goodsSearch = a + "/api/goods/goods_search";
    public static String userAgreement = a + "/api/user/user_agreement";


    //收藏列表
    public static String testItemsUserCollect = "/api/testitems/user_collect";

    /**
     * This is absolute, like shareImg and userConnectUs nearby.
     */
    public static String earningsLog = a + "/api/user/earnings_log";

    //分享图片
    public static String shareImg = a + "/api/advertisement/share_img";

    /**
     * This is absolute. The userOrder3 path that follows has no host.
     */
    public static String userConnectUs = a + "/api/user/user_connect_us";

    //用户购买的课程列表
    public static String userOrder3 = "/api/user/user_order3";
    //判断考神用户是否回复我的信息
    public static String essentialExist = a + "/api/essential/exist_essential";
    //试题收藏
    public static String questionCollect = "/api/testpaper/question/question_collect";
    //是否收藏
    public static String questionIsCollect = "/api/testpaper/question/is_collect";
    //考神发布
    public static String publishEssential = a + "/api/essential/publish_essential";
    //收藏列表1
    public static String collectQuestions2 = a + "/api/testpaper/question/collect_questions2";
    //考生动态H5
    public static String drysalteryDetailH5 = a + "/api/essential/drysaltery_detail_h5";
    //题目解析css
    public static String questionCssStyle = a + "/api/testpaper/question/css_style";
    //删除收藏试题
    public static String questionDelCollect = "/api/testpaper/question/delect_collect";

    //题目信息
    public static String everydayQuestionList = "/api/testpaper/question/list3";
    //每日做题结果
    public static String testItemsResult = "/api/testitems/result";
    //每日模拟提交答案
    public static String questionPostOpt1 = "/api/testpaper/question/postOpt1";

    //收藏或取消收藏
    public static String testItemsPostOpt = "/api/testitems/postOpt";

    //每日模拟答案解析成绩接口
    public static String testpaperResult3 = "/api/testpaper/testpaper_result3";

    //考神动态详情
    public static String drysalteryDetail = a + "/api/essential/drysaltery_detail";
    //点赞
    public static String drysalteryGive = a + "/api/essential/drysaltery_give";
    //评论
    public static String drysalteryDetailComment = a + "/api/essential/drysaltery_detail_comment";
    //追问回复
    public static String drysalteryAddMsg = a + "/api/essential/drysaltery_addmsg";
    //追问回复点赞
    public static String drysalteryMsgGive = a + "/api/essential/drysaltery_msg_give";
    //考神排名
    public static String essentialRankList = a + "/api/essential/rank_list";
    //删除考神追问
    public static String drysalteryDelMsg = a + "/api/essential/drysaltery_delmsg";
    /**
     * The third-party and analytics URLs from here to directionalOrderFlow are absolute.
     */
    public static String sendWbActivateInfo = a + "/api/third/party/sendWbActivateInfo";

    public static String appConvert = a + "/api/third/party/appConvert";

    public static String appConvertAnalytics = a + "/api/analytics/appconvert";

    public static String activityReceiveIndex = a + "/api/activity/receive_index";

    public static String directionalOrderFlow = a + "/api/directional/flow/order_flow";

    public static String webMultiUploadPic = a + "/api/web/multiple_upload_pic";

    /**
     * webUploadPic is a bare path, while webMultiUploadPic above and webUploadVideo below carry
     * the host.
     */
    public static String webUploadPic =  "/api/web/upload_pic";
    public static String rechargePayback =  "/api/recharge/payback";
    public static String webUploadVideo =  a + "/api/web/upload_video";
    public static String webDownloadVideo =  a + "/api/web/download_video";
    public static String addShare =  "/api/shareLog/add_share";

    /**
     * welfareApiData is absolute. The three ask paths after it are bare.
     */
    public static String welfareApiData =  a + "/api/welfare/api_data";
    public static String addAttention =  "/api/ask/attention/add_attention";
    public static String delAttention =  "/api/ask/attention/del_attention";
    public static String addAskMsg =  "/api/ask/add_msg";

    public static String askIndex1 =  "/api/ask/ask_index1";

    /**
     * sendSms repeats sendMessage's path, so both resolve to the same URL after any domain change.
     */
    public static String studyPlanList =  a + "/api/gold/study_plan_list";
    public static String sendSms =  a + "/api/user/sendMessage/send";
    /**
     * These four values have no host and are never touched by setDomain.
     */
    public static String shortMenuList =  "/api/shortmenu/list1";
    public static String payDefense =  "/api/wxpay/pay_defense";
    public static String retrievePassword =  "/api/user/retrieve_password";
    public static String testpaperIndex3 =  "/api/testpaper/testpaper_index3";

    public static String goldActivity =  "/api/gold/gold_activity";


    /**
     * This is absolute, so the host is replaced even though the path goes on under
     * /api/user/signin.
     */
    public static String QQFastLogin =  a + "/api/user/signin/fast_login_QQ";

    public static String shopTestpaper =  "/api/testpaper/shop_testpaper";
    /**
     * The path starts with /weChat instead of /api. The rewrite still works, because it replaces
     * only the host part.
     */
    public static String weChatFastLogin =  a + "/weChat/new/fast_login_weixin";
    public static String shopReply =  "/api/shop/reply";

    /**
     * bookItem1 is a bare path, while bookPackage1 and userDiscount around it are absolute.
     */
    public static String bookItem1 =  "/api/book/book_item1";

    public static String userDiscount =  a + "/api/user/user_discount";

    public static String bookPackage1 =  a + "/api/book/book_package1";

    //注册时检查账号
    public static String registerCheckAccount = a + "/api/user/register/check_account";
    //检查推广邀请码
    public static String checkExtendInviteCode = a + "/api/user/signin/check_extend_invite_code";
    //找回密码
    public static String retrievePassword1 = a + "/api/user/retrieve_password1";
    //找回密码短信验证码验证
    public static String checkSMSCode = a + "/api/user/retrieve_password1_check_valid_code";
    //手机注册
    public static String isAccountExit = "/api/user/register/reg_m";
    //绑定手机号
    public static String bindMobile1 = a + "/api/user/bind_mobile";
    //官网新增 修改密码
    public static String updatePassword =  "/api/user/update_password";
    //手机快捷登录
    public static String fastLoginMobile =  a + "/api/user/fast_login_mobile";

}
