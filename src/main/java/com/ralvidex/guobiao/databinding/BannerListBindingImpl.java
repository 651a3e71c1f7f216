/*
 * Binds a header layout whose only variable is a click listener, and attaches that listener to
 * four header views. The constructor finds the views through mapBindings, hands them to the
 * BannerHomeBinding superclass, clears their tags and schedules a full bind. The setter records a
 * change as a bit in mDirtyFlags and requests a rebind. executeBindings later copies and clears
 * those bits under the lock and applies what they mark: bit 0x1 means the listener changed, and
 * 0x2 means everything must be rebound.
 */
package com.ralvidex.guobiao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BannerListBindingImpl extends BannerHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id, and each id maps to its slot in the
        // bindings array. Slots 5 to 11 therefore come from this table, while slots 0 to 4, whose
        // tags are cleared below, come from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralvidex.guobiao.R.id.mine, 5);
        sViewsWithIds.put(com.ralvidex.guobiao.R.id.banner, 6);
        sViewsWithIds.put(com.ralvidex.guobiao.R.id.fourRecycler, 7);
        sViewsWithIds.put(com.ralvidex.guobiao.R.id.first, 8);
        sViewsWithIds.put(com.ralvidex.guobiao.R.id.first_because, 9);
        sViewsWithIds.put(com.ralvidex.guobiao.R.id.twoRecycler, 10);
        sViewsWithIds.put(com.ralvidex.guobiao.R.id.first_search, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public BannerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots, one for each view index (0 to 11) used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BannerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the superclass constructor's parameter order; for
        // example, slot 5 is passed as the SwipeRefreshLayout and slot 6 as the Banner.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.youth.banner.Banner) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.mFrameTwo.setTag(null);
        this.mImage.setTag(null);
        this.mLinearLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mHeaderText.setTag(null);
        setRootTag(root);
        // The field initializer left mDirtyFlags all ones; invalidateAll narrows it to the
        // full-rebind bit 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 64 is recognised. Any other id returns false, so the caller learns the
        // variable does not belong to this layout. A value that is not an OnClickListener makes
        // the cast throw ClassCastException.
        if (64 == variableId) {
            setHeaderClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderClickListener(@Nullable android.view.View.OnClickListener HeaderClickListener) {
        // The field is written before the lock is taken. The lock guards only the flag update,
        // which executeBindings reads and clears under the same monitor.
        this.mClickListener = HeaderClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 64 are notified at once, but the views are updated only later, when the
        // requested rebind runs executeBindings.
        notifyPropertyChanged(64);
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
            // Copying and then zeroing the flags inside the lock means a setter that runs during
            // the bind sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Mask 0x3 covers the listener bit and the full-rebind bit. For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the current listener, even a
        // null one, is applied to all four views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mFrameTwo.setOnClickListener(clickListener);
            this.mImage.setOnClickListener(clickListener);
            this.mLinearLayout.setOnClickListener(clickListener);
            this.mHeaderText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
