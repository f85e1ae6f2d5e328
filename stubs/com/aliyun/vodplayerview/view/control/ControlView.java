// Stand-in for com.aliyun.vodplayerview.view.control.ControlView (Aliyun player demo UI), not the module: only the play states the app compares against.
package com.aliyun.vodplayerview.view.control;

public class ControlView {

    public enum PlayState {
        Playing, NotPlaying
    }
}
