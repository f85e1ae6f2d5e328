// Stand-in for com.umeng.message.entity.UMessage (Umeng push SDK), not the SDK: a push message with its text, ticker and extra fields.
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {
    public String custom;
    public String ticker;
    public Map<String, String> extra = new HashMap<>();
}
