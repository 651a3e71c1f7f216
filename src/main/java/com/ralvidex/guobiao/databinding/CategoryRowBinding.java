/*
 * Base binding for a home-feed category section. It exposes its course list view and a bindable
 * category name that subclasses store and apply. The static inflate helper inflates
 * item_home_class with no binding component and returns the binding typed as this class.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A home-feed section: the category name, a "more" link and its courses.
 */
public abstract class CategoryRowBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected java.lang.String mCatName;

    protected CategoryRowBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setCatName(@Nullable java.lang.String catName);

    @Nullable
    public java.lang.String getCatName() {
        return mCatName;
    }

    @NonNull
    public static CategoryRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false and a parent is given, the parent's layout params are applied
        // while adding the view is left to the caller, which is how list items are normally
        // inflated.
        return ViewDataBinding.inflateInternal(inflater, com.ralvidex.guobiao.R.layout.item_home_class, root, attachToRoot, null);
    }
}
