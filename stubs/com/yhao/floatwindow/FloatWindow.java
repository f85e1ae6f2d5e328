// Stand-in for FloatWindow (com.yhao.floatwindow), not the library: keeps one floating view, added
// to the window manager as an application overlay; get() returns it, destroy() removes it.
package com.yhao.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

public class FloatWindow {
    private static IFloatWindow floatWindow;

    private FloatWindow() {
    }

    public static IFloatWindow get() {
        return floatWindow;
    }

    public static void destroy() {
        if (floatWindow != null) {
            floatWindow.dismiss();
            floatWindow = null;
        }
    }

    public static B with(Context applicationContext) {
        return new B(applicationContext);
    }

    public static class B {
        private final Context context;
        private View view;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private int x;
        private int y;

        private B(Context context) {
            this.context = context;
        }

        public B setView(View view) {
            this.view = view;
            return this;
        }

        public B setWidth(int width) {
            this.width = width;
            return this;
        }

        public B setHeight(int height) {
            this.height = height;
            return this;
        }

        public B setX(int x) {
            this.x = x;
            return this;
        }

        public B setY(int y) {
            this.y = y;
            return this;
        }

        public void build() {
            destroy();
            final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            final WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.TOP | Gravity.START;
            params.x = x;
            params.y = y;
            final View floatView = view;
            floatWindow = new IFloatWindow() {
                private boolean added;

                @Override
                public void show() {
                    if (!added) {
                        windowManager.addView(floatView, params);
                        added = true;
                    }
                    floatView.setVisibility(View.VISIBLE);
                }

                @Override
                public void hide() {
                    floatView.setVisibility(View.GONE);
                }

                @Override
                public View getView() {
                    return floatView;
                }

                @Override
                void dismiss() {
                    if (added) {
                        windowManager.removeView(floatView);
                        added = false;
                    }
                }
            };
        }
    }
}
