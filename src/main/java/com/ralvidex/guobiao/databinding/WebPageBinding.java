/*
 * Exposes a web view and keeps a title and a click listener that subclasses store through the
 * abstract setters and feed to a toolbar. Each getter returns null until its setter has run.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {
  public final WebView webView;

  protected String mTitle;

  protected View.OnClickListener mClickListener;

  protected WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setTitle(String title);

  public abstract void setClickListener(View.OnClickListener clickListener);

    public String getTitle() {
        return mTitle;
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
