/*
 * Binds seven values held in BaseItemBinding fields onto a detail layout that includes a toolbar
 * binding. Each setter stores its value, sets one bit in dirtyFlags under the object's lock,
 * notifies observers and asks for a rebind. executeBindings later takes and clears the bits and
 * touches only the views whose bits are set. Text and label each go to two views, the click
 * listener goes to three receivers, and count and enabled decide visibilities. The included
 * toolbar gets its subtitle, enabled flag and listener pushed in, and the same pass then flushes
 * it.
 */
package com.ralvidex.guobiao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvidex.guobiao.R;

public class DetailPageBindingImpl extends BaseItemBinding {

    /**
     * Declares one include, the toolbar layout, placed in slot 10 of the 12-slot array that
     * mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the detail_icon id to slot 11 so mapBindings finds that view by its id rather than by a
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1, 2, 4, 8, 16, 32 and 64 mark text, flag, enabled, value, count, label and the click
     * listener as changed. Bit 128 stands for all of them and is part of every mask in
     * executeBindings.
     */
    private long dirtyFlags;

    private final ToolbarBinding toolbarBinding;

    private final LinearLayout headerLayout;

    private final TextView valueText;

    private final TextView nameText;

    private final TextView valueLabel;

    private final LinearLayout footerLayout;

    private final FrameLayout containerLayout;

    private final TextView captionText;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{10}, new int[]{R.layout.toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.detail_icon, 11);
    }

    public DetailPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String text = this.text;
        Boolean flag = this.flag;
        Boolean enabled = this.enabled;
        String value = this.value;
        Integer count = this.count;
        String label = this.label;
        View.OnClickListener onClickListener = this.clickListener;
        boolean hasItems = true;
        // 0x84 is the enabled bit plus the all bit. Bits 0x200 and 0x100 then record whether
        // enabled is null or not, and only 0x100 lets the unboxing below run.
        long enabledDirty = dirty & 0x84L;
        boolean enabledIsNull;
        if (enabledDirty != 0L) {
            enabledIsNull = enabled == null;
            if (enabledDirty != 0L) {
                if (enabledIsNull) {
                    dirty |= 0x200L;
                } else {
                    dirty |= 0x100L;
                }
            }
        } else {
            enabledIsNull = false;
        }
        long countDirty = dirty & 0x90L;
        int countVisibility;
        if (countDirty != 0L) {
            // safeUnbox turns a null count into 0, so a null, zero or negative count hides the
            // footer and the list (8 is View.GONE). A count of 3 keeps them visible (0).
            if (ViewDataBinding.safeUnbox(count) <= 0) {
                hasItems = false;
            }
            if (countDirty != 0L) {
                dirty |= hasItems ? 2048L : 1024L;
            }
            if (!hasItems) {
                countVisibility = 8;
            } else {
                countVisibility = 0;
            }
        } else {
            countVisibility = 0;
        }
        // Only a non-null enabled reaches this branch: true gives GONE and false gives VISIBLE.
        // The null case is handled by enabledIsNull when containerVisibility is chosen.
        long enabledValueDirty = dirty & 0x100L;
        int enabledVisibility;
        if (enabledValueDirty != 0L) {
            boolean isEnabled = ViewDataBinding.safeUnbox(enabled);
            if (enabledValueDirty != 0L) {
                dirty |= isEnabled ? 8192L : 4096L;
            }
            if (isEnabled) {
                enabledVisibility = 8;
            } else {
                enabledVisibility = 0;
            }
        } else {
            enabledVisibility = 0;
        }
        long containerDirty = 0x84L & dirty;
        // the container is hidden while the value is null or true
        int containerVisibility = containerDirty != 0L ? enabledIsNull ? 8 : enabledVisibility : 0;
        // 0xc0 is the listener bit plus the all bit; one listener is shared by the container, the
        // toolbar and the title view.
        if ((0xc0L & dirty) != 0L) {
            this.container.setOnClickListener(onClickListener);
            this.toolbarBinding.setClickListener(onClickListener);
            this.title.setOnClickListener(onClickListener);
        }
        if ((0x82L & dirty) != 0L) {
            this.toolbarBinding.setEnabled(flag);
        }
        // The label drives both the toolbar subtitle and valueText, so one setLabel call updates
        // both.
        if ((0xa0L & dirty) != 0L) {
            this.toolbarBinding.setSubtitle(label);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, label);
        }
        // Text is written to both nameText and captionText.
        if ((0x81L & dirty) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, text);
        }
        if ((0x88L & dirty) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueLabel, value);
        }
        if ((dirty & 0x90L) != 0L) {
            this.footerLayout.setVisibility(countVisibility);
            this.list.setVisibility(countVisibility);
        }
        if (containerDirty != 0L) {
            this.containerLayout.setVisibility(containerVisibility);
        }
        // Runs the toolbar's own pending bindings now, so the values pushed into it above appear
        // in this same pass.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    /**
     * Reports pending work if this binding still has dirty bits or the included toolbar has some.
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
     * Setting 128 alone forces a full bind because every mask in executeBindings includes that
     * bit. The toolbar is invalidated too, so its views refresh as well.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Each setter keeps the same order: store the field, set its bit under the lock, notify the
     * property id, then request a rebind. The views themselves change only later, in
     * executeBindings.
     */
    @Override
    public void setCount(Integer num) {
        this.count = num;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setText(String str) {
        this.text = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Bit 4 also makes containerLayout's visibility be recomputed, not only the enabled state.
     */
    @Override
    public void setEnabled(Boolean bool) {
        this.enabled = bool;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setFlag(Boolean bool) {
        this.flag = bool;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Bit 64 re-sends the listener to all three receivers in the next pass.
     */
    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLabel(String str) {
        this.label = str;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setValue(String str) {
        this.value = str;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    /**
     * Casts each slot from mapBindings to its view type. Slots 11, 7, 5 and 9 go to the base
     * class, slot 10 is the toolbar binding and slot 0 is the root LinearLayout.
     */
    private DetailPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[11], (LinearLayout) bindings[7], (RecyclerView) bindings[5], (TextView) bindings[9]);
        // Every bit is set first; invalidateAll at the end narrows the flags to 128 and schedules
        // the first full bind.
        this.dirtyFlags = -1L;
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.container.setTag(null);
        this.toolbarBinding = (ToolbarBinding) bindings[10];
        // Links the toolbar binding to this one as its containing binding.
        setContainedBinding(this.toolbarBinding);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.headerLayout = linearLayout;
        linearLayout.setTag(null);
        this.valueText = (TextView) bindings[1];
        this.valueText.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.valueLabel = (TextView) bindings[3];
        this.valueLabel.setTag(null);
        this.footerLayout = (LinearLayout) bindings[4];
        this.footerLayout.setTag(null);
        this.containerLayout = (FrameLayout) bindings[6];
        this.containerLayout.setTag(null);
        this.captionText = (TextView) bindings[8];
        this.captionText.setTag(null);
        this.list.setTag(null);
        this.title.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * No variable is accepted by id; values come in only through the typed setters.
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
