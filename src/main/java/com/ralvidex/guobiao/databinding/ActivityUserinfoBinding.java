/*
 * Binding for activity_userinfo, a profile screen with four tappable rows. Construction maps
 * eleven view slots, hands the avatar image and the four row layouts to the parent, and keeps the
 * back icon and four text views here. Five setters each store a value, set their own bit in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits and updates only
 * the views tied to the set bits.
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
 * Binds layout activity_userinfo.
 */
public class ActivityUserinfoBinding extends ProfileMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2, 6, 8 and 10 hold the bound text views and have no id entry, so mapBindings
        // fills them from binding tags.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rowAvatar, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.rowName, 5);
        sViewsWithIds.put(R.id.rowSex, 7);
        sViewsWithIds.put(R.id.rowPhone, 9);
    }

    @NonNull
    private final android.widget.ImageView back;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final android.widget.TextView hintText;
    @NonNull
    private final android.widget.TextView badgeText;

    public ActivityUserinfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityUserinfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slot 4 first, then slots 3, 5, 7 and 9, each cast to the view type
        // the parent expects.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]);
        this.back = (android.widget.ImageView) bindings[1];
        this.titleText = (android.widget.TextView) bindings[2];
        this.subtitleText = (android.widget.TextView) bindings[6];
        this.hintText = (android.widget.TextView) bindings[8];
        this.badgeText = (android.widget.TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1f sets all five bits (0x1 title, 0x2 subtitle, 0x4 listener, 0x8 hint, 0x10
            // badge), so the next rebind writes every value.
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
    public void setSubtitle(@Nullable java.lang.String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // One listener serves the back icon and all four rows, so the handler has to tell them
        // apart by the clicked view.
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setHint(@Nullable java.lang.String hint) {
        this.mHint = hint;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setBadge(@Nullable java.lang.String badge) {
        this.mBadge = badge;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, mSubtitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.back.setOnClickListener(mClickListener);
            this.firstRow.setOnClickListener(mClickListener);
            this.secondRow.setOnClickListener(mClickListener);
            this.thirdRow.setOnClickListener(mClickListener);
            this.fourthRow.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, mHint);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeText, mBadge);
        }
    }

    /**
     * Starts at the same all-bits value that invalidateAll sets.
     */
    private long mDirtyFlags = 0x1fL;
}
