/*
 * Binds an input screen that contains an included toolbar layout. The three setters record dirty
 * bits and schedule a pass, and executeBindings pushes the stored values into the toolbar binding
 * and then runs that binding's own pass. The toolbar binding is a child: invalidation, pending
 * checks and execution all reach into it, which keeps the two bindings in step.
 */
package com.ralvidex.guobiao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvidex.guobiao.R;

public class EditInputBindingImpl extends EditInputBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The view in slot 0 holds one include, named toolbar, whose binding goes into slot 1 and
        // is inflated from the given layout. The three slots cover the root, the toolbar and the
        // edit text.
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {2131427575});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edittext, 2);


    }
    // views
    private final ToolbarBinding toolbar;
    private final LinearLayout rootLayout;

    public EditInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EditInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            );
        this.toolbar = (ToolbarBinding) bindings[1];
        // Registers the toolbar binding as a child of this binding so the two are managed
        // together.
        setContainedBinding(this.toolbar);
        // The screen tells the toolbar's back frame and save label apart by these ids.
        this.toolbar.mFrameOne.setId(R.id.imageView_back);
        this.toolbar.mLabel.setId(R.id.button_commit);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // The child is invalidated as well, so a full rebind also redraws the toolbar's own views
        // and not just the values passed into it.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work here, so a caller waiting on
        // hasPendingBindings also waits for the child.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 marks the listener, which mask 0xc checks before handing it to the toolbar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Title = mTitle;
        String Subtitle = mSubtitle;
        android.view.View.OnClickListener clickListener = mClickListener;
        // Mask 0xc is the listener bit 0x4 plus the rebind-all bit 0x8. The listener is passed to
        // the toolbar binding rather than set on any view here.
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setItemClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.toolbar.setSubtitle(Title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbar.setTitle(Subtitle);
        }
        // Runs the toolbar's pass straight after its values were set above, so they take effect in
        // this pass instead of waiting for the toolbar's own scheduled rebind.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change can call
        // for a rebind.
        return false;
    }
}
