// Stand-in for the toast library the code reached as com.b.a.g (com.hjq:toast ToastUtils), not
// the library: shows the text in a Toast built from the layout given to setView, on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Application application;
    private static int layoutId;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void setView(int layoutResId) {
        layoutId = layoutResId;
    }

    public static void show(final CharSequence text) {
        // Without init this returns silently, whereas the library throws IllegalStateException for
        // a call made before it is initialized.
        if (application == null || text == null || text.length() == 0) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                // Each call builds a fresh Toast, so quick calls queue up one after another; the
                // library keeps a single toast and replaces its text.
                Toast toast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
                if (layoutId != 0) {
                    View view = LayoutInflater.from(application).inflate(layoutId, null);
                    TextView message = view.findViewById(android.R.id.message);
                    if (message == null) {
                        message = findTextView(view);
                    }
                    if (message != null) {
                        message.setText(text);
                        toast.setView(view);
                    }
                }
                toast.show();
            }
        });
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
