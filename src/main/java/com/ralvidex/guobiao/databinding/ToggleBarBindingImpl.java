/*
 * Binds the toggle bar, sending the title to a TextView, the subtitle to the toolbar's title and
 * the listener to the frame and toolbar. visible and active drive a status TextView's visibility
 * and a choice between two string resources. Each setter sets one bit and requests a rebind.
 * executeBindings clears the bits under the lock, derives the status values and writes only the
 * views whose mask matches, then runs the toolbar's pending bindings. invalidateAll sets 0x80,
 * which every mask contains.
 */
package com.ralvidex.guobiao.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ToggleBarBindingImpl extends ToggleBarBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(5);
        // The root, slot 0, includes the toolbar into slot 4, and no views are looked up by id.
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {4}, new int[] {com.ralvidex.guobiao.R.layout.toolbar});
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout container;
    private final TextView statusView;
    private final TextView titleView;

    public ToggleBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToggleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[1]
            , (ToolbarBinding) bindings[4]
            );
        this.frame.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.statusView = (TextView) bindings[2];
        this.statusView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        setContainedBinding(this.toolbar);
        // The screen tells the toolbar's back frame apart by this id.
        this.toolbar.mFrameOne.setId(com.ralvidex.guobiao.R.id.finish);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits; 0x80 is in masks 0x82, 0x84, 0x88, 0xA0 and 0xC0, so the
                // next pass rewrites everything.
                mDirtyFlags = 0x80L;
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setVisible(Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            // Bits: visible 0x4, active 0x8, listener 0x40, title 0x2, subtitle 0x20.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setActive(Boolean Active) {
        this.active = Active;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(View.OnClickListener OnClick) {
        this.clickListener = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy-and-clear under the lock keeps bits set during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String statusText = null;
        String titleValue = title;
        Boolean visibleValue = visible;
        Boolean activeValue = active;
        String subtitleValue = subtitle;
        View.OnClickListener listener = clickListener;
        // 0 is View.VISIBLE, and the status view is hidden only when visible unboxes to false.
        int statusVisibility = 0;
        long visibleDirty = dirtyFlags & 0x84L;
        if (visibleDirty != 0L) {
            // safeUnbox turns null into false, so a visible value that was never set hides the
            // status view with GONE on the first pass.
            boolean isVisible = safeUnbox(visibleValue);
            if (visibleDirty != 0L) {
                dirtyFlags |= isVisible ? 2048L : 1024L;
            }
            if (!isVisible) {
                statusVisibility = View.GONE;
            }
        }
        long activeDirty = dirtyFlags & 0x88L;
        if (activeDirty != 0L) {
            // A null active also unboxes to false and picks the second string.
            boolean isActive = safeUnbox(activeValue);
            if (activeDirty != 0L) {
                dirtyFlags |= isActive ? 512L : 256L;
            }
            Resources resources;
            int stringId;
            if (isActive) {
                resources = this.statusView.getResources();
                stringId = 2131689757;
            } else {
                resources = this.statusView.getResources();
                stringId = 2131689755;
            }
            // The string is read from the status view's resources, using one of two ids chosen by
            // isActive.
            statusText = resources.getString(stringId);
        }
        long subtitleDirty = 0xA0L & dirtyFlags;
        if ((0xC0L & dirtyFlags) != 0L) {
            // The frame and toolbar share one listener, which receives the clicked view to tell
            // them apart.
            this.frame.setOnClickListener(listener);
            this.toolbar.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x84L) != 0L) {
            this.statusView.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x88L) != 0L) {
            TextViewBindingAdapter.setText(this.statusView, statusText);
        }
        // Example: setTitle alone leaves 0x2, so only 0x82 matches and just the title view text is
        // set, while status, listener and subtitle stay as they were.
        if ((dirtyFlags & 0x82L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleValue);
        }
        if (subtitleDirty != 0L) {
            // The subtitle value becomes the toolbar's title, not its subtitle.
            this.toolbar.setTitle(subtitleValue);
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Always false, so values arrive only through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
