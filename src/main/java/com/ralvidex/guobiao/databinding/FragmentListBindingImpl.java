/*
 * Binds a list layout with no includes and no id-only views, switching the visibility of two views
 * from one nullable Boolean. setVisible sets bit 0x1 and invalidateAll sets 0x2. executeBindings
 * turns the Boolean into opposite visibilities for the inner LinearLayout and the list, and
 * applies both together under mask 0x3.
 */
package com.ralvidex.guobiao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentListBindingImpl extends FragmentListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final FrameLayout frame;
    private final LinearLayout root;

    public FragmentListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots, all found by tag, since both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        // Slot 0, the layout root, is the FrameLayout. The field named root holds the inner
        // LinearLayout from slot 2, while setRootTag below receives the constructor parameter,
        // which shadows that field.
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.root = (LinearLayout) bindings[2];
        this.root.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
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
    public void setVisible(Boolean visible) {
        this.mVisible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visible = this.mVisible;
        boolean showList = true;
        int listVisibility = 0;
        boolean javaLangBooleanNull;
        boolean visibleBoolean;
        int rootVisibility;

        long visibleDirty = dirtyFlags & 0x3L;
        if (visibleDirty != 0) {
            // read visible == null
            javaLangBooleanNull = (visible) == (null);
            visibleBoolean = ViewDataBinding.safeUnbox(visible);
            if (visibleDirty != 0) {
                // 0x10 is set exactly when visible is non-null, and the notVisible line below
                // reads it.
                dirtyFlags = javaLangBooleanNull
                    ? (dirtyFlags | 0x20L)
                    : (dirtyFlags | 0x10L);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags = visibleBoolean
                    ? (dirtyFlags | 0x80L)
                    : (dirtyFlags | 0x40L);
            }
            rootVisibility = visibleBoolean ? View.VISIBLE : View.GONE;
        } else {
            visibleBoolean = false;
            javaLangBooleanNull = false;
            rootVisibility = 0;
        }
        // Meaningful only for a non-null value; for null it stays false and is ignored, because
        // showList keeps its default of true.
        boolean notVisible = (dirtyFlags & 0x10L) != 0 ? !visibleBoolean : false;
        long listDirty = dirtyFlags & 0x3L;
        // Worked cases: visible true gives root VISIBLE and list GONE; false gives root GONE and
        // list VISIBLE; null gives root GONE (safeUnbox yields false) and list VISIBLE, since
        // showList keeps its default of true.
        if (listDirty != 0) {
            // the list shows when visible is null or false
            if (!javaLangBooleanNull) {
                showList = notVisible;
            }
            if (listDirty != 0) {
                dirtyFlags = showList
                    ? (dirtyFlags | 0x8L)
                    : (dirtyFlags | 0x4L);
            }
            listVisibility = showList ? View.VISIBLE : View.GONE;
        }
        // Both visibilities are applied in the same pass, under the same mask as their input.
        if ((dirtyFlags & 0x3L) != 0) {
            this.root.setVisibility(rootVisibility);
            this.list.setVisibility(listVisibility);
        }
    }
    // one dirty bit per variable; 0x2 marks a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id; only setVisible sets the value.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
