/*
 * Declares the callbacks an implementing view answers for article actions, taking string URLs,
 * content and ids, or int access types and indices; the interface sets no order among the calls
 * and returns nothing.
 */
package com.cybevel.cloudinstitute.callback;

public interface ArticleView {
    void closeActivity();

    void play(String url);

    void download(String ch_zhenti_url);

    void getArticleHeight(String content, String del_info);

    void openAggDetail(String ags);

    void getCollect(int accessType);

    void explore(String content, String del_info);

    void openNewBrowser(String url);

    void getCommentCount(String aid);

    void subCountAndCollect(String aid);

    void getAuthorInfo(String author);

    void commentOrReply(String toCommentId);

    void jumpGuideIntroduction(int position);

    void doExplore(int accessType);

    void reportArticle(int accessType);

    void editContentNote(int idx);

    void replyInformationComment(int idx);
}
