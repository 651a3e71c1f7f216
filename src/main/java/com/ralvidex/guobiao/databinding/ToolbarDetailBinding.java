/*
 * Binds a registration form that has an included toolbar. Six setters store an agreed flag, a
 * register-enabled flag, a phone string, a send-code caption, a click listener and a
 * send-code-enabled flag, setting bits 2, 4, 8, 16, 32 and 64. invalidateAll sets bit 128 and also
 * invalidates the toolbar binding. executeBindings copies and clears the bits under the lock and
 * derives the agree icon, the register button's enabled state, and the send-code button's state
 * and color. It applies each result under its own mask and finally runs the toolbar's pending
 * bindings. hasPendingBindings reports work if either this binding or the toolbar has any.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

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
        // Fourteen slots. The root (index 0) includes the toolbar layout, whose binding fills slot
        // 10 and is cast to ToolbarBinding in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{10}, new int[]{2131427575});
        sViewsWithIds = new SparseIntArray();
        // These three id-only views land in slots 11, 12 and 13, which are passed to the
        // superclass as two EditTexts and an ImageView.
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean agreed = this.agreed;
        Boolean registerEnabled = this.registerEnabled;
        String phone = this.phone;
        String sendCodeText = this.sendCodeText;
        View.OnClickListener clickListener = this.listener;
        Boolean sendCodeEnabled = this.sendCodeEnabled;
        Drawable androidGraphicsDrawableDrawable = null;
        // Only the parts whose variables changed (dirty bits) are rebound.
        if ((dirtyFlags & 0x82L) != 0L) {
            // A null agreed is treated as false.
            boolean isAgreed = ViewDataBinding.safeUnbox(agreed);
            if ((dirtyFlags & 0x82L) != 0L) {
                if (isAgreed) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }

            // Example: setAgreed(true) sets bit 2, so 0x82 matches and the first drawable resource
            // is loaded from the root's context; otherwise the second is loaded. The 0x82 apply
            // block later sets the result on agreeIcon.
            int icon = isAgreed ? 2131558479 : 2131558478;
            androidGraphicsDrawableDrawable = ContextCompat.getDrawable(this.getRoot().getContext(), icon);
        }

        boolean isRegisterEnabled = false;
        // 0x84 is bit 4 or 128. A null registerEnabled leaves tvRegister disabled.
        if ((dirtyFlags & 0x84L) != 0L) {
            isRegisterEnabled = ViewDataBinding.safeUnbox(registerEnabled);
        }

        boolean isSendCodeEnabled = false;
        int sendCodeColor = 0;
        // 0xc0 is 64 (sendCodeEnabled) or 128. A null flag gives the disabled state with white text
        // (-1).
        if ((dirtyFlags & 0xc0L) != 0L) {
            isSendCodeEnabled = ViewDataBinding.safeUnbox(sendCodeEnabled);
            if ((dirtyFlags & 0xc0L) != 0L) {
                if (isSendCodeEnabled) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }

            sendCodeColor = isSendCodeEnabled ? -16016137 : -1;
        }

        if ((dirtyFlags & 0x84L) != 0L) {
            this.tvRegister.setEnabled(isRegisterEnabled);
        }

        // 0xa0 is bit 32 from setListener or 128. Seven views get the same listener through
        // setOnClickListener, and the toolbar binding gets it through setItemClickListener.
        if ((dirtyFlags & 0xa0L) != 0L) {
            this.tvRegister.setOnClickListener(clickListener);
            this.tvAgree.setOnClickListener(clickListener);
            this.tvServiceAgree.setOnClickListener(clickListener);
            this.visibleSwitchFrame.setOnClickListener(clickListener);
            this.toolbarBinding.setItemClickListener(clickListener);
            this.tvRule1.setOnClickListener(clickListener);
            this.tvIntroduce.setOnClickListener(clickListener);
            this.tvGetVerification.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0x82L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.agreeIcon, androidGraphicsDrawableDrawable);
        }

        // 0x88 is bit 8 from setPhone or 128.
        if ((dirtyFlags & 0x88L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneText, phone);
        }

        // Enabled state and color are applied before the text. The send-code text has its own mask,
        // 0x90, so either can change alone.
        if ((dirtyFlags & 0xc0L) != 0L) {
            this.tvGetVerification.setEnabled(isSendCodeEnabled);
            this.tvGetVerification.setTextColor(sendCodeColor);
        }

        if ((dirtyFlags & 0x90L) != 0L) {
            TextViewBindingAdapter.setText(this.tvGetVerification, sendCodeText);
        }

        // Runs the toolbar binding's pending work after this binding's views are set, including
        // the item listener passed to it above.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // The included toolbar can have work of its own, for example after invalidateAll, so it is
        // checked even when this binding's bits are clear.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 128 remains, and every mask above includes it. The toolbar is invalidated
            // too, so both refresh together.
            this.dirtyFlags = 128;
        }

        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setAgreed(@Nullable Boolean agreed) {
        // Each setter stores its value, marks its bit under the lock, notifies the property id and
        // requests a rebind, in that order.
        this.agreed = agreed;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setRegisterEnabled(@Nullable Boolean registerEnabled) {
        this.registerEnabled = registerEnabled;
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
    public void setPhone(@Nullable String string) {
        this.phone = string;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setSendCodeEnabled(@Nullable Boolean sendCodeEnabled) {
        this.sendCodeEnabled = sendCodeEnabled;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setSendCodeText(@Nullable String string) {
        this.sendCodeText = string;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(90);
        super.requestRebind();
    }

    private ToolbarDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @Nullable Object[] list) {
        // Passes one observed field, twelve views and the toolbar binding from slot 10 to the
        // superclass. The root LinearLayout from slot 0 stays here.
        super(bindingComponent, view, 1, (TextView) list[8], (EditText) list[12], (EditText) list[11], (LinearLayout) list[4], (FrameLayout) list[9], (FrameLayout) list[3], (ImageView) list[5], (ImageView) list[13], (ToolbarBinding) list[10], (TextView) list[1], (TextView) list[6], (TextView) list[7], (TextView) list[2]);
        this.tvRegister.setTag(null);
        this.tvAgree.setTag(null);
        this.tvServiceAgree.setTag(null);
        this.visibleSwitchFrame.setTag(null);
        this.agreeIcon.setTag(null);
        this.containerTop = (LinearLayout) list[0];
        this.containerTop.setTag(null);
        // Registers the toolbar as a child binding of this one after the views are mapped.
        this.setContainedBinding(this.toolbarBinding);
        this.phoneText.setTag(null);
        this.tvRule1.setTag(null);
        this.tvIntroduce.setTag(null);
        this.tvGetVerification.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id; values change only through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any change of the one observed field.
        return false;
    }
}
