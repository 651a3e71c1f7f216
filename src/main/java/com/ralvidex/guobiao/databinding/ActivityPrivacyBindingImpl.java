/*
 * Concrete binding for activity_privacy. The constructor maps the layout's views into one array
 * slot per view, keeps four of them in fields and passes the switch up. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * the bits under the object's lock and touches only the views whose bit was set: the title goes to
 * the title text, and one listener is shared by the back icon and both agreement links.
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
 * Binds layout activity_privacy.
 */
public class ActivityPrivacyBindingImpl extends ActivityPrivacyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 2, the title text, has no entry, so
        // mapBindings fills it from the layout's binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.switch_privacy, 3);
        sViewsWithIds.put(R.id.tvServiceAgreement, 4);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 5);
    }

    @NonNull
    private final android.widget.ImageView back;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView tvServiceAgreement;
    @NonNull
    private final android.widget.TextView tvPrivacyPolicy;

    public ActivityPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indexes 0 through 5; the private constructor reads slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[3]);
        this.back = (android.widget.ImageView) bindings[1];
        this.titleText = (android.widget.TextView) bindings[2];
        this.tvServiceAgreement = (android.widget.TextView) bindings[4];
        this.tvPrivacyPolicy = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Marks both bits dirty, so the first rebind pushes the initial title and listener even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
            // Copying and clearing the flags in one synchronized block means a setter that runs
            // during the view updates sets a fresh bit and gets its own rebind. For example, a
            // title and then a listener set before a frame give 0x1 | 0x2 = 0x3, and both branches
            // run once.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.back.setOnClickListener(mClickListener);
            this.tvServiceAgreement.setOnClickListener(mClickListener);
            this.tvPrivacyPolicy.setOnClickListener(mClickListener);
        }
    }

    private long mDirtyFlags = 0x3L;
}
