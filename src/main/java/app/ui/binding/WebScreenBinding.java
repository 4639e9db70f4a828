/*
 * Abstract binding for the web screen: it exposes three included layouts as nested bindings
 * (progress, navigation bar, toolbar) and the WebView. The static inflate methods inflate
 * LayoutIds.web_screen through the data-binding helper and cast the result to this type, giving
 * callers typed access to the included bindings.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

public abstract class WebScreenBinding extends app.ui.binding2.GeneratedBinding {

    public final ProgressLayoutBinding progressLayout;
    public final FrameLayoutBinding navigationBar;
    public final ToolbarLayoutBinding toolbarLayout;
    public final WebView webView;
    protected WebScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressLayoutBinding progressLayout, FrameLayoutBinding navigationBar, ToolbarLayoutBinding toolbarLayout,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressLayout = progressLayout;
        this.navigationBar = navigationBar;
        this.toolbarLayout = toolbarLayout;
        this.webView = webView;
    }

    public static WebScreenBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // The default component is fetched but its value is discarded; a null component is passed
        // on instead.
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }
    public static WebScreenBinding inflateWithComponent(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object component
    ) {
        // The cast holds only because the layout inflates to a WebScreenBinding subclass.
        return (WebScreenBinding)inflateInternal(inflater, LayoutIds.web_screen, root, attachToRoot
            , component);
    }
}
