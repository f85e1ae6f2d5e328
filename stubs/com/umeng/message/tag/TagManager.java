// Stand-in for com.umeng.message.tag.TagManager (Umeng push SDK), not the SDK: the device is not
// registered for push here, so adding or deleting tags always fails.
package com.umeng.message.tag;

import com.umeng.message.common.inter.ITagManager;

public class TagManager {

    public void add(TCallBack callBack, String... tags) {
        callBack.onMessage(false, new ITagManager.Result("fail", "push not available"));
    }

    public void delete(TCallBack callBack, String... tags) {
        callBack.onMessage(false, new ITagManager.Result("fail", "push not available"));
    }

    public interface TCallBack {
        void onMessage(boolean isSuccess, ITagManager.Result result);
    }
}
