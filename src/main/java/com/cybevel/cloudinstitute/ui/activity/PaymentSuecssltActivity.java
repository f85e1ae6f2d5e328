/*
 * Shows the purchase-success page after a payment. onCreate reads the purchased item from the
 * intent extras, then picks a type, id, title and button text from whichever item is present. It
 * builds the views, broadcasts a video-list refresh and requests share data. If the share request
 * answers with code 1 while the page is alive, the share bean and URL are stored and a success
 * dialog is shown, and the result picture's click later uses that URL. Button clicks switch on the
 * chosen type, may open the address picker for handout orders, and close the page, while EventBus
 * posts tell other screens about the payment and any timeline change.
 */
package com.cybevel.cloudinstitute.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.base.BaseActivity;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.Base;
import com.cybevel.cloudinstitute.data.BookData;
import com.cybevel.cloudinstitute.data.CoursePageList;
import com.cybevel.cloudinstitute.data.GoodsItemBean;
import com.cybevel.cloudinstitute.data.OrderBean;
import com.cybevel.cloudinstitute.data.OrderData;
import com.cybevel.cloudinstitute.data.PackageData;
import com.cybevel.cloudinstitute.data.PackagePageList;
import com.cybevel.cloudinstitute.data.PageTest;
import com.cybevel.cloudinstitute.data.ShareBean;
import com.cybevel.cloudinstitute.data.TimelineDataBean;
import com.cybevel.cloudinstitute.event.AnyEventType;
import com.cybevel.cloudinstitute.event.TimelineUpdateItemEvent;
import com.cybevel.cloudinstitute.event.WebViewRefreshEvent;
import com.cybevel.cloudinstitute.model.ShareModel;
import com.cybevel.cloudinstitute.util.ActivityStateUtil;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.UpgradeUtil;
import com.cybevel.cloudinstitute.util.http.HttpUtil;
import com.cybevel.cloudinstitute.view.dialog.PaySuccessDialog;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

/**
 * @Description 交易成功页
 *
 */
public class PaymentSuecssltActivity extends BaseActivity{
    private LinearLayout ll_root;
    private ImageView iv_back;
    private TextView title;
    private Button seek_buy;
    private TextView order_name;
    private TextView tv_exam_name;
    private PackageData packageData;
    private PageTest pageTest;
    private PackagePageList packagePageList;
    private BookData bookData;
    private GoodsItemBean.Goods goodsBean;
    private CoursePageList coursePageList;
    private Base base;
    private OrderBean orderBean;
    /**
     * Default label; pageTest, bookData, coursePageList, handout orders and goods overwrite it in
     * onCreate, and initViews shows it unless orderData is present.
     */
    private String buttonText = "即刻学习";
    private String orderId;
    private String groupName;
    private String isHandouts;
    private OrderData.OrderEntity orderData;


    private String packageId;
    private String title1;
    /**
     * onCreate also uses 4 for a course list, 5 for a handout order and 6 for goods; the button
     * click switches on this value, and initViews checks only 0.
     */
    private int type; //1 代表packageId 为试卷id，0代表packageId为课程id,2为书籍id

    /**
     * Stays empty until a share response with code 1 arrives, so an earlier tap on the result
     * picture with user id 42 builds just "?uid=42".
     */
    private String shareUrl = "";
    private ShareModel shareModel;
    private ImageView pic_result;

    private String placeholderText = "";
    /**
     * Null when ShareModel is built in onCreate; showPaySuccessDialog fills it and passes it to
     * the model through resetShareBean.
     */
    private ShareBean shareBean;

