/*
 * Models a response made of an int code and an AskMsgPageBean payload. The payload bundles a list
 * of ListBean entries with paging flags and a row total, a praise list and count, and optional
 * group-buying, test-paper and question records. ListBean refers to itself through note_msg_list,
 * so entries can hold entries to any depth, and TimelineDetailBean's msgPage reuses the same type.
 * Every type here implements Serializable and has only accessors. The exceptions are getT_avatar,
 * which turns null into an empty string, and setFrom_user_id, setF_avatar and setF_name, which
 * write into fields with other names. Unset ints stay 0, booleans false and references null.
 */
package com.cybevel.cloudinstitute.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 时间轴更新实体类
 */

public class TimelineUpdatingCommentBean implements Serializable{
    /**
     * 0 when the key is missing, which callers cannot tell apart from a sent 0.
     */
    private int code;
    /**
     * Null when the response has no data object, so every read of the page must check it first.
     */
    private AskMsgPageBean data;

    public int getCode() {
        return code;
    }

    public AskMsgPageBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(AskMsgPageBean data) {
        this.data = data;
    }

    /**
     * Payload of one page. Every field is optional, and nothing here checks combinations such as
     * lastPage true alongside a non-empty list.
     */
    public static class AskMsgPageBean implements Serializable {
        /**
         * Paging flags are stored as sent; neither this nor firstPage is computed from totalRow or
         * the list size.
         */
        private boolean lastPage;
        private List<ListBean> list;
        /**
         * Kept as sent and never compared with list.size(), so a page holding 20 entries may
         * report totalRow 57.
         */
        private int totalRow;
        /**
         * The field name, spelled parise, is also the JSON key under field-name binding, so a
         * rename changes which key is read. It is declared as ArrayList, so the setter accepts
         * only that class.
         */
        private ArrayList<PraiseBean> pariseList;
        /**
         * Independent of pariseList.size(): a count of 12 may come with a shorter list, and
         * nothing here adjusts either one.
         */
        private int pariseCount;
        /**
         * Same element type as list but held separately. Each ListBean also has its own
         * note_msg_list, so entries can nest to any depth.
         */
        private List<ListBean> note_msg_list;
        private boolean firstPage;
        private String title_name;
        private String begin_time;
        /**
         * The group_buying, testpaper and question objects are optional and stay null when absent,
         * so each needs a null check before use.
         */
        private GroupBuying group_buying;
        /**
         * This flag and the int flags below default to 0 when their keys are missing, so an absent
         * flag reads the same as a sent 0.
         */
        private int is_comment;
        private TestPaper testpaper;
        private int buy_status;
        private int announ_parise_status;
        private Question question;

        public int getAnnoun_parise_status() {
            return announ_parise_status;
        }

        public String getBegin_time() {
            return begin_time;
        }

        public int getBuy_status() {
            return buy_status;
        }

        public GroupBuying getGroup_buying() {
            return group_buying;
        }

        public int getIs_comment() {
            return is_comment;
        }

        /**
         * Returns the stored list, not a copy. It is null rather than empty when absent, so
         * callers must check before iterating.
         */
        public List<ListBean> getList() {
            return list;
        }

        public List<ListBean> getNote_msg_list() {
            return note_msg_list;
        }

        public int getPariseCount() {
            return pariseCount;
        }

        public ArrayList<PraiseBean> getPariseList() {
            return pariseList;
        }

        public Question getQuestion() {
            return question;
        }

        public TestPaper getTestpaper() {
            return testpaper;
        }

        public String getTitle_name() {
            return title_name;
        }

        public int getTotalRow() {
            return totalRow;
        }

        public boolean isFirstPage() {
            return firstPage;
        }

        public boolean isLastPage() {
            return lastPage;
        }

        public void setAnnoun_parise_status(int announ_parise_status) {
            this.announ_parise_status = announ_parise_status;
        }

        public void setBegin_time(String begin_time) {
            this.begin_time = begin_time;
        }

        public void setBuy_status(int buy_status) {
            this.buy_status = buy_status;
        }

        public void setFirstPage(boolean firstPage) {
            this.firstPage = firstPage;
        }

        public void setGroup_buying(GroupBuying group_buying) {
            this.group_buying = group_buying;
        }

