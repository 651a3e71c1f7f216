/*
 * Drives a phone label, a code-send text, a password field, an eye image and a submit button from
 * five variables. Each typed setter stores its value, ORs its own bit into mDirtyFlags and calls
 * requestRebind. executeBindings then snapshots and clears the flags under the lock and pushes
 * only the flagged values into the views. Three views are handed to the superclass; the rest are
 * private fields that only executeBindings writes.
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
 * Binds layout activity_forget_pwd.
 */
public class ActivityForgetPwdBinding extends ForgetPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 3 (phoneText) has no entry here, so
        // mapBindings has to locate it by its binding tag instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tvContact, 2);
        sViewsWithIds.put(R.id.edVerification, 4);
        sViewsWithIds.put(R.id.tvCodeText, 5);
        sViewsWithIds.put(R.id.edPwd, 6);
        sViewsWithIds.put(R.id.ivEye, 7);
        sViewsWithIds.put(R.id.button, 8);
    }

    @NonNull
    private final android.widget.ImageView ivBack;
    @NonNull
    private final android.widget.TextView tvContact;
    @NonNull
    private final android.widget.TextView phoneText;
    @NonNull
    private final android.widget.TextView tvCodeText;
    @NonNull
    private final android.widget.Button button;

    public ActivityForgetPwdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 through 8; the constructor below reads slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityForgetPwdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The edit fields at slots 4 and 6 and the image at slot 7 go to the superclass; ivEye,
        // used in executeBindings, is inherited from it.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.tvContact = (android.widget.TextView) bindings[2];
        this.phoneText = (android.widget.TextView) bindings[3];
        this.tvCodeText = (android.widget.TextView) bindings[5];
        this.button = (android.widget.Button) bindings[8];
        setRootTag(root);
        // Marks all five variables dirty, so the first binding pass writes every view, even for
        // values that are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1f sets bits 0 to 4, one per variable: phone 0x1, send text 0x2, send enabled 0x4,
            // submit enabled 0x8, click listener 0x10.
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
    public void setPhone(@Nullable java.lang.String phone) {
        this.mPhone = phone;
        synchronized (this) {
            // Bits accumulate until the next pass: calling setPhone and then setSendText before it
            // runs leaves 0x3, and both texts update in the same pass.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setSendText(@Nullable java.lang.String sendText) {
        this.mSendText = sendText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setSendEnable(@Nullable java.lang.Boolean sendEnable) {
        this.mSendEnable = sendEnable;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setSubmitEnable(@Nullable java.lang.Boolean submitEnable) {
        this.mSubmitEnable = submitEnable;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id, so values reach this binding only through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered (the superclass got a count of 0), so no observable
        // change arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Because the flags are copied and zeroed under the lock, a setter that runs during this
        // pass sets its bit again and gets a later pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, mPhone);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCodeText, mSendText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset sendEnable leaves tvCodeText
            // disabled; the same holds for submitEnable and the button.
            this.tvCodeText.setEnabled(safeUnbox(mSendEnable));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.button.setEnabled(safeUnbox(mSubmitEnable));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // One listener serves all five clickable views, and onClick receives whichever view
            // was tapped. Setting it to null strips clicks from all five at once.
            this.ivBack.setOnClickListener(mClickListener);
            this.tvContact.setOnClickListener(mClickListener);
            this.tvCodeText.setOnClickListener(mClickListener);
            this.ivEye.setOnClickListener(mClickListener);
            this.button.setOnClickListener(mClickListener);
        }
    }

    /**
     * The initializer runs before the constructor body, and invalidateAll in the constructor then
     * stores the same value again.
     */
    private long mDirtyFlags = 0x1fL;
}
