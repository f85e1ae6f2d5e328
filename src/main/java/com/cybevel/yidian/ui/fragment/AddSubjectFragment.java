/*
 * Builds the editor screen for one question inside a multi-question editor hosted by
 * AddSubjectActivity. When its view is created it reads its type, id and optional server question
 * from the arguments. It then looks up a SubjectFragmentBean in the activity's SparseArray, keyed
 * by the id, and if none exists it builds a fresh bean from the server question or from defaults.
 * The title watcher and the two adapter callbacks copy each edit into that bean and put it back
 * into the shared cache, so a recreated view restores from the cache instead of from the
 * arguments. EventBus carries the delete request out as an IndexEvent and brings the displayed
 * question number in as a SizeEvent.
 */
package com.cybevel.yidian.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cybevel.cloudinstitute.util.SimpleTextWatcher;
import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.cloudinstitute.view.DividerDecoration;
import com.cybevel.yidian.R;
import com.cybevel.yidian.adapter.AddSubjectAnswerAdapter;
import com.cybevel.yidian.adapter.AddSubjectOptionAdapter;
import com.cybevel.yidian.event.IndexEvent;
import com.cybevel.yidian.event.SizeEvent;
import com.cybevel.yidian.data.AddSubjectAnswerData;
import com.cybevel.yidian.data.AddSubjectOptionData;
import com.cybevel.yidian.data.EditArticleData;
import com.cybevel.yidian.data.SubjectFragmentBean;
import com.cybevel.yidian.ui.activity.AddSubjectActivity;
import com.cybevel.yidian.view.dialog.DeleteSubjectDialog;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * 添加题目界面
 */
