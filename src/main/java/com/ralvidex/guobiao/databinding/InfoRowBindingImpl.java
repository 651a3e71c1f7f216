/*
 * Binds an info row's title, subtitle, value and checked flag to three text views and the row
 * layout. Each setter stores its value, sets its own bit in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags under the lock and updates only the views whose
 * bits are set. The checked flag drives both the row background and the subtitle text color.
 * invalidateAll sets the all-views bit, so the first pass after construction writes every view.
 */
package com.ralvidex.guobiao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class InfoRowBindingImpl extends InfoRowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView titleView;
    private final TextView subtitleView;
    private final TextView valueView;

    public InfoRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns four views in slots 0 to 3; no ids or included
        // layouts are needed, so both lookup tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InfoRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.valueView = (android.widget.TextView) bindings[3];
        this.valueView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all four views even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    // dirty flag: one bit per variable, 0x10 rebinds everything
    private  long dirtyFlags = -1L;
    /**
     * Each setter writes its field before setting its bit under the lock, so a pass that sees the
     * bit also sees the new value. The bits are title 0x1, checked 0x2, subtitle 0x4 and value
     * 0x8; the field starts at -1 until the constructor's invalidateAll sets 0x10.
     */
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setValue(String Value) {
        this.mValue = Value;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setChecked(Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets its bit again for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable checkedBackground = null;
        int subtitleColor = 0;
        java.lang.String title = mTitle;
        java.lang.Boolean checked = mChecked;
        java.lang.String subtitle = mSubtitle;
        java.lang.String value = mValue;

        // Mask 0x12 is checked (0x2) or everything (0x10). A null checked value unboxes to false,
        // so after setChecked(null) the unchecked background and subtitle color are used.
        if ((dirtyFlags & 0x12L) != 0) {
            boolean isChecked = ViewDataBinding.safeUnbox(checked);
            if (isChecked) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
            }
            subtitleColor = ViewDataBinding.getColorFromResource(subtitleView, isChecked ? 2131034374 : 2131034373);
            checkedBackground = ContextCompat.getDrawable(getRoot().getContext(), isChecked ? 2131558418 : 2131558416);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, checkedBackground);
            this.subtitleView.setTextColor(subtitleColor);
        }
        // Example: after setTitle alone the flags are 0x1, so only this test (0x11) passes and
        // only the title text is rewritten.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, value);
        }
    }

    /**
     * Returns false for every id, so values reach this binding only through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }

    /**
     * Returns false because no observable fields are tracked, matching the local field count of 0
     * passed to the constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
