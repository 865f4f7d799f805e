/* Stand-in for the musicplay SDK (no public package): a small player over android.media.MediaPlayer. */
package com.musicplay.sdk.notification;

import android.os.Parcel;
import android.os.Parcelable;

/** How the player's notification is made: the activity it opens and its options. */
public class NotificationCreater implements Parcelable {
    private final String targetClass;
    private final boolean createSystemNotification;
    private final boolean canClearBySystemBtn;
    private final boolean systemNotificationShowTime;
    private final int pendingIntentMode;

    private NotificationCreater(String targetClass, boolean createSystemNotification, boolean canClearBySystemBtn,
                                boolean systemNotificationShowTime, int pendingIntentMode) {
        this.targetClass = targetClass;
        this.createSystemNotification = createSystemNotification;
        this.canClearBySystemBtn = canClearBySystemBtn;
        this.systemNotificationShowTime = systemNotificationShowTime;
        this.pendingIntentMode = pendingIntentMode;
    }

    public static class Builder {
        private String targetClass;
        private boolean createSystemNotification;
        private boolean canClearBySystemBtn;
        private boolean systemNotificationShowTime;
        private int pendingIntentMode;

        public Builder setTargetClass(String targetClass) {
            this.targetClass = targetClass;
            return this;
        }

        public Builder setCreateSystemNotification(boolean createSystemNotification) {
            this.createSystemNotification = createSystemNotification;
            return this;
        }

        public Builder setNotificationCanClearBySystemBtn(boolean canClearBySystemBtn) {
            this.canClearBySystemBtn = canClearBySystemBtn;
            return this;
        }

        public Builder setSystemNotificationShowTime(boolean systemNotificationShowTime) {
            this.systemNotificationShowTime = systemNotificationShowTime;
            return this;
        }

        public Builder setPendingIntentMode(int pendingIntentMode) {
            this.pendingIntentMode = pendingIntentMode;
            return this;
        }

        public NotificationCreater build() {
            return new NotificationCreater(targetClass, createSystemNotification, canClearBySystemBtn,
                    systemNotificationShowTime, pendingIntentMode);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(targetClass);
        dest.writeInt(createSystemNotification ? 1 : 0);
        dest.writeInt(canClearBySystemBtn ? 1 : 0);
        dest.writeInt(systemNotificationShowTime ? 1 : 0);
        dest.writeInt(pendingIntentMode);
    }

    public static final Creator<NotificationCreater> CREATOR = new Creator<NotificationCreater>() {
        @Override
        public NotificationCreater createFromParcel(Parcel in) {
            return new NotificationCreater(in.readString(), in.readInt() == 1, in.readInt() == 1, in.readInt() == 1,
                    in.readInt());
        }

        @Override
        public NotificationCreater[] newArray(int size) {
            return new NotificationCreater[size];
        }
    };
}
