/*
 * Binds three card texts, a footer, a subtitle and a title, into three TextViews, while the card's
 * image, list and two other texts are only captured by id for the base class. Each setter stores
 * its String, ORs one bit (subtitle 0x1, title 0x2, footer 0x8) and schedules a rebind.
 * executeBindings takes a snapshot of the flags, clears them, and sets only the TextViews whose
 * bit or the full-rebind bit 0x10 is set.
 */
package com.ralvidex.guobiao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds a card with three text lines.
 */
public class ItemCardBinding extends ImageListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four views known only by id get slots 4 to 7; the bound TextViews take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231033, 4);
        sViewsWithIds.put(2131231462, 5);
        sViewsWithIds.put(2131231454, 6);
        sViewsWithIds.put(2131231295, 7);
    }
    private final LinearLayout root;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;

    public ItemCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional: the slot 4 ImageView, the slot 7 RecyclerView and the slot 6 and slot 5
        // TextViews must follow the ImageListBinding constructor order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which each of the three masks below includes.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTitle(String title) {
        // setTitle writes mTitle and ends up in mboundView3 under mask 0x12.
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String subtitle) {
        // setSubtitle writes mSubtitle and ends up in mboundView2 under mask 0x11.
        this.mSubtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setFooter(String footer) {
        // setFooter writes mFooter and ends up in mboundView1 under mask 0x18.
        this.mFooter = footer;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter called during this pass marks its bit again
            // for the next one.
            mDirtyFlags = 0;
        }
        String subtitle = this.mSubtitle;
        String title = this.mTitle;
        String footer = this.mFooter;
        // Example: calling setTitle and then setFooter before a pass leaves flags 0xa. That
        // matches masks 0x18 and 0x12, so mboundView1 and mboundView3 update, while mboundView2
        // (mask 0x11) is left alone.
        if ((dirtyFlags & 0x18L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when it already shows the
            // same text.
            TextViewBindingAdapter.setText(this.mboundView1, footer);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, subtitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, title);
        }
    }
    // one dirty bit per variable; 0x10 marks a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id; values come only through the three setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