public class AddSubjectFragment extends Fragment implements View.OnClickListener,
        AddSubjectAnswerAdapter.OnAnswerChangeListener,
        AddSubjectOptionAdapter.OnOptionChangeListener,
        DeleteSubjectDialog.OnDeleteConfirmListener {


    /**
     * Key of this question in the activity's shared SparseArray cache; IndexEvent carries it, and
     * SizeEvent is matched against it.
     */
    private int subjectFragmentId;

    // 题目类型
    private int subjectType;

    // 选项列表 选择题才有
    private ArrayList<AddSubjectOptionData> optionList;

    // 答案列表
    private ArrayList<AddSubjectAnswerData> answerList;

    // 编辑题目对象传过来的题目数据 用作显示
    private EditArticleData.DataBean.QuestionListBean questionBean;

    // 全局题目对象数据缓存
    private SparseArray<SubjectFragmentBean> subjectBeans;
    // 当前题目对象数据
    private SubjectFragmentBean subjectBean;

    // 选项列表
    private RecyclerView subjectRecycler;
    // 答案列表
    private RecyclerView answerRecycler;
    // 题目标题
    private EditText titleEdit;
    // 删除按钮
    private TextView deleteButton;
    // 题目序号
    private TextView numberText;

    // 删除dialog
    private DeleteSubjectDialog deleteDialog;

    // 选项列表的adapter
    private AddSubjectOptionAdapter optionAdapter;

    // 答案列表的adapter
    private AddSubjectAnswerAdapter answerAdapter;

    /**
     * Arguments for a new, blank question; with no question bean, initViews seeds default options
     * and answer slots.
     */
    public static AddSubjectFragment newInstance(int subjectType, int fragmentId){
        Bundle bundle = new Bundle();
        bundle.putInt("subjectType", subjectType);
        bundle.putInt("subjectFragmentId", fragmentId);
        AddSubjectFragment fragment = new AddSubjectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Arguments for editing a question loaded from the server; the bean travels as a Serializable
     * and is read only when the cache has no entry for this id.
     */
    public static AddSubjectFragment newInstance(int subjectType, int fragmentId, EditArticleData.DataBean.QuestionListBean questionBean){
        Bundle bundle = new Bundle();
        bundle.putInt("subjectType", subjectType);
        bundle.putInt("subjectFragmentId", fragmentId);
        bundle.putSerializable("subjectItemBean", questionBean);
        AddSubjectFragment fragment = new AddSubjectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_subject, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View root, @Nullable Bundle savedInstanceState){
        super.onViewCreated(root, savedInstanceState);
        // The isRegistered check in registerEventBus keeps a repeated onViewCreated from
        // registering this fragment a second time.
        registerEventBus();
        // Must run before initViews, which needs subjectType, subjectFragmentId and questionBean;
        // with no arguments they keep their defaults of 0 and null.
        readArguments();
        initViews(root);
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // Paired with the register in onViewCreated so that a destroyed view no longer receives
        // SizeEvent updates.
        unregisterEventBus();

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvDeleteItem){
            // 点击删除按钮
            showDeleteDialog();
        }
    }

    private void registerEventBus(){
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    private void unregisterEventBus(){
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    private void readArguments(){
        Bundle bundle = getArguments();
        if (bundle != null){
            subjectType = bundle.getInt("subjectType");
            subjectFragmentId = bundle.getInt("subjectFragmentId");
            questionBean = (EditArticleData.DataBean.QuestionListBean) bundle.getSerializable("subjectItemBean");
        }
    }

    private void initViews(View root){
        // 答案列表
        answerRecycler = (RecyclerView) root.findViewById(R.id.recyclerItemAnswer);
        // 选项列表
        subjectRecycler = (RecyclerView) root.findViewById(R.id.recyclerItemSubject);
        // 题目标题
        titleEdit = (EditText) root.findViewById(R.id.editSubjectTitle);
        // 删除按钮
        deleteButton = (TextView) root.findViewById(R.id.tvDeleteItem);
        // 题目编号
        numberText = (TextView) root.findViewById(R.id.tvSubjectNum);

        deleteButton.setOnClickListener(this);

        // Added before any setText below, so the titles that initViews fills in also pass through
        // this watcher and land in subjectBean and the cache.
        titleEdit.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s){
                super.afterTextChanged(s);
                // Guards against edits that arrive while subjectBean is still null; initViews
                // assigns the bean before it sets any title text.
                if (subjectBean == null){
                    return;
                }
                String str = s.toString();
                // Any text that StringUtil.isEmpty reports as empty is stored as an empty string
                // rather than passed through.
                if(!StringUtil.isEmpty(str)){
                    subjectBean.setTitle(str);
                }else {
                    subjectBean.setTitle("");
                }
                saveSubjectBean();
            }
        });

        // Type 3 has two fixed answer slots and no editable options, so the option list is hidden
        // and only the answer grid shows.
        if(subjectType==3){
            subjectRecycler.setVisibility(View.GONE);
        }else{
            subjectRecycler.setVisibility(View.VISIBLE);
        }
        answerList = new ArrayList<>();
        optionList = new ArrayList<>();

        if (getActivity() != null) {
            // The host is cast with no check, so this fragment throws ClassCastException under any
            // activity other than AddSubjectActivity.
            subjectBeans = ((AddSubjectActivity)getActivity()).getSubjectFragments();
        }
        if (subjectBeans != null){
            subjectBean = subjectBeans.get(subjectFragmentId);
        }
        // On a cache miss the bean is built here, and its lists are the same objects handed to the
        // adapters below.
        if (subjectBean == null){
            // subjectBean为空，说明之前没有已创建过该fragment,使用questionBean数据显示

            subjectBean =  new SubjectFragmentBean();
            subjectBean.setSubjectFragmentId(subjectFragmentId);
            subjectBean.setSubjectType(subjectType);
            if(subjectType==3){
                if (questionBean==null){
                    // A new type-3 question gets two unchecked answer slots, with options 0 and 1.
                    for (int i = 0; i < 2; i++) {
                        AddSubjectAnswerData answerData = new AddSubjectAnswerData();
                        answerData.setSubjectType(subjectType);
                        answerData.setChecked(false);
                        answerData.setAnswerOption(i);
                        answerList.add(answerData);
                    }
                }else{
                    List<EditArticleData.DataBean.QuestionListBean.OptsBean> optsBeans = questionBean.getOpts();
                    String title = questionBean.getTitle();

                    String answer = questionBean.getAnswerValue();

                    if (!StringUtil.isEmpty(title)){
                        titleEdit.setText(title);
                    }
                    if (!StringUtil.isEmpty(answer)){
                        int answerCount = answer.length();
                        for (int optionPos = 0; optionPos < 2; optionPos++) {
                            AddSubjectAnswerData answerData = new AddSubjectAnswerData();
                            answerData.setSubjectType(subjectType);
                            answerData.setAnswerOption(optionPos);
                            // Only the exact answer values "正确" and "错误" check a slot, slot 0 and
                            // slot 1 respectively; any other non-empty answer leaves both
                            // unchecked.
                            if(answer.equals("正确")&&optionPos==0){
                                answerData.setChecked(true);
                            }else if(answer.equals("错误")&&optionPos==1){
                                answerData.setChecked(true);
                            }else{
                                answerData.setChecked(false);
                            }
                            answerList.add(answerData);
                        }
                    }else{
                        for (int i = 0; i < 2; i++) {
                            AddSubjectAnswerData answerData = new AddSubjectAnswerData();
                            answerData.setSubjectType(subjectType);
                            answerData.setChecked(false);
                            answerData.setAnswerOption(i);
                            answerList.add(answerData);
                        }
                    }
                }

                subjectBean.setAnswerList(answerList);

            }else{
                if (questionBean==null){
                    // A new choice question gets three options labelled with the char pos + 65,
                    // which gives "A", "B" and "C", each with a matching unchecked answer slot.
                    for (int pos = 0; pos < 3; pos++) {
                        AddSubjectOptionData optionData = new AddSubjectOptionData();
                        String label = String.valueOf((char) (pos + 65));
                        optionData.setSubjectLabel(label);
                        optionList.add(optionData);

                        AddSubjectAnswerData answerData = new AddSubjectAnswerData();
                        answerData.setSubjectType(subjectType);
                        answerData.setChecked(false);
                        answerData.setAnswerOption(pos);
                        answerList.add(answerData);
                    }
                }else{
                    // 显示题目的选项内容
                    List<EditArticleData.DataBean.QuestionListBean.OptsBean> optsBeans = questionBean.getOpts();
                    String title = questionBean.getTitle();

                    String answer = questionBean.getAnswerValue();

                    if (!StringUtil.isEmpty(title)){
                        titleEdit.setText(title);
                    }
                    if (optsBeans != null){
                        int size = optsBeans.size();
                        // Options come straight from the server list; the answer slots built below
                        // follow their count, with at least three.
                        for (int pos = 0; pos < size; pos++) {
                            EditArticleData.DataBean.QuestionListBean.OptsBean optsBean = optsBeans.get(pos);

                            String label = optsBean.getValue();
                            String content = optsBean.getTitle();

                            AddSubjectOptionData optionData = new AddSubjectOptionData();
                            // An empty label or empty content leaves that field of the option
                            // unset rather than storing an empty value.
                            if (!StringUtil.isEmpty(label)){
                                optionData.setSubjectLabel(label);
                            }
                            if (!StringUtil.isEmpty(content)){
                                optionData.setSubjectContent(content);
                            }
                            optionList.add(optionData);
                        }
                    }
                    // 初始化答案选项，至少3个，与选项数量一致
                    for (int optionPos = 0; optionPos < Math.max(3, optionList.size()); optionPos++) {
                        AddSubjectAnswerData answerData = new AddSubjectAnswerData();
                        answerData.setAnswerOption(optionPos);
                        answerData.setSubjectType(subjectType);
                        // With an empty answer setChecked is never called here, so the slot keeps
                        // whatever default AddSubjectAnswerData has.
                        if (!StringUtil.isEmpty(answer)){
                            int answerCount = answer.length();
                            // Each character of the answer string is one letter; for "AC", 'A'
                            // minus 65 is 0 and 'C' minus 65 is 2, so slots 0 and 2 are checked.
                            // Letters past the last slot match no slot.
                            for (int i = 0; i < answerCount; i++) {
                                char answerChar = answer.charAt(i);
                                // The char widens to its int code, so 'B' becomes 66 and answerPos
                                // 1; a lowercase 'b' gives 33 and matches none of the first 33
                                // slots.
                                Integer answerInt = Integer.valueOf(answerChar);
                                int answerPos = answerInt - 65;
                                if(answerPos == optionPos){
                                    answerData.setChecked(true);
                                    break;
                                }else{
                                    // The slot is reset on each letter that does not match; once a
                                    // letter matches, the break keeps the slot checked.
                                    answerData.setChecked(false);
                                }
                            }
                        }
                        answerList.add(answerData);
                    }
                }

                subjectBean.setAnswerList(answerList);
                subjectBean.setOptionList(optionList);
            }

        }else{
            // 显示缓存的数据
            String title = subjectBean.getTitle();
            if (!StringUtil.isEmpty(title)) {
                titleEdit.setText(title);
            }
            // On a cache hit the adapters below receive the cached lists themselves, so edits made
            // through them change the cached bean directly.
            answerList = subjectBean.getAnswerList();
            optionList = subjectBean.getOptionList();

            subjectBean.setAnswerList(answerList);
            subjectBean.setOptionList(optionList);

        }

        // Stores the bean even when nothing was edited, so a brand-new question appears in the
        // activity's cache as soon as its view is built.
        saveSubjectBean();

        optionAdapter = new AddSubjectOptionAdapter(getActivity(), R.layout.item_add_subject_option, optionList);
        answerAdapter = new AddSubjectAnswerAdapter(getActivity(), R.layout.item_subject_answer_option, answerList);

        optionAdapter.setListener(this);
        answerAdapter.setListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        subjectRecycler.setLayoutManager(linearLayoutManager);
        subjectRecycler.setItemAnimator(new DefaultItemAnimator());
        subjectRecycler.addItemDecoration(new DividerDecoration(getActivity(), getResources().getColor(R.color.y_line_divider),0.5f));
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        subjectRecycler.setAdapter(optionAdapter);

        // Answer slots are laid out five per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        answerRecycler.setLayoutManager(gridLayoutManager);
        answerRecycler.setAdapter(answerAdapter);
    }

    /**
     * 缓存当前修改的数据到subjectBeans
     */
    private void saveSubjectBean(){
        // Does nothing when initViews could not get the cache from the activity, which leaves
        // edits only in the local bean.
        if (subjectBeans != null && subjectBean != null){
            subjectBeans.put(subjectFragmentId, subjectBean);
        }
    }

    /**
     * optionList改变后同步到subjectBean
     */
    private void syncOptionList(){
        if (optionAdapter != null){
            // The cast requires getItems to return an ArrayList, the type of the list given to the
            // adapter in initViews.
            ArrayList<AddSubjectOptionData> list = (ArrayList<AddSubjectOptionData>) optionAdapter.getItems();
            if (subjectBean != null){
                subjectBean.setOptionList(list);
            }
        }
    }

    private void syncAnswerList(){
        if (answerAdapter != null){
            ArrayList<AddSubjectAnswerData> list = (ArrayList<AddSubjectAnswerData>) answerAdapter.getItems();
            if (subjectBean != null){
                subjectBean.setAnswerList(list);
            }
        }
    }

    private void showDeleteDialog(){
        // The dialog is created once and then reused; confirming it posts an IndexEvent carrying
        // this question's id.
        if (deleteDialog == null){
            deleteDialog = new DeleteSubjectDialog(getActivity(), this);
        }
        deleteDialog.show();
    }

    // AddSubjectAnswerAdapter.OnAnswerChangeListener的onAnswerChanged回调
    @Override
    public void onAnswerChanged(){
        // The adapter's list is copied into the bean first and the bean is stored afterwards, so
        // the cache holds the latest selection.
        syncAnswerList();
        saveSubjectBean();
    }

    // AddSubjectOptionAdapter.OnOptionChangeListener的onOptionContentChanged回调
    @Override
    public void onOptionContentChanged(){
        syncOptionList();
        saveSubjectBean();
    } @Override
    public void onDeleteConfirm() {
        // DeleteSubjectDialog.OnDeleteConfirmListener 的 onDeleteConfirm 回调

        // 发送删除当前fragment的事件
        EventBus.getDefault().post(new IndexEvent(subjectFragmentId));

    }


    /**
     * 订阅SizeEvent的回调，若是当前题目则更新题目序号
     */
    public void onEventMainThread(SizeEvent event){
        int subjectSize = event.getFirst();
        int frameSize = event.getSecond();
        // Only the fragment whose id equals the event's first value updates; the second value is
        // shown plus one, so 0 displays as "1".
        if (subjectFragmentId == subjectSize){
            numberText.setText((frameSize + 1) + "");
        }
    }

}
