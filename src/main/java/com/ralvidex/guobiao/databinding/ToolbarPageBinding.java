/*
 * Binds a login form with an included toolbar and two input sections switched by a password-mode
 * flag. Seven setters store an agreed flag, a login-enabled flag, a password-mode flag, an account
 * string, a send-code caption, a click listener and a send-code-enabled flag, setting bits 2, 4,
 * 8, 16, 32, 64 and 128. invalidateAll sets bit 256 and invalidates the toolbar too.
 * executeBindings copies and clears the bits under the lock and computes the agree icon, the login
 * button's enabled state, the section visibilities and status text, and the send-code button's
 * state and color. It applies each result only under its mask before running the toolbar's pending
 * bindings. hasPendingBindings also consults the toolbar.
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
public class ToolbarPageBinding extends ToolbarPageBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final LinearLayout containerTop;
    @NonNull
    private final LinearLayout containerMiddle;
    @NonNull
    private final LinearLayout containerBottom;
    private long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The included toolbar layout fills slot 15, which the constructor casts to
        // ToolbarBinding.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{15}, new int[]{2131427575});
        // The three id-only views fill slots 16, 17 and 18, which are passed to the superclass as
        // an EditText, an ImageView and an EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131230938, 16);
        sViewsWithIds.put(2131231054, 17);
        sViewsWithIds.put(2131230939, 18);
    }

    public ToolbarPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Nineteen slots, index 0 to 18, as the private constructor reads them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean agreed = this.agreed;
        Boolean loginEnabled = this.loginEnabled;
        Boolean passwordMode = this.passwordMode;
        String account = this.account;
        String sendCodeText = this.sendCodeText;
        View.OnClickListener itemClickListener = this.clickListener;
        Boolean sendCodeEnabled = this.sendCodeEnabled;
        Drawable androidGraphicsDrawableDrawable = null;
        // Only the parts whose variables changed (dirty bits) are rebound.
        if ((dirtyFlags & 0x102L) != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset agreed shows the unselected
            // icon.
            boolean isAgreed = ViewDataBinding.safeUnbox(agreed);
            if ((dirtyFlags & 0x102L) != 0L) {
                if (isAgreed) {
                    dirtyFlags |= 262144L;
                } else {
                    dirtyFlags |= 131072L;
                }
            }
            // Example: setAgreed(true) sets bit 2, so 0x102 matches and the first resource is
            // loaded from the root's context. The 0x102 apply block then puts it on agreeIcon.
            int iconRes = isAgreed ? 2131558479 : 2131558478;
            androidGraphicsDrawableDrawable = ContextCompat.getDrawable(this.getRoot().getContext(), iconRes);
        }

        boolean isLoginEnabled = false;
        // 0x104 is bit 4 or 256. The login button is enabled only when loginEnabled is true.
        if ((dirtyFlags & 0x104L) != 0L) {
            isLoginEnabled = ViewDataBinding.safeUnbox(loginEnabled);
        }

        String statusString = null;
        // A visibility of 0 is VISIBLE and 8 is GONE. The defaults are only applied when the
        // passwordMode bits (0x108) are set, because the apply step uses the same mask.
        int bottomVisibility = 0;
        int middleVisibility = 0;
        if ((dirtyFlags & 0x108L) != 0L) {
            boolean isPasswordMode = ViewDataBinding.safeUnbox(passwordMode);
            if ((dirtyFlags & 0x108L) != 0L) {
                if (isPasswordMode) {
                    dirtyFlags |= 4096L;
                    dirtyFlags |= 16384L;
                    dirtyFlags |= 65536L;
                } else {
                    dirtyFlags |= 2048L;
                    dirtyFlags |= 8192L;
                    dirtyFlags |= 32768L;
                }
            }

            // The middle and bottom containers are mutually exclusive: in password mode the middle shows
            // and the bottom is gone, and otherwise the reverse. A null passwordMode counts as false.
            middleVisibility = isPasswordMode ? 0 : 8;
            bottomVisibility = isPasswordMode ? 8 : 0;
            // Example: setPasswordMode(true) gives middle 0, bottom 8 and the first status string.
            // False or null gives middle 8, bottom 0 and the second string.
            statusString = isPasswordMode ? this.statusText.getResources().getString(2131689840) : this.statusText.getResources().getString(2131689817);
        }

        boolean isSendCodeEnabled = false;
        int sendCodeColor = 0;
        // 0x180 is 128 (sendCodeEnabled) or 256. Enabled state and text color always change
        // together.
        if ((dirtyFlags & 0x180L) != 0L) {
            isSendCodeEnabled = ViewDataBinding.safeUnbox(sendCodeEnabled);
            if ((dirtyFlags & 0x180L) != 0L) {
                if (isSendCodeEnabled) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }

            // A null sendCodeEnabled unboxes to false, so the button is disabled and gets -1 as
            // its text color.
            sendCodeColor = isSendCodeEnabled ? -16016137 : -1;
        }

        if ((dirtyFlags & 0x104L) != 0L) {
            this.okBtn.setEnabled(isLoginEnabled);
        }

        // 0x140 is bit 64 from setClickListener or 256. Nine views receive the listener through
        // setOnClickListener and the toolbar through setItemClickListener, so one listener serves
        // every tap target.
        if ((dirtyFlags & 0x140L) != 0L) {
            this.okBtn.setOnClickListener(itemClickListener);
            this.agreeIv.setOnClickListener(itemClickListener);
            this.forgetPwdTxt.setOnClickListener(itemClickListener);
            this.serviceTxt.setOnClickListener(itemClickListener);
            this.switchModeTxt.setOnClickListener(itemClickListener);
            this.eyeIv.setOnClickListener(itemClickListener);
            this.toolbarBinding.setItemClickListener(itemClickListener);
            this.privacyTxt.setOnClickListener(itemClickListener);
            this.cautionTxt.setOnClickListener(itemClickListener);
            this.sendCodeBtn.setOnClickListener(itemClickListener);
        }

        if ((dirtyFlags & 0x102L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.agreeIcon, androidGraphicsDrawableDrawable);
        }

        // Both visibilities and the status text share mask 0x108, so they are always set in the
        // same pass.
        if ((dirtyFlags & 0x108L) != 0L) {
            this.containerMiddle.setVisibility(middleVisibility);
            this.containerBottom.setVisibility(bottomVisibility);
            TextViewBindingAdapter.setText(this.statusText, statusString);
        }

        // 0x110 is bit 16 from setAccount or 256.
        if ((dirtyFlags & 0x110L) != 0L) {
            TextViewBindingAdapter.setText(this.accountText, account);
        }

        if ((dirtyFlags & 0x180L) != 0L) {
            this.sendCodeBtn.setEnabled(isSendCodeEnabled);
            this.sendCodeBtn.setTextColor(sendCodeColor);
        }

        // 0x120 is bit 32 from setSendCodeText or 256. It is separate from 0x180, so the caption
        // can change without touching the enabled state or color.
        if ((dirtyFlags & 0x120L) != 0L) {
            TextViewBindingAdapter.setText(this.sendCodeBtn, sendCodeText);
        }

        // Runs the toolbar binding's pending work last, after it has been given the current
        // listener.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Checked after this binding's own bits, so pending toolbar work still counts when this
        // binding has none.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 256, so this single bit rebinds all views.
            // The toolbar is invalidated separately on the next line.
            this.dirtyFlags = 256L;
        }

        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setAgreed(@Nullable Boolean agreed) {
        this.agreed = agreed;
        synchronized (this) {
            // Bit 2 maps to the agreed icon. The number passed to notifyPropertyChanged is a
            // separate property id, not this bit.
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLoginEnabled(@Nullable Boolean loginEnabled) {
        this.loginEnabled = loginEnabled;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setPasswordMode(@Nullable Boolean passwordMode) {
        // Marking bit 8 re-runs the 0x108 block, which sets the two section visibilities and the
        // status text together.
        this.passwordMode = passwordMode;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Stores the listener shared by all tap targets. A pass then hands it to each of them
        // under mask 0x140.
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setAccount(@Nullable String string) {
        this.account = string;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setSendCodeEnabled(@Nullable Boolean sendCodeEnabled) {
        this.sendCodeEnabled = sendCodeEnabled;
        synchronized (this) {
            this.dirtyFlags |= 128L;
        }
        this.notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setSendCodeText(@Nullable String string) {
        this.sendCodeText = string;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(90);
        super.requestRebind();
    }

    private ToolbarPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @Nullable Object[] list) {
        // Passes one observed field, fourteen views and the toolbar binding from slot 15 to the
        // superclass. Slots 0, 2, 4 and 7 stay here as the top, middle and bottom containers and
        // the status text.
        super(bindingComponent, view, 1, (TextView) list[12], (EditText) list[16], (EditText) list[18], (LinearLayout) list[8], (FrameLayout) list[13], (FrameLayout) list[14], (FrameLayout) list[6], (FrameLayout) list[3], (ImageView) list[9], (ImageView) list[17], (ToolbarBinding) list[15], (TextView) list[1], (TextView) list[10], (TextView) list[11], (TextView) list[5]);
        this.okBtn.setTag(null);
        this.agreeIv.setTag(null);
        this.forgetPwdTxt.setTag(null);
        this.serviceTxt.setTag(null);
        this.switchModeTxt.setTag(null);
        this.eyeIv.setTag(null);
        this.agreeIcon.setTag(null);
        this.containerTop = (LinearLayout) list[0];
        this.containerTop.setTag(null);
        this.containerMiddle = (LinearLayout) list[2];
        this.containerMiddle.setTag(null);
        this.containerBottom = (LinearLayout) list[4];
        this.containerBottom.setTag(null);
        this.statusText = (TextView) list[7];
        this.statusText.setTag(null);
        // Registers the toolbar as a child binding before invalidateAll, which also invalidates
        // it.
        this.setContainedBinding(this.toolbarBinding);
        this.accountText.setTag(null);
        this.privacyTxt.setTag(null);
        this.cautionTxt.setTag(null);
        this.sendCodeBtn.setTag(null);
        this.setRootTag(view);
        // Sets bit 256 and requests the first pass, so every view is bound once even if no setter
        // is called.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable is accepted by id; only the typed setters change the values.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no field change as handled.
        return false;
    }
}
