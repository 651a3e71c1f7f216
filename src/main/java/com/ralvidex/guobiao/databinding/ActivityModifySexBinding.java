/*
 * Binds three radio options in a group, a back image, a save text and two label texts to three
 * variables: selected value, click listener and label. Each variable owns one dirty bit; its
 * setter sets the bit and requests a rebind, and executeBindings writes only the flagged ones. The
 * radio group and its buttons are handed to the superclass, and no binding here updates them.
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
 * Binds layout activity_modify_sex.
 */
public class ActivityModifySexBinding extends RadioOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 and 4 (labelText and valueText) have no id entry, so mapBindings finds them by
        // binding tag rather than through this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvSave, 3);
        sViewsWithIds.put(R.id.optionGroup, 5);
        sViewsWithIds.put(R.id.firstOption, 6);
        sViewsWithIds.put(R.id.secondOption, 7);
        sViewsWithIds.put(R.id.thirdOption, 8);
    }

    @NonNull
    private final android.widget.ImageView back;
    @NonNull
    private final android.widget.TextView labelText;
    @NonNull
    private final android.widget.TextView save;
    @NonNull
    private final android.widget.TextView valueText;

    public ActivityModifySexBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityModifySexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 7 and 8 are the three options and slot 5 is their group, passed to the
        // superclass in that order.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[5]);
        this.back = (android.widget.ImageView) bindings[1];
        this.labelText = (android.widget.TextView) bindings[2];
        this.save = (android.widget.TextView) bindings[3];
        this.valueText = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x7 covers the three variables: selected value 0x1, click listener 0x2, label 0x4.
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
    public void setSelectedValue(@Nullable java.lang.String selectedValue) {
        this.mSelectedValue = selectedValue;
        synchronized (this) {
            // A second call before the next pass just overwrites mSelectedValue; the bit is
            // already set, so only the latest value is shown.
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
    public void setLabel(@Nullable java.lang.String label) {
        this.mLabel = label;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id; values come in only through the typed setters.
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
            // The snapshot is taken under the lock, so a setter racing with this pass re-marks its
            // bit for the next one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The selected value only reaches valueText; which radio button is checked is not
            // changed by this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, mSelectedValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only back and save get the listener; the option buttons are not wired by this
            // binding.
            this.back.setOnClickListener(mClickListener);
            this.save.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Each block writes a different view, so a pass after only setLabel (flags 0x4)
            // touches labelText alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, mLabel);
        }
    }

    /**
     * Same value invalidateAll stores, so all three views are written on the first pass.
     */
    private long mDirtyFlags = 0x7L;
}
