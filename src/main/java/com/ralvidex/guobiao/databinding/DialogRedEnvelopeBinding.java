/*
 * Binding for dialog_red_envelope, a pop-up that shows a title, unit, amount and description and
 * has a close icon and a details button. Construction maps seven view slots and keeps six views.
 * Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the bits together and writes only the changed strings or listener.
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
 * Binds layout dialog_red_envelope.
 */
public class DialogRedEnvelopeBinding extends CouponDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the close icon and details button have id entries. The four text views in slots 2
        // to 5 are filled by mapBindings from binding tags.
        sViewsWithIds.put(R.id.ic_close, 1);
        sViewsWithIds.put(R.id.btn_details, 6);
    }

    @NonNull
    private final android.widget.ImageView close;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView unitText;
    @NonNull
    private final android.widget.TextView amountText;
    @NonNull
    private final android.widget.TextView descriptionText;
    @NonNull
    private final android.widget.Button details;

    public DialogRedEnvelopeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 through 6; slot 0 is not read by this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogRedEnvelopeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No view is passed up because the parent declares no view fields.
        super(bindingComponent, root, 0);
        this.close = (android.widget.ImageView) bindings[1];
        this.titleText = (android.widget.TextView) bindings[2];
        this.unitText = (android.widget.TextView) bindings[3];
        this.amountText = (android.widget.TextView) bindings[4];
        this.descriptionText = (android.widget.TextView) bindings[5];
        this.details = (android.widget.Button) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are 0x1 amount, 0x2 title, 0x4 unit, 0x8 description and 0x10 click
            // handler; 0x1f marks all five.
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
    public void setAmount(@Nullable java.lang.String amount) {
        this.mAmount = amount;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setUnit(@Nullable java.lang.String unit) {
        this.mUnit = unit;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setDescription(@Nullable java.lang.String description) {
        this.mDescription = description;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener onClick) {
        // The same handler is used for both the close icon and the details button, so it has to
        // check the clicked view to act differently.
        this.mOnClick = onClick;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always returns false, so a variable set by id is never accepted; the typed setters are
        // the only way in.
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
            // For example, setAmount and then setUnit before the rebind give 0x1 | 0x4 = 0x5, so
            // only amountText and unitText change. A setter called after this clear sets a new
            // bit, which the next pass applies.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, mAmount);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, mUnit);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, mDescription);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.close.setOnClickListener(mOnClick);
            this.details.setOnClickListener(mOnClick);
        }
    }

    private long mDirtyFlags = 0x1fL;
}
