/*
 * Resolves Android data binding requests for this app's layouts. A static table turns each
 * R.layout id into a small local index, and getDataBinder switches on that index. Each case checks
 * the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * binding class from the component and the view. An id absent from the table yields null, a
 * registered layout whose root has no tag fails with a RuntimeException, and a wrong tag fails
 * with an IllegalArgumentException. getLayoutId runs the other way, from a tag string through
 * reflection on R.layout back to the id, and convertBrIdToString names bindable variable ids from
 * a small nested table.
 */
package com.cybevel.cloudinstitute;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Holds no instance state: every table is static and filled once during class initialization, so
 * one instance or many give the same answers, and after initialization the tables are only read.
 * Adding a layout takes three coordinated edits: a LAYOUT_ constant, a put in the static block and
 * a case in the single-view getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local indices used by the switch below
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(208);

  /**
   * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats any value not above 0 as "layout not registered"; a layout given index 0
   * could never be reached.
   */
  private static final int LAYOUT_LAYOUTYIDIANNEWCONMPILATIONSBOTTOM = 1;

  /**
   * Each index must be unique: the cases in getDataBinder use these constants as labels, so a
   * repeated value stops the class from compiling. A gap between values does no harm.
   */
  private static final int LAYOUT_FRAGMENTRANKINGLISTHEADER = 2;

  /**
   * Indices follow the order of the puts and cases, not resource-id or alphabetical order, so a
   * new layout can take 209 without renumbering any existing one.
   */
  private static final int LAYOUT_DIALOGREDENVELOPGETTING = 3;

  private static final int LAYOUT_ITEMUSERORDER = 4;

  private static final int LAYOUT_VIEWHOMEPIXMAP = 5;

  private static final int LAYOUT_ACTIVITYYIDIANQUESANSWERDETAIL = 6;

  private static final int LAYOUT_LAYOUTCARDORDERSECONDNEW = 7;

  private static final int LAYOUT_DIALOGSTUDYCHECKIN = 8;

  private static final int LAYOUT_ACTIVITYRELEASEVIDEOS = 9;

  private static final int LAYOUT_DIALOGAD = 10;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYLISTITEM = 11;

  private static final int LAYOUT_ACTIVITYADDASK = 12;

  private static final int LAYOUT_DIALOGREDENVELOP = 13;

  /**
   * Constant names are mostly the layout name upper-cased with underscores removed, but this one
   * is not: it is stored for R.layout.activity_cybevel_topline, and its case expects the tag
   * "layout/activity_cybevel_topline_0".
   */
  private static final int LAYOUT_ACTIVITYTOPLINE = 14;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 15;

  private static final int LAYOUT_VIEWTABCENTREITEMVIEWNEW = 16;

  private static final int LAYOUT_ACTIVITYADDANSWERVIPASK = 17;

  private static final int LAYOUT_FRAGMENTVIDEOCOMMENTITEM = 18;

  private static final int LAYOUT_VIEWTABUSERINFO = 19;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 20;

  private static final int LAYOUT_ACTIVITYQRCODELAYOUT = 21;

  private static final int LAYOUT_ACTIVITYNEWDYNAMIC = 22;

  private static final int LAYOUT_FRAGMENTTIMELINEHEADER = 23;

  private static final int LAYOUT_ACTIVITYCHANGELEARNINGTYPE = 24;

  private static final int LAYOUT_ACTIVITYVIDEOBALANCE = 25;

  private static final int LAYOUT_VIEWTABTIMELINE = 26;

  private static final int LAYOUT_ACTIVITYSTUDYPLAN = 27;

  private static final int LAYOUT_ACTIVITYFORGETPWD3 = 28;

  private static final int LAYOUT_ACTIVITYUSERCASH = 29;

  private static final int LAYOUT_INCLUDETITLEARTICLE = 30;

  /**
   * The four blance_bottom layouts hold unrelated indices (31, 58, 83 and 186), because numbering
   * follows table order and not the names.
   */
  private static final int LAYOUT_BLANCEBOTTOM3 = 31;

  private static final int LAYOUT_FRAGMENTYDXXTABTIMELINE = 32;

  private static final int LAYOUT_ACTIVITYASKMANAGERLAYOUT = 33;

  private static final int LAYOUT_DIALOGPAYSUCCEED = 34;

  private static final int LAYOUT_VIEWMERCHANDISEINTRODUCE = 35;

  private static final int LAYOUT_ACTIVITYYIDIANCHANNEL = 36;

  private static final int LAYOUT_ACTIVITYEXPLORE = 37;

  private static final int LAYOUT_ACTIVITYSMARTLEARNINGSETTING = 38;

  private static final int LAYOUT_ACTIVITYNOTICELAYOUT = 39;

  private static final int LAYOUT_ACTIVITYREPORTARTICLE = 40;

  private static final int LAYOUT_LAYOUTPARSEANSWERVIEW = 41;

  private static final int LAYOUT_ACTIVITYUSERHOME = 42;

  private static final int LAYOUT_ITEMWITHDRAWLAYOUT = 43;

  private static final int LAYOUT_ACTIVITYKBMEMBERINFO = 44;

  private static final int LAYOUT_INCLUDECUSTOMASKEVERYONE = 45;

  private static final int LAYOUT_ACTIVITYACCUMULATEPOINTS = 46;

  private static final int LAYOUT_INCLUDEPUBLISHCARD = 47;

  private static final int LAYOUT_VIEWLIGHTEMPTYERROR = 48;

  private static final int LAYOUT_ACTIVITYYIDIANPARISELISTITEM = 49;

  private static final int LAYOUT_ACTIVITYAUTHENTICATIONSTATUS = 50;

  private static final int LAYOUT_FRAGMENTTABCENTRE = 51;

  private static final int LAYOUT_ACTIVITYYIDIANSEARCHNEW = 52;

  private static final int LAYOUT_ACTIVITYADDANSWERASK = 53;

  private static final int LAYOUT_ACTIVITYFORGETPWD2 = 54;

  private static final int LAYOUT_FRAGMENTVIDEOHOME = 55;

  private static final int LAYOUT_VIEWBOOKPACKAGE = 56;

  private static final int LAYOUT_VIEWSIGNINDAYS = 57;

  private static final int LAYOUT_BLANCEBOTTOM2 = 58;

  private static final int LAYOUT_LAYOUTFRAGMENTQUESANSWERLISTHEADER = 59;

  private static final int LAYOUT_INCLUDEPERSONALDYNAMIC = 60;

  private static final int LAYOUT_INCLUDEEDITTEXT = 61;

  private static final int LAYOUT_ITEMNOTICECOMMENTLAYOUT = 62;

  private static final int LAYOUT_ACTIVITYYDXXARTCLELAYOUT = 63;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 64;

  private static final int LAYOUT_INCLUDEDYNAMICCHECK = 65;

  private static final int LAYOUT_INCLUDEPUBLISHARTICLE = 66;

  private static final int LAYOUT_FRAGMENTYIDIANINIT = 67;

  private static final int LAYOUT_FRAGMENTQUESANSWERLIST = 68;

  private static final int LAYOUT_ACTIVITYPERSONALASKLAYOUT = 69;

  private static final int LAYOUT_INCLUDEMEMERSHIPHEADER = 70;

  private static final int LAYOUT_DIALOGACHIEVEMENTSCONTENT = 71;

  private static final int LAYOUT_FRAGMENTRANKINGLEARNITEM = 72;

  private static final int LAYOUT_ACTIVITYHOTARTICLETOTAL = 73;

  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 74;

  private static final int LAYOUT_ACTIVITYCLASSIFYLAYOUT = 75;

  private static final int LAYOUT_DIALOGSIGNINNEW = 76;

  private static final int LAYOUT_VIEWMERCHANDISEDETAIL = 77;

  private static final int LAYOUT_HEADEREXAMPOINTVIEW = 78;

  private static final int LAYOUT_ACTIVITYSEARCHUSER = 79;

  /**
   * The name keeps the resource spelling "sigin", and the tag literal in its case must use the
   * same spelling, since the comparison is exact.
   */
  private static final int LAYOUT_ACTIVITYSIGIN = 80;

  private static final int LAYOUT_MAINNOTICEFOOTLAYOUT = 81;

  private static final int LAYOUT_VIEWSIGNINDAYSNAVIGATION = 82;

  private static final int LAYOUT_BLANCEBOTTOM1 = 83;

  private static final int LAYOUT_ACTIVITYSQUARETOPIC = 84;

  private static final int LAYOUT_ACTIVITYYIDIANAPPSELECT = 85;

  private static final int LAYOUT_ACTIVITYATTENTIONPAGE = 86;

  private static final int LAYOUT_VIEWMYMEMBERSHIPITEM = 87;

  private static final int LAYOUT_CHERSULTBOTTOMLAYOUTNEW = 88;

  private static final int LAYOUT_ACTIVITYCASHLAYOUT = 89;

  private static final int LAYOUT_ACTIVITYAUDIODETAIL = 90;

  private static final int LAYOUT_FRAGMENTYDXXTABCENTER = 91;

  private static final int LAYOUT_ACTIVITYYIDIANPARISELIST = 92;

  private static final int LAYOUT_ITEMDATALIST = 93;

  private static final int LAYOUT_FRAGMENTYIDIANNEW = 94;

  private static final int LAYOUT_INCLUDESEARCHRELCLICK = 95;

  private static final int LAYOUT_ACTIVITYYDXXCOLLECTLAYOUT = 96;

  private static final int LAYOUT_ACTIVITYBALANCEMERCHANDISE = 97;

  private static final int LAYOUT_ACTIVITYADDASKVIP = 98;

  private static final int LAYOUT_ACTIVITYGOLDLAYOUT = 99;

  private static final int LAYOUT_INCLUDEUPLOADIMG = 100;

  private static final int LAYOUT_INCLUDEPOSTTRADEINPUT = 101;

  private static final int LAYOUT_ACTIVITYBALANCEEXNEW = 102;

  private static final int LAYOUT_CHERSULTBOTTOMLAYOUT = 103;

  private static final int LAYOUT_ACTIVITYCHANGEDOMAIN = 104;

  private static final int LAYOUT_ACTIVITYBALANCE = 105;

  private static final int LAYOUT_TITLEBARLAYOUT = 106;

  private static final int LAYOUT_ACTIVITYYIDIANNEWARTICLEDETAIL = 107;

  private static final int LAYOUT_ACTIVITYYIDIANSEARCH = 108;

  private static final int LAYOUT_ITEMBALANCEORDER2 = 109;

  private static final int LAYOUT_ACTIVITYADDMSGVIP = 110;

  private static final int LAYOUT_ACTIVITYGOODSLIST = 111;

  private static final int LAYOUT_ACTIVITYSELECTCONTENTFORM = 112;

  private static final int LAYOUT_VIEWTABCENTREITEMVIEW = 113;

  private static final int LAYOUT_LAYOUTHOTARTICLETOTAL = 114;

  private static final int LAYOUT_VIEWUPVOTEVIEW = 115;

  private static final int LAYOUT_WINDOWPLAY = 116;

  private static final int LAYOUT_ACTIVITYCHOOSESLIDEBAR = 117;

  private static final int LAYOUT_INCLUDESEARCHEDIT = 118;

  private static final int LAYOUT_FRAGMENTYIDIAN = 119;

  private static final int LAYOUT_ACTIVITYUPLOADVIDEOS = 120;

  private static final int LAYOUT_ACTIVITYMAIN = 121;

  private static final int LAYOUT_ACTIVITYYIDIAN = 122;

  private static final int LAYOUT_ACTIVITYCOMMENTLIST = 123;

  private static final int LAYOUT_ACTIVITYMEMBERINFO = 124;

  private static final int LAYOUT_INCLUDEUPLOADVIDEOIMG = 125;

  private static final int LAYOUT_VIEWBOOKITEM = 126;

  private static final int LAYOUT_ACTIVITYYIDIANARTICLEDETAIL = 127;

  private static final int LAYOUT_ACTIVITYFIRSTLAUNCHER = 128;

  private static final int LAYOUT_ITEMEVALUATELAYOUT = 129;

  private static final int LAYOUT_DIALOGGRASPEXAMPOINT = 130;

  private static final int LAYOUT_DIALOGPAKAGE = 131;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYLIST = 132;

  private static final int LAYOUT_ACTIVITYGOODSLISTNEW = 133;

  private static final int LAYOUT_ACTIVITYBALANCEEX = 134;

  private static final int LAYOUT_CUSTOMKEYBOARDLAYOUT = 135;

  private static final int LAYOUT_VIEWLIGHTLOADING = 136;

  private static final int LAYOUT_FRAGMENTVIDEOCOMMENT = 137;

  private static final int LAYOUT_ACTIVITYYIDIANASK = 138;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 139;

  private static final int LAYOUT_HEADERTIMELINE = 140;

  private static final int LAYOUT_FRAGMENTDOWNLOADING = 141;

  private static final int LAYOUT_ACTIVITYTESTRESULTS = 142;

  /**
   * With the naming rule, index_6 becomes LAYOUT_INDEX6; the digit belongs to the layout name and
   * is not a count or offset used anywhere in this class.
   */
  private static final int LAYOUT_INDEX6 = 143;

  private static final int LAYOUT_ACTIVITYTEST1 = 144;

  private static final int LAYOUT_ACTIVITYASSOCIATEDPHONE = 145;

  private static final int LAYOUT_DIALOGSIGNIN = 146;

  private static final int LAYOUT_ACTIVITYIMAGELAYOUT = 147;

  private static final int LAYOUT_FRAGMENTYIDIANHOMEHEADER = 148;

  private static final int LAYOUT_INCLUDEPOSTTRADECOUNT = 149;

  private static final int LAYOUT_INCLUDEDYNAMICCHAPTER = 150;

  private static final int LAYOUT_ACTIVITYUSERHOMEHEADER = 151;

  private static final int LAYOUT_ACTIVITYBOUGHTLAYOUT = 152;

  private static final int LAYOUT_TITLEBARPOINT = 153;

  private static final int LAYOUT_INCLUDEHOMEMALL = 154;

  private static final int LAYOUT_VIEWTABUSERINFONEW = 155;

  private static final int LAYOUT_ITEMDISCUSSIONSVIPLAYOUT = 156;

  private static final int LAYOUT_ACTIVITYVIPPRIVATECOACH = 157;

  private static final int LAYOUT_HEADERTOPICSQUARE = 158;

  private static final int LAYOUT_ACTIVITYSELECTED = 159;

  private static final int LAYOUT_ACTIVITYYIDIANINFORMATIONDETAIL = 160;

  private static final int LAYOUT_ACTIVITYDOWNLOADMANAGER = 161;

  private static final int LAYOUT_DIALOGCOUNTDOWN = 162;

  private static final int LAYOUT_FRAGMENTTAGTIMELINEINNER = 163;

  private static final int LAYOUT_ACTIVITYADDMSG = 164;

  private static final int LAYOUT_FRAGMENTVIDEODETAILLIST = 165;

  private static final int LAYOUT_ACTIVITYPERSONALHOME = 166;

  private static final int LAYOUT_VIEWLIGHTEMPTY = 167;

  private static final int LAYOUT_INCLUDENOTESSWITCH = 168;

  private static final int LAYOUT_ACTIVITYWEBVIEWCOMMON = 169;

  private static final int LAYOUT_MAINHOMETOPICFOOTLAYOUT = 170;

  private static final int LAYOUT_ACTIVITYMEMBERINFOINTRODUCE = 171;

  private static final int LAYOUT_ACTIVITYTIMELINEDETAILITEM = 172;

  private static final int LAYOUT_ACTIVITYAUTHORIZED = 173;

  private static final int LAYOUT_FRAGMENTTIMELINEITEMTOPIC = 174;

  private static final int LAYOUT_DIALOGSTUDYPLANCE = 175;

  private static final int LAYOUT_ACTIVITYPUBLISHARTICLE = 176;

  private static final int LAYOUT_TITLEBARARTICLE = 177;

  private static final int LAYOUT_INCLUDEADDPICTURE = 178;

  private static final int LAYOUT_DIALOGACHIEVEMENTS = 179;

  private static final int LAYOUT_DIALOGWEEKLY = 180;

  private static final int LAYOUT_ACTIVITYMYMEMBERSHIP = 181;

  private static final int LAYOUT_VIEWNODATATODO = 182;

  private static final int LAYOUT_ITEMDISCUSSIONSLAYOUT = 183;

  private static final int LAYOUT_ACTIVITYTESTREC = 184;

  private static final int LAYOUT_FRAGMENTTAGTIMELINEINNER1 = 185;

  private static final int LAYOUT_BLANCEBOTTOM = 186;

  private static final int LAYOUT_ACTIVITYAPPSETTING = 187;

  private static final int LAYOUT_ACTIVITYATTENTIONUSERITEM = 188;

  private static final int LAYOUT_ACTIVITYINTEGRATIONMARKET = 189;

  private static final int LAYOUT_ACTIVITYMODIFYGENDER = 190;

  private static final int LAYOUT_FRAGMENTWEBVIEWCOMMON = 191;

  private static final int LAYOUT_ACTIVITYTESTRESULTSCORRECT100P = 192;

  private static final int LAYOUT_ACTIVITYEDITNOTES = 193;

  private static final int LAYOUT_ACTIVITYSENDGOODS = 194;

  private static final int LAYOUT_DIALOGFIRSTACHIEVEMENTS = 195;

  private static final int LAYOUT_TITLEBARDATABINDING = 196;

  private static final int LAYOUT_FRAGMENTTABTIMELINE = 197;

  private static final int LAYOUT_ACTIVITYWEBTEST = 198;

  private static final int LAYOUT_FRAGMENTYDXXCOLLECTLAYOUT = 199;

  private static final int LAYOUT_DIALOGLEARNSTARBIGPACKAGE = 200;

  private static final int LAYOUT_INCLUDEDYNAMICSWITCH = 201;

  private static final int LAYOUT_FRAGMENTVIDEOHOMELISTITEM = 202;

  private static final int LAYOUT_FRAGMENTUSERCASH = 203;

  private static final int LAYOUT_ACTIVITYPAYMENTRESULT = 204;

  private static final int LAYOUT_DIALOGLEARNSTARCONTENT = 205;

  private static final int LAYOUT_LAYOUTSHARE = 206;

  private static final int LAYOUT_INCLUDETOPICHEADER = 207;

  /**
   * Highest index, 208, which equals both the number of layouts registered below and the initial
   * capacity given to LAYOUT_IDS.
   */
  private static final int LAYOUT_ACTIVITYADDSUBJECT = 208;

  static {
    // Runs in the static initializer, so the table is complete before any getDataBinder or
    // getLayoutId call can read it. Keys are R.layout ids and values are the local indices above;
    // a key put twice would keep only its later value.
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.layout_yidian_new_conmpilations_bottom, LAYOUT_LAYOUTYIDIANNEWCONMPILATIONSBOTTOM);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.fragment_ranking_list_header, LAYOUT_FRAGMENTRANKINGLISTHEADER);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.dialog_red_envelop_getting, LAYOUT_DIALOGREDENVELOPGETTING);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.item_user_order, LAYOUT_ITEMUSERORDER);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.view_home_pixmap, LAYOUT_VIEWHOMEPIXMAP);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_yidian_ques_answer_detail, LAYOUT_ACTIVITYYIDIANQUESANSWERDETAIL);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.layout_card_order_second_new, LAYOUT_LAYOUTCARDORDERSECONDNEW);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.dialog_study_checkin, LAYOUT_DIALOGSTUDYCHECKIN);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_release_videos, LAYOUT_ACTIVITYRELEASEVIDEOS);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.dialog_ad, LAYOUT_DIALOGAD);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_video_play_list_item, LAYOUT_ACTIVITYVIDEOPLAYLISTITEM);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_add_ask, LAYOUT_ACTIVITYADDASK);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.dialog_red_envelop, LAYOUT_DIALOGREDENVELOP);
    // Here the key and the constant name diverge: the resource is activity_cybevel_topline while
    // the index constant is LAYOUT_ACTIVITYTOPLINE. Both getLayoutId and the tag check work from
    // the resource name, not the constant.
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_cybevel_topline, LAYOUT_ACTIVITYTOPLINE);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.view_tabcentre_itemview_new, LAYOUT_VIEWTABCENTREITEMVIEWNEW);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_add_answer_vip_ask, LAYOUT_ACTIVITYADDANSWERVIPASK);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.fragment_video_comment_item, LAYOUT_FRAGMENTVIDEOCOMMENTITEM);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.view_tab_userinfo, LAYOUT_VIEWTABUSERINFO);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_setpassword, LAYOUT_ACTIVITYSETPASSWORD);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_qrcode_layout, LAYOUT_ACTIVITYQRCODELAYOUT);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_new_dynamic, LAYOUT_ACTIVITYNEWDYNAMIC);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.fragment_timeline_header, LAYOUT_FRAGMENTTIMELINEHEADER);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_change_learning_type, LAYOUT_ACTIVITYCHANGELEARNINGTYPE);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_video_balance, LAYOUT_ACTIVITYVIDEOBALANCE);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.view_tab_timeline, LAYOUT_VIEWTABTIMELINE);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_study_plan, LAYOUT_ACTIVITYSTUDYPLAN);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_forgetpwd3, LAYOUT_ACTIVITYFORGETPWD3);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_user_cash, LAYOUT_ACTIVITYUSERCASH);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.include_title_article, LAYOUT_INCLUDETITLEARTICLE);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.blance_bottom3, LAYOUT_BLANCEBOTTOM3);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.fragment_ydxx_tab_timeline, LAYOUT_FRAGMENTYDXXTABTIMELINE);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_ask_manager_layout, LAYOUT_ACTIVITYASKMANAGERLAYOUT);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.dialog_pay_succeed, LAYOUT_DIALOGPAYSUCCEED);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.view_merchandise_introduce, LAYOUT_VIEWMERCHANDISEINTRODUCE);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_yidian_channel, LAYOUT_ACTIVITYYIDIANCHANNEL);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_explore, LAYOUT_ACTIVITYEXPLORE);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_smart_learning_setting, LAYOUT_ACTIVITYSMARTLEARNINGSETTING);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_notice_layout, LAYOUT_ACTIVITYNOTICELAYOUT);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_report_article, LAYOUT_ACTIVITYREPORTARTICLE);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.layout_parse_answer_view, LAYOUT_LAYOUTPARSEANSWERVIEW);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_user_home, LAYOUT_ACTIVITYUSERHOME);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.item_withdraw_layout, LAYOUT_ITEMWITHDRAWLAYOUT);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_kb_memberinfo, LAYOUT_ACTIVITYKBMEMBERINFO);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.include_custom_ask_everyone, LAYOUT_INCLUDECUSTOMASKEVERYONE);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_accumulate_points, LAYOUT_ACTIVITYACCUMULATEPOINTS);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.include_publish_card, LAYOUT_INCLUDEPUBLISHCARD);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.view_light_empty_error, LAYOUT_VIEWLIGHTEMPTYERROR);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_yidian_parise_list_item, LAYOUT_ACTIVITYYIDIANPARISELISTITEM);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_authentication_status, LAYOUT_ACTIVITYAUTHENTICATIONSTATUS);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.fragment_tab_centre, LAYOUT_FRAGMENTTABCENTRE);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_yidian_search_new, LAYOUT_ACTIVITYYIDIANSEARCHNEW);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_add_answer_ask, LAYOUT_ACTIVITYADDANSWERASK);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_forgetpwd2, LAYOUT_ACTIVITYFORGETPWD2);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.fragment_video_home, LAYOUT_FRAGMENTVIDEOHOME);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.view_book_package, LAYOUT_VIEWBOOKPACKAGE);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.view_signin_days, LAYOUT_VIEWSIGNINDAYS);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.blance_bottom2, LAYOUT_BLANCEBOTTOM2);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.layout_fragment_quesanswerlist_header, LAYOUT_LAYOUTFRAGMENTQUESANSWERLISTHEADER);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.include_personal_dynamic, LAYOUT_INCLUDEPERSONALDYNAMIC);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.include_edit_text, LAYOUT_INCLUDEEDITTEXT);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.item_notice_comment_layout, LAYOUT_ITEMNOTICECOMMENTLAYOUT);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_ydxx_artcle_layout, LAYOUT_ACTIVITYYDXXARTCLELAYOUT);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.include_dynamic_check, LAYOUT_INCLUDEDYNAMICCHECK);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.include_publish_article, LAYOUT_INCLUDEPUBLISHARTICLE);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.fragment_yidian_init, LAYOUT_FRAGMENTYIDIANINIT);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.fragment_quesanswerlist, LAYOUT_FRAGMENTQUESANSWERLIST);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_personal_ask_layout, LAYOUT_ACTIVITYPERSONALASKLAYOUT);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.include_memership_header, LAYOUT_INCLUDEMEMERSHIPHEADER);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.dialog_achievements_content, LAYOUT_DIALOGACHIEVEMENTSCONTENT);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.fragment_ranking_learn_item, LAYOUT_FRAGMENTRANKINGLEARNITEM);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_hot_article_total, LAYOUT_ACTIVITYHOTARTICLETOTAL);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_classify_layout, LAYOUT_ACTIVITYCLASSIFYLAYOUT);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.dialog_sign_in_new, LAYOUT_DIALOGSIGNINNEW);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.view_merchandise_detail, LAYOUT_VIEWMERCHANDISEDETAIL);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.header_exampoint_view, LAYOUT_HEADEREXAMPOINTVIEW);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_search_user, LAYOUT_ACTIVITYSEARCHUSER);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_sigin, LAYOUT_ACTIVITYSIGIN);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.main_notice_footlayout, LAYOUT_MAINNOTICEFOOTLAYOUT);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.view_signin_days_navigation, LAYOUT_VIEWSIGNINDAYSNAVIGATION);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.blance_bottom1, LAYOUT_BLANCEBOTTOM1);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_square_topic, LAYOUT_ACTIVITYSQUARETOPIC);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_yidian_app_select, LAYOUT_ACTIVITYYIDIANAPPSELECT);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_attention_page, LAYOUT_ACTIVITYATTENTIONPAGE);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.view_mymembershipitem, LAYOUT_VIEWMYMEMBERSHIPITEM);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.chersult_bottom_layout_new, LAYOUT_CHERSULTBOTTOMLAYOUTNEW);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_cash_layout, LAYOUT_ACTIVITYCASHLAYOUT);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_audio_detail, LAYOUT_ACTIVITYAUDIODETAIL);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.fragment_ydxx_tab_center, LAYOUT_FRAGMENTYDXXTABCENTER);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_yidian_parise_list, LAYOUT_ACTIVITYYIDIANPARISELIST);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.item_data_list, LAYOUT_ITEMDATALIST);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.fragment_yidian_new, LAYOUT_FRAGMENTYIDIANNEW);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.include_search_rel_click, LAYOUT_INCLUDESEARCHRELCLICK);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_ydxx_collect_layout, LAYOUT_ACTIVITYYDXXCOLLECTLAYOUT);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_balance_merchandise, LAYOUT_ACTIVITYBALANCEMERCHANDISE);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_add_ask_vip, LAYOUT_ACTIVITYADDASKVIP);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_gold_layout, LAYOUT_ACTIVITYGOLDLAYOUT);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.include_upload_img, LAYOUT_INCLUDEUPLOADIMG);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.include_post_trade_input, LAYOUT_INCLUDEPOSTTRADEINPUT);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_balance_ex_new, LAYOUT_ACTIVITYBALANCEEXNEW);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.chersult_bottom_layout, LAYOUT_CHERSULTBOTTOMLAYOUT);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_change_domain, LAYOUT_ACTIVITYCHANGEDOMAIN);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_balance, LAYOUT_ACTIVITYBALANCE);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.titlebar_layout, LAYOUT_TITLEBARLAYOUT);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_yidian_new_article_detail, LAYOUT_ACTIVITYYIDIANNEWARTICLEDETAIL);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_yidian_search, LAYOUT_ACTIVITYYIDIANSEARCH);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.item_balance_order_2, LAYOUT_ITEMBALANCEORDER2);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_addmsg_vip, LAYOUT_ACTIVITYADDMSGVIP);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_goods_list, LAYOUT_ACTIVITYGOODSLIST);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_select_content_form, LAYOUT_ACTIVITYSELECTCONTENTFORM);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.view_tabcentre_itemview, LAYOUT_VIEWTABCENTREITEMVIEW);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.layout_hot_article_total, LAYOUT_LAYOUTHOTARTICLETOTAL);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.view_upvoteview, LAYOUT_VIEWUPVOTEVIEW);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.window_play, LAYOUT_WINDOWPLAY);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_choose_slidebar, LAYOUT_ACTIVITYCHOOSESLIDEBAR);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.include_search_edit, LAYOUT_INCLUDESEARCHEDIT);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.fragment_yidian, LAYOUT_FRAGMENTYIDIAN);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_upload_videos, LAYOUT_ACTIVITYUPLOADVIDEOS);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_yidian, LAYOUT_ACTIVITYYIDIAN);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_comment_list, LAYOUT_ACTIVITYCOMMENTLIST);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_memberinfo, LAYOUT_ACTIVITYMEMBERINFO);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.include_upload_video_img, LAYOUT_INCLUDEUPLOADVIDEOIMG);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.view_book_item, LAYOUT_VIEWBOOKITEM);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_yidian_article_detail, LAYOUT_ACTIVITYYIDIANARTICLEDETAIL);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_first_launcher, LAYOUT_ACTIVITYFIRSTLAUNCHER);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.item_evaluate_layout, LAYOUT_ITEMEVALUATELAYOUT);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.dialog_grasp_exampoint, LAYOUT_DIALOGGRASPEXAMPOINT);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.dialog_pakage, LAYOUT_DIALOGPAKAGE);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_video_play_list, LAYOUT_ACTIVITYVIDEOPLAYLIST);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_goods_list_new, LAYOUT_ACTIVITYGOODSLISTNEW);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_balance_ex, LAYOUT_ACTIVITYBALANCEEX);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.custom_keyboard_layout, LAYOUT_CUSTOMKEYBOARDLAYOUT);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.view_light_loading, LAYOUT_VIEWLIGHTLOADING);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.fragment_video_comment, LAYOUT_FRAGMENTVIDEOCOMMENT);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_yidian_ask, LAYOUT_ACTIVITYYIDIANASK);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.header_time_line, LAYOUT_HEADERTIMELINE);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.fragment_downloading, LAYOUT_FRAGMENTDOWNLOADING);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_test_results, LAYOUT_ACTIVITYTESTRESULTS);
    // Like every other put, this entry only links the resource id to its index; the class never
    // reads the numeric value of the resource id beyond using it as a key.
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.index_6, LAYOUT_INDEX6);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_test1, LAYOUT_ACTIVITYTEST1);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_associated_phone, LAYOUT_ACTIVITYASSOCIATEDPHONE);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.dialog_sign_in, LAYOUT_DIALOGSIGNIN);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_image_layout, LAYOUT_ACTIVITYIMAGELAYOUT);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.fragment_yidian_home_header, LAYOUT_FRAGMENTYIDIANHOMEHEADER);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.include_post_trade_count, LAYOUT_INCLUDEPOSTTRADECOUNT);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.include_dynamic_chapter, LAYOUT_INCLUDEDYNAMICCHAPTER);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_user_home_header, LAYOUT_ACTIVITYUSERHOMEHEADER);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_bought_layout, LAYOUT_ACTIVITYBOUGHTLAYOUT);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.titlebar_point, LAYOUT_TITLEBARPOINT);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.include_home_mall, LAYOUT_INCLUDEHOMEMALL);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.view_tab_userinfo_new, LAYOUT_VIEWTABUSERINFONEW);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.item_discussions_vip_layout, LAYOUT_ITEMDISCUSSIONSVIPLAYOUT);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_vip_private_coach, LAYOUT_ACTIVITYVIPPRIVATECOACH);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.header_topic_square, LAYOUT_HEADERTOPICSQUARE);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_selected, LAYOUT_ACTIVITYSELECTED);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_yidian_information_detail, LAYOUT_ACTIVITYYIDIANINFORMATIONDETAIL);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_download_manager, LAYOUT_ACTIVITYDOWNLOADMANAGER);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.dialog_count_down, LAYOUT_DIALOGCOUNTDOWN);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.fragment_tag_time_line_inner, LAYOUT_FRAGMENTTAGTIMELINEINNER);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_addmsg, LAYOUT_ACTIVITYADDMSG);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.fragment_video_detail_list, LAYOUT_FRAGMENTVIDEODETAILLIST);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_personal_home, LAYOUT_ACTIVITYPERSONALHOME);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.view_light_empty, LAYOUT_VIEWLIGHTEMPTY);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.include_notes_switch, LAYOUT_INCLUDENOTESSWITCH);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_webview_common, LAYOUT_ACTIVITYWEBVIEWCOMMON);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.main_hometopic_footlayout, LAYOUT_MAINHOMETOPICFOOTLAYOUT);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_memberinfo_introduce, LAYOUT_ACTIVITYMEMBERINFOINTRODUCE);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_timeline_detail_item, LAYOUT_ACTIVITYTIMELINEDETAILITEM);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_authorized, LAYOUT_ACTIVITYAUTHORIZED);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.fragment_timeline_item_topic, LAYOUT_FRAGMENTTIMELINEITEMTOPIC);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.dialog_study_plance, LAYOUT_DIALOGSTUDYPLANCE);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_publish_article, LAYOUT_ACTIVITYPUBLISHARTICLE);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.titlebar_article, LAYOUT_TITLEBARARTICLE);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.include_add_picture, LAYOUT_INCLUDEADDPICTURE);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.dialog_achievements, LAYOUT_DIALOGACHIEVEMENTS);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.dialog_weekly, LAYOUT_DIALOGWEEKLY);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_my_membership, LAYOUT_ACTIVITYMYMEMBERSHIP);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.view_nodata_todo, LAYOUT_VIEWNODATATODO);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.item_discussions_layout, LAYOUT_ITEMDISCUSSIONSLAYOUT);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_test_rec, LAYOUT_ACTIVITYTESTREC);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.fragment_tag_time_line_inner1, LAYOUT_FRAGMENTTAGTIMELINEINNER1);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.blance_bottom, LAYOUT_BLANCEBOTTOM);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_app_setting, LAYOUT_ACTIVITYAPPSETTING);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_attention_user_item, LAYOUT_ACTIVITYATTENTIONUSERITEM);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_integration_market, LAYOUT_ACTIVITYINTEGRATIONMARKET);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_modify_gender, LAYOUT_ACTIVITYMODIFYGENDER);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.fragment_webview_common, LAYOUT_FRAGMENTWEBVIEWCOMMON);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_test_results_correct_100p, LAYOUT_ACTIVITYTESTRESULTSCORRECT100P);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_edit_notes, LAYOUT_ACTIVITYEDITNOTES);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_send_goods, LAYOUT_ACTIVITYSENDGOODS);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.dialog_first_achievements, LAYOUT_DIALOGFIRSTACHIEVEMENTS);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.titlebar_databinding, LAYOUT_TITLEBARDATABINDING);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.fragment_tab_timeline, LAYOUT_FRAGMENTTABTIMELINE);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_web_test, LAYOUT_ACTIVITYWEBTEST);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.fragment_ydxx_collect_layout, LAYOUT_FRAGMENTYDXXCOLLECTLAYOUT);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.dialog_learn_star_big_package, LAYOUT_DIALOGLEARNSTARBIGPACKAGE);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.include_dynamic_switch, LAYOUT_INCLUDEDYNAMICSWITCH);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.fragment_video_home_list_item, LAYOUT_FRAGMENTVIDEOHOMELISTITEM);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.fragment_user_cash, LAYOUT_FRAGMENTUSERCASH);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_payment_result, LAYOUT_ACTIVITYPAYMENTRESULT);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.dialog_learn_star_content, LAYOUT_DIALOGLEARNSTARCONTENT);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.layout_share, LAYOUT_LAYOUTSHARE);
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.include_topic_header, LAYOUT_INCLUDETOPICHEADER);
    // Last of 208 puts. This count matches the capacity 208 passed to the SparseIntArray
    // constructor, so the array is sized once and does not grow while the class loads.
    LAYOUT_IDS.put(com.cybevel.cloudinstitute.R.layout.activity_add_subject, LAYOUT_ACTIVITYADDSUBJECT);
  }

  /**
   * Returns a new binding object on every successful call; nothing is cached, so two calls for the
   * same view give two distinct instances. Trace: layoutId = R.layout.dialog_ad gives local index
   * 10, the case LAYOUT_DIALOGAD runs, and a root tagged "layout/dialog_ad_0" yields a
   * CountDownAdBinding built on that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get answers 0 for an id that was never put, so any layout not listed in the
    // static block falls straight through to the null return without its tag being read.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // This positive test alone separates known from unknown layouts, so the tag, and therefore a
    // missing tag, only matters for registered ids.
    if(localizedLayoutId > 0) {
      // The tag is the root view's tag. The switch compares it with a string literal built from
      // the layout name, not from the binding class name.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root carries no tag cannot be confirmed, so this fails hard
        // rather than returning null, which callers could not tell apart from an unregistered
        // layout.
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch because none is needed: every index stored in LAYOUT_IDS has a
      // case here, and each case either returns or throws. Control therefore reaches the final
      // null return only when the index is 0.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTYIDIANNEWCONMPILATIONSBOTTOM: {
          // Every case calls String.equals on the expected literal, so a tag that is not a String,
          // such as an Integer, compares false and reaches the throw instead of causing a
          // ClassCastException. The tag must match character for character, including the "_0"
          // suffix.
          if ("layout/layout_yidian_new_conmpilations_bottom_0".equals(tag)) {
            // The binding type comes from this table, not from the layout name:
            // layout_yidian_new_conmpilations_bottom yields DownloadItemBinding. Code that needs
            // the class for a layout should look it up here rather than derive it from the name.
            return new com.cybevel.cloudinstitute.databinding.DownloadItemBinding(component, view);
          }
          // The message is built by string concatenation, so the received tag appears through its
          // toString. A tag of "layout/layout_yidian_new_conmpilations_bottom_1" would be reported
          // verbatim after "Received: ".
          throw new IllegalArgumentException("The tag for layout_yidian_new_conmpilations_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKINGLISTHEADER: {
          if ("layout/fragment_ranking_list_header_0".equals(tag)) {
            // fragment_ranking_list_header gives RankingLearnBinding, while
            // fragment_ranking_learn_item gives RankingItemBinding. These are separate classes
            // built from separate roots, so the header and item bindings cannot replace each
            // other.
            return new com.cybevel.cloudinstitute.databinding.RankingLearnBinding(component, view);
          }
          // equals is case sensitive, so "Layout/fragment_ranking_list_header_0" with a capital L
          // lands here. So does the bare name "fragment_ranking_list_header_0" without the
          // "layout/" prefix.
          throw new IllegalArgumentException("The tag for fragment_ranking_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREDENVELOPGETTING: {
          if ("layout/dialog_red_envelop_getting_0".equals(tag)) {
            // dialog_red_envelop_getting gives RedEnvelopeBinding. dialog_red_envelop, a different
            // layout despite the shared prefix, gives RulesDialogBinding in the case for index 13.
            return new com.cybevel.cloudinstitute.databinding.RedEnvelopeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_red_envelop_getting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERORDER: {
          if ("layout/item_user_order_0".equals(tag)) {
            // Every case passes the same two constructor arguments: the component handed to this
            // method, unchanged, and the root view whose tag was just checked.
            return new com.cybevel.cloudinstitute.databinding.GoodsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_order is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMEPIXMAP: {
          if ("layout/view_home_pixmap_0".equals(tag)) {
            // view_home_pixmap gives LoadingBinding, while the separate view_light_loading layout
            // gives GifLoadingBinding. The two loading views have different binding classes and
            // are not interchangeable.
            return new com.cybevel.cloudinstitute.databinding.LoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_pixmap is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYIDIANQUESANSWERDETAIL: {
          if ("layout/activity_yidian_ques_answer_detail_0".equals(tag)) {
            // SimpleLinearLayoutBinding comes only from activity_yidian_ques_answer_detail. The
            // similarly named SimpleLayoutBinding is built for activity_change_learning_type,
            // index 24.
            return new com.cybevel.cloudinstitute.databinding.SimpleLinearLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yidian_ques_answer_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARDORDERSECONDNEW: {
          if ("layout/layout_card_order_second_new_0".equals(tag)) {
            // layout_card_order_second_new gives GroupBuyCardBinding. Other group-buy names come
            // from the blance_bottom layouts: blance_bottom1 gives GroupBuyLayoutBinding and
            // blance_bottom2 gives GroupBuyPriceBinding.
            return new com.cybevel.cloudinstitute.databinding.GroupBuyCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_order_second_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTUDYCHECKIN: {
          if ("layout/dialog_study_checkin_0".equals(tag)) {
            // If this layout's root tag changes, the literal here must change with it; otherwise
            // every inflation of dialog_study_checkin ends in the IllegalArgumentException below.
            return new com.cybevel.cloudinstitute.databinding.CalendarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_study_checkin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASEVIDEOS: {
          if ("layout/activity_release_videos_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.DynamicEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAD: {
          if ("layout/dialog_ad_0".equals(tag)) {
            // For this case, R.layout.dialog_ad maps to index 10, LAYOUT_DIALOGAD matches, and a
            // root tagged "layout/dialog_ad_0" produces a new CountDownAdBinding. A root tagged
            // "layout/dialog_ad_1" reaches the throw below instead.
            return new com.cybevel.cloudinstitute.databinding.CountDownAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYLISTITEM: {
          if ("layout/activity_video_play_list_item_0".equals(tag)) {
            // activity_video_play_list_item gives VideoItemBinding and window_play gives
            // VideoItemBinding2. activity_video_play_list, the list's own layout, gives
            // ViewPagerBinding instead.
            return new com.cybevel.cloudinstitute.databinding.VideoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDASK: {
          if ("layout/activity_add_ask_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.AskQuestionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_ask is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREDENVELOP: {
          if ("layout/dialog_red_envelop_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.RulesDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_red_envelop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPLINE: {
          // The literal uses the resource name activity_cybevel_topline rather than the shorter
          // constant name, because the tag check compares against the layout's own name.
          if ("layout/activity_cybevel_topline_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.FrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cybevel_topline is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            // ActivityWithdrawBinding belongs to the activity_withdraw layout. The row layout
            // item_withdraw_layout has its own WithdrawBinding, so an adapter inflating that row
            // receives WithdrawBinding.
            return new com.cybevel.cloudinstitute.databinding.ActivityWithdrawBinding(component, view);
          }
          // A tag with trailing whitespace, such as "layout/activity_withdraw_0 ", also fails the
          // exact comparison and is reported here, with the space kept inside the message.
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTABCENTREITEMVIEWNEW: {
          if ("layout/view_tabcentre_itemview_new_0".equals(tag)) {
            // view_tabcentre_itemview_new gives MyPageBinding, while view_tabcentre_itemview
            // without the suffix gives SettingsBinding. The "_new" suffix changes the binding
            // class entirely.
            return new com.cybevel.cloudinstitute.databinding.MyPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tabcentre_itemview_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDANSWERVIPASK: {
          if ("layout/activity_add_answer_vip_ask_0".equals(tag)) {
            // activity_add_answer_vip_ask gives RegisterBinding. The non-VIP
            // activity_add_answer_ask gives AnswerAskBindingImpl, and activity_add_ask_vip gives
            // FeedbackTypeBinding.
            return new com.cybevel.cloudinstitute.databinding.RegisterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_answer_vip_ask is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOCOMMENTITEM: {
          if ("layout/fragment_video_comment_item_0".equals(tag)) {
            // fragment_video_comment_item gives CommentBinding, while its container layout
            // fragment_video_comment gives ReplyBinding.
            return new com.cybevel.cloudinstitute.databinding.CommentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTABUSERINFO: {
          if ("layout/view_tab_userinfo_0".equals(tag)) {
            // view_tab_userinfo gives UserInfoBinding2, while view_tab_userinfo_new gives
            // UserCenterBinding3, which is not a UserInfo type.
            return new com.cybevel.cloudinstitute.databinding.UserInfoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tab_userinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPASSWORD: {
          if ("layout/activity_setpassword_0".equals(tag)) {
            // activity_setpassword gives PasswordLoginBinding. The activity_forgetpwd2 and
            // activity_forgetpwd3 layouts give ForgetPhoneBindingImpl and ForgetCodeBindingImpl.
            return new com.cybevel.cloudinstitute.databinding.PasswordLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setpassword is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODELAYOUT: {
          if ("layout/activity_qrcode_layout_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.MyContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcode_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWDYNAMIC: {
          if ("layout/activity_new_dynamic_0".equals(tag)) {
            // activity_new_dynamic gives DynamicActivityBindingImpl. Two other layouts also get
            // Dynamic-named classes: activity_edit_notes gives DynamicPublishBindingImpl and
            // activity_release_videos gives DynamicEditBinding.
            return new com.cybevel.cloudinstitute.databinding.DynamicActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMELINEHEADER: {
          if ("layout/fragment_timeline_header_0".equals(tag)) {
            // fragment_timeline_header gives PublishOptionsBinding, while header_time_line, a
            // different header layout, gives TimeLineBinding.
            return new com.cybevel.cloudinstitute.databinding.PublishOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_timeline_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGELEARNINGTYPE: {
          if ("layout/activity_change_learning_type_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.SimpleLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_learning_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOBALANCE: {
          if ("layout/activity_video_balance_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.ExamPayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTABTIMELINE: {
          if ("layout/view_tab_timeline_0".equals(tag)) {
            // The three UserCenter types come from three different layouts: view_tab_timeline
            // gives UserCenterBinding2, fragment_tab_centre gives UserCenterBinding and
            // view_tab_userinfo_new gives UserCenterBinding3.
            return new com.cybevel.cloudinstitute.databinding.UserCenterBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tab_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDYPLAN: {
          if ("layout/activity_study_plan_0".equals(tag)) {
            // activity_study_plan gives VipPriceBinding, while activity_vip_private_coach gives
            // IndicatorBinding, so the VIP-named layout and the VIP-named class belong to
            // different cases.
            return new com.cybevel.cloudinstitute.databinding.VipPriceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_study_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPWD3: {
          if ("layout/activity_forgetpwd3_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.ForgetCodeBindingImpl(component, view);
          }
          // A root carrying another layout's tag, such as "layout/activity_forgetpwd2_0" reaching
          // this method under the activity_forgetpwd3 id, is rejected here. The id chooses the
          // case and the tag only confirms it.
          throw new IllegalArgumentException("The tag for activity_forgetpwd3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCASH: {
          if ("layout/activity_user_cash_0".equals(tag)) {
            // activity_user_cash gives WalletBinding, and fragment_user_cash, at index 203, gives
            // MoneyBinding.
            return new com.cybevel.cloudinstitute.databinding.WalletBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEARTICLE: {
          if ("layout/include_title_article_0".equals(tag)) {
            // include_title_article gives TitleBarBindingImpl, while titlebar_databinding gives
            // TitleBarBinding. They are two distinct class names, both built with the same
            // (component, view) constructor.
            return new com.cybevel.cloudinstitute.databinding.TitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title_article is invalid. Received: " + tag);
        }
        case  LAYOUT_BLANCEBOTTOM3: {
          if ("layout/blance_bottom3_0".equals(tag)) {
            // Each of the four blance_bottom layouts has its own class: blance_bottom gives
            // BargainGroupBuyBinding, blance_bottom1 GroupBuyLayoutBinding, blance_bottom2
            // GroupBuyPriceBinding, and this one, blance_bottom3, BargainPriceBinding.
            return new com.cybevel.cloudinstitute.databinding.BargainPriceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for blance_bottom3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYDXXTABTIMELINE: {
          if ("layout/fragment_ydxx_tab_timeline_0".equals(tag)) {
            // fragment_ydxx_tab_timeline gives TimelineBindingImpl, while fragment_tab_timeline
            // gives TimelineBinding. The tags differ only by the "ydxx_" part, which decides which
            // class is built.
            return new com.cybevel.cloudinstitute.databinding.TimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ydxx_tab_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASKMANAGERLAYOUT: {
          if ("layout/activity_ask_manager_layout_0".equals(tag)) {
            // Three layouts yield TabMain types: activity_ask_manager_layout gives
            // TabMainBinding2, activity_notice_layout gives TabMainBindingImpl and
            // activity_bought_layout gives TabMainBinding.
            return new com.cybevel.cloudinstitute.databinding.TabMainBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ask_manager_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYSUCCEED: {
          if ("layout/dialog_pay_succeed_0".equals(tag)) {
            // dialog_pay_succeed gives EmpiricalValueBinding, while dialog_weekly gives
            // EmpiricalValueAltBinding.
            return new com.cybevel.cloudinstitute.databinding.EmpiricalValueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_succeed is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMERCHANDISEINTRODUCE: {
          if ("layout/view_merchandise_introduce_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.MerchandiseIntroduceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_merchandise_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYIDIANCHANNEL: {
          if ("layout/activity_yidian_channel_0".equals(tag)) {
            // activity_yidian_channel gives CloseRecyclerLayoutBinding, while
            // activity_yidian_parise_list gives EmptyRecyclerLayoutBinding.
            return new com.cybevel.cloudinstitute.databinding.CloseRecyclerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yidian_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPLORE: {
          if ("layout/activity_explore_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.CircleMenuBindingImpl(component, view);
          }
          // Throwing here instead of returning null makes a mislabeled root fail during inflation,
          // and the message still names activity_explore as the layout that was expected.
          throw new IllegalArgumentException("The tag for activity_explore is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMARTLEARNINGSETTING: {
          if ("layout/activity_smart_learning_setting_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.QuizSeekBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart_learning_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICELAYOUT: {
          if ("layout/activity_notice_layout_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.TabMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTARTICLE: {
          if ("layout/activity_report_article_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.ReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_article is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPARSEANSWERVIEW: {
          if ("layout/layout_parse_answer_view_0".equals(tag)) {
            // layout_parse_answer_view gives ShareDialogBinding2, while dialog_achievements gives
            // ShareDialogBinding.
            return new com.cybevel.cloudinstitute.databinding.ShareDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_parse_answer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERHOME: {
          if ("layout/activity_user_home_0".equals(tag)) {
            // activity_user_home gives PersonalCenterBinding, while its header layout
            // activity_user_home_header gives TeacherCardBinding.
            return new com.cybevel.cloudinstitute.databinding.PersonalCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAWLAYOUT: {
          if ("layout/item_withdraw_layout_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.WithdrawBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKBMEMBERINFO: {
          if ("layout/activity_kb_memberinfo_0".equals(tag)) {
            // Three MemberInfo types come from three layouts: activity_kb_memberinfo gives
            // MemberInfoBinding, index_6 gives MemberInfoBindingImpl and activity_app_setting
            // gives MemberInfoBinding3. activity_memberinfo itself gives MemberInfoEditBinding.
            return new com.cybevel.cloudinstitute.databinding.MemberInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kb_memberinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECUSTOMASKEVERYONE: {
          if ("layout/include_custom_ask_everyone_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.ShareCustomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_custom_ask_everyone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCUMULATEPOINTS: {
          if ("layout/activity_accumulate_points_0".equals(tag)) {
            // activity_accumulate_points gives AccumulatePointsBindingImpl, while titlebar_point
            // gives PointCountBinding.
            return new com.cybevel.cloudinstitute.databinding.AccumulatePointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_accumulate_points is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPUBLISHCARD: {
          if ("layout/include_publish_card_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.CardContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_publish_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLIGHTEMPTYERROR: {
          if ("layout/view_light_empty_error_0".equals(tag)) {
            // view_light_empty_error gives ErrorLayoutBinding, while view_light_empty gives
            // EmptyErrorBinding. The word "Error" appears in both class names even though only one
            // layout name contains it.
            return new com.cybevel.cloudinstitute.databinding.ErrorLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_light_empty_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYIDIANPARISELISTITEM: {
          if ("layout/activity_yidian_parise_list_item_0".equals(tag)) {
            // activity_yidian_parise_list_item gives FollowUserLayoutBinding, while
            // activity_attention_user_item gives ProfileBinding.
            return new com.cybevel.cloudinstitute.databinding.FollowUserLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yidian_parise_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHENTICATIONSTATUS: {
          if ("layout/activity_authentication_status_0".equals(tag)) {
            // activity_authentication_status gives EmptyStatusBindingImpl, while
            // activity_authentication gives IdentityFormBindingImpl.
            return new com.cybevel.cloudinstitute.databinding.EmptyStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authentication_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABCENTRE: {
          if ("layout/fragment_tab_centre_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.UserCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_centre is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYIDIANSEARCHNEW: {
          if ("layout/activity_yidian_search_new_0".equals(tag)) {
            // activity_yidian_search_new gives SearchPagerLayoutBinding, while
            // activity_yidian_search gives SearchTabLayoutBinding.
            return new com.cybevel.cloudinstitute.databinding.SearchPagerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yidian_search_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDANSWERASK: {
          if ("layout/activity_add_answer_ask_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.AnswerAskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_answer_ask is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPWD2: {
          if ("layout/activity_forgetpwd2_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.ForgetPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgetpwd2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOHOME: {
          if ("layout/fragment_video_home_0".equals(tag)) {
            // Three Recycler types come from three layouts: fragment_video_home gives
            // RecyclerBinding2, activity_test_rec gives RecyclerBinding and include_add_picture
            // gives RecyclerBinding3. fragment_downloading gives a fourth class,
            // RecyclerContentBinding.
            return new com.cybevel.cloudinstitute.databinding.RecyclerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_home is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOOKPACKAGE: {
          if ("layout/view_book_package_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.BookListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_book_package is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSIGNINDAYS: {
          if ("layout/view_signin_days_0".equals(tag)) {
            // view_signin_days gives SignInBinding3 and dialog_sign_in_new gives SignInBinding2,
            // but dialog_sign_in gives DefeatDialogBinding. view_signin_days_navigation gives
            // SignInSecondBinding.
            return new com.cybevel.cloudinstitute.databinding.SignInBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for view_signin_days is invalid. Received: " + tag);
        }
        case  LAYOUT_BLANCEBOTTOM2: {
          if ("layout/blance_bottom2_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.GroupBuyPriceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for blance_bottom2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFRAGMENTQUESANSWERLISTHEADER: {
          if ("layout/layout_fragment_quesanswerlist_header_0".equals(tag)) {
            // layout_fragment_quesanswerlist_header gives SearchAskBinding, while the list layout
            // fragment_quesanswerlist gives QuestionAnswerBinding.
            return new com.cybevel.cloudinstitute.databinding.SearchAskBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_quesanswerlist_header is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPERSONALDYNAMIC: {
          if ("layout/include_personal_dynamic_0".equals(tag)) {
            // include_personal_dynamic gives PersonalBinding, while activity_personal_home gives
            // PersonalBindingImpl.
            return new com.cybevel.cloudinstitute.databinding.PersonalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_personal_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEEDITTEXT: {
          if ("layout/include_edit_text_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.WarningBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICECOMMENTLAYOUT: {
          if ("layout/item_notice_comment_layout_0".equals(tag)) {
            // item_notice_comment_layout gives DiscussSimpleBinding, while item_discussions_layout
            // gives DiscussItemBinding.
            return new com.cybevel.cloudinstitute.databinding.DiscussSimpleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice_comment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYDXXARTCLELAYOUT: {
          if ("layout/activity_ydxx_artcle_layout_0".equals(tag)) {
            // activity_ydxx_artcle_layout gives FragmentTabMainBinding.
            // activity_ydxx_collect_layout gives FragmentTabLayoutBinding and
            // fragment_ydxx_collect_layout gives TabMainFragmentBindingImpl.
            return new com.cybevel.cloudinstitute.databinding.FragmentTabMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ydxx_artcle_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            // activity_order_details gives ExpressDetailBindingImpl, while activity_send_goods
            // gives LogisticsBinding.
            return new com.cybevel.cloudinstitute.databinding.ExpressDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEDYNAMICCHECK: {
          if ("layout/include_dynamic_check_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.TopicCorrelationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_dynamic_check is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPUBLISHARTICLE: {
          if ("layout/include_publish_article_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.EditorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_publish_article is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYIDIANINIT: {
          if ("layout/fragment_yidian_init_0".equals(tag)) {
            // fragment_yidian_init gives EmptyLayoutBindingImpl, while activity_hot_article_total
            // gives EmptyRefreshBindingImpl.
            return new com.cybevel.cloudinstitute.databinding.EmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yidian_init is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESANSWERLIST: {
          if ("layout/fragment_quesanswerlist_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.QuestionAnswerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quesanswerlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALASKLAYOUT: {
          if ("layout/activity_personal_ask_layout_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.FixedIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_ask_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMEMERSHIPHEADER: {
          if ("layout/include_memership_header_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.MemberLevelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_memership_header is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACHIEVEMENTSCONTENT: {
          if ("layout/dialog_achievements_content_0".equals(tag)) {
            // dialog_achievements_content gives FirstAchievementsBinding, while
            // dialog_first_achievements gives BookPaySucceedBinding.
            return new com.cybevel.cloudinstitute.databinding.FirstAchievementsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_achievements_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKINGLEARNITEM: {
          if ("layout/fragment_ranking_learn_item_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.RankingItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking_learn_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOTARTICLETOTAL: {
          if ("layout/activity_hot_article_total_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.EmptyRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hot_article_total is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHENTICATION: {
          if ("layout/activity_authentication_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.IdentityFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSIFYLAYOUT: {
          if ("layout/activity_classify_layout_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.CourseSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classify_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNINNEW: {
          if ("layout/dialog_sign_in_new_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.SignInBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_in_new is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMERCHANDISEDETAIL: {
          if ("layout/view_merchandise_detail_0".equals(tag)) {
            // view_merchandise_detail gives MerchandiseDetailBinding and
            // view_merchandise_introduce gives MerchandiseIntroduceBinding. These are among the
            // few classes whose names follow their layout names.
            return new com.cybevel.cloudinstitute.databinding.MerchandiseDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_merchandise_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADEREXAMPOINTVIEW: {
          if ("layout/header_exampoint_view_0".equals(tag)) {
            // header_exampoint_view gives MissionProgressBinding, while dialog_grasp_exampoint
            // gives ExamPointContentBinding.
            return new com.cybevel.cloudinstitute.databinding.MissionProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_exampoint_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHUSER: {
          if ("layout/activity_search_user_0".equals(tag)) {
            // activity_search_user gives SearchBinding and include_search_edit gives
            // SearchBinding2. include_search_rel_click gives SearchSecondBinding.
            return new com.cybevel.cloudinstitute.databinding.SearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGIN: {
          if ("layout/activity_sigin_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.FullLoginBinding(component, view);
          }
          // A tag spelled "layout/activity_signin_0" fails here, because the check uses the
          // resource spelling "sigin" exactly.
          throw new IllegalArgumentException("The tag for activity_sigin is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINNOTICEFOOTLAYOUT: {
          if ("layout/main_notice_footlayout_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.MoreNoticeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_notice_footlayout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSIGNINDAYSNAVIGATION: {
          if ("layout/view_signin_days_navigation_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.SignInSecondBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_signin_days_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_BLANCEBOTTOM1: {
          if ("layout/blance_bottom1_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.GroupBuyLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for blance_bottom1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSQUARETOPIC: {
          if ("layout/activity_square_topic_0".equals(tag)) {
            // activity_square_topic gives TopicHeaderPagerBinding. header_topic_square gives
            // HeaderTopicSquareBinding, and include_topic_header gives StatusBarTitleBindingImpl.
            return new com.cybevel.cloudinstitute.databinding.TopicHeaderPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_square_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYIDIANAPPSELECT: {
          if ("layout/activity_yidian_app_select_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.LinearContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yidian_app_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENTIONPAGE: {
          if ("layout/activity_attention_page_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.ViewLineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attention_page is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYMEMBERSHIPITEM: {
          if ("layout/view_mymembershipitem_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.TaskItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mymembershipitem is invalid. Received: " + tag);
        }
        case  LAYOUT_CHERSULTBOTTOMLAYOUTNEW: {
          if ("layout/chersult_bottom_layout_new_0".equals(tag)) {
            // chersult_bottom_layout_new gives CollectBinding, while chersult_bottom_layout gives
            // DiscussionBinding.
            return new com.cybevel.cloudinstitute.databinding.CollectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chersult_bottom_layout_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHLAYOUT: {
          if ("layout/activity_cash_layout_0".equals(tag)) {
            // activity_cash_layout gives RechargeBinding, while activity_gold_layout gives
            // GoldCenterBindingImpl.
            return new com.cybevel.cloudinstitute.databinding.RechargeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIODETAIL: {
          if ("layout/activity_audio_detail_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.TutorPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYDXXTABCENTER: {
          if ("layout/fragment_ydxx_tab_center_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.UserTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ydxx_tab_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYIDIANPARISELIST: {
          if ("layout/activity_yidian_parise_list_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.EmptyRecyclerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yidian_parise_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATALIST: {
          if ("layout/item_data_list_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.CollegeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_data_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYIDIANNEW: {
          if ("layout/fragment_yidian_new_0".equals(tag)) {
            // fragment_yidian_new gives YiDianMainBindingImpl. fragment_yidian gives
            // ChannelTabBindingImpl and activity_yidian gives ActivityMainBinding.
            return new com.cybevel.cloudinstitute.databinding.YiDianMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yidian_new is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESEARCHRELCLICK: {
          if ("layout/include_search_rel_click_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.SearchSecondBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_search_rel_click is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYDXXCOLLECTLAYOUT: {
          if ("layout/activity_ydxx_collect_layout_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.FragmentTabLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ydxx_collect_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCEMERCHANDISE: {
          if ("layout/activity_balance_merchandise_0".equals(tag)) {
            // Four balance layouts give four types: activity_balance_merchandise gives
            // OrderPaymentBinding, activity_balance OrderPayBindingImpl, activity_balance_ex
            // BalanceBinding and activity_balance_ex_new ExchangeItemBinding. The row
            // item_balance_order_2 gives BalanceSelectBinding.
            return new com.cybevel.cloudinstitute.databinding.OrderPaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_merchandise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDASKVIP: {
          if ("layout/activity_add_ask_vip_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.FeedbackTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_ask_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOLDLAYOUT: {
          if ("layout/activity_gold_layout_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.GoldCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gold_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEUPLOADIMG: {
          if ("layout/include_upload_img_0".equals(tag)) {
            // include_upload_img gives UploadImageBindingImpl, while include_upload_video_img
            // gives UploadImageAltBindingImpl.
            return new com.cybevel.cloudinstitute.databinding.UploadImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_upload_img is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPOSTTRADEINPUT: {
          if ("layout/include_post_trade_input_0".equals(tag)) {
            // include_post_trade_input gives GoodsPriceBinding, while include_post_trade_count
            // gives StepperBinding.
            return new com.cybevel.cloudinstitute.databinding.GoodsPriceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_post_trade_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCEEXNEW: {
          if ("layout/activity_balance_ex_new_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.ExchangeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_ex_new is invalid. Received: " + tag);
        }
        case  LAYOUT_CHERSULTBOTTOMLAYOUT: {
          if ("layout/chersult_bottom_layout_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.DiscussionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chersult_bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEDOMAIN: {
          if ("layout/activity_change_domain_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.DomainSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_domain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCE: {
          if ("layout/activity_balance_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.OrderPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBARLAYOUT: {
          if ("layout/titlebar_layout_0".equals(tag)) {
            // titlebar_layout gives ZhuceTitleBinding. It is one of three titlebar_ layouts;
            // titlebar_databinding gives TitleBarBinding, titlebar_article gives
            // UserAvatarBinding, and titlebar_point gives PointCountBinding.
            return new com.cybevel.cloudinstitute.databinding.ZhuceTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for titlebar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYIDIANNEWARTICLEDETAIL: {
          if ("layout/activity_yidian_new_article_detail_0".equals(tag)) {
            // Three detail layouts give different types: activity_yidian_new_article_detail gives
            // NoteActionsLayoutBinding, activity_yidian_article_detail CommentReplyBarBinding and
            // activity_yidian_information_detail CommentReplyLayoutBinding.
            return new com.cybevel.cloudinstitute.databinding.NoteActionsLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yidian_new_article_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYIDIANSEARCH: {
          if ("layout/activity_yidian_search_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.SearchTabLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yidian_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBALANCEORDER2: {
          if ("layout/item_balance_order_2_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.BalanceSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_balance_order_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDMSGVIP: {
          if ("layout/activity_addmsg_vip_0".equals(tag)) {
            // activity_addmsg_vip gives FeedbackBinding and activity_addmsg gives
            // ActivityFeedbackBinding, while activity_feed_back gives PostEditBindingImpl.
            return new com.cybevel.cloudinstitute.databinding.FeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addmsg_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSLIST: {
          if ("layout/activity_goods_list_0".equals(tag)) {
            // activity_goods_list gives SchoolSearchBindingImpl, while activity_goods_list_new
            // gives SearchIndicatorBindingImpl.
            return new com.cybevel.cloudinstitute.databinding.SchoolSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCONTENTFORM: {
          if ("layout/activity_select_content_form_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.WriteTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_content_form is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTABCENTREITEMVIEW: {
          if ("layout/view_tabcentre_itemview_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.SettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tabcentre_itemview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOTARTICLETOTAL: {
          if ("layout/layout_hot_article_total_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.ArticleTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hot_article_total is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUPVOTEVIEW: {
          if ("layout/view_upvoteview_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.LikeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_upvoteview is invalid. Received: " + tag);
        }
        case  LAYOUT_WINDOWPLAY: {
          if ("layout/window_play_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.VideoItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for window_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSESLIDEBAR: {
          if ("layout/activity_choose_slidebar_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.CitySearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_slidebar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESEARCHEDIT: {
          if ("layout/include_search_edit_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.SearchBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for include_search_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYIDIAN: {
          if ("layout/fragment_yidian_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.ChannelTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yidian is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADVIDEOS: {
          if ("layout/activity_upload_videos_0".equals(tag)) {
            // activity_upload_videos gives PublishDynamicBinding, while activity_release_videos
            // gives DynamicEditBinding.
            return new com.cybevel.cloudinstitute.databinding.PublishDynamicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // activity_main gives MainTabBinding2, not ActivityMainBinding, which belongs to
            // activity_yidian. activity_download_manager gives MainTabBindingImpl.
            return new com.cybevel.cloudinstitute.databinding.MainTabBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYIDIAN: {
          if ("layout/activity_yidian_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.ActivityMainBinding(component, view);
          }
          // A root tagged "layout/activity_main_0" that reaches this method with the
          // activity_yidian id fails here, even though a binding exists for that tag; the id picks
          // the case first.
          throw new IllegalArgumentException("The tag for activity_yidian is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTLIST: {
          if ("layout/activity_comment_list_0".equals(tag)) {
            // activity_comment_list gives CommentInputBindingImpl, while
            // activity_timeline_detail_item gives CommentItemBinding.
            return new com.cybevel.cloudinstitute.databinding.CommentInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERINFO: {
          if ("layout/activity_memberinfo_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.MemberInfoEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_memberinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEUPLOADVIDEOIMG: {
          if ("layout/include_upload_video_img_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.UploadImageAltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_upload_video_img is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOOKITEM: {
          if ("layout/view_book_item_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.BookItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_book_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYIDIANARTICLEDETAIL: {
          if ("layout/activity_yidian_article_detail_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.CommentReplyBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yidian_article_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRSTLAUNCHER: {
          if ("layout/activity_first_launcher_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.SplashGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_first_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVALUATELAYOUT: {
          if ("layout/item_evaluate_layout_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.ReplyItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evaluate_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGRASPEXAMPOINT: {
          if ("layout/dialog_grasp_exampoint_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.ExamPointContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_grasp_exampoint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAKAGE: {
          if ("layout/dialog_pakage_0".equals(tag)) {
            // dialog_pakage gives BigPackageBinding, while dialog_learn_star_big_package gives
            // WeeklyRulesBinding.
            return new com.cybevel.cloudinstitute.databinding.BigPackageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pakage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYLIST: {
          if ("layout/activity_video_play_list_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.ViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSLISTNEW: {
          if ("layout/activity_goods_list_new_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.SearchIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_list_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBALANCEEX: {
          if ("layout/activity_balance_ex_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.BalanceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_ex is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMKEYBOARDLAYOUT: {
          if ("layout/custom_keyboard_layout_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.PriceInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_keyboard_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLIGHTLOADING: {
          if ("layout/view_light_loading_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.GifLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_light_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOCOMMENT: {
          if ("layout/fragment_video_comment_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.ReplyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYIDIANASK: {
          if ("layout/activity_yidian_ask_0".equals(tag)) {
            // activity_yidian_ask gives ActivityPublishArticleBinding. activity_publish_article
            // gives PublishArticleBinding and include_publish_article gives EditorBinding.
            return new com.cybevel.cloudinstitute.databinding.ActivityPublishArticleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yidian_ask is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.PostEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERTIMELINE: {
          if ("layout/header_time_line_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.TimeLineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_time_line is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADING: {
          if ("layout/fragment_downloading_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.RecyclerContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_downloading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTRESULTS: {
          if ("layout/activity_test_results_0".equals(tag)) {
            // activity_test_results gives TestFinishBinding and layout_share gives
            // TestFinishBinding2. activity_test_results_correct_100p gives UserAvatarItemBinding.
            return new com.cybevel.cloudinstitute.databinding.TestFinishBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_results is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEX6: {
          if ("layout/index_6_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.MemberInfoBindingImpl(component, view);
          }
          // The name index_6 itself ends in a digit, so the expected tag is "layout/index_6_0".
          // "layout/index_6" without the trailing "_0" is rejected here.
          throw new IllegalArgumentException("The tag for index_6 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST1: {
          if ("layout/activity_test1_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.ThreeImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSOCIATEDPHONE: {
          if ("layout/activity_associated_phone_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.AssociatedAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_associated_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNIN: {
          if ("layout/dialog_sign_in_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.DefeatDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGELAYOUT: {
          if ("layout/activity_image_layout_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.DragViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYIDIANHOMEHEADER: {
          if ("layout/fragment_yidian_home_header_0".equals(tag)) {
            // fragment_yidian_home_header gives HomeBannerBindingImpl. include_home_mall gives
            // HomeMallBinding and main_hometopic_footlayout gives HomeTopicBinding.
            return new com.cybevel.cloudinstitute.databinding.HomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yidian_home_header is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPOSTTRADECOUNT: {
          if ("layout/include_post_trade_count_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.StepperBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_post_trade_count is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEDYNAMICCHAPTER: {
          if ("layout/include_dynamic_chapter_0".equals(tag)) {
            // include_dynamic_chapter gives BookChapterBinding. view_book_item gives
            // BookItemBinding and view_book_package gives BookListBinding.
            return new com.cybevel.cloudinstitute.databinding.BookChapterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_dynamic_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERHOMEHEADER: {
          if ("layout/activity_user_home_header_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.TeacherCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_home_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOUGHTLAYOUT: {
          if ("layout/activity_bought_layout_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.TabMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bought_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBARPOINT: {
          if ("layout/titlebar_point_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.PointCountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for titlebar_point is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHOMEMALL: {
          if ("layout/include_home_mall_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.HomeMallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_home_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTABUSERINFONEW: {
          if ("layout/view_tab_userinfo_new_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.UserCenterBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tab_userinfo_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCUSSIONSVIPLAYOUT: {
          if ("layout/item_discussions_vip_layout_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.AnswerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discussions_vip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPPRIVATECOACH: {
          if ("layout/activity_vip_private_coach_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.IndicatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_private_coach is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERTOPICSQUARE: {
          if ("layout/header_topic_square_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.HeaderTopicSquareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_topic_square is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTED: {
          if ("layout/activity_selected_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.CubeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYIDIANINFORMATIONDETAIL: {
          if ("layout/activity_yidian_information_detail_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.CommentReplyLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yidian_information_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOADMANAGER: {
          if ("layout/activity_download_manager_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.MainTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUNTDOWN: {
          if ("layout/dialog_count_down_0".equals(tag)) {
            // dialog_count_down gives SignInDetailBinding. dialog_ad, not this dialog, gives
            // CountDownAdBinding.
            return new com.cybevel.cloudinstitute.databinding.SignInDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_count_down is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAGTIMELINEINNER: {
          if ("layout/fragment_tag_time_line_inner_0".equals(tag)) {
            // fragment_tag_time_line_inner gives PublishTimelineBinding, while
            // fragment_tag_time_line_inner1 gives TimelineContainerBinding.
            return new com.cybevel.cloudinstitute.databinding.PublishTimelineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tag_time_line_inner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDMSG: {
          if ("layout/activity_addmsg_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.ActivityFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addmsg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEODETAILLIST: {
          if ("layout/fragment_video_detail_list_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.RefreshBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALHOME: {
          if ("layout/activity_personal_home_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.PersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_home is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLIGHTEMPTY: {
          if ("layout/view_light_empty_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.EmptyErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_light_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDENOTESSWITCH: {
          if ("layout/include_notes_switch_0".equals(tag)) {
            // include_notes_switch gives SwitchItemBinding, while include_dynamic_switch gives
            // SwitchBinding.
            return new com.cybevel.cloudinstitute.databinding.SwitchItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_notes_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEWCOMMON: {
          if ("layout/activity_webview_common_0".equals(tag)) {
            // activity_webview_common gives ActivityArticleDetailBinding, while
            // fragment_webview_common gives WebBinding.
            return new com.cybevel.cloudinstitute.databinding.ActivityArticleDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview_common is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINHOMETOPICFOOTLAYOUT: {
          if ("layout/main_hometopic_footlayout_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.HomeTopicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_hometopic_footlayout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERINFOINTRODUCE: {
          if ("layout/activity_memberinfo_introduce_0".equals(tag)) {
            // activity_memberinfo_introduce gives IntroduceBinding. activity_my_membership gives
            // MembershipBinding and include_memership_header gives MemberLevelBinding.
            return new com.cybevel.cloudinstitute.databinding.IntroduceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_memberinfo_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMELINEDETAILITEM: {
          if ("layout/activity_timeline_detail_item_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.CommentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_timeline_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHORIZED: {
          if ("layout/activity_authorized_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.AuthButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authorized is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMELINEITEMTOPIC: {
          if ("layout/fragment_timeline_item_topic_0".equals(tag)) {
            // fragment_timeline_item_topic gives TopicBinding, while include_dynamic_check gives
            // TopicCorrelationBinding.
            return new com.cybevel.cloudinstitute.databinding.TopicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_timeline_item_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTUDYPLANCE: {
          if ("layout/dialog_study_plance_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.RewardDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_study_plance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHARTICLE: {
          if ("layout/activity_publish_article_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.PublishArticleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_article is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBARARTICLE: {
          if ("layout/titlebar_article_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.UserAvatarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for titlebar_article is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEADDPICTURE: {
          if ("layout/include_add_picture_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.RecyclerBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for include_add_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACHIEVEMENTS: {
          if ("layout/dialog_achievements_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.ShareDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_achievements is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEEKLY: {
          if ("layout/dialog_weekly_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.EmpiricalValueAltBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_weekly is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMEMBERSHIP: {
          if ("layout/activity_my_membership_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.MembershipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_membership is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNODATATODO: {
          if ("layout/view_nodata_todo_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.NoDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_nodata_todo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCUSSIONSLAYOUT: {
          if ("layout/item_discussions_layout_0".equals(tag)) {
            // item_discussions_layout gives DiscussItemBinding, while item_discussions_vip_layout
            // gives AnswerItemBinding.
            return new com.cybevel.cloudinstitute.databinding.DiscussItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discussions_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTREC: {
          if ("layout/activity_test_rec_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.RecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_rec is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAGTIMELINEINNER1: {
          if ("layout/fragment_tag_time_line_inner1_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.TimelineContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tag_time_line_inner1 is invalid. Received: " + tag);
        }
        case  LAYOUT_BLANCEBOTTOM: {
          if ("layout/blance_bottom_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.BargainGroupBuyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for blance_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPSETTING: {
          if ("layout/activity_app_setting_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.MemberInfoBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENTIONUSERITEM: {
          if ("layout/activity_attention_user_item_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attention_user_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRATIONMARKET: {
          if ("layout/activity_integration_market_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.IntegrationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integration_market is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYGENDER: {
          if ("layout/activity_modify_gender_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.ModifyListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEWCOMMON: {
          if ("layout/fragment_webview_common_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.WebBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTRESULTSCORRECT100P: {
          if ("layout/activity_test_results_correct_100p_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.UserAvatarItemBinding(component, view);
          }
          // The check is literal, so "layout/activity_test_results_correct_100P_0" with an
          // upper-case P is rejected here.
          throw new IllegalArgumentException("The tag for activity_test_results_correct_100p is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITNOTES: {
          if ("layout/activity_edit_notes_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.DynamicPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDGOODS: {
          if ("layout/activity_send_goods_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.LogisticsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFIRSTACHIEVEMENTS: {
          if ("layout/dialog_first_achievements_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.BookPaySucceedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_first_achievements is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBARDATABINDING: {
          if ("layout/titlebar_databinding_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.TitleBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for titlebar_databinding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABTIMELINE: {
          if ("layout/fragment_tab_timeline_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.TimelineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBTEST: {
          if ("layout/activity_web_test_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.EditTestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYDXXCOLLECTLAYOUT: {
          if ("layout/fragment_ydxx_collect_layout_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.TabMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ydxx_collect_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEARNSTARBIGPACKAGE: {
          if ("layout/dialog_learn_star_big_package_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.WeeklyRulesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_learn_star_big_package is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEDYNAMICSWITCH: {
          if ("layout/include_dynamic_switch_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.SwitchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_dynamic_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOHOMELISTITEM: {
          if ("layout/fragment_video_home_list_item_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.UserCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_home_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERCASH: {
          if ("layout/fragment_user_cash_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.MoneyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTRESULT: {
          if ("layout/activity_payment_result_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.Tab1MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEARNSTARCONTENT: {
          if ("layout/dialog_learn_star_content_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.LevelUpAvatarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_learn_star_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSHARE: {
          if ("layout/layout_share_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.TestFinishBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_share is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOPICHEADER: {
          if ("layout/include_topic_header_0".equals(tag)) {
            return new com.cybevel.cloudinstitute.databinding.StatusBarTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_topic_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDSUBJECT: {
          if ("layout/activity_add_subject_0".equals(tag)) {
            // This is the case for index 208. A put in the static block without a matching case
            // here falls out of the switch to the null return, and a case without a put is never
            // reached.
            return new com.cybevel.cloudinstitute.databinding.AddSubjectBinding(component, view);
          }
          // A bad tag ends in an exception here, as in every other case; this is the last
          // statement that can run for index 208.
          throw new IllegalArgumentException("The tag for activity_add_subject is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids that LAYOUT_IDS does not hold, since each case returns or throws. Null
    // here means this mapper has no binding for the layout; it does not signal an error.
    return null;
  }

  /**
   * Overload for a layout whose content is given as several root views. For a registered layout it
   * checks the first root's tag, and it returns null in every case that does not throw, so this
   * overload never produces a binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty input returns before any table lookup, which keeps the views[0] access below
    // within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload. An unknown id skips the tag check and also ends
    // in null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the tags on the remaining roots are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A registered layout's first root must carry a tag, as in the single-view path. For such
        // a layout this throw is the only outcome other than null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whether or not the layout is registered.
    return null;
  }

  /**
   * Layout id for a root tag of the form "layout/<name>_0", or 0 when the tag names no layout
   * registered here.
   */
  @Override
  public int getLayoutId(String tag) {
    // The two affix tests cannot overlap, because "layout/" ends in a slash and "_0" begins with
    // an underscore. Any tag passing them therefore has at least nine characters, and the
    // substring below stays in bounds. Null and tags such as "layout/x_1" return 0 here.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    // Reflection on the R.layout class turns the name back into an id. getField finds only public
    // fields, and a name with no such field throws NoSuchFieldException, which is caught below.
    try {
      // substring(7, length - 2) removes the seven characters of "layout/" and the two of "_0".
      // For "layout/dialog_ad_0", 18 characters long, characters 7 to 15 give "dialog_ad".
      // getInt(null) reads the static field without an instance. The shortest passing tag,
      // "layout/_0", gives an empty name that matches no field.
      int layoutId = com.cybevel.cloudinstitute.R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A layout that exists in R but has no entry in LAYOUT_IDS still returns 0. The result is
      // non-zero only for layouts that getDataBinder can bind.
      return LAYOUT_IDS.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException and IllegalAccessException are both subclasses of
      // ReflectiveOperationException, so either one becomes 0, the same answer as for a malformed
      // tag.
      return 0;
    }
  }

  /**
   * Maps a bindable variable id to its name through InnerBrLookup. SparseArray.get returns null
   * for an id with no entry, so 1, a negative id or any id above 5 gives null rather than
   * throwing. For example, 4 gives "title".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here touches InnerBrLookup and runs its static initializer, so its table is
    // built only when a name is first requested, not when this mapper class loads.
    return InnerBrLookup.sKeys.get(localId);
  }

  // The variable ids the bindings pass to notifyPropertyChanged.
  private static class InnerBrLookup {
    /**
     * Capacity 5 equals the number of entries put below, so the array is not resized while it is
     * filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to "_all", the data binding name for a change notification that covers every
      // property at once.
      sKeys.put(0, "_all");
      // The keys are not contiguous: 2 to 5 are filled and 1 is not, so convertBrIdToString(1)
      // returns null even though ids on both sides of it resolve.
      sKeys.put(2, "subtitle");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "title");
      // Highest key is 5; convertBrIdToString(6) and anything larger return null.
      sKeys.put(5, "titleBarListener");
    }
  }
}
