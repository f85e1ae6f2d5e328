// Stand-in for MusicLibrary (com.lzx.musiclibrary), not the library: the set-up made once at
// start; init() hands the play settings to MusicManager, which plays in-process.
package com.lzx.musiclibrary.manager;

import android.content.Context;

import com.lzx.musiclibrary.cache.CacheConfig;
import com.lzx.musiclibrary.notification.NotificationCreater;

public class MusicLibrary {
    private final Builder builder;

    private MusicLibrary(Builder builder) {
        this.builder = builder;
    }

    public void init() {
        MusicManager.get().setAutoPlayNext(builder.autoPlayNext);
    }

    public static class Builder {
        private NotificationCreater notificationCreater;
        private CacheConfig cacheConfig;
        private boolean autoPlayNext = true;

        /**
         * The context is ignored here, while MusicLibrary's builder keeps it so that init() can
         * start and bind its music service.
         */
        public Builder(Context context) {
        }

        /** The stand-in posts no notification; the settings are kept. */
        public Builder setNotificationCreater(NotificationCreater notificationCreater) {
            this.notificationCreater = notificationCreater;
            return this;
        }

        /** The stand-in streams without a cache; the settings are kept. */
        public Builder setCacheConfig(CacheConfig cacheConfig) {
            this.cacheConfig = cacheConfig;
            return this;
        }

        public Builder setAutoPlayNext(boolean autoPlayNext) {
            this.autoPlayNext = autoPlayNext;
            return this;
        }

        public MusicLibrary build() {
            return new MusicLibrary(this);
        }
    }
}
