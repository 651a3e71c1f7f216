/*
 * Binds an empty-state flag, a title and a click listener onto a search list layout that includes
 * a toolbar binding. Each setter stores its value, sets a bit and requests a rebind.
 * executeBindings clears the bits, shows or hides the empty layout, passes the title to the
 * toolbar as its subtitle and the listener to three receivers, then flushes the toolbar binding.
 * The constructor also gives the toolbar's frame a fixed view id.
 */
package com.ralvidex.guobiao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvidex.guobiao.R;

public class SearchListBindingImpl extends SearchListBinding {

    /**
     * One include: the toolbar layout, in slot 3 of 8 slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is emptyVisible, 2 the title, 4 the listener and 8 the all bit; bits 16 and 32 record
     * the value of the unboxed flag.
     */
    private long dirtyFlags;

    private final LinearLayout rootLayout;

    private final ToolbarBinding toolbarBinding;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.list_view, 4);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.result_list, 6);
        sViewsWithIds.put(R.id.empty_layout, 7);
    }

    public SearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean bool = this.emptyVisible;
        String str = this.title;
        View.OnClickListener onClickListener = this.clickListener;
        int visibility = 0;
        // Mask 9 is the emptyVisible bit plus the all bit. safeUnbox maps null to false, so null
        // or false hides the empty layout (8, View.GONE) and true shows it (0).
        long visibleDirty = dirty & 9;
        if (visibleDirty != 0) {
            boolean visible = ViewDataBinding.safeUnbox(bool);
            if (visibleDirty != 0) {
                if (visible) {
                    dirty |= 32;
                } else {
                    dirty |= 16;
                }
            }
            if (!visible) {
                visibility = 8;
            }
        }
        long titleDirty = dirty & 10;
        // Mask 12 is the listener bit plus the all bit; the listener goes to the empty layout, the
        // toolbar and the empty text.
        if ((dirty & 12) != 0) {
            this.emptyLayout.setOnClickListener(onClickListener);
            this.toolbarBinding.setClickListener(onClickListener);
            this.emptyText.setOnClickListener(onClickListener);
        }
        if ((9 & dirty) != 0) {
            this.emptyLayout.setVisibility(visibility);
        }
        // Under mask 10 the title goes only to the toolbar's subtitle.
        if (titleDirty != 0) {
            this.toolbarBinding.setSubtitle(str);
        }
        // Flushes the toolbar so the subtitle and listener just pushed into it are applied in this
        // pass.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    /**
     * Returns true while this binding or the included toolbar still has bits set.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbarBinding.hasPendingBindings();
    }

    /**
     * Bit 8 is in every mask, so it triggers a full bind; the toolbar is invalidated too.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Each setter stores the value first, then sets its bit under the lock, notifies observers and
     * requests a rebind.
     */
    @Override
    public void setEmptyVisible(Boolean bool) {
        this.emptyVisible = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    private SearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Fields are filled by slot. etSearch comes from slot 4 (the list_view id) and listView
        // from slot 7 (the empty_layout id), so the field names do not match the ids.
        super(bindingComponent, view, 0, (EditText) bindings[4], (RecyclerView) bindings[7], (LinearLayout) bindings[2], (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[5], (TextView) bindings[1]);
        // The -1 is replaced by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        this.emptyLayout.setTag(null);
        this.toolbarBinding = (ToolbarBinding) bindings[3];
        // Links the toolbar binding to this one before its frame is changed below.
        setContainedBinding(this.toolbarBinding);
        // The screen tells the toolbar's back frame apart by this id.
        this.toolbarBinding.mFrameOne.setId(R.id.back_button);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(view);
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
