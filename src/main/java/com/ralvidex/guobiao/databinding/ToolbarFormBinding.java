/*
 * Declares a form screen binding. Its views are an included toolbar binding, phone and
 * verification-code inputs, a container, a hint view, an action view and a status view. Its values
 * are a label, a click listener, and enabled and highlighted flags. The concrete binding maps
 * these values onto the views, while the getters here only return what the setters stored.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarFormBinding extends ViewDataBinding {

    public final TextView actionView;

    public final EditText edPhone;

    public final EditText edVerification;

    public final FrameLayout container;

    public final TextView hintView;

    /**
     * This is the included layout's own binding, not a View. The parent binding pushes values into
     * it and runs its passes.
     */
    public final ToolbarBinding toolbar;

    public final TextView statusView;

    // Variables
    protected String mLabel;

    protected View.OnClickListener mClickListener;

    /**
     * Both flags are Boolean objects, so they can be null, and the concrete binding unboxes null
     * to false.
     */
    protected Boolean mEnabled;

    protected Boolean mHighlighted;

    protected ToolbarFormBinding(Object _bindingComponent,
                                 View _root,
                                 int _localFieldCount,
                                 TextView actionView,
                                 EditText edPhone,
                                 EditText edVerification,
                                 FrameLayout container,
                                 TextView hintView,
                                 ToolbarBinding toolbar,
                                 TextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.edPhone = edPhone;
        this.edVerification = edVerification;
        this.container = container;
        this.hintView = hintView;
        this.toolbar = toolbar;
        this.statusView = statusView;
    }

    // Setters
    public abstract void setLabel(String label);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setHighlighted(Boolean highlighted);

    public String getLabel() {
        return mLabel;
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public Boolean getEnabled() {
        return mEnabled;
    }

    public Boolean getHighlighted() {
        return mHighlighted;
    }
}
