/*
 * Binds the device-control layout to two variables: a name shown in one text view, and a click
 * listener set on the back image and on all thirteen buttons. Each setter stores its value, sets
 * one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears the bits
 * under the lock and applies only the parts they mark. The views are picked out once, in the
 * constructor, from the slot array that mapBindings fills.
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
 * Binds layout activity_control.
 */
public class ActivityControlBinding extends ControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array from mapBindings. Slots 1 and 3 to 15 are found by
        // id; slot 2, the name text, has no entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.devicecontrol_back, 1);
        sViewsWithIds.put(R.id.devicecontrol_play, 3);
        sViewsWithIds.put(R.id.devicecontrol_pause, 4);
        sViewsWithIds.put(R.id.devicecontrol_stop, 5);
        sViewsWithIds.put(R.id.devicecontrol_div_time, 6);
        sViewsWithIds.put(R.id.devicecontrol_checkposition, 7);
        sViewsWithIds.put(R.id.devicecontrol_add_time, 8);
        sViewsWithIds.put(R.id.devicecontrol_setvolume_sub, 9);
        sViewsWithIds.put(R.id.devicecontrol_checkvolume, 10);
        sViewsWithIds.put(R.id.devicecontrol_setvolume_add, 11);
        sViewsWithIds.put(R.id.devicecontrol_mute, 12);
        sViewsWithIds.put(R.id.devicecontrol_unmute, 13);
        sViewsWithIds.put(R.id.devicecontrol_checkmute, 14);
        sViewsWithIds.put(R.id.player_setting_stop, 15);
    }

    @NonNull
    private final android.widget.ImageView back;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.Button play;
    @NonNull
    private final android.widget.Button pause;
    @NonNull
    private final android.widget.Button stop;
    @NonNull
    private final android.widget.Button divTime;
    @NonNull
    private final android.widget.Button checkPosition;
    @NonNull
    private final android.widget.Button addTime;
    @NonNull
    private final android.widget.Button volumeSub;
    @NonNull
    private final android.widget.Button checkVolume;
    @NonNull
    private final android.widget.Button volumeAdd;
    @NonNull
    private final android.widget.Button mute;
    @NonNull
    private final android.widget.Button unmute;
    @NonNull
    private final android.widget.Button checkMute;
    @NonNull
    private final android.widget.Button exitCast;

    public ActivityControlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, one more than the highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields, which matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0);
        this.back = (android.widget.ImageView) bindings[1];
        this.nameText = (android.widget.TextView) bindings[2];
        this.play = (android.widget.Button) bindings[3];
        this.pause = (android.widget.Button) bindings[4];
        this.stop = (android.widget.Button) bindings[5];
        this.divTime = (android.widget.Button) bindings[6];
        this.checkPosition = (android.widget.Button) bindings[7];
        this.addTime = (android.widget.Button) bindings[8];
        this.volumeSub = (android.widget.Button) bindings[9];
        this.checkVolume = (android.widget.Button) bindings[10];
        this.volumeAdd = (android.widget.Button) bindings[11];
        this.mute = (android.widget.Button) bindings[12];
        this.unmute = (android.widget.Button) bindings[13];
        this.checkMute = (android.widget.Button) bindings[14];
        // Slot 15 is the button with the id player_setting_stop.
        this.exitCast = (android.widget.Button) bindings[15];
        setRootTag(root);
        // Marks both variables dirty, so the first pass applies their starting values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3 sets both bits: 0x1 for the name and 0x2 for the listener.
            mDirtyFlags = 0x3L;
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
    public void setName(@Nullable java.lang.String name) {
        this.mName = name;
        synchronized (this) {
            // Sets only the name bit, so the next pass leaves the fourteen listeners alone.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            // Sets only the listener bit; one pass then sets the same listener on every clickable
            // view.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so variables can only be set through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and cleared under the same lock the setters use, so a value set during the
            // pass sets a fresh bit for the next pass instead of being lost. Example: setName then
            // setListener before a pass give 0x1 | 0x2 = 0x3, and one pass applies both.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, mName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.back.setOnClickListener(mListener);
            this.play.setOnClickListener(mListener);
            this.pause.setOnClickListener(mListener);
            this.stop.setOnClickListener(mListener);
            this.divTime.setOnClickListener(mListener);
            this.checkPosition.setOnClickListener(mListener);
            this.addTime.setOnClickListener(mListener);
            this.volumeSub.setOnClickListener(mListener);
            this.checkVolume.setOnClickListener(mListener);
            this.volumeAdd.setOnClickListener(mListener);
            this.mute.setOnClickListener(mListener);
            this.unmute.setOnClickListener(mListener);
            this.checkMute.setOnClickListener(mListener);
            this.exitCast.setOnClickListener(mListener);
        }
    }

    /**
     * Starts with both bits set. Java runs this initializer after the super constructor returns
     * and before the view fields are assigned.
     */
    private long mDirtyFlags = 0x3L;
}
