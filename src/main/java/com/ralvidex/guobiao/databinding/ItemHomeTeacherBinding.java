/*
 * Concrete binding for a card item with three bindable variables: a title and a subtitle shown as
 * text, and a checked flag that picks both the text and the background of the label view. Each
 * setter stores its value, sets one dirty bit (title 0x1, checked 0x2, subtitle 0x4) and requests
 * a rebind; invalidateAll sets 0x8. executeBindings snapshots and clears the bits, then updates
 * only the views whose variable bit or 0x8 is set, as the masks 0x9, 0xa and 0xc show.
 */
package com.ralvidex.guobiao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralvidex.guobiao.R;

public class ItemHomeTeacherBinding extends CardItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.label_view, 4);
    }
    private final TextView valueTextView;
    private final TextView labelText;

    // dirty bits: one per bound variable, plus one set by invalidateAll()
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeTeacherBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the CardView root, and 1 and 2 are the valueTextView and labelText
        // fields; slots 3 and 4 go to the superclass, and slot 4 is the one looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String valueTextView = mSubtitle;
        Boolean isChecked = mChecked;
        String labelTextView = mTitle;
        Drawable labelImageDrawable = null;
        String labelTextViewJavaLangStringR1 = null;
        if ((dirtyFlags & 0xa) != 0) {

            // safeUnbox turns a null checked value into false, so null renders the same as
            // unchecked.
            if (ViewDataBinding.safeUnbox(isChecked)) {
                dirtyFlags |= 0x20 | 0x80;
            } else {
                dirtyFlags |= 0x10 | 0x40;
            }

        }
        // Example: setChecked(true) sets bit 0x2, so this block runs and picks the first string
        // and the first drawable of each pair; if only setTitle was called, dirtyFlags is 0x1 and
        // the label view is left untouched.
        if ((dirtyFlags & 0xa) != 0) {

                labelTextViewJavaLangStringR1 = this.labelView.getResources().getString(
                    ViewDataBinding.safeUnbox(isChecked) ? 2131689743 : 2131689803);
            if (ViewDataBinding.safeUnbox(isChecked)) {
                labelImageDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.labelView.getContext(), 2131165323);
            } else {
                labelImageDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.labelView.getContext(), 2131165312);
            }
        }
        if ((dirtyFlags & 0xc) != 0) {

            // Runs for a subtitle change or a full invalidation; the subtitle goes to the
            // valueTextView field, while the title goes to labelText below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTextView, valueTextView);
        }
        if ((dirtyFlags & 0x9) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, labelTextView);
        }
        if ((dirtyFlags & 0xa) != 0) {

            // The background is set before the text, and both come from values resolved above with
            // the label view's own resources and context.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.labelView, labelImageDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, labelTextViewJavaLangStringR1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set, but every mask in executeBindings includes it, so all three view
            // updates run on the next pass.
            mDirtyFlags = 0x8;
        }
        requestRebind();
    }


    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setChecked(Boolean checked) {
        this.mChecked = checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    private ItemHomeTeacherBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.cardView.setTag(null);
        this.valueTextView = (android.widget.TextView) bindings[1];
        this.valueTextView.setTag(null);
        this.labelText = (android.widget.TextView) bindings[2];
        this.labelText.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
