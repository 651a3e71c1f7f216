/*
 * Binds the choice-list layout by mapping its views once at construction and then pushing the
 * title, subtitle, hint and listener into the subtitle text, the included toolbar and the two text
 * buttons. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and writes only the views whose
 * mask matches. invalidateAll sets a separate bit that every mask includes, and it also
 * invalidates the nested toolbar binding.
 */
package com.ralvidex.guobiao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvidex.guobiao.R;

public class ChoiceListBindingImpl extends ChoiceListBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots; slot 1, the container, includes the toolbar layout, whose binding
        // lands in slot 5.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[] {"toolbar"}, new int[] {5}, new int[] {com.ralvidex.guobiao.R.layout.toolbar});
        // Views found by id go to slots 6 to 9, which the constructor casts to the list, the group
        // and the two radio buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.option_list, 6);
        sViewsWithIds.put(R.id.option_group, 7);
        sViewsWithIds.put(R.id.wx, 8);
        sViewsWithIds.put(R.id.ali, 9);
    }
    /**
     * Starts with every bit set; the constructor then narrows it to the 0x20 all-bit through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout frame;
    private final LinearLayout container;
    private final TextView subtitleView;

    public ChoiceListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChoiceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[9]
            , (RecyclerView) bindings[6]
            , (RadioGroup) bindings[7]
            , (ToolbarBinding) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        setContainedBinding(this.toolbar);
        // The screen tells the toolbar's action label apart by this id.
        this.toolbar.mLabel.setId(R.id.contact);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing earlier setter bits. Nothing is lost because
                // 0x20 is in every mask that executeBindings tests.
                mDirtyFlags = 0x20L;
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
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            // Bit 0x4 marks the title. setSubtitle, setOnClickListener and setHint use 0x8, 0x10
            // and 0x2 the same way, and each is tested together with 0x20.
            mDirtyFlags |= 0x4L;
        }
        // Reports the change to property listeners under this id, then schedules a rebind rather
        // than writing views now.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(View.OnClickListener OnClick) {
        this.clickListener = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setHint(String Hint) {
        this.hint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing in one locked step means a setter called while views update sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String hintValue = hint;
        String titleValue = title;
        String subtitleValue = subtitle;
        View.OnClickListener listener = clickListener;
        // Example: after setSubtitle alone the flags are 0x8, so 0x8 & 0x28 is nonzero and only
        // the subtitle view is set, while 0x22, 0x24 and 0x30 all give 0 and are skipped.
        long hintDirty = 0x22L & dirtyFlags;
        long titleDirty = 0x24L & dirtyFlags;
        long listenerDirty = dirtyFlags & 0x30L;
        if ((0x28L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleValue);
        }
        if (titleDirty != 0L) {
            // The title sets the toolbar's middle text and the hint sets the toolbar's label.
            this.toolbar.setSubtitle(titleValue);
        }
        if (listenerDirty != 0L) {
            // One listener handles the toolbar and both buttons and receives the clicked view to
            // tell them apart.
            this.toolbar.setOnClickListener(listener);
            this.leftButton.setOnClickListener(listener);
            this.rightButton.setOnClickListener(listener);
        }
        if (hintDirty != 0L) {
            this.toolbar.setTitle(hintValue);
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id, so values reach this binding only through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
