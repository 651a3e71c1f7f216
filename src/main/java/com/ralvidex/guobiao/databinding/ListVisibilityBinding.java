/*
 * Drives the visibility of a list layout from two Boolean variables and puts one click listener on
 * its hint text. The setters store the value, set a bit (empty 0x1, refreshing 0x2, listener 0x4)
 * and request a rebind, and invalidateAll sets 0x8, which every mask in executeBindings includes.
 * executeBindings unboxes each Boolean with null read as false and turns it into VISIBLE or GONE
 * for a pair of views. Each variable therefore controls two views, exactly one of which is shown.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListVisibilityBinding extends ListRefreshBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id table; all six binding slots are filled without one.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public ListVisibilityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 5 is the hint text, slot 2 the item list and slot 1 the refresh layout. The two extra
     * frames come from slots 3 and 4, so mboundView1 holds slot 3 and mboundView2 holds slot 4.
     */
    private ListVisibilityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.hintText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[4];
        this.mboundView2.setTag(null);
        this.itemList.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies above the three variable bits and is part of each mask 0x9, 0xA and
                // 0xC. A full refresh therefore recomputes and applies every visibility and the
                // listener.
                mDirtyFlags = 0x8L;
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
    public void setRefreshing(@Nullable Boolean Refreshing) {
        this.refreshing = Refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setEmpty(@Nullable Boolean Empty) {
        this.empty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Empty = empty;
        java.lang.Boolean Refreshing = refreshing;
        android.view.View.OnClickListener ClickListener = clickListener;

        // 0x9 is the empty bit 0x1 plus the full-refresh bit 0x8.
        long dirtyFlagsEmpty0 = dirtyFlags & 0x9L;
        boolean EmptyJavaLangObjectNull = false;
        boolean EmptyUnboxed = false;
        int EmptyViewVISIBLEViewGONE = 0;

        if (dirtyFlagsEmpty0 != 0) {

                // read Empty == null
                EmptyJavaLangObjectNull = (Empty) == (null);
                // read safeUnbox(Empty)
                EmptyUnboxed = ViewDataBinding.safeUnbox(Empty);
            // Branch bits from 0x40 upward are added to the local copy only, never to mDirtyFlags.
            // 0x40 records that Empty is non-null and 0x80 that it is null.
            if((dirtyFlagsEmpty0) != 0) {
                if(EmptyJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // 0x200 records that the unboxed Empty is true, and 0x100 that it is false or null.
            if((dirtyFlags & 0x9L) != 0) {
                if(EmptyUnboxed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read Empty ? View.VISIBLE : View.GONE
                EmptyViewVISIBLEViewGONE = ((EmptyUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0xA is the refreshing bit 0x2 plus the full-refresh bit 0x8.
        long dirtyFlagsRefreshing = dirtyFlags & 0xAL;
        int RefreshingViewVISIBLEViewGONE = 0;
        int RefreshingNotViewVISIBLEViewGONE = 0;

        if (dirtyFlagsRefreshing != 0) {

                // read safeUnbox(Refreshing)
                boolean RefreshingUnboxed = ViewDataBinding.safeUnbox(Refreshing);
                // read !Refreshing
                boolean RefreshingNot = !RefreshingUnboxed;
            // 0x800 records not refreshing and 0x400 refreshing; 0x20 and 0x10 below record the
            // unboxed value itself.
            if((dirtyFlagsRefreshing) != 0) {
                if(RefreshingNot) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xAL) != 0) {
                if(RefreshingUnboxed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read Refreshing ? View.VISIBLE : View.GONE
                RefreshingViewVISIBLEViewGONE = ((RefreshingUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !Refreshing ? View.VISIBLE : View.GONE
                RefreshingNotViewVISIBLEViewGONE = ((RefreshingNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // read !Empty, only when Empty != null
        boolean EmptyNot = ((dirtyFlags & 0x40L) != 0) ? !EmptyUnboxed : false;

        // EmptyNot above is !Empty only when bit 0x40 says Empty is non-null, and false otherwise;
        // the null case is covered here by EmptyJavaLangObjectNull. Trace: null gives VISIBLE,
        // FALSE gives VISIBLE, TRUE gives GONE.
        long dirtyFlagsEmptyEmpty1 = dirtyFlags & 0x9L;
        int EmptyFallbackViewVISIBLEViewGONE = 0;

        if (dirtyFlagsEmptyEmpty1 != 0) {
                // read Empty == null ? true : !Empty
                boolean EmptyShowFallback = EmptyJavaLangObjectNull ? true : EmptyNot;
            if((dirtyFlagsEmptyEmpty1) != 0) {
                if(EmptyShowFallback) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read (Empty == null ? true : !Empty) ? View.VISIBLE : View.GONE
                EmptyFallbackViewVISIBLEViewGONE = ((EmptyShowFallback) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xC is the listener bit 0x4 plus 0x8, and the listener is set only on the hint text.
        if ((dirtyFlags & 0xcL) != 0) {

            this.hintText.setOnClickListener(ClickListener);
        }
        // Trace with Refreshing TRUE: the frame at slot 3 becomes VISIBLE and the item list GONE.
        // FALSE or null swaps the two.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setVisibility(RefreshingViewVISIBLEViewGONE);
            this.itemList.setVisibility(RefreshingNotViewVISIBLEViewGONE);
        }
        // Trace with Empty TRUE: the refresh layout is VISIBLE and the frame at slot 4 is GONE.
        // FALSE or null gives the reverse, so exactly one of the two shows.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView2.setVisibility(EmptyFallbackViewVISIBLEViewGONE);
            this.refreshLayout.setVisibility(EmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false for every id, so the two Booleans and the listener are set only through the
     * typed setters.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
