/*
 * Binds a list screen's header row. setSelectedText, setCount, setPauseAll and setClickListener
 * store their values and set dirty bits 1, 2, 4 and 8, and invalidateAll sets bit 16.
 * executeBindings takes and clears the bits, derives a visibility from the count and a caption
 * from the pause flag, then applies each result only when its variable's bit or bit 16 is set. The
 * selected text fills titleTextView, the count shows or hides mboundView1, the pause flag picks
 * valueText's string, and the listener goes to frameContainer.
 */
package com.ralvidex.guobiao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings({"unchecked", "deprecation"})
public class RecyclerItemBinding extends FragmentDownloadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView titleTextView;
    @NonNull
    private final TextView valueText;
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with this id lands in slot 5, which the constructor passes to the superclass as
        // a RecyclerView.
        sViewsWithIds.put(2131231295, 5);
    }

    public RecyclerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String value = this.selectedText;
        Integer count = this.count;
        Boolean pauseAll = this.pauseAll;
        View.OnClickListener clickListener = this.clickListener;
        int containerVisibility = 0;
        boolean hasCount = false;
        String valueString = null;
        // The second container is only shown while the count is positive.
        if ((dirtyFlags & 0x12L) != 0L) {
            // Example: a null or 0 count unboxes to 0, so hasCount is false and the visibility is
            // 8 (View.GONE). A count of 3 gives 0 (View.VISIBLE).
            hasCount = ViewDataBinding.safeUnbox(count) > 0;
            if ((dirtyFlags & 0x12L) != 0L) {
                if (hasCount) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }

            containerVisibility = hasCount ? 0 : 8;
        }

        boolean isPauseAll = false;
        // 0x14 is 4 (pauseAll) or 16 (invalidateAll). A null pauseAll picks the second string.
        if ((dirtyFlags & 0x14L) != 0L) {
            isPauseAll = ViewDataBinding.safeUnbox(pauseAll);
            if ((dirtyFlags & 0x14L) != 0L) {
                if (isPauseAll) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            // With bit 4 set by setPauseAll(true), the first resource string is loaded here and
            // later written into valueText by the block under the same 0x14 mask.
            valueString = isPauseAll ? this.valueText.getResources().getString(2131689678) : this.valueText.getResources().getString(2131689679);
        }

        // 0x18 is bit 8 from setClickListener or bit 16. A null listener clears any listener set
        // before.
        if ((dirtyFlags & 0x18L) != 0L) {
            this.frameContainer.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0x12L) != 0L) {
            this.mboundView1.setVisibility(containerVisibility);
        }

        // 0x11 is bit 1 from setSelectedText or bit 16.
        if ((dirtyFlags & 0x11L) != 0L) {
            TextViewBindingAdapter.setText(this.titleTextView, value);
        }

        if ((dirtyFlags & 0x14L) != 0L) {
            TextViewBindingAdapter.setText(this.valueText, valueString);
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
            // Overwrites any pending bits with 16, which every mask in executeBindings includes.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public void setPauseAll(@Nullable Boolean pauseAll) {
        this.pauseAll = pauseAll;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable Integer integer) {
        // Stores the count, marks bit 2 under the lock, notifies the property and schedules the
        // pass that recomputes the visibility.
        this.count = integer;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setSelectedText(@Nullable String string) {
        this.selectedText = string;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(87);
        super.requestRebind();
    }

    private RecyclerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @Nullable Object[] list) {
        // The superclass gets slot 3 as a FrameLayout and slot 5 as the RecyclerView. Slots 0, 1,
        // 2 and 4 are kept here as the root, the hideable container and the two text views.
        super(bindingComponent, view, 0, (FrameLayout) list[3], (RecyclerView) list[5]);
        this.frameContainer.setTag(null);
        this.mboundView0 = (LinearLayout) list[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) list[1];
        this.mboundView1.setTag(null);
        this.titleTextView = (TextView) list[2];
        this.titleTextView.setTag(null);
        this.valueText = (TextView) list[4];
        this.valueText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Variables cannot be set by id; only the typed setters change them.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
