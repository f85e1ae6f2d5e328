/*
 * Shows the discussion thread for one question and lets a signed-in user reply to a comment or
 * delete one. The question id comes from whichever serializable intent extra is present. The
 * overridden hooks getUrl, getRequestParams, parseResponse, parseStatus and parseList build the
 * list request and turn the JSON into a CommentBaseBean, a success flag and the row list;
 * parseComments also creates or refreshes the header view from the same response. Tapping a row
 * stores it in selectedComment and opens a detail dialog, whose reply and delete buttons come back
 * through onClick. A sent reply schedules a delayed reload through the handler, and onResume
 * reloads the list on every return.
 */
package com.cybevel.cloudinstitute.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.adapter.CommentRecyclerAdapter;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.callback.OnCommentClickListener;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.data.Base;
import com.cybevel.cloudinstitute.data.Checkboxte;
import com.cybevel.cloudinstitute.data.CollectQuestion;
import com.cybevel.cloudinstitute.data.CommentBaseBean;
import com.cybevel.cloudinstitute.data.CommentData;
import com.cybevel.cloudinstitute.data.CommentListData;
import com.cybevel.cloudinstitute.data.DeliverAddMsg;
import com.cybevel.cloudinstitute.data.Estimate;
import com.cybevel.cloudinstitute.data.InformationData;
import com.cybevel.cloudinstitute.data.InputData;
import com.cybevel.cloudinstitute.data.PushBean;
import com.cybevel.cloudinstitute.data.Radioboxte;
import com.cybevel.cloudinstitute.data.Reading;
import com.cybevel.cloudinstitute.model.AddMsgModel;
import com.cybevel.cloudinstitute.multipart.GsonRequest;
import com.cybevel.cloudinstitute.util.ColorUtil;
import com.cybevel.cloudinstitute.util.LoginUtil;
import com.cybevel.cloudinstitute.util.SimpleTextWatcher;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.util.ToastUtils;
import com.cybevel.cloudinstitute.util.http.HttpParamsMap;
import com.cybevel.cloudinstitute.util.http.RequestRetryPolicy;
import com.cybevel.cloudinstitute.view.CommentListHeaderView;
import com.cybevel.cloudinstitute.view.QuestionDetailDialog;
import com.cybevel.cloudinstitute.view.TitleBar;
import com.cybevel.cloudinstitute.view.dialog.CustomDialog;
import com.cybevel.yidian.base.BaseSmartRefreshActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 评论界面，该界面通用于资料，课程，真题
 */
