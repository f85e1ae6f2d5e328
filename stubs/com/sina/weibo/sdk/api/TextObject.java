// Stand-in for com.sina.weibo.sdk.api.TextObject (Sina Weibo SDK 4.x), not the SDK: the text part of a Weibo message.
package com.sina.weibo.sdk.api;

public class TextObject {
    public String text;
}
