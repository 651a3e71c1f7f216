/*
 * Concrete binding for the video player screen: an included toolbar, tab texts and indicators,
 * text fields, the player widget and a ViewPager2 cover pager. Each of the nine setters stores its
 * value, sets one dirty bit and requests a rebind; invalidateAll sets 0x200. executeBindings
 * snapshots and clears the bits, derives the tab colors and visibilities from playState, three
 * visibilities from locked and an icon from fullScreen, applies only the groups whose bit or 0x200
 * is set, and then runs the toolbar's bindings. Bits: leftText 0x1, rightText 0x2, clickListener
 * 0x4, playState 0x8, toolbarEnabled 0x10, titleText 0x20, locked 0x40, videoTitle 0x80,
 * fullScreen 0x100.
 */
package com.ralvidex.guobiao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralvidex.guobiao.R;
import com.ralvidex.guobiao.weight.SampleCoverControlVideo;

public class VideoPlayerBinding extends AbstractVideoPlayerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Twenty-two binding slots: slot 0 is the root, the toolbar include takes slot 19, and the
        // player and the cover pager are found by id into slots 20 and 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{19}, new int[]{R.layout.toolbar});
        sViewsWithIds.put(R.id.video_player, 20);
        sViewsWithIds.put(R.id.cover_pager, 21);
    }
    private final ToolbarBinding toolbar;
    private final LinearLayout rootLayout;
    private final TextView titleTextView;
    private final View tabTwoIndicator;
    private final TextView tabThreeText;
    private final View tabThreeIndicator;
    private final ImageView fullScreenIcon;
    private final TextView leftTextView;
    private final TextView rightTextView;
    private final TextView tabOneText;
    private final View tabOneIndicator;
    private final TextView tabTwoText;

    // dirty bits: one per bound variable, plus one set by invalidateAll() and bits for the branches taken
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VideoPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Builds the 22-slot array that the private constructor casts by index, so the slot
        // numbers here and there must agree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and clear happen under the lock; a setter that runs during this pass sets
        // its bit after the clear and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String leftText = this.leftText;
        java.lang.String rightText = this.rightText;
        android.view.View.OnClickListener clickListener = this.clickListener;
        Integer playState = this.playState;
        Boolean toolbarEnabled = this.toolbarEnabled;
        java.lang.String titleText = this.titleText;
        Boolean locked = this.locked;
        java.lang.String videoTitle = this.videoTitle;
        Boolean fullScreen = this.fullScreen;
        int tabOneIndicatorVisibility;
        int tabTwoIndicatorVisibility;
        int tabOneTextColor;
        int tabThreeIndicatorVisibility;
        int tabTwoTextColor;
        int tabThreeTextColor;
        // Example: setPlayState(1) sets 0x8, so this block runs with playStateIsOne true. Tab
        // two's indicator becomes VISIBLE and its text takes the first color resource, while tabs
        // one and three get GONE and the second color. A null playState unboxes to 0 and
        // highlights tab one; a value such as 5 matches none of the cases, so all three indicators
        // are GONE.
        if ((dirtyFlags & 0x208) != 0) {

            int playStateValue = ViewDataBinding.safeUnbox(playState);
            boolean playStateIsZero = playStateValue == 0;
            boolean playStateIsOne = playStateValue == 1;
            boolean playStateIsTwo = playStateValue == 2;
            if ((dirtyFlags & 0x208) != 0) {

                dirtyFlags = playStateIsZero
                       ? dirtyFlags | 0x8000L | 0x8000000L
                        : dirtyFlags | 0x4000L | 0x4000000L;
            }
            if ((dirtyFlags & 0x208) != 0) {

                dirtyFlags = playStateIsOne
                      ? dirtyFlags | 0x800L | 0x20000L
                 : dirtyFlags | 0x400L | 0x10000L;
            }
            if ((dirtyFlags & 0x208) != 0) {

                dirtyFlags = playStateIsTwo
                       ? dirtyFlags | 0x2000000L | 0x20000000L
                 : dirtyFlags | 0x1000000L | 0x10000000L;
            }
            tabOneIndicatorVisibility = playStateIsZero ? android.view.View.VISIBLE : android.view.View.GONE;
            tabOneTextColor = playStateIsZero ? ViewDataBinding.getColorFromResource(this.tabOneText, 2131034333) : ViewDataBinding.getColorFromResource(this.tabOneText, 2131034373);
            tabTwoTextColor = ViewDataBinding.getColorFromResource(this.tabTwoText, playStateIsOne ? 2131034333 : 2131034373);
            tabTwoIndicatorVisibility = playStateIsOne ? android.view.View.VISIBLE : android.view.View.GONE;
            tabThreeIndicatorVisibility = playStateIsTwo ? android.view.View.VISIBLE : android.view.View.GONE;
            tabThreeTextColor = playStateIsTwo ? ViewDataBinding.getColorFromResource(this.tabThreeText, 2131034333) : ViewDataBinding.getColorFromResource(this.tabThreeText, 2131034373);
        } else {
            tabThreeTextColor = 0;
            tabTwoTextColor = 0;
            tabThreeIndicatorVisibility = 0;
            tabOneTextColor = 0;
            tabOneIndicatorVisibility = 0;
            tabTwoIndicatorVisibility = 0;
        }
        boolean lockedIsNull;
        // A null locked is handled apart from true and false: null sets 0x2000 and 0x200000, while
        // a non-null value sets 0x1000 and 0x100000, and only that second pair lets the next block
        // unbox it.
        if ((dirtyFlags & 0x240) != 0) {

                lockedIsNull = locked == null;
            if ((dirtyFlags & 0x240) != 0) {
                if (lockedIsNull) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            lockedIsNull = false;
        }
        Drawable fullScreenDrawable;
        // safeUnbox maps a null fullScreen to false, so null and false load the same drawable,
        // which is resolved from the root view's context.
        if ((dirtyFlags & 0x300) != 0) {

            boolean fullScreenBoolean = ViewDataBinding.safeUnbox(fullScreen);
            if ((dirtyFlags & 0x300) != 0) {
                if (fullScreenBoolean) {
                    dirtyFlags |= 0x80000000L;
                }
                else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            fullScreenDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), fullScreenBoolean ? 2131558411 : 2131558410);
        } else {
            fullScreenDrawable = null;
        }
        int hiddenWhenLocked;
        int hiddenWhenUnlocked;
        // Entered only when locked is non-null in this pass, because 0x1000 and 0x100000 are set
        // just above and mDirtyFlags was cleared. hiddenWhenLocked is GONE for true and VISIBLE
        // for false, and hiddenWhenUnlocked is the reverse.
        if ((dirtyFlags & 0x101000L) != 0) {
            boolean locked1 = ViewDataBinding.safeUnbox(locked);
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= locked1 ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                dirtyFlags |= locked1 ? 0x800000L : 0x400000L;
            }
            hiddenWhenLocked = (dirtyFlags & 0x1000L) != 0 && locked1 ? android.view.View.GONE : android.view.View.VISIBLE;
            hiddenWhenUnlocked = (dirtyFlags & 0x100000L) != 0 && !locked1 ? android.view.View.GONE : android.view.View.VISIBLE;
        } else {
            hiddenWhenUnlocked = 0;
            hiddenWhenLocked = 0;
        }
        // Example: locked = true gives lockedIsNull false, hiddenWhenUnlocked VISIBLE and
        // hiddenWhenLocked GONE, so visibleWhenLocked is VISIBLE and visibleWhenUnlocked is GONE.
        // locked = null makes both GONE, whatever the values above are.
        long lockedDirty = dirtyFlags & 0x240;
        int visibleWhenLocked;
        int visibleWhenUnlocked;
        if (lockedDirty != 0) {

            visibleWhenLocked = lockedIsNull ? android.view.View.GONE : hiddenWhenUnlocked;
            visibleWhenUnlocked = lockedIsNull ? android.view.View.GONE : hiddenWhenLocked;
        } else {
            visibleWhenUnlocked = 0;
            visibleWhenLocked = 0;
        }
        // All nine targets get the same listener; View.OnClickListener receives the clicked View
        // as its argument, which is how one listener can tell them apart.
        if ((dirtyFlags & 0x204) != 0) {

            this.playButtonFrame.setOnClickListener(clickListener);
            this.fullScreenFrame.setOnClickListener(clickListener);
            this.shareFrame.setOnClickListener(clickListener);
            this.moreFrame.setOnClickListener(clickListener);
            this.bottomBar.setOnClickListener(clickListener);
            this.topBar.setOnClickListener(clickListener);
            this.toolbar.setItemClickListener(clickListener);
            this.titleView.setOnClickListener(clickListener);
            this.durationView.setOnClickListener(clickListener);
        }
        // The play button frame and the duration view follow visibleWhenLocked, and the title view
        // follows visibleWhenUnlocked, so the title is never shown together with the other two.
        if (lockedDirty != 0) {

            this.playButtonFrame.setVisibility(visibleWhenLocked);
            this.titleView.setVisibility(visibleWhenUnlocked);
            this.durationView.setVisibility(visibleWhenLocked);
        }
        if ((dirtyFlags & 0x210) != 0) {

            this.toolbar.setEnabled(toolbarEnabled);
        }
        if ((dirtyFlags & 0x280) != 0) {

            // videoTitle becomes the toolbar's subtitle, the same toolbar variable that
            // ActivityList1Binding fills from its toolbar title.
            this.toolbar.setSubtitle(videoTitle);
        }
        if ((dirtyFlags & 0x220) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, titleText);
        }
        if ((dirtyFlags & 0x208) != 0) {

            this.tabTwoIndicator.setVisibility(tabTwoIndicatorVisibility);
            this.tabThreeText.setTextColor(tabThreeTextColor);
            this.tabThreeIndicator.setVisibility(tabThreeIndicatorVisibility);
            this.tabOneText.setTextColor(tabOneTextColor);
            this.tabOneIndicator.setVisibility(tabOneIndicatorVisibility);
            this.tabTwoText.setTextColor(tabTwoTextColor);
        }
        if ((dirtyFlags & 0x300) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fullScreenIcon, fullScreenDrawable);
        }
        if ((dirtyFlags & 0x201) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftTextView, leftText);
        }
        if ((dirtyFlags & 0x202) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightTextView, rightText);
        }
        // Runs the toolbar's pending bindings after its listener, enabled state and subtitle were
        // set above, so those values show in this same pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Also reports pending work when only the included toolbar is dirty, because its bindings
        // run as part of this binding's pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is in every mask of executeBindings, so the next pass recomputes and applies
            // every group; the toolbar is invalidated as well so that its own views refresh.
            mDirtyFlags = 0x200L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }


    @Override
    public void setTitleText(String titleText) {
        this.titleText = titleText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setLeftText(String leftText) {
        this.leftText = leftText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setLocked(Boolean locked) {
        this.locked = locked;
        synchronized(this) {
            // executeBindings checks bit 0x40 together with 0x200 as mask 0x240 before it
            // recomputes the three visibilities.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setFullScreen(Boolean fullScreen) {
        this.fullScreen = fullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setToolbarEnabled(Boolean toolbarEnabled) {
        this.toolbarEnabled = toolbarEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setPlayState(Integer playState) {
        this.playState = playState;
        synchronized(this) {
            // Bit 0x8 joins 0x200 in mask 0x208, which guards both the tab computation and the six
            // tab view updates.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setRightText(String rightText) {
        this.rightText = rightText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    private VideoPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must match the array built by mapBindings: 4, 5, 8 and 11 are the four
        // frames, 15 and 14 the bottom and top bars, 18 and 17 the title and duration views, and
        // 20 and 21 the player and the pager.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[11]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (SampleCoverControlVideo) bindings[20]
            , (ViewPager2) bindings[21]
            );
        // Clears the tags that mapBindings used to find these views; this is done for every bound
        // view before the first pass.
        this.playButtonFrame.setTag(null);
        this.fullScreenFrame.setTag(null);
        this.shareFrame.setTag(null);
        this.moreFrame.setTag(null);
        this.bottomBar.setTag(null);
        this.topBar.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[19];
        // Links the included toolbar binding to this one as its containing binding.
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTextView = (TextView) bindings[1];
        this.titleTextView.setTag(null);
        this.tabTwoIndicator = (View) bindings[10];
        this.tabTwoIndicator.setTag(null);
        this.tabThreeText = (TextView) bindings[12];
        this.tabThreeText.setTag(null);
        this.tabThreeIndicator = (View) bindings[13];
        this.tabThreeIndicator.setTag(null);
        this.fullScreenIcon = (ImageView) bindings[16];
        this.fullScreenIcon.setTag(null);
        this.leftTextView = (TextView) bindings[2];
        this.leftTextView.setTag(null);
        this.rightTextView = (TextView) bindings[3];
        this.rightTextView.setTag(null);
        this.tabOneText = (TextView) bindings[6];
        this.tabOneText.setTag(null);
        this.tabOneIndicator = (View) bindings[7];
        this.tabOneIndicator.setTag(null);
        this.tabTwoText = (TextView) bindings[9];
        this.tabTwoText.setTag(null);
        this.titleView.setTag(null);
        this.durationView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x200 and requests the first
        // rebind, so the first pass applies every group even if no setter is ever called.
        invalidateAll();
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
