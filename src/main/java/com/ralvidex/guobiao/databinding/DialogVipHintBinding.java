/*
 * Binding for dialog_vip_hint, which shows one text and a details button. Construction maps three
 * view slots, keeping the text from slot 1 and the button from slot 2. setContent and setOnClick
 * each store a value, set bit 0x1 or 0x2 and request a rebind. executeBindings applies only the
 * values whose bit it found set.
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
 * Binds layout dialog_vip_hint.
 */
public class DialogVipHintBinding extends VipExpireDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The content text has no id entry; mapBindings finds slot 1 through its binding tag.
        sViewsWithIds.put(R.id.btn_details, 2);
    }

    @NonNull
    private final android.widget.TextView contentText;
    @NonNull
    private final android.widget.Button details;

    public DialogVipHintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogVipHintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.contentText = (android.widget.TextView) bindings[1];
        this.details = (android.widget.Button) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3 covers both the content bit and the click bit, so the first rebind writes both,
            // even a null listener.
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
    public void setContent(@Nullable java.lang.String content) {
        this.mContent = content;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener onClick) {
        this.mOnClick = onClick;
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
        // Reading and zeroing the flags under the lock keeps a setter that races with this pass
        // from losing its bit. For example, a lone setContent leaves 0x1, so only the text is
        // rewritten and the button listener stays as it was.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, mContent);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.details.setOnClickListener(mOnClick);
        }
    }

    private long mDirtyFlags = 0x3L;
}
