/*
 * Forwards a title and a click listener into an included toolbar binding placed above a web view.
 * Each setter sets one bit in dirtyFlags and requests a rebind. executeBindings takes and clears
 * the flags under the lock, passes the changed values to the toolbar, then runs the toolbar's
 * pending bindings. invalidateAll marks both this binding and the toolbar dirty, so the first pass
 * fills everything.
 */
package com.ralvidex.guobiao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvidex.guobiao.R;

public class WebPageBindingImpl extends WebPageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root layout in 0, the toolbar in 1 and the web view, found by
        // id, in 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"toolbar"},
            new int[] {1},
            new int[] {2131427575});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 2);
    }
    // views
    private final LinearLayout rootLayout;
    private final ToolbarBinding toolbarBinding;

    public WebPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WebPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[2]
            );
        this.toolbarBinding = (com.ralvidex.guobiao.databinding.ToolbarBinding) bindings[1];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts too, since the toolbar's bindings run inside this binding's
        // executeBindings.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    // dirty flag: one bit per variable, 0x4 rebinds everything
    private  long dirtyFlags = -1L;
    /**
     * The bits are title 0x1, listener 0x2 and everything 0x4. The field starts at -1 until the
     * constructor's invalidateAll sets 0x4.
     */
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = null;
        android.view.View.OnClickListener clickListener = null;

        title = mTitle;
        clickListener = mClickListener;

        // Example: after setClickListener alone the flags are 0x2, so 0x6 matches and 0x5 does
        // not, and only the listener is passed on.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbarBinding.setItemClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The title fills the toolbar's subtitle slot.
            this.toolbarBinding.setSubtitle(title);
        }
        // This runs last, so the toolbar shows the values set above in the same pass.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    /**
     * Returns false for every id, so values reach this binding only through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
