/*
 * Binds a title text, a phone field, a login button, an agree image and several clickable texts to
 * four variables: a title string, two Boolean flags and one click listener. Each setter records
 * the value, ORs in its bit and requests a rebind. executeBindings applies only the flagged
 * values, and the agreed flag drives the selected state of ivAgree. The phone EditText goes to the
 * superclass; the other seven views are private and written only in executeBindings.
 */
package com.ralvidex.guobiao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvidex.guobiao.R;

/**
 * Binds layout activity_guidance_login.
 */
public class ActivityGuidanceLoginBinding extends GuidanceLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every slot from 1 to 8 is reached by id here, so each of these views must keep its id in
        // the layout for the mapping to find it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_setting, 2);
        sViewsWithIds.put(R.id.edPhone, 3);
        sViewsWithIds.put(R.id.btn_login, 4);
        sViewsWithIds.put(R.id.iv_agree, 5);
        sViewsWithIds.put(R.id.tv_service, 6);
        sViewsWithIds.put(R.id.tv_privacy, 7);
        sViewsWithIds.put(R.id.tv_wechat, 8);
    }

    @NonNull
    private final android.widget.ImageView ivBack;
    @NonNull
    private final android.widget.TextView tvSetting;
    @NonNull
    private final android.widget.Button btnLogin;
    @NonNull
    private final android.widget.ImageView ivAgree;
    @NonNull
    private final android.widget.TextView tvService;
    @NonNull
    private final android.widget.TextView tvPrivacy;
    @NonNull
    private final android.widget.TextView tvWechat;

    public ActivityGuidanceLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, of which 1 to 8 are read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityGuidanceLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.tvSetting = (android.widget.TextView) bindings[2];
        this.btnLogin = (android.widget.Button) bindings[4];
        this.ivAgree = (android.widget.ImageView) bindings[5];
        this.tvService = (android.widget.TextView) bindings[6];
        this.tvPrivacy = (android.widget.TextView) bindings[7];
        this.tvWechat = (android.widget.TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0xf covers bits 0 to 3: title 0x1, login enabled 0x2, agreed 0x4, click listener
            // 0x8.
            mDirtyFlags = 0xfL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setLoginEnabled(@Nullable java.lang.Boolean loginEnabled) {
        this.mLoginEnabled = loginEnabled;
        synchronized (this) {
            // Example: setLoginEnabled(false) followed by setAgreed(true) before a pass leaves
            // 0x6, and one pass updates both the button and the image.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setAgreed(@Nullable java.lang.Boolean agreed) {
        // Null is accepted here; executeBindings turns it into false through safeUnbox, leaving
        // ivAgree unselected.
        this.mAgreed = agreed;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id; only the typed setters feed this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered with the superclass, so no observable change reaches
        // this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock keeps bits set by a concurrent setter
            // for the following pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The title is written into tvSetting, which also receives the shared click listener
            // below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSetting, mTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnLogin.setEnabled(safeUnbox(mLoginEnabled));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // setSelected changes the image's drawable state rather than its enabled state, so
            // ivAgree keeps taking clicks while it shows agreement.
            this.ivAgree.setSelected(safeUnbox(mAgreed));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // All seven views share one listener; onClick receives the tapped view, so the
            // listener must branch on it to tell them apart.
            this.ivBack.setOnClickListener(mClickListener);
            this.tvSetting.setOnClickListener(mClickListener);
            this.btnLogin.setOnClickListener(mClickListener);
            this.ivAgree.setOnClickListener(mClickListener);
            this.tvService.setOnClickListener(mClickListener);
            this.tvPrivacy.setOnClickListener(mClickListener);
            this.tvWechat.setOnClickListener(mClickListener);
        }
    }

    /**
     * Equals the value invalidateAll sets, so the binding counts as pending from construction.
     */
    private long mDirtyFlags = 0xfL;
}