    /**
     * 刷新视频课程进度
     */
    private void sendVideoListUpdate() {
        // Returns without broadcasting unless all three StringUtil checks accept packageId, which
        // is still null when no item was passed in.
        if (StringUtil.isEmpty(packageId) || !StringUtil.isDigits(packageId) || !(StringUtil.isInteger(packageId))) {
            return;
        }
        // Receivers registered for this action string get the purchased item's id as the packageId
        // extra.
        Intent intent = new Intent("INTENT_ACTION_UPDATA_VIDEO_LIST");
        intent.putExtra("packageId", packageId);
        sendBroadcast(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_result);
        // Must run before the item checks below, since they read the fields it fills.
        getIntentData();
        //支付成功通知
        EventBus.getDefault().post(new AnyEventType(6000));
        // The checks run in order, and each later non-null source overwrites packageId, title1,
        // type and buttonText, so the last match wins. For example, a bundle holding both
        // PackageData and BookData ends as type 2 with the book's id. The PackagePageList branch
        // keeps whatever buttonText was set before it.
        if (null != packageData) {
            packageId = packageData.getPackageInfo().getId() + "";
            title1 = packageData.getPackageInfo().getTitle();
            buttonText = "即刻学习";
            type = 0;
        }
        if (null != pageTest) {
            packageId = pageTest.getId() + "";
            title1 = pageTest.getName();
            buttonText = "马上答题";
            type = 1;
        }

        if (packagePageList != null) {
            packageId = packagePageList.getId() + "";
            title1 = packagePageList.getTitle();
            type = 0;
        }

        if (bookData != null) {
            packageId = bookData.getId() + "";
            title1 = bookData.getBook_name();
            type = 2;
            buttonText = "即刻学习";
        }


        if (coursePageList != null) {
            packageId = coursePageList.getCourse_id() + "";
            title1 = coursePageList.getCourseTitle();
            buttonText = "观看视频";
            type = 4;
        }

        // A handout order is recognised only when orderId, group_name and is_handouts are all
        // non-empty; the order id is then used as packageId.
        if (!StringUtil.isEmpty(orderId) && !StringUtil.isEmpty(groupName) && !StringUtil.isEmpty(isHandouts)) {
            packageId = orderId + "";
            title1 = groupName;
            type = 5;
            buttonText = "完成";
        }


        if(goodsBean != null){
            packageId = goodsBean.getId() + "";
            title1 = goodsBean.getTitle();
            type = 6;
            buttonText = "确认";
        }

        if (packageData == null && pageTest == null && packagePageList == null && bookData != null
                && coursePageList != null && orderData != null && goodsBean == null && orderBean == null) {
            //从没有页面进来
            finish();
        }

        // Created before requestShareData, which sends its request through this model.
        shareModel = new ShareModel(this, shareBean);

        // initViews reads type and buttonText, so it must follow the branches above;
        // sendVideoListUpdate likewise needs the final packageId.
        initViews();
        sendVideoListUpdate();
        requestShareData();

        //需要更新时间线的内容
        int timeline_id = getIntent().getIntExtra("timeline_id", 0);
        // A missing extra gives 0 and posts nothing. A positive id such as 15 posts an update
        // event carrying only that id, while any negative value asks the web list to refresh
        // instead.
        if (timeline_id != 0) {
            if (timeline_id > 0) {
                //通知更新列表某项
                TimelineUpdateItemEvent updateEvent = new TimelineUpdateItemEvent();
                updateEvent.timelineBean = new TimelineDataBean.TimelineBean();
                updateEvent.timelineBean.setId(timeline_id);
                EventBus.getDefault().post(updateEvent);
            } else {
                //或者刷新列表Web
                WebViewRefreshEvent event = new WebViewRefreshEvent();
                EventBus.getDefault().post(event);
            }
        }
    }


