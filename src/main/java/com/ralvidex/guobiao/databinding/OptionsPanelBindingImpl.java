/*
 * Binds an options panel screen in which eight values feed a header of text views, a badge or
 * count area, a status label and an included toolbar binding. Setters store a value, set one bit
 * in dirtyFlags and request a rebind. executeBindings swaps out the flags, updates only the views
 * tied to set bits, then runs the toolbar's own pending bindings. Because the toolbar is a
 * contained child, invalidateAll and hasPendingBindings also reach into it. The hint decides
 * whether the badge or the count text shows, and the selected flag picks the status label's text,
 * color and background.
 */
package com.ralvidex.guobiao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralvidex.guobiao.R;

public class OptionsPanelBindingImpl extends OptionsPanelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eighteen slots: 0 to 11 are tagged views, 12 is the included toolbar, and 13
        // to 17 are views found by id through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The toolbar layout is included inside the view in slot 0, and its binding lands in slot
        // 12.
        sIncludes.setIncludes(0, new String[] {"toolbar"},
            new int[] {12},
            new int[] {2131427575});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 13);
        sViewsWithIds.put(R.id.option_group, 14);
        sViewsWithIds.put(R.id.wx_pay, 15);
        sViewsWithIds.put(R.id.balance_pay, 16);
        sViewsWithIds.put(R.id.alipay, 17);
    }
    // views
    private final ToolbarBinding toolbarBinding;
    private final LinearLayout headerLayout;
    private final TextView titleView;
    private final TextView subtitleView;
    private final TextView nameView;
    private final TextView codeView;
    private final FrameLayout badgeFrame;
    private final TextView statusText;
    private final TextView countText;
    private final TextView detailText;

    public OptionsPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass fields come from tagged slots 4, 8 and 11 and from id slots 13 to 17. The
     * three radio buttons are taken from slots 15, 17 and 16, in that order.
     */
    private OptionsPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.TextView) bindings[11]
            );
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        this.toolbarBinding = (com.ralvidex.guobiao.databinding.ToolbarBinding) bindings[12];
        // Registering the toolbar as a contained binding ties it to this parent, which then drives
        // its updates through executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.toolbarBinding);
        // The screen tells the toolbar's back frame apart by this id.
        this.toolbarBinding.mFrameOne.setId(R.id.back_1);
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[10];
        this.subtitleView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.codeView = (android.widget.TextView) bindings[3];
        this.codeView.setTag(null);
        this.badgeFrame = (android.widget.FrameLayout) bindings[5];
        this.badgeFrame.setTag(null);
        this.statusText = (android.widget.TextView) bindings[6];
        this.statusText.setTag(null);
        this.countText = (android.widget.TextView) bindings[7];
        this.countText.setTag(null);
        this.detailText = (android.widget.TextView) bindings[9];
        this.detailText.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(root);
        // invalidateAll also invalidates the toolbar, so both bind fully on the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can come from the toolbar alone, so both this binding's flags and the
        // toolbar are checked.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    // dirty flag: one bit per variable, 0x100 rebinds everything
    private  long dirtyFlags = -1L;
    /**
     * The bits are label 0x1, name 0x2, summary 0x4, hint 0x8, selected 0x10, code 0x20, titleText
     * 0x40 and clickListener 0x80. The field starts at -1 until invalidateAll sets 0x100.
     */
    @Override
    public void setHint(String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setName(String Name) {
        this.mName = Name;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setCode(String Code) {
        this.mCode = Code;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setSummary(String Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setTitleText(String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter racing with this pass sets its bit
        // again for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String label = mLabel;
        java.lang.String name = mName;
        java.lang.String summary = mSummary;
        java.lang.String hint = mHint;
        java.lang.Boolean selected = mSelected;
        java.lang.String code = mCode;
        java.lang.String titleText = mTitleText;
        android.view.View.OnClickListener clickListener = mClickListener;
        int badgeVisibility = 0;
        int hintVisibility = 0;
        Drawable statusBackground = null;
        java.lang.String statusString = null;
        int statusColor = 0;

        // Mask 0x108 is hint or everything. A null hint counts as length 0, so with a hint of ""
        // or null the badge is VISIBLE and the count text GONE; with a hint of "3" it is the
        // reverse.
        if ((dirtyFlags & 0x108L) != 0) {
            boolean hasHint = (hint != null ? hint.length() : 0) > 0;
            if (hasHint) {
                // These branch bits are only recorded; no test below reads them.
                dirtyFlags |= 0x1000L;
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x2000L;
            }
            // a non-empty hint replaces the badge
            badgeVisibility = hasHint ? View.GONE : View.VISIBLE;
            hintVisibility = hasHint ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // A null selected value unboxes to false, so the unselected string, color and
            // background are used.
            boolean isSelected = ViewDataBinding.safeUnbox(selected);
            if (isSelected) {
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x10000L;
                dirtyFlags |= 0x40000L;
            }
            else {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x8000L;
                dirtyFlags |= 0x20000L;
            }
            statusString = statusText.getResources().getString(isSelected ? 2131689705 : 2131689706);
            statusColor = ViewDataBinding.getColorFromResource(statusText, isSelected ? 2131034399 : 2131034374);
            statusBackground = ContextCompat.getDrawable(getRoot().getContext(), isSelected ? 2131165275 : 2131034399);
        }

        // Under mask 0x180, the same listener goes to both panels, the toolbar item and the
        // confirm text whenever it changes or on a full rebind.
        if ((dirtyFlags & 0x180L) != 0) {
            this.leftPanel.setOnClickListener(clickListener);
            this.rightPanel.setOnClickListener(clickListener);
            this.toolbarBinding.setItemClickListener(clickListener);
            this.confirmText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The titleText value is shown in the toolbar's subtitle slot.
            this.toolbarBinding.setSubtitle(titleText);
        }
        // The pairing of values to views does not follow the names: name goes to titleView, code
        // to nameView and label to codeView, while summary fills both subtitleView and detailText.
        if ((dirtyFlags & 0x102L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, name);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, summary);
            TextViewBindingAdapter.setText(this.detailText, summary);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, code);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            TextViewBindingAdapter.setText(this.codeView, label);
        }
        // The count view's visibility and text are set together, so it shows the hint exactly when
        // the hint is non-empty.
        if ((dirtyFlags & 0x108L) != 0) {
            this.badgeFrame.setVisibility(badgeVisibility);
            this.countText.setVisibility(hintVisibility);
            TextViewBindingAdapter.setText(this.countText, hint);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            ViewBindingAdapter.setBackground(this.statusText, statusBackground);
            this.statusText.setTextColor(statusColor);
            TextViewBindingAdapter.setText(this.statusText, statusString);
        }
        // This runs after the toolbar setters above, so the toolbar applies the values just passed
        // to it in the same pass.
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
