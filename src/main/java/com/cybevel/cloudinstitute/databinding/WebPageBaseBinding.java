/*
 * Collects typed references to the views of a web page screen so code can drive them directly: the
 * web view and its error layout, a row of share icons with its label and divider, and three stub
 * proxies. The protected constructor forwards the binding component, root and observed field count
 * to ViewDataBinding, then assigns each argument to its public final field. No data is bound here;
 * executeBindings remains abstract for a subclass.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.cloudinstitute.view.ProgressWebView;
import com.cybevel.cloudinstitute.view.empty.JeaLightEmptyLayout;

/**
 * Base binding for the web page screen: the web view, its error layout, the share row and three
 * stubs for the comment bars.
 */
public abstract class WebPageBaseBinding extends ViewDataBinding {

    @NonNull
    public final JeaLightEmptyLayout emptyLayout;
    @NonNull
    public final ImageView imgShareQqPerson;
    @NonNull
    public final ImageView imgShareQqZone;
    @NonNull
    public final ImageView imgShareWeibo;
    @NonNull
    public final ImageView imgShareWeixinCircle;
    @NonNull
    public final ImageView imgShareWeixinPerson;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final RelativeLayout webLayout;
    @NonNull
    public final RelativeLayout relCommonShare;
    @NonNull
    public final TextView tvCommonShare;
    @NonNull
    public final RelativeLayout videoLayout;
    /**
     * viewCommonShare is a plain View, the only field not narrowed to a widget type.
     */
    @NonNull
    public final View viewCommonShare;
    /**
     * The views behind a ViewStubProxy exist only once its ViewStub has been inflated, and until
     * then the proxy's getRoot returns null. Code using these three stubs must therefore inflate
     * or check isInflated first.
     */
    @NonNull
    public final ViewStubProxy stubTop;
    @NonNull
    public final ViewStubProxy stubMiddle;
    @NonNull
    public final ViewStubProxy stubBottom;
    @NonNull
    public final ProgressWebView webView;

    /**
     * Sixteen views are taken by position, and several of them share ImageView, RelativeLayout or
     * ViewStubProxy types. Reordering arguments therefore compiles but swaps, for example, two
     * share icons or two stubs, so the order must match the field list.
     */
    protected WebPageBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , JeaLightEmptyLayout emptyLayout
            , ImageView imgShareQqPerson
            , ImageView imgShareQqZone
            , ImageView imgShareWeibo
            , ImageView imgShareWeixinCircle
            , ImageView imgShareWeixinPerson
            , LinearLayout bottomBar
            , RelativeLayout webLayout
            , RelativeLayout relCommonShare
            , TextView tvCommonShare
            , RelativeLayout videoLayout
            , View viewCommonShare
            , ViewStubProxy stubTop
            , ViewStubProxy stubMiddle
            , ViewStubProxy stubBottom
            , ProgressWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.imgShareQqPerson = imgShareQqPerson;
        this.imgShareQqZone = imgShareQqZone;
        this.imgShareWeibo = imgShareWeibo;
        this.imgShareWeixinCircle = imgShareWeixinCircle;
        this.imgShareWeixinPerson = imgShareWeixinPerson;
        this.bottomBar = bottomBar;
        this.webLayout = webLayout;
        this.relCommonShare = relCommonShare;
        this.tvCommonShare = tvCommonShare;
        this.videoLayout = videoLayout;
        this.viewCommonShare = viewCommonShare;
        this.stubTop = stubTop;
        this.stubMiddle = stubMiddle;
        this.stubBottom = stubBottom;
        this.webView = webView;
    }
}
