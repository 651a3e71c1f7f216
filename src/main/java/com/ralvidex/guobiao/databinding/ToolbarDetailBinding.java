package com.ralvidex.guobiao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the detail toolbar layout. It follows the same scheme as the page toolbar, but here the
 * "rebind all" bit is 128.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class ToolbarDetailBinding extends RegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout containerTop;
    private long dirtyFlags = -1L;

    static {
        // There are 14 view slots. The toolbar include fills slot 10, and the id-only views fill
        // slots 11 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{10}, new int[]{2131427575});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230939, 11);
        sViewsWithIds.put(2131230938, 12);
        sViewsWithIds.put(2131231054, 13);
    }

    public ToolbarDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // This is an atomic read-and-clear. Bits set by setters after this point are kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean selected = this.selected;
        Boolean checked = this.checked;
        String title = this.title;
        String subtitle = this.subtitle;
        View.OnClickListener clickListener = this.clickListener;
        Boolean visibleFlag = this.visibleFlag;
        Drawable androidGraphicsDrawableDrawable = null;
        // Only the parts whose variables changed (dirty bits) are rebound.
        if ((dirtyFlags & 0x82L) != 0L) {
            // A null selected is treated as false.
            boolean isSelected = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x82L) != 0L) {
                if (isSelected) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }

            int icon = isSelected ? 2131558479 : 2131558478;
            androidGraphicsDrawableDrawable = ContextCompat.getDrawable(this.getRoot().getContext(), icon);
        }

        boolean isChecked = false;
        if ((dirtyFlags & 0x84L) != 0L) {
            isChecked = ViewDataBinding.safeUnbox(checked);
        }

        boolean isSubtitleEnabled = false;
        int subtitleColor = 0;
        // 0xc0 is 64 (visibleFlag) or 128. A null flag gives the disabled state with white text
        // (-1).
        if ((dirtyFlags & 0xc0L) != 0L) {
            isSubtitleEnabled = ViewDataBinding.safeUnbox(visibleFlag);
            if ((dirtyFlags & 0xc0L) != 0L) {
                if (isSubtitleEnabled) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }

            subtitleColor = isSubtitleEnabled ? -16016137 : -1;
        }

        if ((dirtyFlags & 0x84L) != 0L) {
            this.actionView.setEnabled(isChecked);
        }

        // 0xa0 is 32 (clickListener) or 128. The same listener goes to every clickable view and to
        // the toolbar include.
        if ((dirtyFlags & 0xa0L) != 0L) {
            this.actionView.setOnClickListener(clickListener);
            this.firstInput.setOnClickListener(clickListener);
            this.secondInput.setOnClickListener(clickListener);
            this.rowView.setOnClickListener(clickListener);
            this.frameGroup.setItemClickListener(clickListener);
            this.secondaryView.setOnClickListener(clickListener);
            this.tertiaryView.setOnClickListener(clickListener);
            this.subtitleText.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0x82L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, androidGraphicsDrawableDrawable);
        }

        if ((dirtyFlags & 0x88L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }

        // Enabled state and color are applied before the text. The subtitle text has its own mask,
        // 0x90, so either can change alone.
        if ((dirtyFlags & 0xc0L) != 0L) {
            this.subtitleText.setEnabled(isSubtitleEnabled);
            this.subtitleText.setTextColor(subtitleColor);
        }

        if ((dirtyFlags & 0x90L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }

        // Runs the included toolbar binding at the end of this pass.
        ViewDataBinding.executeBindingsOn(this.frameGroup);
    }

    @Override
    public boolean hasPendingBindings() {
        // This returns true while this binding or its toolbar include still has work pending.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.frameGroup.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the bit that every mask in executeBindings contains, so the next pass
            // rebinds all views.
            this.dirtyFlags = 128;
        }

        this.frameGroup.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setChecked(@Nullable Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String string) {
        this.title = string;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setVisibleFlag(@Nullable Boolean visibleFlag) {
        this.visibleFlag = visibleFlag;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String string) {
        this.subtitle = string;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(90);
        super.requestRebind();
    }

    private ToolbarDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @Nullable Object[] list) {
        // The slot indices must match the superclass parameter order and stay below 14.
        super(bindingComponent, view, 1, (TextView) list[8], (EditText) list[12], (EditText) list[11], (LinearLayout) list[4], (FrameLayout) list[9], (FrameLayout) list[3], (ImageView) list[5], (ImageView) list[13], (FrameGroupBinding) list[10], (TextView) list[1], (TextView) list[6], (TextView) list[7], (TextView) list[2]);
        this.actionView.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.rowView.setTag(null);
        this.iconView.setTag(null);
        this.containerTop = (LinearLayout) list[0];
        this.containerTop.setTag(null);
        this.setContainedBinding(this.frameGroup);
        this.titleText.setTag(null);
        this.secondaryView.setTag(null);
        this.tertiaryView.setTag(null);
        this.subtitleText.setTag(null);
        this.setRootTag(view);
        // Triggers the first full bind of all views.
        this.invalidateAll();
    }
}
