package com.ralvidex.guobiao.databinding;

import android.view.View;

/**
 * A course of a teacher, as a list row. Same variables as GoodsCardBinding.
 */
public abstract class TeacherClassItemBinding extends GoodsCardBinding {

    /**
     * The imageView is passed up unchanged, and this class adds no views or variables of its own.
     */
    protected TeacherClassItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount, imageView);
    }
}
