/*
 * A full-screen placeholder view that covers a page while it loads, has no data, has failed, or
 * needs a login, a VIP purchase or a finished recharge. It inflates one layout holding every
 * variant, and setErrorType switches between them by toggling the visibility of its sections. The
 * overridden setVisibility first hides the main sections, so each state then only has to turn its
 * own parts back on. Clicks on sections are forwarded to callback fields that the setters fill in,
 * and each callback is skipped while it is null. A looping GIF runs only in the loading state and
 * is stopped or paused in every other path.
 */
package com.cybevel.cloudinstitute.view.empty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.callback.OnAnswerClickListener;
import com.cybevel.cloudinstitute.callback.Dismissable;
import com.cybevel.cloudinstitute.callback.OnConcernClickListener;
import com.cybevel.cloudinstitute.callback.Refreshable;
import com.cybevel.cloudinstitute.callback.Expandable;
import com.cybevel.cloudinstitute.callback.Collapsible;
import com.cybevel.cloudinstitute.callback.OnRestClickListener;
import com.cybevel.cloudinstitute.data.AskDetailData;
import com.cybevel.cloudinstitute.util.LogUtil;
import com.cybevel.cloudinstitute.util.NetworkUtil;
import com.cybevel.cloudinstitute.util.analysis.CommentEventReporter;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.glide.GlideUtil;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * The class is marked deprecated. Callers pick a state with setErrorType and set texts, the VIP
 * flag and listeners before or after that call, as each member notes.
 */
@Deprecated
public class JeaEmptyLayout extends FrameLayout implements View.OnClickListener {

    /**
     * State codes taken by setErrorType. Several of them (ANSWER_NODATA, REPLY_NODATA,
     * REPLY_VIP_NODATA, EXAME_VIP_NODATA, RECHARGE_FAILURE) record NODATA in mErrorState rather
     * than their own value.
     */
    public static final int NETWORK_ERROR = 1;
    public static final int NETWORK_LOADING = 2;
    public static final int NODATA = 3;
    public static final int HIDE_LAYOUT = 4;
    public static final int NODATA_ENABLE_CLICK = 5;
    public static final int NOT_LOGIN_INDICATE = 6;
    public static final int ANSWER_NODATA = 7;
    public static final int REPLY_NODATA = 8;
    public static final int RECHARGE_FAILURE = 9;
    public static final int EXAME_VIP_NODATA = 10;
    public static final int REPLY_VIP_NODATA = 11;
    public static final int NO_CONTENT_NEW = 12;
    /**
     * Last state recorded by setErrorType, dismiss or setVisibility(GONE), and read by isLoading.
     * It starts at 0, which matches no constant.
     */
    private int mErrorState;

    /**
     * Public, so callers can restyle the icon directly; setIconVisibility does the same with a
     * null check.
     */
    public ImageView img;
    private TextView tipsView;
    private final Context context;
    private TextView tv_edit, tv_empty_title, tv_empty_title5, tv_parse_txt, tv_frovate, tv_empty_layout, iv_marke, iv_marke5, tv_empty_title51, tv_answer_name5, tv_answer_name51;
    private RelativeLayout mLayout, rl_tile, v_result_tag, rl_learning, rl_frovate, rl_buton;
    private OnRestClickListener onRestListener;
    private OnResetListener mOnResetListener;
    private Button bt_rest, btn_empty;
    private OnAnswerClickListener onAnswerListener;
    private ImageView v_rect, iv_answer_header5, iv_answer_header51;
    private LinearLayout ll_edit, ll_content, ll_header6, ll_header3, ll_header31, ll_header4;
    private View.OnClickListener listener;
    private OnConcernClickListener onConcernListener;
    private Refreshable onEditListener;
    private Dismissable onBuyVipListener;
    private Collapsible onReplyListener;
    private Expandable onParseTxtListener;
    private View view;
    private CheckBox ch_frovate;
    /**
     * Gate for forwarding taps on the root and on the icon to the listener from
     * setBtnEmptyClickListener. It is false only after the NETWORK_LOADING state.
     */
    private boolean clickEnable = true;
    /**
     * Set true only by RECHARGE_FAILURE and reset only by ANSWER_NODATA; any other state leaves it
     * as it was.
     */
    private boolean is_Filuer;//充值失败
    /**
     * Read only by the EXAME_VIP_NODATA state, so setVip must be called before
     * setErrorType(EXAME_VIP_NODATA) for the VIP header to match.
     */
    private boolean isVip;
    private GifImageView mGifImageView;
    /**
     * Null when the GIF view holds no drawable, and showGifStatus then controls only the view's
     * visibility.
     */
    private GifDrawable mGifDrawable;
    /**
     * Commands for showGifStatus; any other value leaves the drawable as it is.
     */
    private static final int GIF_DRAWABLE_START = 1;
    private static final int GIF_DRAWABLE_PAUSE = 2;
    private static final int GIF_DRAWABLE_STOP = 3;
    private RelativeLayout ll_center_add;
    private RelativeLayout mRelativeNoContentNew;
    private TextView mTvNoContentNew;
    /**
     * The empty string means "use the default no-data string resource" in setTvNoDataContent.
     */
    private String strNoDataContent = "";
    /**
     * Text that is shown only when setErrorType(NO_CONTENT_NEW) runs, so it must be set
     * beforehand.
     */
    private String mNoContentNew = "";

