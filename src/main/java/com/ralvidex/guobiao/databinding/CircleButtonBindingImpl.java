/*
 * Binds the round button layout. Each setter records its value and a dirty bit and then asks for a
 * rebind, and executeBindings later copies only the changed values onto the views. Visibility
 * chooses VISIBLE or GONE for the badge icon, selection chooses one of two drawables for it, and
 * the primary string goes into a label. Every flag read and write happens under the binding's own
 * lock, so setters can run while a pass is pending.
 */
package com.ralvidex.guobiao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvidex.guobiao.R;
import com.ralvidex.guobiao.weight.MyCircleProgressButton;

public class CircleButtonBindingImpl extends CircleButtonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids are placed into slots 4 to 6 of the bindings array by id. The other
        // slots are filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconLayout, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.circleMainBtn, 6);


    }
    // views
    private final LinearLayout rootLayout;
    private final ImageView badgeIcon;
    private final TextView primaryLabel;
    private final TextView secondaryLabel;

    public CircleButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of seven slots, one for each tracked view. The count has to
        // be the highest slot index plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CircleButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken by slot index; the container comes from slot 4 and the icon from
        // slot 5.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[5]
            , (MyCircleProgressButton) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view's binding tag is cleared once it has been mapped. setRootTag then ties this
        // binding to the root view, so the binding can be looked up from that view.
        this.rootLayout.setTag(null);
        this.badgeIcon = (ImageView) bindings[1];
        this.badgeIcon.setTag(null);
        this.primaryLabel = (TextView) bindings[2];
        this.primaryLabel.setTag(null);
        this.secondaryLabel = (TextView) bindings[3];
        this.secondaryLabel.setTag(null);
        setRootTag(root);
        // Schedules the first pass so every view gets its starting value, even if no setter is
        // ever called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 is assigned rather than OR-ed in and means "rebind everything". Every block
            // in executeBindings tests a mask that includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags, and
            // true again after any setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVisible(Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            // Bit 0x8 marks visibility, and executeBindings tests it through mask 0x18. Several
            // setter calls made before a pass runs are folded into that one pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x1 marks selection, which mask 0x11 checks before the badge drawable is
            // reloaded.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setPrimaryText(String PrimaryText) {
        this.mPrimaryText = PrimaryText;
        synchronized(this) {
            // Bit 0x2 marks the primary text, which mask 0x12 checks before the primary label is
            // set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs during this
            // pass therefore sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Selected = mSelected;
        java.lang.String PrimaryText = mPrimaryText;
        java.lang.String SecondaryText = mSecondaryText;
        java.lang.Boolean Visible = mVisible;
        Drawable selectedBadge = null;
        int visibleViewVISIBLEViewGONE = 0;

        // Mask 0x11 is the selection bit plus the rebind-all bit. For example, after setSelected
        // alone the flags are 0x1, and 0x1 & 0x11 is nonzero, so the drawable is reloaded; a
        // text-only change (0x2) skips this block.
        if ((dirtyFlags & 0x11L) != 0) {

                // safeUnbox turns a null Selected into false, so a selection that was never set
                // shows the unselected drawable.
                boolean androidxDatabindingViewDataBindingSafeUnboxSelected = ViewDataBinding.safeUnbox(Selected);
            if((dirtyFlags & 0x11L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                    int selectedBadgeRes = ((androidxDatabindingViewDataBindingSafeUnboxSelected) ? (2131558428) : (2131558427));
                    // The drawable is fetched again through the root view's context every time the
                    // selection bit is set.
                    selectedBadge = ContextCompat.getDrawable(getRoot().getContext(), selectedBadgeRes);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // A null Visible unboxes to false and so gives View.GONE. The badge stays hidden
                // until visibility is set to true.
                boolean androidxDatabindingViewDataBindingSafeUnboxVisible = ViewDataBinding.safeUnbox(Visible);
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                    // read Visible.booleanValue() ? View.VISIBLE : View.GONE
                    visibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibility and the drawable are applied in separate blocks, so a change to one does not
        // touch the other. Both blocks run on a rebind-all.
        if ((dirtyFlags & 0x18L) != 0) {
            this.badgeIcon.setVisibility(visibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.badgeIcon, selectedBadge);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // TextViewBindingAdapter.setText leaves the label alone when the new text matches the
            // current text.
            TextViewBindingAdapter.setText(this.primaryLabel, PrimaryText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryLabel, SecondaryText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): primaryText
        flag 2 (0x4L): secondaryText
        flag 3 (0x8L): visible
        flag 4 (0x10L): null
        flag 5 (0x20L): selected.booleanValue() ? 2131558428 : 2131558427
        flag 6 (0x40L): selected.booleanValue() ? 2131558428 : 2131558427
        flag 7 (0x80L): visible.booleanValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): visible.booleanValue() ? View.VISIBLE : View.GONE
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (its local field count is 0), so there is
        // no field change to react to and the method returns false.
        return false;
    }
}
