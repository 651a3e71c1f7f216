/*
 * Binds a layout with two clickable rows, two number labels and an included toolbar, and forwards
 * part of its state into the toolbar's own binding. Setters store a value, set a dirty bit and
 * request a rebind. executeBindings applies the row listener and the counts locally, passes the
 * listener and the text on to the toolbar binding, then runs that child's bindings in the same
 * pass. invalidateAll and hasPendingBindings also reach into the child, so the two bindings are
 * refreshed and reported together.
 */
package com.ralvidex.guobiao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a layout holding two clickable rows, two count labels and an included toolbar. Dirty bits:
 * 0x1 text, 0x2 click listener, 0x4 second number, 0x8 first number, 0x10 full rebind.
 */
public class ToolbarCountBindingImpl extends TwoRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar layout is included under the root (slot 0) at slot 5, and IncludedLayouts is
        // sized for the six slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {com.ralvidex.guobiao.R.layout.toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.ralvidex.guobiao.databinding.ToolbarBinding mboundView5;

    public ToolbarCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 is the root, 1 and 3 are the row layouts, 2 and 4 are the count
        // labels, and 5 is the toolbar's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolbarCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mLeftLayout.setTag(null);
        this.mRightLayout.setTag(null);
        this.mboundView5 = (com.ralvidex.guobiao.databinding.ToolbarBinding) bindings[5];
        // Registering the toolbar as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.mboundView5);
        // The screen's click handler knows the toolbar's back frame by this id.
        this.mboundView5.mFrameOne.setId(com.ralvidex.guobiao.R.id.iv_fragment_two_rows);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x10 is marked here, and the toolbar is invalidated
                // separately because the child keeps its own dirty flags.
                mDirtyFlags = 0x10L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this binding too, even when this
        // binding's own flags are clear.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 86, 64, 82 and 5 map to the text, the row listener, the second number and the first
        // number. The numbers are unboxed from the Object, so a null or a non-Integer value throws
        // instead of being stored.
        if (86 == variableId) {
            setRowText((String) variable);
        }
        else if (64 == variableId) {
            setRowClickListener((android.view.View.OnClickListener) variable);
        }
        else if (82 == variableId) {
            setSecondNumber((int) variable);
        }
        else if (5 == variableId) {
            setFirstNumber((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowText(@Nullable String Text) {
        this.mRowText = Text;
        synchronized(this) {
            // Bit 0x1 is used only to forward the text to the toolbar's subtitle.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setRowClickListener(@Nullable android.view.View.OnClickListener RowClickListener) {
        this.mRowClickListener = RowClickListener;
        synchronized(this) {
            // Bit 0x2 reattaches the listener to both rows and to the toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setSecondNumber(int SecondNumber) {
        // The value is stored in mSecondNumber, which executeBindings reads as the second number,
        // and it marks bit 0x4.
        this.mSecondNumber = SecondNumber;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setFirstNumber(int FirstNumber) {
        // The value is stored in mFirstNumber, which executeBindings reads as the first number,
        // and it marks bit 0x8.
        this.mFirstNumber = FirstNumber;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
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
        java.lang.String text = mRowText;
        android.view.View.OnClickListener rowClickListener = mRowClickListener;
        int secondNumber = mSecondNumber;
        // The first number is held in the local selectedTab.
        int selectedTab = mFirstNumber;
        java.lang.String javaLangStringSecondNumber = null;
        java.lang.String textMboundView2AndroidStringSelectedTab = null;
        boolean secondNumberInt0 = false;
        boolean selectedTabInt0 = false;
        int secondNumberMboundView2AndroidViewViewVISIBLEViewGONE = 0;
        int selectedTabMboundView2AndroidViewViewVISIBLEViewGONE = 0;

        // Mask 0x14 covers the second number and the full rebind. For example, setSecondNumber(7)
        // gives the text "7" and VISIBLE, while 0 gives "0" but GONE, and -1 is hidden too.
        if ((dirtyFlags & 0x14L) != 0) {
                javaLangStringSecondNumber = java.lang.String.valueOf(secondNumber);
            // shown only for a positive number
            secondNumberInt0 = (secondNumber) > (0);
            if((dirtyFlags & 0x14L) != 0) {
                if(secondNumberInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            secondNumberMboundView2AndroidViewViewVISIBLEViewGONE = secondNumberInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The first number follows the same rule under mask 0x18: setFirstNumber(3) shows "3",
        // while 0 hides the label even though its text becomes "0".
        if ((dirtyFlags & 0x18L) != 0) {
                textMboundView2AndroidStringSelectedTab = java.lang.String.valueOf(selectedTab);
            selectedTabInt0 = (selectedTab) > (0);
            if((dirtyFlags & 0x18L) != 0) {
                if(selectedTabInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            selectedTabMboundView2AndroidViewViewVISIBLEViewGONE = selectedTabInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // The shared listener goes to both rows and, through the toolbar's setter, to the
        // toolbar's frames and label. The toolbar changes its views only when its bindings run
        // below.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mLeftLayout.setOnClickListener(rowClickListener);
            this.mRightLayout.setOnClickListener(rowClickListener);
            this.mboundView5.setItemClickListener(rowClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The text becomes the toolbar's subtitle, which the toolbar shows in its slot-2
            // TextView.
            this.mboundView5.setSubtitle(text);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The first number is shown in mboundView2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textMboundView2AndroidStringSelectedTab);
            this.mboundView2.setVisibility(selectedTabMboundView2AndroidViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The second number is shown in mboundView4, using the visibility computed under mask
            // 0x14.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringSecondNumber);
            this.mboundView4.setVisibility(secondNumberMboundView2AndroidViewViewVISIBLEViewGONE);
        }
        // This call must come after the toolbar setters above. Those setters only mark the child's
        // dirty bits, and this call applies them in the same pass instead of leaving them for a
        // later rebind of the child.
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
