/*
 * Binds a class item layout. The root is mapped into four view slots; the image view (slot 1) and
 * root LinearLayout (slot 0) go to the parent binding, and the subtitle and title TextViews (slots
 * 2 and 3) stay here. setTitle and setSubtitle store the value, set a dirty bit and request a
 * rebind. executeBindings later takes and clears the bits under the lock and pushes only the
 * changed strings into their TextViews.
 */
package com.ralvidex.guobiao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvidex.guobiao.R;

/**
 * Binds layout item_class.
 */
public class ItemClassBinding extends ImageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image view is looked up by id, landing in slot 1. The other slots have no entry
        // in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
    }

    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final android.widget.TextView titleText;

    public ItemClassBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the size of the bindings array. The casts in the private constructor read
        // indices 0 to 3, so the count and the casts must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemClassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.titleText = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Marks both variables dirty so the first pass writes title and subtitle into their views,
        // even while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3 sets bit 0x1 for the title and bit 0x2 for the subtitle.
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is handled by id, so every call reports false; values have to go through the
        // typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared together under the lock. A setter that runs meanwhile
            // sets its bit afresh for the next pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, mSubtitle);
        }
    }

    /**
     * Bit 0x1 is the title and 0x2 the subtitle; both start set.
     */
    private long mDirtyFlags = 0x3L;
}
