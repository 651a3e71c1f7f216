/*
 * Base binding for a page that combines an ImageView, a LinearLayout, a RecyclerView, a title
 * TextView and a WebView, all passed in once by a subclass constructor and kept in public final
 * fields. It declares seven bindable variables: header and footer text, expanded and loading
 * flags, a click listener, a URL and a label. Each has an abstract setter and a protected field
 * that its getter reads back; the base never writes these fields, so every getter returns null
 * until a subclass assigns the field.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractWebPageBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final LinearLayout contentLayout;
    public final RecyclerView listView;
    public final TextView titleView;
    public final WebView webView;
    protected AbstractWebPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconViewArg
        , LinearLayout contentLayoutArg
        , RecyclerView listViewArg
        , TextView titleViewArg
        , WebView webViewArg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconViewArg;
        this.contentLayout = contentLayoutArg;
        this.listView = listViewArg;
        this.titleView = titleViewArg;
        this.webView = webViewArg;
    }


    public abstract void setHeaderText(java.lang.String headerText);

    protected String headerText;

    public abstract void setFooterText(java.lang.String footerText);

    protected String footerText;

    /**
     * Boolean rather than boolean, so getExpanded and getLoading may return null, and callers that
     * unbox the result must handle that case.
     */
    public abstract void setExpanded(java.lang.Boolean expanded);

    protected Boolean expanded;

    public abstract void setLoading(java.lang.Boolean loading);

    protected Boolean loading;

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    protected android.view.View.OnClickListener clickListener;

    public abstract void setUrl(java.lang.String url);

    protected String url;

    public abstract void setLabel(java.lang.String label);

    protected String label;

    public String getHeaderText() {
        return headerText;
    }

    public String getFooterText() {
        return footerText;
    }

    public Boolean getExpanded() {
        return expanded;
    }

    public Boolean getLoading() {
        return loading;
    }

    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    public String getUrl() {
        return url;
    }

    public String getLabel() {
        return label;
    }
}
