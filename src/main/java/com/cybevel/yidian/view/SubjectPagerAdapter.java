/*
 * Supplies a fragment pager with one AddSubjectFragment per SubjectFragmentBean in a list owned by
 * the caller, which addSubject and removeSubject change in place. Each change calls
 * notifyDataSetChanged. Because getItemPosition answers POSITION_NONE for every page, the pager
 * drops its current pages after every change and asks getItem again. getItemId returns the bean's
 * subject-fragment id instead of the position, so FragmentPagerAdapter keys its cached fragments
 * by that id and a page keeps its fragment when earlier subjects are removed.
 */
package com.cybevel.yidian.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cybevel.cloudinstitute.util.StringUtil;
import com.cybevel.yidian.data.EditArticleData;
import com.cybevel.yidian.data.SubjectFragmentBean;
import com.cybevel.yidian.ui.fragment.AddSubjectFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 题目切换适配器
 */
public class SubjectPagerAdapter extends FragmentPagerAdapter {

    private FragmentManager fragmentManager;

    // 题目列表
    private ArrayList<SubjectFragmentBean> subjects;

    public SubjectPagerAdapter(FragmentManager fm, ArrayList<SubjectFragmentBean> subjects) {
        super(fm);
        // The list is kept by reference, not copied, so edits made here and by the caller are seen
        // by both sides.
        this.subjects = subjects;
        this.fragmentManager = fragmentManager;
    }

    public List<SubjectFragmentBean> getSubjects() {
        return subjects;
    }

    /**
     * 添加题目
     */
    public void addSubject(SubjectFragmentBean subject) {
        // A null list makes the add a no-op, and a null subject is ignored without notifying the
        // pager.
        if (null == subjects) {
            return;
        }
        if (null != subject) {
            subjects.add(subject);
            notifyDataSetChanged();
        }
    }

    /**
     * 移除题目
     */
    public void removeSubject(SubjectFragmentBean subject) {
        if (null == subjects) {
            return;
        }
        if (null == subject) {
            return;
        }
        // Beans are matched by subject-fragment id, not by object identity, so a different bean
        // carrying the same id removes the listed one. Only the first match is removed.
        int subjectFragmentId = subject.getSubjectFragmentId();
        for (SubjectFragmentBean item : subjects) {
            if (item != null) {
                if (subjectFragmentId == item.getSubjectFragmentId()) {
                    subjects.remove(item);
                    notifyDataSetChanged();
                    // Breaking right after remove keeps the for-each iterator from taking another
                    // step over the changed list, which would throw
                    // ConcurrentModificationException.
                    break;
                }
            }
        }
    }

    @Override
    public int getCount() {
        if (null != subjects) {
            return subjects.size();
        }
        return 0;
    }

    @Override
    public Fragment getItem(int position) {
        if (null == subjects) {
            return null;
        }
        // Positions at or past the end yield null instead of throwing.
        if (position >= subjects.size()) {
            return null;
        }
        SubjectFragmentBean fragmentBean = subjects.get(position);
        if (null == fragmentBean) {
            return null;
        }

        int fragmentId = fragmentBean.getSubjectFragmentId();
        int subjectType = fragmentBean.getSubjectType();
        EditArticleData.DataBean.QuestionListBean questionBean = fragmentBean.getQuestionListBean();
        // A bean without an attached question uses the two-argument factory, and a bean with one
        // also passes the question on.
        if (null == questionBean) {
            return AddSubjectFragment.newInstance(subjectType, fragmentId);
        } else {
            return AddSubjectFragment.newInstance(subjectType, fragmentId, questionBean);
        }
    }

    @Override
    public long getItemId(int position) {
        if (null == subjects) {
            return 0;
        }
        if (position >= subjects.size()) {
            return 0;
        }
        // The id must stay unique per subject, because it names the cached fragment for that page.
        return subjects.get(position).getSubjectFragmentId();
    }

    @Override
    public int getItemPosition(Object object) {
        // Telling the pager no page keeps its position forces every visible page to be rebuilt
        // after notifyDataSetChanged.
        return POSITION_NONE;
    }

    /**
     * 根据索引设置tab标题
     */
    @Override
    public CharSequence getPageTitle(int position) {
        String tab = subjects.get(position).getTabTitle();
        // A title rejected by StringUtil.isEmpty becomes "" so the tab shows no text.
        if (!StringUtil.isEmpty(tab)) {
            return tab;
        }
        return "";
    }
}
