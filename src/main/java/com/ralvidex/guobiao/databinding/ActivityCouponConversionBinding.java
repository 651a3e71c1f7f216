/*
 * Binds the coupon-conversion layout: a title text, an enabled flag for the convert button, and a
 * click listener shared by the back image and that button. Setters set bits 0x1, 0x2 and 0x4 in
 * mDirtyFlags and request a rebind. executeBindings clears the bits under the lock and updates
 * only the views they mark. The code field's EditText is passed to the superclass constructor
 * instead of being kept here.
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
 * Binds layout activity_coupon_conversion.
 */
public class ActivityCouponConversionBinding extends CouponConversionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivBack, edCode and tvConvert take slots 1, 3 and 4; slot 2, the title text, has no
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.edCode, 3);
        sViewsWithIds.put(R.id.tvConvert, 4);
    }

    @NonNull
    private final android.widget.ImageView back;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.Button tvConvert;

    public ActivityCouponConversionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, numbered 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityCouponConversionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]);
        this.back = (android.widget.ImageView) bindings[1];
        this.titleText = (android.widget.TextView) bindings[2];
        this.tvConvert = (android.widget.Button) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x7 is all three bits: title, enabled flag and listener.
            mDirtyFlags = 0x7L;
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
    public void setConvertEnabled(@Nullable java.lang.Boolean convertEnabled) {
        this.mConvertEnabled = convertEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is rejected; values go in only through setTitle, setConvertEnabled and
        // setClickListener.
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
            // A setter called after this snapshot sets its bit again and leads to another pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // safeUnbox turns a null flag into false, so the button stays disabled until true is
            // set.
            this.tvConvert.setEnabled(safeUnbox(mConvertEnabled));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.back.setOnClickListener(mClickListener);
            // The same listener serves both views, so it has to tell them apart by the clicked
            // view.
            this.tvConvert.setOnClickListener(mClickListener);
        }
    }

    private long mDirtyFlags = 0x7L;
}
