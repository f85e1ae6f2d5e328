/*
 * Holds a red-packet claim result: the claimant's avatar and nickname, the prize amount and a
 * message as strings, and a nested ShareData with icon, link, titles and a second icon address.
 * All members are plain getters and setters with no checks.
 */
package com.cybevel.cloudinstitute.data;

public class RedPackageIsGettingBean extends Base {

    private String avatar;
    private String nickname;
    /**
     * Kept as text, so arithmetic on the amount needs parsing, and an unset amount is null.
     */
    private String prize_amount;
    private String msg;

    private ShareData share;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPrize_amount() {
        return prize_amount;
    }

    public void setPrize_amount(String prize_amount) {
        this.prize_amount = prize_amount;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ShareData getShare() {
        return share;
    }

    /**
     * Stores the given reference directly, so later changes to that ShareData show through
     * getShare.
     */
    public void setShare(ShareData shareData) {
        this.share = shareData;
    }

    /**
     * A non-static inner class: each instance is tied to an enclosing RedPackageIsGettingBean and
     * must be created as outer.new ShareData(). It does not implement Serializable.
     */
    public class ShareData {

        private String iconUrl;
        private String link;
        private String sinaIconUrl;
        private String subtitle;
        private String title;

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getSinaIconUrl() {
            return sinaIconUrl;
        }

        public void setSinaIconUrl(String sinaIconUrl) {
            this.sinaIconUrl = sinaIconUrl;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
