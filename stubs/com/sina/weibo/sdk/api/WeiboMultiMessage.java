// Stand-in for com.sina.weibo.sdk.api.WeiboMultiMessage (Sina Weibo SDK 4.x), not the SDK: a message of text and picture.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
}
