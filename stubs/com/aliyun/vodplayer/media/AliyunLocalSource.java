// Stand-in for com.aliyun.vodplayer.media.AliyunLocalSource (Aliyun VOD player SDK 3.x), not the SDK: a video source given by its URL.
package com.aliyun.vodplayer.media;

public class AliyunLocalSource {
    final String source;

    AliyunLocalSource(String source) {
        this.source = source;
    }

    public static class AliyunLocalSourceBuilder {
        private String source;

        public void setSource(String source) {
            this.source = source;
        }

        public AliyunLocalSource build() {
            return new AliyunLocalSource(source);
        }
    }
}
