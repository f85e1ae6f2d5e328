// Stand-in for MusicLibrary (com.lzx.musiclibrary), not the library: the player notification
// settings. The stand-in player posts no notification, so they are only kept.
package com.lzx.musiclibrary.notification;

public class NotificationCreater {
    private final String targetClass;
    private final boolean createSystemNotification;
    private final boolean notificationCanClearBySystemBtn;

    private NotificationCreater(Builder builder) {
        targetClass = builder.targetClass;
        createSystemNotification = builder.createSystemNotification;
        notificationCanClearBySystemBtn = builder.notificationCanClearBySystemBtn;
    }

    public static class Builder {
        private String targetClass;
        private boolean createSystemNotification;
        private boolean notificationCanClearBySystemBtn;

        /** The activity the notification opens. */
        public Builder setTargetClass(String targetClass) {
            this.targetClass = targetClass;
            return this;
        }

        public Builder setCreateSystemNotification(boolean createSystemNotification) {
            this.createSystemNotification = createSystemNotification;
            return this;
        }

        public Builder setNotificationCanClearBySystemBtn(boolean canClear) {
            this.notificationCanClearBySystemBtn = canClear;
            return this;
        }

        public NotificationCreater build() {
            return new NotificationCreater(this);
        }
    }
}