        public void setIs_comment(int is_comment) {
            this.is_comment = is_comment;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setNote_msg_list(List<ListBean> note_msg_list) {
            this.note_msg_list = note_msg_list;
        }

        public void setPariseCount(int pariseCount) {
            this.pariseCount = pariseCount;
        }

        public void setPariseList(ArrayList<PraiseBean> pariseList) {
            this.pariseList = pariseList;
        }

        public void setQuestion(Question question) {
            this.question = question;
        }

        public void setTestpaper(TestPaper testpaper) {
            this.testpaper = testpaper;
        }

        public void setTitle_name(String title_name) {
            this.title_name = title_name;
        }

        public void setTotalRow(int totalRow) {
            this.totalRow = totalRow;
        }

        public static class GroupBuying implements Serializable {
            private String cover_img;
            /**
             * Prices are float, so a value such as 19.9 is held only approximately (19.9f is about
             * 19.8999996). Display needs rounding, and sums over many prices can drift.
             */
            private float original_price;
            private float selling_price;
            /**
             * end_time and start_time are raw strings; nothing here parses them or checks that
             * start comes before end.
             */
            private String end_time;
            private String start_time;
            private String group_name;
            private String content;
            private int id;
            private String pay_time;

            public String getContent() {
                return content;
            }

            public String getCover_img() {
                return cover_img;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getGroup_name() {
                return group_name;
            }

            public int getId() {
                return id;
            }

            public float getOriginal_price() {
                return original_price;
            }

            public String getPay_time() {
                return pay_time;
            }

            public float getSelling_price() {
                return selling_price;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCover_img(String cover_img) {
                this.cover_img = cover_img;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setGroup_name(String group_name) {
                this.group_name = group_name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setOriginal_price(float original_price) {
                this.original_price = original_price;
            }

            public void setPay_time(String pay_time) {
                this.pay_time = pay_time;
            }

            public void setSelling_price(float selling_price) {
                this.selling_price = selling_price;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }
        }

        /**
         * A small record of an int id, a String name and an int integral; each defaults to 0 or
         * null when absent.
         */
        public static class TestPaper implements Serializable {
            private int id;
            private String name;
            private int integral;

            public int getId() {
                return id;
            }

            public int getIntegral() {
                return integral;
            }

            public String getName() {
                return name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
        /**
         * Holds an int type, an id and a title, all stored as sent with no check on which type
         * values are allowed.
         */
        public static class Question implements Serializable {
            private int type;
            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * One entry of the page. Its own note_msg_list holds further ListBean objects, so entries
         * form a tree, and a walk over all of them must descend through every note_msg_list, not
         * just the top list.
         */
        public static class ListBean implements Serializable {
            private String content;
            private int status;
            private int user_id;
            private int first_id;
            private int t_id;
            private int top_count;
            private int is_accept;
            private int parise_status;
            private String levels;
            private String college_name;
            private String user_img;
            private String to_user_name;
            private int to_user_id;
            private int child_count;
            private String second_category;
            /**
             * Kept as the raw string from the response, with no parsing here.
             */
            private String create_time;
            private int isVip;
            private int parent_id;
            private String user_name;
            private int id;
            private String f_avatar;
            private int follow_id;
            private String major_name;
            private String t_avatar;
            private int ask_id;
            /**
             * Typed Object, so under Gson a JSON number arrives as a Double, an array as a List
             * and an object as a Map. Callers must check the type before casting, and Java
             * serialization needs the value to be serializable.
             */
            private Object at;
            /**
             * isSeller, isOwn and toIsSeller keep the is prefix in the field name and so in the
             * JSON key. The accessors are isSeller(), isOwn(), isToIsSeller() and setSeller,
             * setOwn, setToIsSeller, and all three values are false when absent.
             */
            private boolean isSeller;
            private int goods_id;
            private boolean isOwn;
            private int note_id;
            private int type;
            private String begin_time;
            private int link_id;
            private int f_id;
            /**
             * The int level and the String levels are separate fields, each kept as sent.
             */
            private int level;
            /**
             * Recursive reference to this same class. It is null when the entry has no nested
             * list, so a walk must check it before iterating.
             */
            private List<ListBean> note_msg_list;
            private String app_key;
            private String to_content;
            private String img;
            private boolean toIsSeller;
            private int isCertifiedTeacher;
            /**
             * isCertifiedTeacher and isAssistant are ints, not booleans, despite the prefix;
             * absent keys give 0.
             */
            private int isAssistant;

            public String getApp_key() {
                return app_key;
            }

            public int getAsk_id() {
                return ask_id;
            }

            public Object getAt() {
                return at;
            }

            public String getBegin_time() {
                return begin_time;
            }

            public int getChild_count() {
                return child_count;
            }

            public String getCollege_name() {
                return college_name;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getF_avatar() {
                return f_avatar;
            }

            public int getF_id() {
                return f_id;
            }

            public int getFirst_id() {
                return first_id;
            }

            public int getFollow_id() {
                return follow_id;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public int getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public int getIsAssistant() {
                return isAssistant;
            }

            public int getIsCertifiedTeacher() {
                return isCertifiedTeacher;
            }

            public int getIsVip() {
                return isVip;
            }

            public int getIs_accept() {
                return is_accept;
            }

            public int getLevel() {
                return level;
            }

            public String getLevels() {
                return levels;
            }

            public int getLink_id() {
                return link_id;
            }

            public String getMajor_name() {
                return major_name;
            }

            public int getNote_id() {
                return note_id;
            }

            /**
             * Returns the nested list itself, so changes made through it alter the tree held by
             * this entry.
             */
            public List<ListBean> getNote_msg_list() {
                return note_msg_list;
            }

            public int getParent_id() {
                return parent_id;
            }

            public int getParise_status() {
                return parise_status;
            }

            public String getSecond_category() {
                return second_category;
            }

            public int getStatus() {
                return status;
            }

            public String getT_avatar() {
                // Unlike the other String getters here, this one never returns null: a missing
                // t_avatar yields an empty string while the field itself stays null.
                if(t_avatar==null)
                    return "";
                return t_avatar;
            }

            public int getT_id() {
                return t_id;
            }

            public String getTo_content() {
                return to_content;
            }

            public int getTo_user_id() {
                return to_user_id;
            }

            public String getTo_user_name() {
                return to_user_name;
            }

            public int getTop_count() {
                return top_count;
            }

            public int getType() {
                return type;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getUser_img() {
                return user_img;
            }

            public String getUser_name() {
                return user_name;
            }

            public boolean isOwn() {
                return isOwn;
            }

            public boolean isSeller() {
                return isSeller;
            }

            public boolean isToIsSeller() {
                return toIsSeller;
            }

            public void setApp_key(String app_key) {
                this.app_key = app_key;
            }

            public void setAsk_id(int ask_id) {
                this.ask_id = ask_id;
            }

            public void setAt(Object at) {
                this.at = at;
            }

            public void setBegin_time(String begin_time) {
                this.begin_time = begin_time;
            }

            public void setChild_count(int child_count) {
                this.child_count = child_count;
            }

            public void setCollege_name(String college_name) {
                this.college_name = college_name;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setFirst_id(int first_id) {
                this.first_id = first_id;
            }

            public void setFollow_id(int follow_id) {
                this.follow_id = follow_id;
            }

            /**
             * There is no from_user_id field. This writes user_id, so it and setUser_id set the
             * same value and whichever runs last wins; Gson's field binding never calls it.
             */
            public void setFrom_user_id(int frombook_user_id) {
                this.user_id = frombook_user_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setIsAssistant(int isAssistant) {
                this.isAssistant = isAssistant;
            }

            public void setIsCertifiedTeacher(int isCertifiedTeacher) {
                this.isCertifiedTeacher = isCertifiedTeacher;
            }

            public void setIsVip(int isVip) {
                this.isVip = isVip;
            }

            public void setIs_accept(int is_accept) {
                this.is_accept = is_accept;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setLevels(String levels) {
                this.levels = levels;
            }

            public void setLink_id(int link_id) {
                this.link_id = link_id;
            }

            public void setMajor_name(String major_name) {
                this.major_name = major_name;
            }

            public void setNote_id(int note_id) {
                this.note_id = note_id;
            }

            public void setNote_msg_list(List<ListBean> note_msg_list) {
                this.note_msg_list = note_msg_list;
            }

            public void setOwn(boolean own) {
                isOwn = own;
            }

            public void setParent_id(int parent_id) {
                this.parent_id = parent_id;
            }

            public void setParise_status(int parise_status) {
                this.parise_status = parise_status;
            }

            public void setSecond_category(String second_category) {
                this.second_category = second_category;
            }

            public void setSeller(boolean seller) {
                isSeller = seller;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Stores the value as given, null included; the null-to-empty conversion happens only
             * on read, in getT_avatar.
             */
            public void setT_avatar(String t_avatar) {
                this.t_avatar = t_avatar;
            }

            public void setT_id(int t_id) {
                this.t_id = t_id;
            }

            public void setToIsSeller(boolean toIsSeller) {
                this.toIsSeller = toIsSeller;
            }

            public void setTo_content(String to_content) {
                this.to_content = to_content;
            }

            public void setTo_user_id(int to_user_id) {
                this.to_user_id = to_user_id;
            }

            public void setTo_user_name(String to_user_name) {
                this.to_user_name = to_user_name;
            }

            public void setTop_count(int top_count) {
                this.top_count = top_count;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setUser_img(String user_img) {
                this.user_img = user_img;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            /**
             * Writes user_img, not f_avatar. After setF_avatar with some value, getUser_img()
             * returns that value while getF_avatar() keeps its earlier one. Gson, binding by
             * field, still fills f_avatar from a JSON key of that name.
             */
            public void setF_avatar(String f_avatar) {
                this.user_img = f_avatar;
            }

            /**
             * Unlike setF_avatar and setF_name, this setter writes the field of the same name.
             */
            public void setF_id(int f_id) {
                this.f_id = f_id;
            }

            /**
             * No f_name field exists. This writes user_name, so it overwrites anything set by
             * setUser_name, and under field binding a JSON key f_name is not read at all.
             */
            public void setF_name(String f_name) {
                this.user_name = f_name;
            }
        }
        /**
         * Accessor names differ from field names: getId and setId use userId, and getNick_name and
         * setNick_name use nickname. Field binding therefore reads the JSON keys userId and
         * nickname, not id or nick_name.
         */
        public static class PraiseBean implements Serializable {

            private int userId;
            private String avatar;
            private String nickname;

            public String getAvatar() {
                return avatar;
            }

            public int getId() {
                return userId;
            }

            public String getNick_name() {
                return nickname;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setId(int id) {
                this.userId = id;
            }

            public void setNick_name(String nick_name) {
                this.nickname = nick_name;
            }
        }
    }
}
