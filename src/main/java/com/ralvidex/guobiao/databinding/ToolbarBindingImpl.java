/*
 * Drives a toolbar layout from four variables: a title, a subtitle, an enabled flag and a click
 * listener. Each setter stores its value, sets its own dirty bit (0x1 enabled, 0x4 subtitle, 0x8
 * title, 0x10 listener, with 0x20 meaning rebind all) and requests a rebind. executeBindings reads
 * and clears the bits under the lock, derives the visibility values, then updates only the views
 * whose bit, or the full-rebind bit, is set. Bindings that include this layout call these setters
 * and then run its bindings.
 */
package com.ralvidex.guobiao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ToolbarBindingImpl extends ToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed because all five views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root FrameLayout, passed as mFrameThree. Slots 1 and 3 are the other
        // frames, slot 4 is the label, and slot 2 is the subtitle TextView kept locally.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.mFrameOne.setTag(null);
        this.mFrameTwo.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mFrameThree.setTag(null);
        this.mLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, and every mask in executeBindings includes it, so
                // the first pass applies all four values.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Four ids are accepted: 2 for the title, 55 for enabled, 64 for the listener and 86 for
        // the subtitle. A value of the wrong type for its id makes the cast throw
        // ClassCastException.
        if (2 == variableId) {
            setTitle((String) variable);
        }
        else if (55 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (64 == variableId) {
            setItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (86 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x8 drives both the label's text and its visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            // Bit 0x1 controls whether mFrameTwo is shown.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable android.view.View.OnClickListener ItemClickListener) {
        this.mClickListener = ItemClickListener;
        synchronized(this) {
            // The one listener is shared by three views: mFrameOne, mFrameTwo and mLabel.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // Bit 0x4 updates only the subtitle TextView in slot 2.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local after the flags are cleared, and the rest of the
        // pass uses only these locals.
        java.lang.Boolean enabled = mEnabled;
        java.lang.String subtitle = mSubtitle;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean titleNull = false;
        boolean unboxEnabled = false;
        int enabledViewVISIBLEViewGONE = 0;
        int titleNullViewGONEViewVISIBLE = 0;

        // For example, setEnabled(true) sets 0x1, and 0x1 & 0x21 is non-zero, so unboxEnabled is
        // true and mFrameTwo becomes VISIBLE. setEnabled(false) makes it GONE, which also removes
        // it from layout.
        if ((dirtyFlags & 0x21L) != 0) {
            // a null value counts as false
            unboxEnabled = ViewDataBinding.safeUnbox(enabled);
            if((dirtyFlags & 0x21L) != 0) {
                if(unboxEnabled) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            enabledViewVISIBLEViewGONE = unboxEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x28 reacts to a title change or a full rebind.
        if ((dirtyFlags & 0x28L) != 0) {
                titleNull = (title) == (null);
            if((dirtyFlags & 0x28L) != 0) {
                if(titleNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // the label is hidden while it has no text
            titleNullViewGONEViewVISIBLE = titleNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // When the flags hold only 0x10, just the listeners are reattached and no text or
        // visibility is touched.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mFrameOne.setOnClickListener(clickListener);
            this.mFrameTwo.setOnClickListener(clickListener);
            this.mLabel.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mFrameTwo.setVisibility(enabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subtitle);
        }
        // A null title both hides the label and clears its text. For example, setTitle(null) makes
        // titleNull true, so the label is set to GONE and given null text.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mLabel.setVisibility(titleNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLabel, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
