/*
 * Binds one click listener to the four buttons of a button-group layout. setListener stores the
 * listener, sets dirty bit 1 and asks for a rebind. executeBindings later copies and clears the
 * dirty bits under the lock, and when bit 1 or the full-refresh bit 2 is set it hands the listener
 * to every button. The constructor maps the layout's five slots, keeps the root container and
 * calls invalidateAll, so the first pass binds everything, including a null listener.
 */
package com.ralvidex.guobiao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings({"unchecked", "deprecation"})
public class ButtonGroupBinding extends ButtonGroupBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout container;
    // Starts at -1, with all bits set. The invalidateAll call in the constructor then replaces it
    // with 2.
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ButtonGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the bits in one locked step means a setter running during this pass
        // marks bits for the next pass instead of having them cleared unseen.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnClickListener clickListener = this.listener;
        // All four buttons share the same click listener.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.btnGroup.setOnClickListener(clickListener);
            this.btnCancel.setOnClickListener(clickListener);
            this.btnJoin.setOnClickListener(clickListener);
            this.btnCollect.setOnClickListener(clickListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bit 2 alone stands for "rebind everything", and mask 0x3
            // in executeBindings picks it up.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public void setListener(@Nullable View.OnClickListener clickListener) {
        this.listener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(64);
        super.requestRebind();
    }

    private ButtonGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @Nullable Object[] list) {
        super(bindingComponent, view, 0, (FrameLayout) list[1], (FrameLayout) list[4], (FrameLayout) list[2], (FrameLayout) list[3]);
        this.btnGroup.setTag(null);
        this.btnCancel.setTag(null);
        this.btnJoin.setTag(null);
        this.btnCollect.setTag(null);
        this.container = (LinearLayout) list[0];
        this.container.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable is accepted through the generic path; the listener can only be set with
        // setListener.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
