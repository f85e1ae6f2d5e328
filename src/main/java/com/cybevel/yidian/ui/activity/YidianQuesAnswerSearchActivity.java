/*
 * Searches questions on top of BaseSmartRefreshActivity, which loads pages and calls this class's
 * hooks: `getUrl` and `getRequestParams` build the request, and `parseResponse`, `parseStatus` and
 * `parseList` turn the JSON body into flags and rows. The results area stays hidden until the
 * first non-empty IME search, which stores `keyword`, shows the loading state and calls
 * `reload(false)`. `onClick` handles the cancel and clear buttons, and `onEmptyTipsShown` builds a
 * no-results message around the keyword.
 */
package com.cybevel.yidian.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cybevel.cloudinstitute.base.BaseApplication;
import com.cybevel.cloudinstitute.util.DisplayUtils;
import com.cybevel.cloudinstitute.util.SimpleTextWatcher;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;
import com.cybevel.yidian.R;
import com.cybevel.yidian.adapter.QuesAnswerSearchAdapter;
import com.cybevel.yidian.api.ApiEndpoints;
import com.cybevel.yidian.base.BaseSmartRefreshActivity;
import com.cybevel.yidian.data.QuesAnswerSearchBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;

/**
 * 问题搜索
 */

public class YidianQuesAnswerSearchActivity extends BaseSmartRefreshActivity implements TextView.OnEditorActionListener {
    private RelativeLayout searchBar;
    private RelativeLayout searchContainer;
    private EditText searchEdit;
    private ImageView clearButton;
    private TextView cancelText;
    private SmartRefreshLayout resultRefreshLayout;

    /**
     * `keyword` stays null until the first non-empty search; it feeds both the request parameters
     * and the empty-result text.
     */
    private String keyword;         //搜索关键词
    private QuesAnswerSearchAdapter searchAdapter;

    @Override
    protected int getClassSimpleName() {
        return R.layout.activity_yidian_quesanswer_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initAdapter();
    }

    private void initViews() {
        // The refresh layout comes from the base class and is hidden until a search runs.
        resultRefreshLayout = getRefreshLayout();
        searchBar = (RelativeLayout) findViewById(R.id.quesanswer_search);
        searchContainer = (RelativeLayout) searchBar.findViewById(R.id.rlSearch);
        searchEdit = (EditText) searchBar.findViewById(R.id.et_search);
        clearButton = (ImageView) searchBar.findViewById(R.id.iv_delete);
        cancelText = (TextView) searchBar.findViewById(R.id.tv_cancel);

        searchEdit.setHint("搜索感兴趣的问题");
        resultRefreshLayout.setVisibility(View.GONE);

        searchEdit.setOnEditorActionListener(this);
        searchEdit.addTextChangedListener(searchWatcher);

        // The activity is registered as the click listener for both views, and its `onClick` tells
        // them apart by view id.
        cancelText.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        // The keyboard opens as soon as the screen is built, so the user can type immediately.
        DisplayUtils.showOrHideKeyboard(this, searchEdit, true);
    }

    /**
     * Only `afterTextChanged` acts: the clear icon shows while the field has text and turns
     * INVISIBLE, keeping its space, when the field is empty.
     */
    private final TextWatcher searchWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    private void initAdapter() {
        // The adapter is given the base class's data list, so rows the base loads into it appear
        // in the adapter.
        searchAdapter = new QuesAnswerSearchAdapter(context, R.layout.item_quesanswerlist, getDataList());
        setAdapter(searchAdapter);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The keyboard is hidden before validation, so even an empty search dismisses it. A blank
        // or whitespace-only entry leaves the previous keyword and results as they are.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideSoftInput(v);
            String word = searchEdit.getText().toString().trim();
            if (TextUtils.isEmpty(word)) {
                return false;
            }

            keyword = word;
            emptyLayout.setErrorType(JeaLightEmptyLayout.NETWORK_LOADING);
            resultRefreshLayout.setVisibility(View.VISIBLE);
            // The adapter receives the keyword before `reload(false)` so the new rows are bound
            // with it.
            searchAdapter.setKeyword(keyword);
            reload(false);
        }
        return false;
    }

    /**
     * A null bean yields a null list rather than an empty one.
     */
    public List<QuesAnswerSearchBean.QuesAnswerSearchData> extractList(QuesAnswerSearchBean bean) {
        List<QuesAnswerSearchBean.QuesAnswerSearchData> list = null;
        if (bean != null) {
            list = bean.getData();
        }
        return list;
    }

    @Override
    protected void onEmptyTipsShown(TextView textView) {
        super.onEmptyTipsShown(textView);
        emptyLayout.setNoDataContent(getEmptyText());
        emptyLayout.setErrorType(JeaLightEmptyLayout.NO_DATA);
        textView.setText("没有找到");

        final SpannableString span = new SpannableString("“" + keyword + "”");
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.y_ensure_red)), 0, span.length(), Spanned.SPAN_COMPOSING);

        textView.append(span);
        textView.append("相关的问题");
    }

    @Override
    public String getUrl() {
        return ApiEndpoints.askSearchUrl;
    }

    @Override
    public HashMap<String, String> getRequestParams() {
        HashMap<String, String> params = new HashMap<>();
        // The keyword is left out when empty, and the user id is sent only when it is greater than
        // 0.
        if (!StringUtil.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        int userId = BaseApplication.getInstance().getUserId();
        if (userId > 0) {
            params.put("userId", String.valueOf(userId));
        }
        return params;
    }

    @Override
    public boolean[] parseStatus(Object object) {
        return getResultFlags((QuesAnswerSearchBean) object);
    }

    /**
     * The first flag is true when the code is 1 or 20002, and the second is true when a bean
     * exists but its data is null; a null bean gives `{false, false}`. For example, code 20002
     * with no data gives `{true, true}`.
     */
    public boolean[] getResultFlags(QuesAnswerSearchBean bean) {
        return new boolean[]{bean != null && (bean.getCode() == 1 ||
                bean.getCode() == 20002),
                bean != null && bean.getData() == null};
    }

    public QuesAnswerSearchBean parseBean(String response) {
        // A new Gson instance is used on every call; malformed JSON makes `fromJson` throw
        // JsonSyntaxException.
        return new Gson().fromJson(response, QuesAnswerSearchBean.class);
    }

    @Override
    public Object parseResponse(String response) {
        return parseBean(response);
    }

    @Override
    public List parseList(Object object) {
        return extractList((QuesAnswerSearchBean) object);
    }

    @Override
    public void onClick(View v) {
        // The ids are those looked up inside `searchBar` in `initViews`.
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_delete:
                searchEdit.setText("");
                clearButton.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The base handler runs first. The position is checked against the current list size
        // before the cast, and a null row is skipped. Otherwise the question id is passed as a
        // string to the detail screen.
        super.onItemClick(adapter,view , position);
        if (position < getDataList().size()) {
            QuesAnswerSearchBean.QuesAnswerSearchData data = (QuesAnswerSearchBean.QuesAnswerSearchData) getDataList().get(position);
            if (data != null) {
                int questionId = data.getId();
                // 进入问题详情
                Intent intent = YidianQuesAnswerDetailsActivity.newIntent(context, String.valueOf(questionId));
                startActivity(intent);
            }
        }
    }
}
