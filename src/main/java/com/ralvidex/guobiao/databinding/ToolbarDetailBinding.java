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

        Boolean selected = this.flagA;
        Boolean checked = this.flagB;
        String title = this.titleText;
        String subtitle = this.subtitleText;
        View.OnClickListener clickListener = this.listener;
        Boolean visibleFlag = this.flagC;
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
            this.titleView.setEnabled(isChecked);
        }

        // 0xa0 is 32 (clickListener) or 128. The same listener goes to every clickable view and to
        // the toolbar include.
        if ((dirtyFlags & 0xa0L) != 0L) {
            this.titleView.setOnClickListener(clickListener);
            this.rowContainer.setOnClickListener(clickListener);
            this.panelA.setOnClickListener(clickListener);
            this.panelB.setOnClickListener(clickListener);
            this.toolbarBinding.setItemClickListener(clickListener);
            this.labelB.setOnClickListener(clickListener);
            this.labelC.setOnClickListener(clickListener);
            this.labelD.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0x82L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.iconA, androidGraphicsDrawableDrawable);
        }

        if ((dirtyFlags & 0x88L) != 0L) {
            TextViewBindingAdapter.setText(this.labelA, title);
        }

        // Enabled state and color are applied before the text. The subtitle text has its own mask,
        // 0x90, so either can change alone.
        if ((dirtyFlags & 0xc0L) != 0L) {
            this.labelD.setEnabled(isSubtitleEnabled);
            this.labelD.setTextColor(subtitleColor);
        }

        if ((dirtyFlags & 0x90L) != 0L) {
            TextViewBindingAdapter.setText(this.labelD, subtitle);
        }

        // Runs the included toolbar binding at the end of this pass.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // This returns true while this binding or its toolbar include still has work pending.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.toolbarBinding.hasPendingBindings()) {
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

        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setFlagA(@Nullable Boolean selected) {
        this.flagA = selected;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setFlagB(@Nullable Boolean checked) {
        this.flagB = checked;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable View.OnClickListener clickListener) {
        this.listener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String string) {
        this.titleText = string;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean visibleFlag) {
        this.flagC = visibleFlag;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setTvText(@Nullable String string) {
        this.subtitleText = string;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(90);
        super.requestRebind();
    }

    private ToolbarDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @Nullable Object[] list) {
        // The slot indices must match the superclass parameter order and stay below 14.
        super(bindingComponent, view, 1, (TextView) list[8], (EditText) list[12], (EditText) list[11], (LinearLayout) list[4], (FrameLayout) list[9], (FrameLayout) list[3], (ImageView) list[5], (ImageView) list[13], (ToolbarBinding) list[10], (TextView) list[1], (TextView) list[6], (TextView) list[7], (TextView) list[2]);
        this.titleView.setTag(null);
        this.rowContainer.setTag(null);
        this.panelA.setTag(null);
        this.panelB.setTag(null);
        this.iconA.setTag(null);
        this.containerTop = (LinearLayout) list[0];
        this.containerTop.setTag(null);
        this.setContainedBinding(this.toolbarBinding);
        this.labelA.setTag(null);
        this.labelB.setTag(null);
        this.labelC.setTag(null);
        this.labelD.setTag(null);
        this.setRootTag(view);
        // Triggers the first full bind of all views.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