public class CommentListActivity extends BaseSmartRefreshActivity implements View.OnClickListener, OnCommentClickListener,
        AddMsgModel.AddMsgListener {
    private Radioboxte radioboxte;
    private CustomDialog.Builder dialogBuilder;
    /**
     * Set once by initIntentData and sent as question_id in every list request. It stays 0 when no
     * extra matched or a push key failed to parse. sendComment does not read this field; it
     * computes its own local id in a different precedence order.
     */
    private int questionId;
    private CollectQuestion collectQuestion;
    /**
     * Set by onItemClick and by startReply. sendComment returns without sending while it is null,
     * and the reply and delete branches of onClick read it.
     */
    private CommentData selectedComment;//当前用户选择的评论的数据，如果是某个回复，则使用该回复的数据
    private AddMsgModel addMsgModel;
    private CommentListHeaderView headerView;
    private CommentRecyclerAdapter commentAdapter;
    private Checkboxte checkboxte;
    private Estimate estimate;
    private Reading reading;
    private InputData inputData;
    private InformationData informationData;
    private PushBean pushBean;
    private LinearLayout sendCommentLayout;
    private EditText commentEditText;
    private TextView sendButton;
    private View lineView;
    /**
     * A new dialog is built on every row tap. Both the reply and delete branches of onClick
     * dismiss it, and the delete response handlers dismiss it again.
     */
    private QuestionDetailDialog detailDialog;
    /**
     * page and pageSize2 are sent as page and size by getRequestParams; within this class page is
     * only read, never assigned.
     */
    private int page = 1;
    private int firstPage = 1;
    private int pageSize2 = 10;
    boolean isFirstLoad = true;
    private List<CommentData> commentList = new ArrayList<>();
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity. Only
     * message 1, posted by refreshAfterSend, is handled.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Runs 2000 ms after addMsgSuccess. It closes any wait dialog, confirms the send
                // and refetches the list.
                case 1:
                    hideWaitDialog();
                    ToastUtils.showToast(CommentListActivity.this, "发送成功");
                    // reload(false) is also what onResume and a successful delete call, so here it
                    // reloads the list after a sent reply.
                    reload(false);
                    break;
            }
        }
    };

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_comment_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // addMsgModel must exist before initTitleBarAndList registers listeners that can trigger
        // sendComment.
        initViews();
        // The intent extras must be read before initTitleBarAndList, because the title-bar button
        // and the adapter callbacks use the fields filled here.
        initIntentData();
        initTitleBarAndList();
    }

    private void initViews() {
        addMsgModel = new AddMsgModel();
    }

    /**
     * 获取传进来的参数
     */
    private void initIntentData() {
        reading = (Reading) getIntent().getSerializableExtra("reading");
        inputData = (InputData) getIntent().getSerializableExtra("inputdata");
        estimate = (Estimate) getIntent().getSerializableExtra("estimate");
        radioboxte = (Radioboxte) getIntent().getSerializableExtra("radioboxte");
        checkboxte = (Checkboxte) getIntent().getSerializableExtra("checkboxte");
        collectQuestion = (CollectQuestion) getIntent().getSerializableExtra("collectQuestion");
        informationData = (InformationData) getIntent().getSerializableExtra("InformationData");
        pushBean = (PushBean) getIntent().getSerializableExtra("PushBean");
        if (informationData != null) {
            questionId = informationData.getKey_id();
        } else if (pushBean != null) {
            // Integer.parseInt throws NumberFormatException on a null, empty or non-numeric key;
            // as in sendComment, it is caught and questionId stays 0.
            try {
                questionId = Integer.parseInt(pushBean.getKey_id());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else if (radioboxte != null)
            questionId = radioboxte.getId();
        else if (collectQuestion != null)
            questionId = collectQuestion.getQuestion_id();
        else if (checkboxte != null)
            questionId = checkboxte.getId();
        else if (inputData != null)
            questionId = inputData.getId();
        else if (estimate != null)
            questionId = estimate.getId();
        else if (reading != null)
            questionId = reading.getId();
        else
            return;
    }

    /**
     * Wires the title bar, the adapter and the reply input row. It reads the extras loaded by
     * initIntentData, so it must run after that method.
     */
    protected void initTitleBarAndList() {
        setTitle("课间讨论");
        // 设置标题栏
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setVisibility(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE);
            titleBar.setRight("参与讨论");
            titleBar.setOnRightButtonListener(new TitleBar.OnRightButtonListener() {
                @Override
                public void onClick() {
                    BaseApplication application = BaseApplication.getInstance();
                    int uid = application.getUserId();
                    // A user id of 0 or less is treated as not signed in, so the sign-in screen
                    // opens instead of AddMsgActivity.
                    if (uid <= 0) {
                        LoginUtil.startSignInActivity(CommentListActivity.this);
                    } else {
                        Intent intent = new Intent(CommentListActivity.this, AddMsgActivity.class);
                        // Forwards the question objects this screen holds. radioboxte is stored
                        // under the capitalised key "Radioboxte".
                        intent.putExtra("Radioboxte", radioboxte);
                        intent.putExtra("checkboxte", checkboxte);
                        intent.putExtra("estimate", estimate);
                        intent.putExtra("reading", reading);
                        intent.putExtra("InformationData", informationData);
                        intent.putExtra("collectQuestion", collectQuestion);
                        startActivity(intent);
                    }
                }
            });
        }
        // The adapter shares getDataList() with the base activity. This activity is registered for
        // both comment callbacks and row taps, so startReply and onItemClick arrive here.
        commentAdapter = new CommentRecyclerAdapter(this, R.layout.item_discussions_layout, getDataList());
        setAdapter(commentAdapter);
        commentAdapter.setOnCommentClickListener(this);
        commentAdapter.setOnItemClickListener(this);
        // These lookups must come before initListeners, which attaches listeners to
        // commentEditText and sendButton.
        sendCommentLayout = (LinearLayout) findViewById(R.id.send_comment_layout);
        sendButton = (TextView) findViewById(R.id.btn_send);
        commentEditText = (EditText) findViewById(R.id.edit_comment);
        lineView = findViewById(R.id.line);
        initListeners();
    }

    /**
     * Only changes how the send button looks: non-empty text gives the pressed drawable with white
     * text, and empty text gives the normal style. Whitespace-only text looks active, but
     * sendComment trims it and returns without sending.
     */
    private void initListeners() {
        commentEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                if (editable.length() > 0) {
                    sendButton.setBackground(ColorUtil.getDrawable(R.drawable.bg_button_pressed));
                    sendButton.setTextColor(Color.WHITE);
                } else {
                    sendButton.setBackground(ColorUtil.getDrawable(R.drawable.bg_button_normal));
                    sendButton.setTextColor(ColorUtil.getColor(R.color.tab_main_text2));
                }
            }
        });

        sendButton.setOnClickListener(this);
    }

    /**
     * 处理评论响应
     *
     * @param response
     */
    private void handleCommentResponse(CommentBaseBean response) {
        if (response == null) return;
        // Code 1 with at least one row: the header is created only if it is missing. If it already
        // exists, the code falls through to setData below.
        if (response.getCode() == 1 && response.getData() != null && response.getData().getList().size() > 0) {
            if (headerView == null) {
                headerView = new CommentListHeaderView(this, response);
                if (radioboxte != null) {
                    headerView.setRadioboxte(radioboxte);
                } else if (checkboxte != null || estimate != null || inputData != null) {
                    headerView.setmCheckBoxData(checkboxte);

                }
                if (informationData != null) {
                    headerView.setmReturnType(true);
                }
                commentAdapter.addHeaderView(headerView);
                return;
            }

        } else if (response.getCode() == 20004) {
            dialogBuilder = new CustomDialog.Builder(context);
            dialogBuilder.setTitle("提示");
            dialogBuilder.setMessage("该提问已被删除");
            dialogBuilder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            });
            CustomDialog dialog = dialogBuilder.create();
            dialog.show();
            return;
        } else if (headerView == null) {

            headerView = new CommentListHeaderView(this, response);

            if (radioboxte != null) {
                headerView.setRadioboxte(radioboxte);
            } else if (checkboxte != null || estimate != null || inputData != null) {
                headerView.setmCheckBoxData(checkboxte);
            }
            if (informationData != null) {
                headerView.setmReturnType(true);
            }
            commentAdapter.addHeaderView(headerView);
            return;
        }

        // Refreshes the existing header with the latest response.
        headerView.setData(response);
    }

    @Override
    public String getUrl() {
        return ApiUrls.baseUrl + ApiUrls.questionMsgList;
    }

    @Override
    public HashMap<String, String> getRequestParams() {
        BaseApplication.getInstance().getUserId();
        HttpParamsMap params = new HttpParamsMap();
        //请求评论
        params.put("question_id", String.valueOf(questionId));
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(pageSize2));
        return params;
    }


    /**
     * 当用户发送评论后一定时间再刷新列表
     */
    protected void refreshAfterSend() {
        Message msg = Message.obtain();
        msg.what = 1;
        handler.sendMessageDelayed(msg, 2000);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send:
                sendComment();
                break;
            case R.id.zhuce1_back:
                finish();
                break;
            case R.id.iv_singup:
                BaseApplication application = BaseApplication.getInstance();
                int uid = application.getUserId();
                if (uid <= 0) {
                    LoginUtil.startSignInActivity(CommentListActivity.this);
                } else {
                    Intent intent = new Intent(CommentListActivity.this, AddMsgActivity.class);
                    intent.putExtra("Radioboxte", radioboxte);
                    intent.putExtra("checkboxte", checkboxte);
                    intent.putExtra("estimate", estimate);
                    intent.putExtra("reading", reading);
                    intent.putExtra("InformationData", informationData);
                    intent.putExtra("collectQuestion", collectQuestion);
                    startActivity(intent);
                }
                break;
            case R.id.btn_delete_comment:
                // Deletion needs confirmation: deleteComment runs only from the positive button.
                // The detail dialog is dismissed right after the confirmation is shown.
                CustomDialog.Builder builder = new CustomDialog.Builder(context);
                builder.setTitle(R.string.prompt);
                builder.setMessage(R.string.post_delete);
                builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        deleteComment();
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                detailDialog.dismiss();
                break;
            case R.id.btn_reply_comment:
                // Unlike startReply, this path checks sign-in first. It then opens the input row
                // addressed to the tapped comment's author and focuses the field.
                BaseApplication ap = BaseApplication.getInstance();
                int userId = ap.getUserId();
                if (userId <= 0) {
                    LoginUtil.startSignInActivity(CommentListActivity.this);
                } else {
                    sendCommentLayout.setVisibility(View.VISIBLE);
                    lineView.setVisibility(View.VISIBLE);
                    commentEditText.setHint("回复@" + selectedComment.getUser_name());
                    InputMethodManager imm1 = (InputMethodManager) commentEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm1.showSoftInput(commentEditText, 0);
                    imm1.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    commentEditText.setFocusable(true);
                    commentEditText.setFocusableInTouchMode(true);
                    commentEditText.requestFocus();
                    detailDialog.dismiss();
                }
                break;
        }

    }

    @Override
    public boolean[] parseStatus(Object response) {
        return checkCommentSuccess((CommentBaseBean) response);
    }

    @Override
    public Object parseResponse(String response) {
        return parseCommentJson(response);
    }

    /**
     * Example: code 1 or 20002 gives {true, false}; code 20004 or a null response gives {false,
     * false}. The second element is always false.
     */
    public boolean[] checkCommentSuccess(CommentBaseBean response) {
        boolean success = response != null;
        if (success) {
            int code = response.getCode();
            success = code == 1 || code == 20002;
        }
        return new boolean[]{success, false};
    }

    /**
     * A new Gson instance is made per call. Malformed JSON makes Gson throw JsonSyntaxException,
     * which is not caught here.
     */
    public CommentBaseBean parseCommentJson(String result) {
        Gson gson = new Gson();
        return gson.fromJson(result, CommentBaseBean.class);
    }

    @Override
    public List parseList(Object result) {
        return parseComments((CommentBaseBean) result);
    }

    /**
     * Returns null for a null response or null data, without touching the header. Otherwise it
     * updates the header as a side effect and returns the page's rows, which may be empty.
     */
    public List<CommentData> parseComments(CommentBaseBean response) {
        if (response == null) return null;
        CommentListData data = response.getData();
        if (data == null) return null;
        handleCommentResponse(response);
        return data.getList();
    }

    /**
     * 开始回复评论
     *
     * @param comment
     */
    @Override
    public void startReply(CommentData comment) {
        selectedComment = comment;
        sendCommentLayout.setVisibility(View.VISIBLE);
        lineView.setVisibility(View.VISIBLE);
        commentEditText.setHint("回复@" + comment.getUser_name());
        commentEditText.setFocusable(true);
        commentEditText.setFocusableInTouchMode(true);
        commentEditText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) this.commentEditText.getContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        //显示软键盘
        inputManager.showSoftInput(commentEditText, 0);
    }

    /**
     * Returns silently if the trimmed text is empty, no comment is selected, or no question object
     * was passed. The reply is threaded under selectedComment by its id, user id, name and
     * first_id. The result arrives in addMsgSuccess or addMsgFailure, because this activity is
     * passed as the listener.
     */
    private void sendComment() {
        String content = commentEditText.getText().toString().trim();
        if (StringUtil.isEmpty(content)) return;
        if (selectedComment == null) return;
        //评论主键为空
        if (collectQuestion == null && radioboxte == null && checkboxte == null && estimate == null && reading == null && inputData == null &&
                pushBean == null && informationData == null) {
            return;
        }
        // This local shadows the field. Its precedence starts with collectQuestion and ends with
        // pushBean, so it can differ from the field when several extras are present.
        int questionId = 0;
        if (collectQuestion != null) {
            questionId = collectQuestion.getQuestion_id();
        } else if (radioboxte != null) {
            questionId = radioboxte.getId();
        } else if (checkboxte != null) {
            questionId = checkboxte.getId();
        } else if (estimate != null) {
            questionId = estimate.getId();
        } else if (reading != null) {
            questionId = reading.getId();
        } else if (informationData != null) {
            questionId = informationData.getKey_id();
        } else if (inputData != null) {
            questionId = inputData.getId();
        } else if (pushBean != null && !StringUtil.isEmpty(pushBean.getKey_id())) {
            try {
                questionId = Integer.valueOf(pushBean.getKey_id());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        DeliverAddMsg deliverAddMsg =
                DeliverAddMsg.createDeliver(questionId, content, selectedComment.getId(), selectedComment.getUser_id(),
                        selectedComment.getUser_name(), selectedComment.getFirst_id());
        AddMsgModel.addMsg(deliverAddMsg, this);
    }

    @Override
    public void addMsgSuccess(Base result) {
        sendCommentLayout.setVisibility(View.GONE);
        commentEditText.setText("");
        lineView.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInput(this);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //隐藏软键盘
        imm.toggleSoftInput(InputMethodManager.RESULT_UNCHANGED_SHOWN,
                InputMethodManager.HIDE_NOT_ALWAYS);

        refreshAfterSend();
    }

    /**
     * POSTs the selected comment's id and the current uid through Volley, which calls the
     * listeners on the main thread. If no comment is selected, only uid is sent.
     */
    private void deleteComment() {
        BaseApplication baseApplication = BaseApplication.getInstance();
        int uid = baseApplication.getUserId();
        RequestQueue requestQueue = BaseApplication.getRequestQueue();
        //删除评论
        HashMap<String, String> map1 = new HashMap<>();
        if (selectedComment != null) {
            map1.put("id", String.valueOf(selectedComment.getId()));
        }
        map1.put("uid", String.valueOf(uid));
        GsonRequest<Base> deleteRequest = new GsonRequest<Base>(Request.Method.POST,
                ApiUrls.delQuestionMsg, Base.class, map1,
                new Response.Listener<Base>() {
                    @Override
                    public void onResponse(Base response) {
                        // Only code 1 counts as deleted. Any other code leaves the dialog open and
                        // shows nothing.
                        if (response.getCode() == 1) {
                            detailDialog.dismiss();
                            ToastUtils.showToast(CommentListActivity.this, "删除成功");
                            reload(false);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                detailDialog.dismiss();
                ToastUtils.showToast(CommentListActivity.this, "删除失败");
            }
        });
        deleteRequest.setRetryPolicy(new RequestRetryPolicy());
        requestQueue.add(deleteRequest);
    }

    @Override
    public void addMsgFailure() {
        hideWaitDialog();
        //发送评论信息失败
        String errorMessage = getResources().getString(R.string.commit_error);
        ToastUtils.showToast(context, errorMessage);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View views, final int i) {
        super.onItemClick(adapter, views, i);
        selectedComment = (CommentData) getDataList().get(i);
        if (selectedComment == null) {
            return;
        }
        if (BaseApplication.getInstance().getUserId() == selectedComment.getUser_id()) {
            detailDialog = new QuestionDetailDialog(this, this, 0);
        } else {
            detailDialog = new QuestionDetailDialog(this, this, 2);
        }

        detailDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        reload(false);
    }

}
