/*
 * Models one exam question together with the user's attempt: its answer and options, picture
 * fields, the user's answer and correctness, accuracy, and the paper and shop it belongs to. The
 * outer class and its four nested classes implement Serializable so the whole object graph can be
 * written by Java serialization, provided each list and referenced object held at run time is
 * serializable too. Most state goes through getters and setters, but position, isSeeButtonChecked,
 * checked and is_do are public fields that callers can change directly.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;
import java.util.List;

public class DoExameBean implements Serializable {

    /**
     * Public and mutable; set by the two-argument constructor and otherwise written directly, with
     * no getter or setter.
     */
    public int position;
    private ReadTestPaperBean readTestpaper;

    private String pic_standpoint;
    private int id;
    private String answer;//正确答案
    private String type_name;
    private int status;
    private String pic_answer;
    /**
     * Options of the question as OptsBean items; null until setOpts is called, since no default
     * list is created.
     */
    private List<OptsBean> opts;
    private String pic_title;
    private int type;
    private String pic_explain;
    /**
     * Public flag with default false, written directly; no method of this class reads or changes
     * it.
     */
    public boolean isSeeButtonChecked;
    /**
     * Stored as an int, not a boolean; this class never compares answer and myanswer to derive it.
     */
    private  int is_correct;//答案对错
    private String myanswer;//我的答案
    private List<String> coverImg;
    private String create_time;//创建时间
    private IntakeShopBean intakeShop;
    private int mark;
    private float accuracy;//正确率
    /**
     * Test item sets as TestItems entries, each carrying its own lock flag.
     */
    private List<TestItems> testitemsList;

    /**
     * Typed by a nested class of DoExameListBean, so serializing this object needs that value to
     * be serializable at run time as well.
     */
    private DoExameListBean.TestPaperBean testpaper;

    private int testpaper_id;//试卷ID
    /**
     * testpaper_pid and testpaper_ppid are stored alongside testpaper_id as plain ints; the class
     * keeps no relation among the three.
     */
    private int testpaper_pid;
    private int testpaper_ppid;

    /**
     * Leaves every field at its default: references null, numbers 0, booleans false.
     */
    public DoExameBean() {
    }

    /**
     * Sets only position and type; for example new DoExameBean(3, 2) yields position 3 and type 2
     * with every other field at its default.
     */
    public DoExameBean(int position, int type) {
        this.position = position;
        this.type = type;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public String getAnswer() {
        return answer;
    }

    public List<String> getCoverImg() {
        return coverImg;
    }

    public String getCreate_time() {
        return create_time;
    }


    public int getId() {
        return id;
    }

    public IntakeShopBean getIntakeShop() {
        return intakeShop;
    }

    public int getIs_correct() {
        return is_correct;
    }

    public int getMark() {
        return mark;
    }

    public String getMyanswer() {
        return myanswer;
    }

    public List<OptsBean> getOpts() {
        return opts;
    }

    public String getPic_answer() {
        return pic_answer;
    }

    public String getPic_explain() {
        return pic_explain;
    }

    public String getPic_standpoint() {
        return pic_standpoint;
    }

    public String getPic_title() {
        return pic_title;
    }

    public ReadTestPaperBean getReadTestpaper() {
        return readTestpaper;
    }

    public int getStatus() {
        return status;
    }

    public List<TestItems> getTestitemsList() {
        return testitemsList;
    }

    public DoExameListBean.TestPaperBean getTestpaper() {
        return testpaper;
    }

    public int getTestpaper_id() {
        return testpaper_id;
    }

    public int getTestpaper_pid() {
        return testpaper_pid;
    }

    public int getTestpaper_ppid() {
        return testpaper_ppid;
    }

    public int getType() {
        return type;
    }

    public String getType_name() {
        return type_name;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setCoverImg(List<String> coverImg) {
        this.coverImg = coverImg;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntakeShop(IntakeShopBean intakeShop) {
        this.intakeShop = intakeShop;
    }

    public void setIs_correct(int is_correct) {
        this.is_correct = is_correct;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public void setMyanswer(String myanswer) {
        this.myanswer = myanswer;
    }

    public void setOpts(List<OptsBean> opts) {
        this.opts = opts;
    }

    public void setPic_answer(String pic_answer) {
        this.pic_answer = pic_answer;
    }

    public void setPic_explain(String pic_explain) {
        this.pic_explain = pic_explain;
    }

    public void setPic_standpoint(String pic_standpoint) {
        this.pic_standpoint = pic_standpoint;
    }

    public void setPic_title(String pic_title) {
        this.pic_title = pic_title;
    }

    public void setReadTestpaper(ReadTestPaperBean readTestpaper) {
        this.readTestpaper = readTestpaper;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTestitemsList(List<TestItems> testitemsList) {
        this.testitemsList = testitemsList;
    }

    public void setTestpaper(DoExameListBean.TestPaperBean testpaper) {
        this.testpaper = testpaper;
    }

    public void setTestpaper_id(int testpaper_id) {
        this.testpaper_id = testpaper_id;
    }

    public void setTestpaper_pid(int testpaper_pid) {
        this.testpaper_pid = testpaper_pid;
    }

    public void setTestpaper_ppid(int testpaper_ppid) {
        this.testpaper_ppid = testpaper_ppid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    /**
     * One answer option of a question; the public checked and is_do fields are written directly
     * and have no accessors.
     */
    public static class OptsBean implements Serializable {

        private int id;
        private String img;
        private String opt;
        private String pic_title;
        /**
         * Links the option to a question id; nothing here checks that it matches the enclosing
         * bean's id.
         */
        private int question_id;
        private String title;
        public boolean checked;

        //是否答过
        public int is_do;
        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getOpt() {
            return opt;
        }

        public String getPic_title() {
            return pic_title;
        }

        public int getQuestion_id() {
            return question_id;
        }

        public String getTitle() {
            return title;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setOpt(String opt) {
            this.opt = opt;
        }

        public void setPic_title(String pic_title) {
            this.pic_title = pic_title;
        }

        public void setQuestion_id(int question_id) {
            this.question_id = question_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Id, name and picture name of a test paper, read through getReadTestpaper.
     */
    public static class ReadTestPaperBean implements Serializable {

        private int id;
        private String name;
        private String pic_name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPic_name() {
            return pic_name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPic_name(String pic_name) {
            this.pic_name = pic_name;
        }
    }

    /**
     * Id and name of the shop linked to the question through getIntakeShop.
     */
    public static class IntakeShopBean implements Serializable {

        private int id;
        private String shop_name;

        public int getId() {
            return id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }
    }

    /**
     * One test item set entry; isLock is read with isLock() and written with setLock, the
     * JavaBeans accessor form for a boolean field named isLock.
     */
    public static class TestItems implements Serializable {
        private int id;
        private int is_elite;
        private String name;
        private boolean isLock;

        public int getId() {
            return id;
        }

        public int getIs_elite() {
            return is_elite;
        }

        public String getName() {
            return name;
        }

        public boolean isLock() {
            return isLock;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_elite(int is_elite) {
            this.is_elite = is_elite;
        }

        /**
         * The parameter is named lock, so the plain assignment reaches the field isLock without
         * needing this.
         */
        public void setLock(boolean lock) {
            isLock = lock;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
