/*
 * Binds a followed-teacher card. Four setters store a name, an intro, a follow count and a
 * followed flag, each setting its own dirty bit (1, 2, 4 and 8) before requesting a rebind.
 * executeBindings copies and clears the bits under the lock, then writes only the views whose
 * bits, or the full-refresh bit 16, are set. The name, intro and count go to three text views, and
 * the followed flag picks the follow caption's text, background and text color together.
 * invalidateAll sets bit 16 alone, and the constructor calls it so the first pass fills every
 * view.
 */
package com.ralvidex.guobiao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

@SuppressWarnings({"unchecked", "deprecation"})
public class ItemMyFollowBinding extends CardItemBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView valueText;
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // mapBindings puts the view carrying this resource id into slot 5, which the constructor
        // passes to the superclass as an ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231033, 5);
    }

    public ItemMyFollowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots cover indices 0 to 5, the ones the private constructor reads.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String title = super.teacherName;
        String subtitle = super.intro;
        String value = this.followCount;
        int textColor = 0;
        // A null flag unboxes to false, so the caption takes its inactive look.
        Boolean active = this.followed;
        String activeText = null;
        Drawable background = null;
        // The caption's text, background and color all follow the active state.
        if ((dirtyFlags & 0x18L) != 0L) {
            // Example: setFollowed(true) sets bit 8, so 0x18 is non-zero and the first string,
            // drawable and color resource are chosen; the later block with the same mask then
            // applies all three to btnFollow.
            boolean isActive = ViewDataBinding.safeUnbox(active);
            if ((dirtyFlags & 0x18L) != 0L) {
                if (isActive) {
                    dirtyFlags |= 64L;
                    dirtyFlags |= 256L;
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 32L;
                    dirtyFlags |= 128L;
                    dirtyFlags |= 512L;
                }
            }

            if (isActive) {
                activeText = this.btnFollow.getResources().getString(2131689743);
            } else {
                activeText = this.btnFollow.getResources().getString(2131689803);
            }

            background = AppCompatResources.getDrawable(this.btnFollow.getContext(), isActive ? 2131165311 : 2131165312);
            textColor = isActive ? ViewDataBinding.getColorFromResource(this.btnFollow, 2131034333) : ViewDataBinding.getColorFromResource(this.btnFollow, 2131034399);
        }

        if ((dirtyFlags & 0x18L) != 0L) {
            ViewBindingAdapter.setBackground(this.btnFollow, background);
            TextViewBindingAdapter.setText(this.btnFollow, activeText);
            this.btnFollow.setTextColor(textColor);
        }

        // 0x14 is 4 (followCount) or 16, and followCount goes into valueText. Likewise, 0x11 sends title
        // into titleText further down.
        if ((dirtyFlags & 0x14L) != 0L) {
            TextViewBindingAdapter.setText(this.valueText, value);
        }

        // 0x12 is bit 2 from setIntro or the refresh bit 16, and it writes the intro into
        // subtitleText.
        if ((dirtyFlags & 0x12L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }

        if ((dirtyFlags & 0x11L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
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
            // Overwrites the bits with 16 alone. Every mask in executeBindings includes 16, so
            // this rebinds every view.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public void setIntro(@Nullable String string) {
        // Each setter follows the same order: store the value, mark its bit under the lock, notify
        // the property id, then request a rebind. The value is therefore in place before any pass
        // reads it.
        super.intro = string;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setTeacherName(@Nullable String string) {
        super.teacherName = string;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setFollowed(@Nullable Boolean flag) {
        this.followed = flag;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setFollowCount(@Nullable String string) {
        this.followCount = string;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(86);
        super.requestRebind();
    }

    private ItemMyFollowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @Nullable Object[] list) {
        // Slots 1 to 3 are the three text views bound from the name, intro and count; the
        // superclass receives slots 4, 0 and 5.
        super(bindingComponent, view, 0, (TextView) list[4], (CardView) list[0], (ImageView) list[5]);
        this.btnFollow.setTag(null);
        this.container.setTag(null);
        this.titleText = (TextView) list[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) list[2];
        this.subtitleText.setTag(null);
        this.valueText = (TextView) list[3];
        this.valueText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id, so values only arrive through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any change, matching the zero observed fields passed to the
        // superclass.
        return false;
    }
}
