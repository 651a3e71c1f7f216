/*
 * Abstract binding for a layout with an icon, a list and two text views, plus three bindable
 * strings: title, subtitle and footer. Instances are created through the static inflate methods,
 * which call ViewDataBinding.inflateInternal and cast the result to this type. Subclasses
 * implement the three setters, while the getters read back the stored fields and return null
 * before any setter runs.
 */
package com.ralvidex.guobiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mSubtitle;

    @Bindable
    protected String mFooter;

    protected ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, RecyclerView list, TextView primaryText, TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.list = list;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @NonNull
    public static ImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the application-wide default DataBindingComponent, which is null when none has
        // been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The number is the layout resource handed to inflateInternal, and the cast succeeds only
        // if that layout's binding extends this class. When attachToRoot is true and root is
        // non-null, the inflated view is added to root.
        return (ImageListBinding) ViewDataBinding.inflateInternal(inflater, 2131427449, root, attachToRoot, component);
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setFooter(@Nullable String footer);

    public String getTitle() {
        return mTitle;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public String getFooter() {
        return mFooter;
    }
}
