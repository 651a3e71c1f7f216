/*
 * Binds an order detail layout to twelve variables, each owning one dirty bit from 0x1 to 0x800.
 * Most are strings; the others are a paid-visibility flag and a click listener. Each setter stores
 * its value, sets its bit and requests a rebind; executeBindings snapshots and clears the flags
 * under the lock and writes only the matching views. Strings are shown exactly as passed, with no
 * formatting in this class, and the one Boolean toggles the visibility of payTypeText and
 * payTimeText. The image at slot 5 goes to the superclass; the other fourteen views stay private.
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
 * Binds layout activity_order_detail.
 */
public class ActivityOrderDetailBinding extends OrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 1, 4, 5, 14 and 15 are found by id; slots 2, 3 and 6 to 13 are located by
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImageV, 1);
        sViewsWithIds.put(R.id.numLayout, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.service, 14);
        sViewsWithIds.put(R.id.askQuestion, 15);
    }

    @NonNull
    private final android.widget.ImageView back;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView payStatusText;
    @NonNull
    private final android.widget.LinearLayout numLayout;
    @NonNull
    private final android.widget.TextView goodsNameText;
    @NonNull
    private final android.widget.TextView videoCountText;
    @NonNull
    private final android.widget.TextView goodsAmountText;
    @NonNull
    private final android.widget.TextView bonusText;
    @NonNull
    private final android.widget.TextView orderAmountText;
    @NonNull
    private final android.widget.TextView addTimeText;
    @NonNull
    private final android.widget.TextView payTypeText;
    @NonNull
    private final android.widget.TextView payTimeText;
    @NonNull
    private final android.widget.TextView service;
    @NonNull
    private final android.widget.TextView askQuestion;

    public ActivityOrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, indices 0 to 15, read from 1 upward in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]);
        // Each cast assumes the view at that slot has this type; a mismatch fails with
        // ClassCastException while the binding is being built.
        this.back = (android.widget.ImageView) bindings[1];
        this.titleText = (android.widget.TextView) bindings[2];
        this.payStatusText = (android.widget.TextView) bindings[3];
        this.numLayout = (android.widget.LinearLayout) bindings[4];
        this.goodsNameText = (android.widget.TextView) bindings[6];
        this.videoCountText = (android.widget.TextView) bindings[7];
        this.goodsAmountText = (android.widget.TextView) bindings[8];
        this.bonusText = (android.widget.TextView) bindings[9];
        this.orderAmountText = (android.widget.TextView) bindings[10];
        this.addTimeText = (android.widget.TextView) bindings[11];
        this.payTypeText = (android.widget.TextView) bindings[12];
        this.payTimeText = (android.widget.TextView) bindings[13];
        this.service = (android.widget.TextView) bindings[14];
        this.askQuestion = (android.widget.TextView) bindings[15];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0xfff sets the low twelve bits, one per variable from title (0x1) to click listener
            // (0x800), so the first pass fills every view.
            mDirtyFlags = 0xfffL;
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
    public void setVideoCount(@Nullable java.lang.String videoCount) {
        this.mVideoCount = videoCount;
        synchronized (this) {
            // Bits follow setter order in this class, not the layout order of views: videoCount is
            // 0x2 even though its view sits at slot 7.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setPaidVisible(@Nullable java.lang.Boolean paidVisible) {
        // Only visibility follows this flag; the pay type and pay time texts are still written
        // whenever their own bits are set, even while hidden.
        this.mPaidVisible = paidVisible;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setPayStatus(@Nullable java.lang.String payStatus) {
        this.mPayStatus = payStatus;
        synchronized (this) {
            // Pay status text and paid visibility use separate bits (0x8 and 0x4), so changing one
            // does not refresh the other.
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setGoodsName(@Nullable java.lang.String goodsName) {
        this.mGoodsName = goodsName;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setGoodsAmount(@Nullable java.lang.String goodsAmount) {
        this.mGoodsAmount = goodsAmount;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        requestRebind();
    }

    @Override
    public void setOrderAmount(@Nullable java.lang.String orderAmount) {
        this.mOrderAmount = orderAmount;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        requestRebind();
    }

    @Override
    public void setPayType(@Nullable java.lang.String payType) {
        this.mPayType = payType;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        requestRebind();
    }

    @Override
    public void setAddTime(@Nullable java.lang.String addTime) {
        this.mAddTime = addTime;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        requestRebind();
    }

    @Override
    public void setPayTime(@Nullable java.lang.String payTime) {
        this.mPayTime = payTime;
        synchronized (this) {
            // Example: after a payment, calling setPayTime and setPaidVisible(true) before the
            // next pass leaves flags at 0x204, so the time is written and shown in the same pass.
            mDirtyFlags |= 0x200L;
        }
        requestRebind();
    }

    @Override
    public void setBonus(@Nullable java.lang.String bonus) {
        this.mBonus = bonus;
        synchronized (this) {
            // Bonus has its own bit, 0x400; the bonus, goods amount and order amount strings are
            // set independently and never combined here.
            mDirtyFlags |= 0x400L;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id, so the twelve typed setters are the only way in.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered (count 0 passed to the superclass), so nothing
        // observable triggers a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the snapshot and the reset happen under one lock, a setter running mid-pass
            // re-marks its bit for the next pass.
            mDirtyFlags = 0;
        }
        // Each block touches its own view, so a pass after only setPayStatus (flags 0x8) runs just
        // the payStatusText block.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoCountText, mVideoCount);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // safeUnbox maps null to false, so until setPaidVisible(true) both views are GONE and
            // take no layout space; passing null later hides them again.
            this.payTypeText.setVisibility(safeUnbox(mPaidVisible) ? View.VISIBLE : View.GONE);
            this.payTimeText.setVisibility(safeUnbox(mPaidVisible) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payStatusText, mPayStatus);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameText, mGoodsName);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsAmountText, mGoodsAmount);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderAmountText, mOrderAmount);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payTypeText, mPayType);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addTimeText, mAddTime);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payTimeText, mPayTime);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonusText, mBonus);
        }
        // numLayout, service and askQuestion share the back image's listener; onClick receives the
        // tapped view, so the listener must branch on it to tell them apart.
        if ((dirtyFlags & 0x800L) != 0) {
            this.back.setOnClickListener(mClickListener);
            this.numLayout.setOnClickListener(mClickListener);
            this.service.setOnClickListener(mClickListener);
            this.askQuestion.setOnClickListener(mClickListener);
        }
    }

    /**
     * Matches the value invalidateAll sets, so every view counts as pending from construction.
     */
    private long mDirtyFlags = 0xfffL;
}
