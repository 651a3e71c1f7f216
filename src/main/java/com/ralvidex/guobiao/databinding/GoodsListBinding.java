package com.ralvidex.guobiao.databinding;

import android.view.View;

/**
 * The list form of a course item (second view type of the home sections). Same variables as GoodsCardBinding.
 */
public abstract class GoodsListBinding extends GoodsCardBinding {

    /**
     * Adds nothing: the list form reuses the card's image view and its three variables.
     */
    protected GoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount, imageView);
    }
}
