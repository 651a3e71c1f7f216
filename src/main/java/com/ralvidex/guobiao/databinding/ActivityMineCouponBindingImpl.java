/*
 * Binds a screen layout whose root LinearLayout holds an included toolbar plus a RecyclerView and
 * a SwipeRefreshLayout, and forwards three values to that toolbar. Each setter stores its value,
 * ORs one bit into mDirtyFlags, notifies its property id and schedules a rebind. executeBindings
 * then takes and clears the flags under the lock and pushes only the values whose bit, or the
 * full-rebind bit 0x8, is set. The toolbar binding is invalidated, checked for pending work and
 * executed together with this one.
 */
package com.ralvidex.guobiao.databinding;

import com.ralvidex.guobiao.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class ActivityMineCouponBindingImpl extends ActivityMineCouponBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the layout at slot 0 includes the toolbar layout, and the toolbar's
        // binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {2131427575});
        // Views that have an id but no bound expression still get slots, 2 and 3, so the
        // constructor can cast them for the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231378, 2);
        sViewsWithIds.put(2131231295, 3);
    }
    private final ToolbarBinding toolbar;
    private final LinearLayout root;

    public ActivityMineCouponBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMineCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts must follow the ActivityMineCouponBinding constructor order: the list first, then
        // the refresh layout.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            );
        this.toolbar = (ToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        // The screen tells the toolbar's back frame apart by this id.
        this.toolbar.mFrameOne.setId(R.id.ivBack);
        this.root = (LinearLayout) bindings[0];
        // Clears the binding tag that the layout left on this view.
        this.root.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first full bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask tested in executeBindings includes 0x8, so
                // this one bit is enough to push all three values again.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(String title) {
        // setTitle stores into the title field, which is applied by toolbar.setSubtitle (the
        // toolbar's middle text) under mask 0xa.
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setBtn(String btn) {
        // setBtn stores into the subtitle field, which is applied by toolbar.setTitle (the
        // toolbar's action label) under mask 0x9.
        this.mBtn = btn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock the setters use means a value set during
            // this pass marks its bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.mTitle;
        String subtitle = this.mBtn;
        View.OnClickListener clickListener = this.mClickListener;
        if ((dirtyFlags & 0xcL) != 0) {
            toolbar.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            toolbar.setTitle(subtitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            toolbar.setSubtitle(title);
        }
        // Runs the toolbar's own bindings now, so the values just handed to it show up in the same
        // pass.
        executeBindingsOn(toolbar);
    }
    // one dirty bit per variable; 0x8 marks a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id, so values can only be set through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
