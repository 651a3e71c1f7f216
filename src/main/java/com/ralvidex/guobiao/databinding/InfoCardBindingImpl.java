/*
 * Binds the info card so that each of the four strings goes to its own TextView, while the
 * container and icon are exposed through the base class. Each setter stores its value, sets a bit
 * and requests a rebind. executeBindings clears the bits under the lock and rewrites only the
 * views whose mask matches. Bit 0x10 from invalidateAll is in all four masks, so the first pass
 * sets every text.
 */
package com.ralvidex.guobiao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvidex.guobiao.R;

public class InfoCardBindingImpl extends InfoCardBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon is found by id, into slot 5; slots 0 to 4 hold the container and the four
        // text views the constructor casts below.
        sViewsWithIds.put(R.id.icon, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    private final TextView captionView;
    private final TextView footerView;
    private final TextView subtitleView;
    private final TextView titleView;

    public InfoCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InfoCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because only plain strings set through the setters are bound.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.footerView = (TextView) bindings[3];
        this.footerView.setTag(null);
        this.captionView = (TextView) bindings[4];
        this.captionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the all-bit 0x10.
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
            return false;
        }
    }

    @Override
    public void setCaption(String Caption) {
        this.caption = Caption;
        synchronized(this) {
            // Bits: caption 0x4, title 0x1, footer 0x8, subtitle 0x2. They don't overlap, so each
            // setter refreshes only its own view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setFooter(String Footer) {
        this.footer = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags together keeps a bit set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String titleValue = title;
        String subtitleValue = subtitle;
        String captionValue = caption;
        String footerValue = footer;
        long subtitleDirty = 0x12L & dirtyFlags;
        long captionDirty = 0x14L & dirtyFlags;
        // Example: setFooter alone leaves 0x8, so only 0x18 matches and just the footer view is
        // written, while 0x11, 0x12 and 0x14 give 0.
        long footerDirty = dirtyFlags & 0x18L;
        if ((0x11L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleValue);
        }
        if (subtitleDirty != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleValue);
        }
        if (footerDirty != 0L) {
            TextViewBindingAdapter.setText(this.footerView, footerValue);
        }
        if (captionDirty != 0L) {
            TextViewBindingAdapter.setText(this.captionView, captionValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Always false, so the card takes values only through its typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
