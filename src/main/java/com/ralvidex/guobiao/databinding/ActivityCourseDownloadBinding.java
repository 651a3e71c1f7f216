/*
 * Pushes a title and a click listener onto a layout holding an included toolbar, two text views, a
 * video player and a recycler view. Each setter stores its value, raises one dirty bit and
 * requests a rebind. executeBindings snapshots and clears the bits under the lock, updates only
 * the views whose inputs changed, and then finishes the toolbar's own pending work. The
 * constructor calls invalidateAll, so the first pass sets everything.
 */
package com.ralvidex.guobiao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvidex.guobiao.R;

public class ActivityCourseDownloadBinding extends AbstractVideoPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are six slots: the root at 0 includes the toolbar layout into slot 3, and slots 4
        // and 5 are looked up by view id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{3},
                new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoPlayer, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    private final LinearLayout container;
    private final ToolbarBinding toolbarBinding;
    // bit 0: title, bit 1: listener, bit 2: rebind everything
    private long mDirtyFlags = -1L;

    public ActivityCourseDownloadBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleName = title;
        android.view.View.OnClickListener listenerName = listener;
        // 0x6 is the listener bit plus the rebind-all bit. After setTitle alone the snapshot is
        // 0x1, and 0x1 & 0x6 is 0, so the listeners are not touched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbarBinding.setItemClickListener(listenerName);
            this.firstTextView.setOnClickListener(listenerName);
            this.secondTextView.setOnClickListener(listenerName);
        }
        // 0x5 is the title bit plus the rebind-all bit, so the subtitle is pushed after setTitle
        // or after invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {
            this.toolbarBinding.setSubtitle(titleName);
        }
        // Runs on every pass, so the subtitle and listener just handed to the toolbar reach its
        // views in this same pass.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which leaves only bit 2; both masks in executeBindings
            // contain that bit.
            mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setListener(android.view.View.OnClickListener listener) {
        // The value is stored before its bit is raised, so a pass that sees the bit reads the new
        // value.
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    private ActivityCourseDownloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (com.ralvidex.guobiao.weight.SampleCoverControlVideo) bindings[4]
        );
        // Registering the included toolbar binding as contained links its rebinds to this binding.
        this.toolbarBinding = (ToolbarBinding) bindings[3];
        setContainedBinding(this.toolbarBinding);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id, so values can only arrive through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
