/*
 * Stand-in for android.viewbinding.ViewBinding (artifact com.android.databinding:viewbinding,
 * not served here), not the library: the one interface ViewDataBinding 9.5.0 implements.
 */
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
