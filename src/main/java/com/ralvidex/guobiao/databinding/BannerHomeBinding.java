/*
 * Holds final references to the views of one layout: a banner, four recycler lists, a
 * swipe-refresh container, two frames, an image, a linear layout and a header text. A concrete
 * subclass hands the views to the protected constructor once, after which the references never
 * change. The header click listener arrives only through the abstract setter that the subclass
 * implements.
 */
package com.ralvidex.guobiao.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract because setHeaderClickListener has no body here, so only a subclass that implements it
 * can be created.
 */
public abstract class BannerHomeBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mTopRecycler;

    @NonNull
    public final com.youth.banner.Banner mBanner;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mMiddleRecycler;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mBottomRecycler;

    @NonNull
    public final android.widget.FrameLayout mFrameOne;

    @NonNull
    public final android.widget.FrameLayout mFrameTwo;

    @NonNull
    public final android.widget.ImageView mImage;

    @NonNull
    public final android.widget.LinearLayout mLinearLayout;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mRefreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mListRecycler;

    @NonNull
    public final android.widget.TextView mHeaderText;

    // variables
    @Nullable

    protected android.view.View.OnClickListener mClickListener;

    // methods
    public abstract void setHeaderClickListener(@Nullable android.view.View.OnClickListener HeaderClickListener);


    // binding
    protected BannerHomeBinding(@Nullable Object bindingComponent, @NonNull android.view.View root,
            int localFieldCount, androidx.recyclerview.widget.RecyclerView TopRecycler, com.youth.banner.Banner Banner,
            androidx.recyclerview.widget.RecyclerView MiddleRecycler, androidx.recyclerview.widget.RecyclerView BottomRecycler,
            android.widget.FrameLayout FrameOne, android.widget.FrameLayout FrameTwo, android.widget.ImageView Image,
            android.widget.LinearLayout LinearLayout, androidx.swiperefreshlayout.widget.SwipeRefreshLayout RefreshLayout,
            androidx.recyclerview.widget.RecyclerView ListRecycler, android.widget.TextView HeaderText) {
        // The binding component, root view and observed-field count go to the data binding base
        // class before any view field is set. Each view field is final and this is the only place
        // it is assigned, so a subclass must pass all eleven views in exactly this parameter
        // order.
        super(bindingComponent, root, localFieldCount);
        this.mTopRecycler = TopRecycler;
        this.mBanner = Banner;
        this.mMiddleRecycler = MiddleRecycler;
        this.mBottomRecycler = BottomRecycler;
        this.mFrameOne = FrameOne;
        this.mFrameTwo = FrameTwo;
        this.mImage = Image;
        this.mLinearLayout = LinearLayout;
        this.mRefreshLayout = RefreshLayout;
        this.mListRecycler = ListRecycler;
        this.mHeaderText = HeaderText;
    }
}
