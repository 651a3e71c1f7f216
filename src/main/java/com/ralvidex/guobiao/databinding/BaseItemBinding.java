/*
 * Declares the shared shape of an item binding: four view references fixed at construction, and
 * seven nullable values that subclasses set and read back. Each setter is abstract, so a concrete
 * binding decides how storing a value leads to a rebind. The getters here just return whatever the
 * protected fields hold. The boxed types let every value be null, and a field stays null until a
 * subclass assigns it.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView title;
    @Nullable
    protected String text;
    @Nullable
    protected View.OnClickListener clickListener;
    @Nullable
    protected Boolean enabled;
    @Nullable
    protected String label;
    @Nullable
    protected String value;
    @Nullable
    protected Boolean flag;
    @Nullable
    protected Integer count;

    /**
     * Passes the component, the root view and the number of observed fields up to ViewDataBinding,
     * then keeps the four views. They are final, so a binding can never be pointed at other views
     * afterwards.
     */
    protected BaseItemBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.icon = imageView;
        this.container = linearLayout;
        this.list = recyclerView;
        this.title = textView;
    }

    public abstract void setCount(@Nullable Integer integer);

    public abstract void setText(@Nullable String string);

    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setFlag(@Nullable Boolean flag);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setLabel(@Nullable String string);

    public abstract void setValue(@Nullable String string);

    public Integer getCount() {
        return count;
    }

    public String getText() {
        return text;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Boolean getFlag() {
        return flag;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
