/*
 * Binds a coupon row. The three strings go into three labels, and the checked flag chooses one of
 * two icon drawables. Each setter stores its value, marks a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under lock and updates only the views whose bit, or
 * the rebind-all bit 0x10, is set.
 */
package com.ralvidex.guobiao.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.util.SparseIntArray;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemBuyCouponBindingImpl extends ItemBuyCouponBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map, so all five views are found through the layout's binding tags, with
        // slot 0 being the root.
        sViewsWithIds = null;


    }
    // views
    private final ImageView icon;
    private final TextView firstLabel;
    private final TextView secondLabel;
    private final TextView thirdLabel;

    public ItemBuyCouponBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBuyCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root layout is also the public rootLayout field. The base constructor assigns it,
        // and it is untagged below through that field.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.firstLabel = (TextView) bindings[2];
        this.firstLabel.setTag(null);
        this.secondLabel = (TextView) bindings[3];
        this.secondLabel.setTag(null);
        this.thirdLabel = (TextView) bindings[4];
        this.thirdLabel.setTag(null);
        setRootTag(root);
        // Sets 0x10 and schedules a pass, so the first pass fills every view even if no setter is
        // called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is still owed, which is the case straight after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFirstText(String FirstText) {
        this.mFirstText = FirstText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs any property observers before the rebind is requested. The
        // setter itself never touches a view.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setSecondText(String SecondText) {
        this.mSecondText = SecondText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setThirdText(String ThirdText) {
        this.mThirdText = ThirdText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setChecked(Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            // Bit 0x8 marks the checked flag, which mask 0x18 checks before the icon is swapped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter that races this pass sets new bits, which
            // trigger another pass instead of being wiped out.
            mDirtyFlags = 0;
        }
        java.lang.String firstText = mFirstText;
        java.lang.String secondText = mSecondText;
        java.lang.String thirdText = mThirdText;
        java.lang.Boolean checked = mChecked;
        Drawable checkedIcon = null;

        // Mask 0x18 joins the checked bit 0x8 and the rebind-all bit 0x10. For example,
        // setChecked(true) leaves 0x8, so the icon is reloaded and the labels are skipped.
        if ((dirtyFlags & 0x18L) != 0) {

                // safeUnbox maps a null checked value to false, so a row that was never set shows
                // the unchecked icon.
                boolean androidxDatabindingViewDataBindingSafeUnboxChecked = ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxChecked) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                    int checkedIconRes = ((androidxDatabindingViewDataBindingSafeUnboxChecked) ? (2131558479) : (2131558478));
                    // The drawable is loaded again from the root view's context on each such pass.
                    checkedIcon = ContextCompat.getDrawable(getRoot().getContext(), checkedIconRes);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, checkedIcon);
        }
        // Masks 0x11, 0x12 and 0x14 each pair one text bit with rebind-all, so changing one string
        // leaves the other two labels untouched.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.firstLabel, firstText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.secondLabel, secondText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.thirdLabel, thirdText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstText
        flag 1 (0x2L): secondText
        flag 2 (0x4L): thirdText
        flag 3 (0x8L): checked
        flag 4 (0x10L): null
        flag 5 (0x20L): checked.booleanValue() ? 2131558479 : 2131558478
        flag 6 (0x40L): checked.booleanValue() ? 2131558479 : 2131558478
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so nothing here calls for a
        // rebind.
        return false;
    }
}