    private RelativeLayout mRelativeNotLogin;
    private TextView mTvLogin;
    private TextView mTvLoginIndicate;

    public JeaEmptyLayout(Context context) {
        this(context, null);
    }

    public JeaEmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        // With a null root the inflated tree gets no parent params from the XML; it is attached to
        // this FrameLayout at the end of init with addView.
        view = inflate(context, R.layout.view_error_layout1, null);
        mGifImageView = view.findViewById(R.id.gifViewEmpty);
        // The cast works on a null drawable but fails with a ClassCastException if the layout
        // gives the GIF view a drawable of another type.
        mGifDrawable = (GifDrawable) mGifImageView.getDrawable();
        // This runs before any other child is looked up, which is allowed because showGifStatus
        // touches only the two GIF fields.
        showGifStatus(false, GIF_DRAWABLE_PAUSE);
        img = (ImageView) view.findViewById(R.id.img_error_layout);

        tipsView = (TextView) view.findViewById(R.id.tv_error_layout);
        tv_edit = (TextView) view.findViewById(R.id.tv_edit);
        tv_empty_layout = (TextView) view.findViewById(R.id.tv_empty_layout);
        mLayout = (RelativeLayout) view.findViewById(R.id.pageerrLayout);
        bt_rest = (Button) view.findViewById(R.id.bt_rest);
        ll_header6 = view.findViewById(R.id.ll_header6);
        ll_header3 = view.findViewById(R.id.ll_header3);
        ll_header31 = view.findViewById(R.id.ll_header31);
        ll_header4 = view.findViewById(R.id.ll_header4);
        ll_content = view.findViewById(R.id.ll_content);
        ll_center_add = view.findViewById(R.id.ll_center_add);
        mRelativeNoContentNew = view.findViewById(R.id.relNoContentNew);
        mRelativeNotLogin = view.findViewById(R.id.relAttentionLogin);
        mTvNoContentNew = view.findViewById(R.id.tvNoContentNew);
        mTvLogin = view.findViewById(R.id.tvAttentionLogin);
        mTvLoginIndicate = view.findViewById(R.id.tvAttentionIndicate);
        // Reports the login tap to analytics before it opens the sign-in screen, so the event is
        // logged even if the screen fails to start.
        mTvLogin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                CommentEventReporter.report("bkt_community_dynamic_loginbutton_click");
                LoginUtil.startSignInActivity(context);
            }
        });
        TextView tv_buy_vip1 = view.findViewById(R.id.tv_buy_vip1);
        // A view keeps a single click listener, so the anonymous listener set further down
        // replaces this one, and taps reach onBuyVipListener instead of this class's onClick.
        tv_buy_vip1.setOnClickListener(this);
        tv_empty_title5 = view.findViewById(R.id.tv_empty_title5);
        tv_answer_name5 = view.findViewById(R.id.tv_answer_name5);
        iv_answer_header5 = view.findViewById(R.id.iv_answer_header5);
        iv_marke5 = view.findViewById(R.id.iv_marke5);
        tv_empty_title51 = view.findViewById(R.id.tv_empty_title51);
        tv_answer_name51 = view.findViewById(R.id.tv_answer_name51);
        iv_answer_header51 = view.findViewById(R.id.iv_answer_header51);
        tv_parse_txt = view.findViewById(R.id.tv_parse_txt);
        v_result_tag = view.findViewById(R.id.v_result_tag);
        iv_marke = view.findViewById(R.id.iv_marke);
        v_rect = view.findViewById(R.id.v_rect);


        rl_tile = view.findViewById(R.id.rl_tile);
        rl_learning = view.findViewById(R.id.rl_learning);
        rl_frovate = view.findViewById(R.id.rl_frovate);
        ll_edit = view.findViewById(R.id.ll_edit);
        rl_buton = view.findViewById(R.id.rl_buton);
        tv_frovate = view.findViewById(R.id.tv_frovate);
        ch_frovate = view.findViewById(R.id.ch_frovate);

        tv_buy_vip1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBuyVipListener != null) {
                    onBuyVipListener.dismiss();
                }
            }
        });

        // Both reset callbacks can be set at once. The OnRestClickListener runs first and then the
        // OnResetListener.
        bt_rest.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRestListener != null) {
                    onRestListener.onRestClick();
                }
                if (mOnResetListener != null) {
                    mOnResetListener.onReset();
                }
            }
        });
        rl_learning.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReplyListener != null) {
                    onReplyListener.collapse();
                }
            }
        });
        rl_frovate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConcernListener != null) {
                    onConcernListener.onConcernClick();
                }
            }
        });
        ll_edit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEditListener != null) {
                    onEditListener.refresh();
                }
            }
        });
        v_result_tag.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onParseTxtListener != null) {
                    onParseTxtListener.expand();
                }
            }
        });

        tv_empty_title = (TextView) view.findViewById(R.id.tv_empty_title);
        // The title row, the title and the answer button start hidden, and only ANSWER_NODATA
        // shows them again.
        rl_tile.setVisibility(View.GONE);
        tv_empty_title.setVisibility(GONE);
        btn_empty = (Button) view.findViewById(R.id.btn_empty);
        btn_empty.setVisibility(View.GONE);
        btn_empty.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAnswerListener != null) {
                    onAnswerListener.onAnswerClick();
                }
            }
        });
        // The root is white and clickable so that it covers the page beneath it, and a tap
        // anywhere goes through onClick under the clickEnable gate.
        setBackgroundColor(Color.WHITE);
        this.setOnClickListener(this);
        // The icon uses the same gate as the root click, so no tap is forwarded while loading.
        img.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (clickEnable && listener != null) {
                    listener.onClick(v);
                }
            }
        });
        // The inflated tree is added only after all its listeners are wired up.
        addView(view);
        // Currently an empty call, kept as the point where the background mode is applied at the
        // end of construction.
        changeErrorLayoutBgMode(context);
    }

    /**
     * Does nothing; the context argument is ignored.
     */
    public void changeErrorLayoutBgMode(Context context) {

    }

    /**
     * Empty; onAttachedToWindow calls it every time the view is attached.
     */
    public void onSkinChanged() {

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onSkinChanged();
    }

    /**
     * Recording HIDE_LAYOUT here is repeated by the overridden setVisibility(GONE), and that call
     * also hides every main section.
     */
    public void dismiss() {
        mErrorState = HIDE_LAYOUT;
        setVisibility(View.GONE);
    }

    /**
     * This one listener serves both the root tap and the icon tap, and clickEnable gates both of
     * them.
     */
    public void setBtnEmptyClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * True only between setErrorType(NETWORK_LOADING) and the next state change, dismiss, or
     * setVisibility(GONE).
     */
    public boolean isLoading() {
        return mErrorState == NETWORK_LOADING;
    }

    /**
     * Hides the content block, the headers, the VIP area, the recharge button row and the two
     * standalone panels, but not the icon, tips text or reset button. Those stay as the last state
     * left them, which is why each state sets them explicitly. ll_center_add is hidden twice with
     * no effect.
     */
    private void setAllGone() {
        ll_center_add.setVisibility(GONE);
        ll_content.setVisibility(GONE);
        ll_header6.setVisibility(GONE);
        ll_header4.setVisibility(GONE);
        ll_center_add.setVisibility(GONE);
        ll_header3.setVisibility(GONE);
        ll_header31.setVisibility(GONE);
        rl_buton.setVisibility(GONE);

        mRelativeNotLogin.setVisibility(GONE);
        mRelativeNoContentNew.setVisibility(GONE);
    }

    /**
     * 设置错误类型
     */
    public void setErrorType(int errorType) {
        // Goes through the override, which calls setAllGone first, so every case below begins with
        // the main sections hidden and the root visible.
        setVisibility(View.VISIBLE);
        switch (errorType) {

            // The only state that shows and starts the GIF. It also turns off click forwarding, so
            // a retry tap during loading does nothing.
            case NETWORK_LOADING:
                showGifStatus(true, GIF_DRAWABLE_START);
                mErrorState = NETWORK_LOADING;
                img.setVisibility(View.GONE);
                tipsView.setVisibility(GONE);
                tv_empty_layout.setVisibility(GONE);
                rl_tile.setVisibility(GONE);
                tv_empty_title.setVisibility(GONE);
                btn_empty.setVisibility(GONE);
                bt_rest.setVisibility(GONE);
                rl_buton.setVisibility(GONE);
                ll_content.setVisibility(VISIBLE);
                ll_center_add.setVisibility(GONE);
                clickEnable = false;
                break;
            // Picks the tip text through setTvNoDataContent, so a message set with
            // setNoDataContent replaces the default resource string.
            case NODATA:
                showGifStatus(false, GIF_DRAWABLE_STOP);
                mErrorState = NODATA;
                img.setVisibility(View.GONE);
                bt_rest.setVisibility(View.GONE);
                tv_empty_layout.setVisibility(GONE);
                rl_tile.setVisibility(GONE);
                tv_empty_title.setVisibility(GONE);
                btn_empty.setVisibility(GONE);
                rl_buton.setVisibility(GONE);
                ll_content.setVisibility(VISIBLE);
                ll_center_add.setVisibility(GONE);
                tipsView.setVisibility(View.VISIBLE);
                setTvNoDataContent();
                clickEnable = true;
                break;
            // Same as NODATA but with the empty icon shown. ll_content is made visible here again,
            // after the setAllGone() above has hidden it.
            case NODATA_ENABLE_CLICK:
                showGifStatus(false, GIF_DRAWABLE_STOP);
                mErrorState = NODATA_ENABLE_CLICK;
                ll_content.setVisibility(VISIBLE);
                tipsView.setVisibility(VISIBLE);
                img.setBackgroundResource(R.drawable.page_icon_empty);
                img.setVisibility(View.VISIBLE);
                bt_rest.setVisibility(View.GONE);
                setTvNoDataContent();
                tv_empty_layout.setVisibility(GONE);
                rl_tile.setVisibility(GONE);
                tv_empty_title.setVisibility(GONE);
                btn_empty.setVisibility(GONE);
                rl_buton.setVisibility(GONE);
                clickEnable = true;
                break;
            // Shows only the login prompt panel. mErrorState and clickEnable keep their earlier
            // values.
            case NOT_LOGIN_INDICATE:
                showGifStatus(false, GIF_DRAWABLE_STOP);
                ll_center_add.setVisibility(GONE);
                ll_content.setVisibility(GONE);
                ll_header6.setVisibility(GONE);
                ll_header4.setVisibility(GONE);
                ll_center_add.setVisibility(GONE);
                ll_header3.setVisibility(GONE);
                ll_header31.setVisibility(GONE);
                rl_buton.setVisibility(GONE);
                mRelativeNotLogin.setVisibility(VISIBLE);
                break;
            // The only state that shows the title row, title and answer button; the button then
            // calls onAnswerListener. It also clears the recharge-failure flag.
            case ANSWER_NODATA:
                showGifStatus(false, GIF_DRAWABLE_STOP);
                mErrorState = NODATA;
                is_Filuer = false;
                img.setBackgroundResource(R.drawable.icon_empty);
                img.setVisibility(View.VISIBLE);
                bt_rest.setVisibility(View.GONE);
                tipsView.setVisibility(View.VISIBLE);
                tv_empty_layout.setVisibility(GONE);
                tipsView.setText("咦,还没有人提问");
                clickEnable = true;
                rl_tile.setVisibility(VISIBLE);
                tv_empty_title.setVisibility(VISIBLE);
                btn_empty.setVisibility(VISIBLE);
                ll_header6.setVisibility(VISIBLE);
                ll_header3.setVisibility(GONE);
                rl_buton.setVisibility(GONE);
                ll_header4.setVisibility(GONE);
                ll_content.setVisibility(VISIBLE);
                ll_center_add.setVisibility(GONE);
                break;
            // Shows only the ll_header3 block inside the content area, with the icon and tip text
            // hidden.
            case REPLY_NODATA:
                showGifStatus(false, GIF_DRAWABLE_STOP);
                mErrorState = NODATA;
                img.setVisibility(View.GONE);
                bt_rest.setVisibility(View.GONE);
                tipsView.setVisibility(View.GONE);
                tv_empty_layout.setVisibility(GONE);
                clickEnable = true;
                rl_tile.setVisibility(GONE);
                tv_empty_title.setVisibility(GONE);
                btn_empty.setVisibility(GONE);
                ll_header3.setVisibility(VISIBLE);
                rl_buton.setVisibility(GONE);
                ll_header4.setVisibility(GONE);
                ll_content.setVisibility(VISIBLE);
                ll_center_add.setVisibility(GONE);
                break;
            // Like REPLY_NODATA but shows ll_header31 instead of ll_header3.
            case REPLY_VIP_NODATA:
                showGifStatus(false, GIF_DRAWABLE_STOP);
                mErrorState = NODATA;
                img.setVisibility(View.GONE);
                bt_rest.setVisibility(View.GONE);
                tipsView.setVisibility(View.GONE);
                tv_empty_layout.setVisibility(GONE);
                clickEnable = true;
                rl_tile.setVisibility(GONE);
                tv_empty_title.setVisibility(GONE);
                btn_empty.setVisibility(GONE);
                ll_header3.setVisibility(GONE);
                ll_header31.setVisibility(VISIBLE);
                rl_buton.setVisibility(GONE);
                ll_header4.setVisibility(GONE);
                ll_content.setVisibility(VISIBLE);
                ll_center_add.setVisibility(GONE);
                break;
            // Shows the ll_center_add area instead of the content block. The ll_header4 block
            // appears only for non-VIP users, for example isVip false shows it and isVip true
            // hides it.
            case EXAME_VIP_NODATA:
                showGifStatus(false, GIF_DRAWABLE_STOP);
                mErrorState = NODATA;
                ll_content.setVisibility(GONE);
                ll_center_add.setVisibility(VISIBLE);
                ll_header6.setVisibility(GONE);
                ll_header3.setVisibility(GONE);
                if (isVip) {
                    ll_header4.setVisibility(GONE);
                } else {
                    ll_header4.setVisibility(VISIBLE);
                }
                ll_center_add.setVisibility(VISIBLE);
                break;
            // Sets is_Filuer and turns the reset button into the finish-recharge action, so a tap
            // reaches the reset listeners. The tip colour set here is not restored by the other
            // states.
            case RECHARGE_FAILURE:
                showGifStatus(false, GIF_DRAWABLE_STOP);
                mErrorState = NODATA;
                is_Filuer = true;
                img.setBackgroundResource(R.drawable.recharge_failure_img);
                img.setVisibility(View.VISIBLE);
                bt_rest.setVisibility(View.VISIBLE);
                bt_rest.setText("完成充值");
                tipsView.setVisibility(View.VISIBLE);
                tv_empty_layout.setVisibility(View.VISIBLE);
                tipsView.setText("服务器走丢了");
                tipsView.setTextColor(ColorUtil.getColor(R.color.tab_main_text1));
                tv_empty_layout.setText("充值未完成，请点击按钮完成充值");
                clickEnable = true;
                rl_tile.setVisibility(GONE);
                tv_empty_title.setVisibility(GONE);
                btn_empty.setVisibility(GONE);
                ll_header6.setVisibility(GONE);
                ll_header3.setVisibility(GONE);
                ll_header4.setVisibility(GONE);
                ll_center_add.setVisibility(GONE);
                rl_buton.setVisibility(VISIBLE);
                ll_content.setVisibility(VISIBLE);
                break;
            // The override records HIDE_LAYOUT and hides the root after setAllGone.
            case HIDE_LAYOUT:
                showGifStatus(false, GIF_DRAWABLE_STOP);
                setVisibility(View.GONE);
                break;
            // Shows the standalone no-content panel with the text from setNewNoContent, which is
            // the empty string if that was never called.
            case NO_CONTENT_NEW:
                showGifStatus(false, GIF_DRAWABLE_STOP);
                ll_center_add.setVisibility(GONE);
                ll_content.setVisibility(GONE);
                ll_header6.setVisibility(GONE);
                ll_header4.setVisibility(GONE);
                ll_center_add.setVisibility(GONE);
                ll_header3.setVisibility(GONE);
                ll_header31.setVisibility(GONE);
                rl_buton.setVisibility(GONE);
                mRelativeNotLogin.setVisibility(GONE);
                mRelativeNoContentNew.setVisibility(VISIBLE);
                mTvNoContentNew.setText(mNoContentNew);
                break;
            // The message depends on NetworkUtil.isNetworkAvailable() at the time of the call: no
            // network gives the check-connection text, otherwise the generic load-failure text.
            // The reset button is relabelled as reload.
            case NETWORK_ERROR:
                showGifStatus(false, GIF_DRAWABLE_STOP);
                ll_content.setVisibility(View.VISIBLE);
                mErrorState = NETWORK_ERROR;
                tipsView.setVisibility(View.VISIBLE);
                if (!NetworkUtil.isNetworkAvailable()) {
                    tipsView.setText("请检查您的手机是否联网");
                } else {
                    tipsView.setText("数据加载失败，请稍后重试");
                }
                img.setBackgroundResource(R.drawable.icon_network);
                img.setVisibility(View.VISIBLE);
                tv_empty_layout.setVisibility(GONE);
                bt_rest.setText("重新加载");
                bt_rest.setVisibility(View.VISIBLE);
                rl_tile.setVisibility(GONE);
                tv_empty_title.setVisibility(GONE);
                btn_empty.setVisibility(GONE);
                rl_buton.setVisibility(GONE);
                clickEnable = true;
                break;
            // Unknown codes stop the GIF and leave the root visible with every main section hidden
            // by setAllGone.
            default:
                showGifStatus(false, GIF_DRAWABLE_STOP);
                break;
        }
    }

    /**
     * Reports whether the last recharge-related state was a failure (see is_Filuer for when it
     * changes).
     */
    public boolean isIs_Filuer() {
        return is_Filuer;
    }

    /**
     * Gives callers direct access to the tip text, which the next no-data or network-error state
     * may overwrite.
     */
    public TextView getTipsView() {
        return tipsView;
    }

    /**
     * 用于设置点击按钮事件
     */
    public void setOnResetListener(OnRestClickListener resetListener) {
        // Same effect as setOnRestListener; the overload with OnResetListener fills a separate
        // field, and both fire on a reset-button tap.
        this.onRestListener = resetListener;
    }

    public void setOnResetListener(OnResetListener listener) {
        this.mOnResetListener = listener;
    }

    public void setOnRestListener(OnRestClickListener restListener) {
        this.onRestListener = restListener;
    }

    /**
     * Callback for the reset button, called after the OnRestClickListener.
     */
    public interface OnResetListener {
        void onReset();
    }

    public void setOnAnswerListener(OnAnswerClickListener listener) {
        this.onAnswerListener = listener;
    }

    public void setOnConcernListener(OnConcernClickListener listener) {
        this.onConcernListener = listener;
    }

    public void setOnEditListener(Refreshable listener) {
        this.onEditListener = listener;
    }

    public void setOnBuyVipListener(Dismissable listener) {
        this.onBuyVipListener = listener;
    }

    public void setOnReplyListener(Collapsible listener) {
        this.onReplyListener = listener;
    }

    public void setOnParseTxtListener(Expandable listener) {
        this.onParseTxtListener = listener;
    }

    /**
     * Handles taps on the root view. Forwards them only when click forwarding is on and a listener
     * is set.
     */
    @Override
    public void onClick(View v) {
        if (clickEnable && listener != null) {
            listener.onClick(v);
        }
    }

    /**
     * The null check matters only if this is called before init has finished.
     */
    public void setIconVisibility(int visibility) {
        if (img != null) {
            img.setVisibility(visibility);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Only 1 gives the active white style; any other value, such as 0 or 2, gives the grey style.
     */
    public void setEditStatus(int editStatus) {
        if (editStatus == 1) {
            ll_edit.setBackgroundColor(ColorUtil.getColor(R.color.white));
            tv_edit.setTextColor(ColorUtil.getColor(R.color.transparent_black_tip));
        } else {
            ll_edit.setBackgroundColor(ColorUtil.getColor(R.color.text_light_gray));
            tv_edit.setTextColor(ColorUtil.getColor(R.color.tab_main_text_gray));
        }
    }

    /**
     * Only 0 is unchecked; any other value, including negatives, checks the box and sets the
     * followed label.
     */
    public void setChecked(int checkedstate) {
        if (checkedstate == 0) {
            ch_frovate.setChecked(false);
            tv_frovate.setText("关注");
        } else {
            ch_frovate.setChecked(true);
            tv_frovate.setText("已关注");
        }
    }

    /**
     * The follow toggle and the edit button swap places: true shows edit and hides follow, false
     * does the reverse.
     */
    public void hideCheck(boolean hide) {
        if (hide) {
            rl_frovate.setVisibility(GONE);
            ll_edit.setVisibility(VISIBLE);
        } else {
            rl_frovate.setVisibility(VISIBLE);
            ll_edit.setVisibility(GONE);
        }
    }

    public boolean isVip() {
        return isVip;
    }

    /**
     * The next no-data or network-error state replaces this text.
     */
    public void setErrorMessage(String msg) {
        tipsView.setText(msg);
    }


    /**
     * Looks up the view again only if init did not find it.
     */
    public TextView getTv_answer_name51() {
        if (tv_answer_name51 == null) {
            tv_answer_name51 = view.findViewById(R.id.tv_answer_name51);
        }
        return tv_answer_name51;
    }

    public ImageView getIv_answer_header51() {
        if (iv_answer_header51 == null) {
            iv_answer_header5 = view.findViewById(R.id.iv_answer_header51);
        }
        return iv_answer_header51;
    }

    /**
     * Null or empty knowledges hides the tag; otherwise it shows the grey text with the exam-point
     * prefix, and tapping the tag calls onParseTxtListener.
     */
    public void setTv_parse_txt(String knowledges, Context context) {
        if (tv_parse_txt == null) {
            tv_parse_txt = view.findViewById(R.id.tv_parse_txt);
        }
        if (v_result_tag == null) {
            v_result_tag = (RelativeLayout) view.findViewById(R.id.v_result_tag);
        }
        if (!TextUtils.isEmpty(knowledges)) {
            v_result_tag.setVisibility(VISIBLE);
            tv_parse_txt.setTextColor(ColorUtil.getColor(R.color.tab_main_text_gray));
            tv_parse_txt.setText("来自考点:" + knowledges);
        } else {
            v_result_tag.setVisibility(GONE);
        }
    }

    /**
     * Same as setTv_parse_txt except for the prefix, which names a question rather than an exam
     * point.
     */
    public void setTv_parse_txt1(String knowledges, Context context) {
        if (tv_parse_txt == null) {
            tv_parse_txt = view.findViewById(R.id.tv_parse_txt);
        }
        if (v_result_tag == null) {
            v_result_tag = (RelativeLayout) view.findViewById(R.id.v_result_tag);
        }
        if (!TextUtils.isEmpty(knowledges)) {
            v_result_tag.setVisibility(VISIBLE);
            tv_parse_txt.setTextColor(ColorUtil.getColor(R.color.tab_main_text_gray));
            tv_parse_txt.setText("来自试题:" + knowledges);
        } else {
            v_result_tag.setVisibility(GONE);
        }
    }

    /**
     * Uses this view's findViewById, which also searches the inflated child tree.
     */
    public void setV_rect(Drawable id) {
        if (v_rect == null) {
            v_rect = findViewById(R.id.v_rect);
        }
        v_rect.setBackground(id);
    }

    public void setTitleContent1(String name) {
        if (tv_empty_title51 == null) {
            tv_empty_title5 = view.findViewById(R.id.tv_empty_title51);
        }
        tv_empty_title51.setText(name);
    }

    /**
     * Sets only the text; the colour comes from setIv_marke.
     */
    public void setAnswerName1(String name) {
        if (tv_answer_name51 == null) {
            tv_answer_name51 = view.findViewById(R.id.tv_answer_name51);
        }
        tv_answer_name51.setText(name);
    }

    /**
     * The image is loaded asynchronously by GlideUtil into the answer header view using this
     * layout's own context.
     */
    public void setAnswerHeader1(String url) {
        if (iv_answer_header51 == null) {
            iv_answer_header5 = view.findViewById(R.id.iv_answer_header51);
        }
        GlideUtil.loadDfaceImage(context, url, iv_answer_header51);
    }

    /**
     * setSimpleLayout uses this to reach the content block and its parent.
     */
    public View getLLContentView() {
        return ll_content;
    }

    /**
     * Badge priority: certified teacher first, then assistant, then VIP, then plain. For example,
     * isCertifiedTeacher 1 with isAssistant 1 shows only the teacher badge. VIP applies at any
     * value of 1 or more, with a VIP background and empty text. data and its ask info must not be
     * null.
     */
    public void setIv_marke(AskDetailData data) {
        if (iv_marke5 == null) {
            iv_marke5 = view.findViewById(R.id.iv_marke5);
        }
        if (data.getAskInfo().getIsCertifiedTeacher() == 1) {
            tv_answer_name51.setTextColor(ColorUtil.getColor(R.color.warning_text_red));
            iv_marke5.setBackground(ColorUtil.getDrawable(R.drawable.ellplise_red));
            iv_marke5.setTextColor(ColorUtil.getColor(R.color.white));
            iv_marke5.setText("认证教师");
        } else if (data.getAskInfo().getIsAssistant() == 1) {
            tv_answer_name51.setTextColor(ColorUtil.getColor(R.color.tab_main_text_green));
            iv_marke5.setBackground(ColorUtil.getDrawable(R.drawable.ellplise_green));
            iv_marke5.setTextColor(ColorUtil.getColor(R.color.white));
            iv_marke5.setText("助理教师");
            LogUtil.logInfoWithTag("JeaEmptyLayout", "助理教师");
        } else {
            if (data.getAskInfo().getIsVip() >= 1) {
                tv_answer_name51.setTextColor(ColorUtil.getColor(R.color.c_vallue_integration));
                iv_marke5.setBackground(ColorUtil.getDrawable(R.drawable.icon_vip_answer));
            } else {
                tv_answer_name51.setTextColor(ColorUtil.getColor(R.color.text_nomarl));
                iv_marke5.setBackground(null);
            }
            iv_marke5.setText("");
        }
    }

    /**
     * Sets the title text shown only in the ANSWER_NODATA state.
     */
    public void setTitleTvContent(String name) {
        if (tv_empty_title == null) {
            tv_empty_title = (TextView) view.findViewById(R.id.tv_empty_title);
        }
        tv_empty_title.setText(name);
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    /**
     * Every visibility change, VISIBLE included, first hides the main sections through setAllGone.
     * GONE also records HIDE_LAYOUT, while INVISIBLE and VISIBLE leave mErrorState alone.
     */
    @Override
    public void setVisibility(int visibility) {
        if (visibility == View.GONE) {
            mErrorState = HIDE_LAYOUT;
        }
        setAllGone();
        super.setVisibility(visibility);
    }

    /**
     * Visibility and playback are handled separately. Hiding also clears any view animation, and
     * each side is skipped if its field is null.
     */
    private void showGifStatus(boolean isShow, int drawableStatus) {
        if (mGifImageView != null) {
            if (isShow) {
                mGifImageView.setVisibility(View.VISIBLE);
            } else {
                mGifImageView.clearAnimation();
                mGifImageView.setVisibility(View.GONE);
            }
        }
        if (mGifDrawable != null) {
            switch (drawableStatus) {
                case GIF_DRAWABLE_START:
                    mGifDrawable.start();
                    break;
                case GIF_DRAWABLE_PAUSE:
                    mGifDrawable.pause();
                    break;
                case GIF_DRAWABLE_STOP:
                    mGifDrawable.stop();
                    break;
            }
        }
    }

    /**
     * Only the exact empty string selects the resource. A null value from setNoDataContent makes
     * this call throw a NullPointerException.
     */
    public void setTvNoDataContent() {
        if (strNoDataContent.equals("")) {
            tipsView.setText(R.string.error_view_no_data);
        } else {
            tipsView.setText(strNoDataContent);
        }
    }

    /**
     * Used by the next NODATA or NODATA_ENABLE_CLICK state; "" restores the default string.
     */
    public void setNoDataContent(String noDataContent) {
        this.strNoDataContent = noDataContent;
    }

    public void setNewNoContent(String content) {
        this.mNoContentNew = content;
    }

    /**
     * Needs ll_content to sit inside a RelativeLayout, or the cast throws. It paints that parent
     * white, keeps horizontal centring, removes CENTER_IN_PARENT by passing 0 as its anchor, and
     * places the block 76 dp from the top, which becomes pixels through DisplayUtils.
     * requestLayout then applies the changed params.
     */
    public void setSimpleLayout() {
        View contentView = getLLContentView();
        View parentView = (View) contentView.getParent();
        parentView.setBackgroundColor(Color.WHITE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
        params.topMargin = DisplayUtils.dpToPx(76.0F);
        contentView.requestLayout();
    }

}
