/*
 * Binds two strings to a label text view and a value text view. setTitle stores primaryText and
 * sets bit 1, setDuration stores secondaryText and sets bit 2, and both request a rebind;
 * invalidateAll sets bit 4 alone. executeBindings copies and clears the bits under the lock and
 * writes each text view only when its own bit or bit 4 is set. Changing one string therefore
 * leaves the other view untouched.
 */
package com.ralvidex.guobiao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings({"unchecked", "deprecation"})
public class TitleValueBinding extends ItemCourseCatalogVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView labelText;
    @NonNull
    private final TextView valueText;
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TitleValueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: the FrameLayout root at 0 and the two text views at 1 and 2. There are no
        // included layouts and no id-only views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the bits in one locked block keeps a setter that runs mid-pass from
        // losing its bit.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The locals' names differ from their sources: title holds primaryText and subtitle holds
        // secondaryText.
        String title = this.primaryText;
        String subtitle = this.secondaryText;
        // 0x5 is 1 (title) or 4 (invalidateAll).
        if ((dirtyFlags & 0x5L) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, title);
        }

        // 0x6 is 2 (duration) or 4.
        if ((dirtyFlags & 0x6L) != 0L) {
            TextViewBindingAdapter.setText(this.valueText, subtitle);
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
            // Replaces all pending bits with 4, which both masks include.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public void setDuration(@Nullable String string) {
        // Example: setDuration with a string sets bit 2, so only the 0x6 block runs and valueText
        // gets the string.
        this.secondaryText = string;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String string) {
        this.primaryText = string;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(86);
        super.requestRebind();
    }

    private TitleValueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @Nullable Object[] list) {
        // Only the root goes to the superclass. Its tag and both text views' tags are cleared
        // after mapping.
        super(bindingComponent, view, 0, (FrameLayout) list[0]);
        this.rootLayout.setTag(null);
        this.labelText = (TextView) list[1];
        this.labelText.setTag(null);
        this.valueText = (TextView) list[2];
        this.valueText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable can be set by id here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
