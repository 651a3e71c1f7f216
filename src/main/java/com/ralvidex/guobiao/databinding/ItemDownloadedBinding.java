/*
 * Binds a downloaded-item row. The image view in slot 2 goes to the parent binding, while a check
 * ImageView and the hint, title and subtitle TextViews stay here. Five variables each own a dirty
 * bit: 0x1 title, 0x2 selected, 0x4 enabled, 0x8 subtitle and 0x10 hint. Each setter stores its
 * value, sets its bit and requests a rebind. executeBindings applies only the flagged changes, and
 * both Boolean flags act on the same check view: one sets its visibility and the other its
 * selected state.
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
 * Binds layout item_downloaded.
 */
public class ItemDownloadedBinding extends ImageStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image view is the only id lookup and sits at slot 2, not 1; slot 1 is read as the
        // check view.
        sViewsWithIds.put(R.id.imageView, 2);
    }

    @NonNull
    private final android.widget.ImageView check;
    @NonNull
    private final android.widget.TextView hintText;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView subtitleText;

    public ItemDownloadedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5; slot 0 is not kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemDownloadedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]);
        this.check = (android.widget.ImageView) bindings[1];
        this.hintText = (android.widget.TextView) bindings[3];
        this.titleText = (android.widget.TextView) bindings[4];
        this.subtitleText = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1f has the five low bits set, 1 + 2 + 4 + 8 + 16 = 31, which marks every variable
            // dirty.
            mDirtyFlags = 0x1fL;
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
    public void setSelected(@Nullable java.lang.Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setEnabled(@Nullable java.lang.Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setHint(@Nullable java.lang.String hint) {
        this.mHint = hint;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id.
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
            // Reading and clearing the bits in one locked step keeps a setter that runs mid-pass
            // from losing its bit.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // selected decides whether the check shows at all. A null value unboxes to false and
            // uses GONE, so the check takes no space.
            this.check.setVisibility(safeUnbox(mSelected) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // enabled drives the check's selected state, not its enabled state. A null value gives
            // false.
            this.check.setSelected(safeUnbox(mEnabled));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, mSubtitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, mHint);
        }
    }

    /**
     * All five bits start set so the first pass binds every view.
     */
    private long mDirtyFlags = 0x1fL;
}
