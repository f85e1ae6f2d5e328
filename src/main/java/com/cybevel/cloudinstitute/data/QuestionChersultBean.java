/*
 * Holds one question's result as a wrapper around a nested QuestionBean, which carries the
 * question text, the correct answer and the user's answer, a correctness flag, options and linked
 * paper objects. Setters store each value and getters hand it back unchanged, with three
 * exceptions: getTitle, getExplain and getStandpoint read the rich-text pic_ fields, not the
 * fields their own setters write. Both classes implement Serializable, and each toString prints
 * every field for inspection.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 试题结果解析类
 *
 */
public class QuestionChersultBean extends Base implements Serializable{

    /**
     * The single nested record; it stays null until setQuestion is called, and toString then
     * prints question=null.
     */
    private QuestionBean question;

    public QuestionBean getQuestion() {
        return question;
    }

    public void setQuestion(QuestionBean question) {
        this.question = question;
    }

    /**
     * Builds its text from QuestionBean.toString, so the output embeds the nested record's full
     * field dump.
     */
    @Override
    public String toString() {
        return "QuestionChersultBean{" +
                "question=" + question +
                '}';
    }

    /**
     * Static nested, so it can be built without an enclosing QuestionChersultBean instance; it is
     * used as the wrapper's question field.
     */
    public static class QuestionBean implements Serializable {

        private String question_keys;
        private int status;
        private String standpoint;
        private String answer;
        private int testpaper_pid;
        private int mark;
        private int isCollect;
        private int type;
        private String myanswer;
        private Testpaper testpaper;
        private int id;
        private String title;
        private int testpaper_id;
        private ReadTestPaper readTestpaper;
        private TestItems testitems;
        private String create_time;
        /**
         * Kept as an int rather than a boolean; a fresh instance reads 0 until setIs_right is
         * called.
         */
        private int is_right;
        private String explain;
        private List<Opts> opts;
        private List<TestItems> testitemsList;
        /**
         * Declared as ArrayList, not List, so setCoverImg accepts only an ArrayList or a subclass
         * of it.
         */
        private ArrayList<String> coverImg;//封面图片信息

        /**
         * The pic_ fields feed getTitle, getExplain and getStandpoint; pic_answer is read only
         * through getPic_answer, because getAnswer returns the plain answer.
         */
        private String pic_title;//富文本标题
        private String pic_explain;//富文本标题试题解析
        private String pic_standpoint;//富文本考点
        private String pic_answer;//富文本答案

        public String getQuestion_keys() {
            return question_keys;
        }

        public void setQuestion_keys(String question_keys) {
            this.question_keys = question_keys;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returns pic_standpoint. After setStandpoint("x") alone this still returns null, while
         * toString shows standpoint='x'; so it always matches getPic_standpoint.
         */
        public String getStandpoint() {
            return pic_standpoint;
        }

        /**
         * Writes the plain standpoint field, which only toString reads back.
         */
        public void setStandpoint(String standpoint) {
            this.standpoint = standpoint;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public int getTestpaper_pid() {
            return testpaper_pid;
        }

        public void setTestpaper_pid(int testpaper_pid) {
            this.testpaper_pid = testpaper_pid;
        }

        public int getMark() {
            return mark;
        }

        public void setMark(int mark) {
            this.mark = mark;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getMyanswer() {
            return myanswer;
        }

        public void setMyanswer(String myanswer) {
            this.myanswer = myanswer;
        }

        public Testpaper getTestpaper() {
            return testpaper;
        }

        public void setTestpaper(Testpaper testpaper) {
            this.testpaper = testpaper;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns pic_title, not title. For example, setTitle("A") followed by getTitle() gives
         * null unless setPic_title was also called.
         */
        public String getTitle() {
            return pic_title;
        }

        /**
         * Fills title, which no getter returns; only toString prints it.
         */
        public void setTitle(String title) {
            this.title = title;
        }

        public int getTestpaper_id() {
            return testpaper_id;
        }

        public void setTestpaper_id(int testpaper_id) {
            this.testpaper_id = testpaper_id;
        }

        public ReadTestPaper getReadTestpaper() {
            return readTestpaper;
        }

        public void setReadTestpaper(ReadTestPaper readTestpaper) {
            this.readTestpaper = readTestpaper;
        }

        public TestItems getTestitems() {
            return testitems;
        }

        public void setTestitems(TestItems testitems) {
            this.testitems = testitems;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getIs_right() {
            return is_right;
        }

        public void setIs_right(int is_right) {
            this.is_right = is_right;
        }

        /**
         * Returns pic_explain, so a value passed to setExplain is visible only in toString.
         */
        public String getExplain() {
            return pic_explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        /**
         * Hands back the same list instance that setOpts stored, with no copy, so changes made
         * through it alter this bean.
         */
        public List<Opts> getOpts() {
            return opts;
        }

        public void setOpts(List<Opts> opts) {
            this.opts = opts;
        }

        /**
         * Kept alongside the single testitems object; the two are set independently and nothing
         * here keeps them in step.
         */
        public List<TestItems> getTestitemsList() {
            return testitemsList;
        }

        public void setTestitemsList(List<TestItems> testitemsList) {
            this.testitemsList = testitemsList;
        }

        public ArrayList<String> getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(ArrayList<String> coverImg) {
            this.coverImg = coverImg;
        }

        public String getPic_title() {
            return pic_title;
        }

        public void setPic_title(String pic_title) {
            this.pic_title = pic_title;
        }

        public String getPic_explain() {
            return pic_explain;
        }

        public void setPic_explain(String pic_explain) {
            this.pic_explain = pic_explain;
        }

        public String getPic_standpoint() {
            return pic_standpoint;
        }

        public void setPic_standpoint(String pic_standpoint) {
            this.pic_standpoint = pic_standpoint;
        }

        public String getPic_answer() {
            return pic_answer;
        }

        public void setPic_answer(String pic_answer) {
            this.pic_answer = pic_answer;
        }

        /**
         * The only method that exposes the plain title, explain and standpoint values. Null fields
         * print as the text null, for example title='null'.
         */
        @Override
        public String toString() {
            return "QuestionBean{" +
                    "question_keys='" + question_keys + '\'' +
                    ", status=" + status +
                    ", standpoint='" + standpoint + '\'' +
                    ", answer='" + answer + '\'' +
                    ", testpaper_pid=" + testpaper_pid +
                    ", mark=" + mark +
                    ", isCollect=" + isCollect +
                    ", type=" + type +
                    ", myanswer='" + myanswer + '\'' +
                    ", testpaper=" + testpaper +
                    ", id=" + id +
                    ", title='" + title + '\'' +
                    ", testpaper_id=" + testpaper_id +
                    ", readTestpaper=" + readTestpaper +
                    ", testitems=" + testitems +
                    ", create_time='" + create_time + '\'' +
                    ", is_right=" + is_right +
                    ", explain='" + explain + '\'' +
                    ", opts=" + opts +
                    ", testitemsList=" + testitemsList +
                    ", coverImg=" + coverImg +
                    ", pic_title='" + pic_title + '\'' +
                    ", pic_explain='" + pic_explain + '\'' +
                    ", pic_standpoint='" + pic_standpoint + '\'' +
                    ", pic_answer='" + pic_answer + '\'' +
                    '}';
        }
    }
}
