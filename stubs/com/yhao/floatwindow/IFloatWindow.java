// Stand-in for FloatWindow (com.yhao.floatwindow), not the library: a view floating over the app.
package com.yhao.floatwindow;

import android.view.View;

public abstract class IFloatWindow {
    public abstract void show();

    public abstract void hide();

    public abstract View getView();

    abstract void dismiss();
}
