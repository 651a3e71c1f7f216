/*
 * Keeps the root frame layout of a catalog video item and two protected text fields. Subclasses
 * implement setTitle and setDuration to fill them, and no public getters are defined here.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCourseCatalogVideoBinding extends ViewDataBinding {

    public final FrameLayout rootLayout;

    protected String primaryText;
    protected String secondaryText;

    protected ItemCourseCatalogVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setTitle(String primaryText);

    public abstract void setDuration(String secondaryText);
}