    /**
     * 获取传递的数据，以动态设置页面显示(如按钮上的文字等)。
     */
    private void getIntentData(){
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (null != bundle) {
                // Bundle.get returns null for absent keys, so each missing item just leaves its
                // field null; a value of another type would throw ClassCastException at the cast.
                base = (Base) bundle.get("base");
                // Called with base even when the key is absent, leaving the null case to
                // UpgradeUtil.
                UpgradeUtil.showUpgradeDialog(this, base);
                packageData = (PackageData) bundle.get("PackageData");
                orderBean = (OrderBean) bundle.get("OrderBean");
                pageTest = (PageTest) bundle.get("pageTest");
                packagePageList = (PackagePageList) bundle.get("PackagePageList");
                bookData = (BookData) bundle.get("BookData");
                goodsBean = (GoodsItemBean.Goods) bundle.get("goodsBean");
                coursePageList = (CoursePageList) bundle.get("CoursePageList");
                orderId = (String) bundle.get("orderId");
                groupName = (String) bundle.get("group_name");
                isHandouts = (String) bundle.get("is_handouts");
                orderData = (OrderData.OrderEntity) bundle.get("orderData");
            }
        }
    }

    /**
     * 初始化布局
     */
    private void initViews(){
        ll_root = (LinearLayout) findViewById(R.id.rootview);

        iv_back = (ImageView) findViewById(R.id.login1_back);
        iv_back.setOnClickListener(this);

        title = (TextView) findViewById(R.id.tv_title);
        // Only the package case (type 0) replaces the title text; other types keep the layout's
        // title.
        if (type == 0) {
            title.setText("解锁考点");
        }

        seek_buy = (Button) findViewById(R.id.btn_seek_buy);
        seek_buy.setOnClickListener(this);
        // An order entity takes priority over the computed buttonText, so such pages always read
        // 完成.
        if (orderData != null) {
            seek_buy.setText("完成");
        } else {
            seek_buy.setText(buttonText);
        }

        tv_exam_name = (TextView) findViewById(R.id.tv_exam_name);
        tv_exam_name.setText("购买成功");

        pic_result =  (ImageView) findViewById(R.id.pic_result);
        pic_result.setOnClickListener(this);

        ImageView iv_pay = (ImageView)findViewById(R.id.iv_pay);
        iv_pay.setBackground(ColorUtil.getDrawable(R.drawable.icon_ye));

        order_name = (TextView) findViewById(R.id.tv_order_name);
        // Priority is orderBean, then orderData, then goodsBean, falling back to groupName; when
        // groupName is null, Java string concatenation renders "产品名称: null".
        if (orderBean != null) {
            order_name.setText("产品名称: "+orderBean.getProductName());
        } else if(orderData != null){
            order_name.setText("产品名称: "+orderData.getDetailName());
        } else if (goodsBean != null) {
            order_name.setText("产品名称: "+goodsBean.getTitle());
        } else {
            order_name.setText("产品名称: "+groupName);
        }
        // The name is computed but hidden, and INVISIBLE still keeps its layout space.
        order_name.setVisibility(View.INVISIBLE);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page statistics pair onPageEnd here with onPageStart in onResume, both keyed by the
        // inherited className.
        MobclickAgent.onPageEnd(className);  //统计页面
        MobclickAgent.onPause(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(className);
        MobclickAgent.onResume(activity);
    }

    //立即学习
    private void finishActivity() {
        finish();
    }

    //马上答题
    private void noOp() {

    }

    //立即学习
    private void sendExamPointUpdate() {
       // Broadcasts the exam-point index refresh before closing; onClick uses this for type 2, the
       // book case.
       activity.sendBroadcast(new Intent("UPDATA_EXAMPOINT_INDEX"));
       finish();

    }

    //观看视频
    private void finishPage() {
        finish();
    }

    /**
     * 请求分享数据
     */
    private void requestShareData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "4");
        // Type 4 is the only parameter sent, and failures are ignored, so no dialog appears when
        // the request fails.
        shareModel.requestShareData(params, new HttpUtil.ResponseCallback<ShareBean>() {
            @Override
            public void onResponse(ShareBean response) {
                handleShareBean((ShareBean) response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }

            private void handleShareBean(ShareBean bean) {
                // The response can arrive after the page has finished, so the dialog is shown only
                // while the activity is still alive.
                if (ActivityStateUtil.isActivityAlive(PaymentSuecssltActivity.this)) {
                    showPaySuccessDialog(bean);
                }
            }
        });
    }

    /**
     * 显示支付成功弹窗
     *
     * @param bean
     */
    private void showPaySuccessDialog(ShareBean bean) {
        // Any code other than 1 leaves shareUrl and shareBean untouched and shows nothing; inside,
        // exceptions such as a failing dialog show are printed and swallowed.
        if (bean.getCode() == 1) {
            try {
                shareBean = bean;
                shareUrl = bean.getShareUrl();
                shareModel.resetShareBean(shareBean);
                new PaySuccessDialog(activity, bean).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        Context context = null;
        String url = null;
        String title = null;
        String titlebar = null;
        switch (v.getId()) {
            case R.id.login1_back:
                finish();
                break;
            case R.id.btn_seek_buy:
                // Types 1 and 6, and any unlisted type, get no action of their own here, but every
                // path still reaches the finish() after the switch, so this button always closes
                // the page.
                switch (type) {
                    case 0: //即刻学习
                        finishActivity();
                        break;
                    case 1: //马上答题
                        noOp();
                        break;
                    case 2: //即刻学习
                        sendExamPointUpdate();
                        break;
                    case 4: //观看视频
                        finishPage();
                        break;
                    case 5://完成
                        finish();
                        break;
                }
                // For an order entity whose is_handouts extra is exactly "1", the address picker
                // opens with the order id and detail name before the page closes.
                if (orderData != null) {
                    if ("1".equals(isHandouts)) {
                        intent = new Intent(activity, SelectAddress.class);
                        intent.putExtra("orderId", orderData.getId());
                        intent.putExtra("group_name", orderData.getDetailName());
                        startActivity(intent);
                    }
                }
                finish();
                break;
            case R.id.btn_update_vip:
                //UpdateVip
                int uid = BaseApplication.getInstance().getUserId();
                // With a user id of 42, this builds baseUrl + vipIntroduce +
                // "?uid=42&category_id=0".
                url = ApiUrls.baseUrl + ApiUrls.vipIntroduce + "?uid=" + uid + "&category_id=0";
                context = activity;
                title = "VIP购买页";
                titlebar = "VIP特权说明";
                CommonWebViewActivity.startWebView(context, title, titlebar, url);
                break;
            case R.id.pic_result:
                context = activity;
                // Appends the user id as the first query parameter, so it assumes shareUrl has no
                // query string of its own; a share URL S with uid 42 gives S?uid=42.
                url = shareUrl + "?uid=" + String.valueOf(BaseApplication.getInstance().getUserId());
                title = "";
                titlebar = "分享有奖";
                CommonWebViewActivity.startWebView(context, title, titlebar, url);
                break;
            default:
                break;
        }
    }
}
