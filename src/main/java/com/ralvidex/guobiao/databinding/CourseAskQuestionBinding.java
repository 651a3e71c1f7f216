/*
 * Base binding for a course's question list screen, exposing the refresh container, the question
 * list and the text input as final fields. It also declares a bindable title, a send enable flag
 * and a listener, whose setters subclasses implement. The getters only return stored values and
 * trigger nothing.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A course's questions with an input row to ask one.
 */
public abstract class CourseAskQuestionBinding extends ViewDataBinding {

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.EditText edittext;

    @Bindable
    protected java.lang.String mTitle;

    @Bindable
    protected java.lang.Boolean mSendEnabled;

    @Bindable
    protected android.view.View.OnClickListener mListener;

    /**
     * The views arrive in the order refresh layout, list, input, and each is assigned once; the
     * fields are final, so they cannot be swapped later.
     */
    protected CourseAskQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.EditText edittext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.edittext = edittext;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setSendEnabled(@Nullable java.lang.Boolean sendEnabled);

    @Nullable
    public java.lang.Boolean getSendEnabled() {
        return mSendEnabled;
    }

    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
}
