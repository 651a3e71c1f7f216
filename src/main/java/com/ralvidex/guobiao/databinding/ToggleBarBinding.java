/*
 * Declares a bar binding with a frame, an included toolbar and title, subtitle, visible, active
 * and click-listener values. The setters are abstract, leaving it to a subclass to push the values
 * into views. The getters return the stored values, or null before any set, since the flags are
 * boxed Booleans.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleBarBinding extends ViewDataBinding {
    public final FrameLayout frame;

    /**
     * Nested binding of the included toolbar layout.
     */
    public final ToolbarBinding toolbar;

    protected String title;

    protected View.OnClickListener clickListener;

    protected Boolean visible;

    protected Boolean active;

    protected String subtitle;

    protected ToggleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frame
        , ToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.toolbar = toolbar;
    }

    public Boolean getVisible() {
        return visible;
    }

    public abstract void setTitle(String title);

    public abstract void setOnClickListener(View.OnClickListener onClick);

    // The same listener under the name Kotlin callers use as a property.
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        // Routes through setOnClickListener, so the subclass's dirty marking and rebind happen
        // whichever name is used.
        setOnClickListener(clickListener);
    }

    public abstract void setVisible(Boolean visible);

    public abstract void setActive(Boolean active);

    public abstract void setSubtitle(String subtitle);

    public String getTitle() {
        return title;
    }

    public Boolean getActive() {
        return active;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
