/*
 * Loads the analysis of one question and picks a display type for it. onCreate reads questionId
 * from the intent and the current user id, then initViews wires the back button and title and
 * triggers loadQuestion, which POSTs both ids through Volley. The response listener maps the
 * question to a type, 5 when a reading test paper is attached and otherwise its own type 1 to 4,
 * and hands it with the bean to showQuestionFragment. Errors and any other response code are
 * ignored, leaving only the title bar.
 */
package com.cybevel.cloudinstitute.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybevel.cloudinstitute.R;
import com.cybevel.cloudinstitute.config.ApiUrls;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.base.BaseActivity;
import com.cybevel.cloudinstitute.data.QuestionChersultBean;
import com.cybevel.cloudinstitute.multipart.GsonRequest;
import com.cybevel.cloudinstitute.util.http.RequestRetryPolicy;

import java.util.HashMap;

public class QuestionChersultActivity extends BaseActivity{

    private ImageView backButton;
    private TextView titleView;
    private int questionId;
    private int userId;

    /**
     * Builds a fresh transaction for each call and commits it with commitAllowingStateLoss, so a
     * response that lands after the state has been saved does not throw.
     */
    private void showQuestionFragment(int type, QuestionChersultBean questionChersultBean) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        switch (type) {
        }
        ft.commitAllowingStateLoss();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_chersult);
        // A missing extra defaults to 0, which is then sent as id "0".
        questionId = getIntent().getIntExtra("questionId", 0);
        userId = BaseApplication.getInstance().getUserId();
        initViews();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zhuce1_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void initViews(){
        backButton = (ImageView) findViewById(R.id.zhuce1_back);
        backButton.setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText("题目解析");
        // The request starts only after the views are bound, so the response always finds them in
        // place.
        loadQuestion();
    }

    private void loadQuestion() {
        RequestQueue queue = BaseApplication.getRequestQueue();
        HashMap<String, String> param = new HashMap<>();
        param.put("id", String.valueOf(questionId));
        param.put("uid", String.valueOf(userId));
        GsonRequest<QuestionChersultBean> request = new GsonRequest<>(Request.Method.POST,
                ApiUrls.baseUrl + ApiUrls.questionReply, QuestionChersultBean.class, param,
                new Response.Listener<QuestionChersultBean>(){

                    @Override
                    public void onResponse(QuestionChersultBean questionChersultBean) {
                        // Only code 1 is handled; a null question returns before any type is read.
                        if (questionChersultBean.getCode() == 1) {
                            if (questionChersultBean.getQuestion() == null) {
                                return;
                            }
                            // An attached reading test paper takes priority over the question's
                            // own type, e.g. a type 2 question with a paper goes to type 5.
                            if (questionChersultBean.getQuestion().getReadTestpaper() != null) {
                                showQuestionFragment(5, questionChersultBean);
                            }else {
                                switch(questionChersultBean.getQuestion().getType()) {
                                    case 1:
                                        showQuestionFragment(1, questionChersultBean);
                                        break;
                                    case 2:
                                        showQuestionFragment(2, questionChersultBean);
                                        break;
                                    case 3:
                                        showQuestionFragment(3, questionChersultBean);
                                        break;
                                    case 4:
                                        showQuestionFragment(4, questionChersultBean);
                                        break;
                                    // Types outside 1 to 4 show nothing.
                                    default:
                                        break;
                                }
                            }
                        }

                    }
                }, new Response.ErrorListener(){

                    @Override
                    public void onErrorResponse(VolleyError volleyError) {

                    }
                });
        // RequestRetryPolicy sets the timeout and retry behaviour for this request.
        request.setRetryPolicy(new RequestRetryPolicy());
        queue.add(request);
    }
}
