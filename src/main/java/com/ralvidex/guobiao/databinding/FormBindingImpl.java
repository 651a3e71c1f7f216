/*
 * Binds the form layout by mapping eleven view slots and turning its values into views. checked
 * picks the icon drawable, selected sets the action label's enabled state and color, enabled sets
 * the submit button's state, and text sets the action label's text. One click listener goes to
 * seven views. Each setter sets one bit and requests a rebind, and executeBindings takes and
 * clears the bits, applying only the groups whose mask matches. invalidateAll sets 0x40, which
 * every mask contains.
 */
package com.ralvidex.guobiao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvidex.guobiao.R;

public class FormBindingImpl extends FormBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(11);
        // Slot 0, the root, includes the toolbar layout into slot 8, and the two inputs are found
        // by id into slots 9 and 10.
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {8}, new int[] {com.ralvidex.guobiao.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_input, 9);
        sViewsWithIds.put(R.id.phone_input, 10);
    }
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public FormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot mapBindings gave that view; a wrong index puts a view in
        // the wrong field or throws ClassCastException.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (EditText) bindings[9]
            , (EditText) bindings[10]
            , (LinearLayout) bindings[2]
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[3]
            , (ToolbarBinding) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.submitButton.setTag(null);
        this.container.setTag(null);
        this.frame.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        this.infoLabel.setTag(null);
        this.hintLabel.setTag(null);
        this.actionLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x40; every mask in executeBindings includes it, so
                // the next pass rewrites all bound views.
                mDirtyFlags = 0x40L;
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
    public void setChecked(Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            // Bits: checked 0x2, enabled 0x4, text 0x8, listener 0x10, selected 0x20, each tested
            // together with 0x40.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setEnabled(Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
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
    public void setSelected(Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy-and-clear under the lock keeps bits from setters called during this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean checkedValue = checked;
        Boolean enabledValue = enabled;
        Drawable iconDrawable = null;
        String textValue = text;
        View.OnClickListener listener = clickListener;
        Boolean selectedValue = selected;
        long checkedDirty = dirtyFlags & 0x42L;
        if (checkedDirty != 0L) {
            // safeUnbox turns a null checked into false, so an unset value shows the unchecked
            // drawable.
            boolean isChecked = safeUnbox(checkedValue);
            if (checkedDirty != 0L) {
                dirtyFlags |= isChecked ? 1024L : 512L;
            }
            // Picks one of two drawable resources by isChecked and loads it from the root's
            // context on each checked change.
            int drawableId = isChecked ? 2131558479 : 2131558478;
            iconDrawable = ContextCompat.getDrawable(getRoot().getContext(), drawableId);
        }
        boolean isSelected = false;
        // When enabled is not dirty this is false but unused, because the button is only updated
        // under the same 0x44 mask.
        boolean isEnabled = (dirtyFlags & 0x44L) != 0L ? safeUnbox(enabledValue) : false;
        long selectedDirty = dirtyFlags & 0x60L;
        int actionTextColor;
        if (selectedDirty != 0L) {
            isSelected = safeUnbox(selectedValue);
            if (selectedDirty != 0L) {
                dirtyFlags |= isSelected ? 256L : 128L;
            }
            // The first color is used when selected and the second otherwise; a null selected
            // unboxes to false.
            actionTextColor = isSelected ? 0xFF0B9CF7 : 0xFFFFFFFF;
        } else {
            // This 0 is never applied, because the label color is set only when selectedDirty is
            // nonzero, which takes the branch above.
            actionTextColor = 0;
        }
        if ((0x44L & dirtyFlags) != 0L) {
            this.submitButton.setEnabled(isEnabled);
        }
        if ((0x50L & dirtyFlags) != 0L) {
            // Seven views share one listener, which receives the clicked view to tell them apart.
            this.submitButton.setOnClickListener(listener);
            this.container.setOnClickListener(listener);
            this.frame.setOnClickListener(listener);
            this.toolbar.setOnClickListener(listener);
            this.infoLabel.setOnClickListener(listener);
            this.hintLabel.setOnClickListener(listener);
            this.actionLabel.setOnClickListener(listener);
        }
        if ((0x42L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            this.actionLabel.setEnabled(isSelected);
            this.actionLabel.setTextColor(actionTextColor);
        }
        // Example: setText alone leaves 0x8, so only the label text changes, while 0x42, 0x44,
        // 0x50 and 0x60 all give 0.
        if ((dirtyFlags & 0x48L) != 0L) {
            TextViewBindingAdapter.setText(this.actionLabel, textValue);
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Always false, so values reach this binding only through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
