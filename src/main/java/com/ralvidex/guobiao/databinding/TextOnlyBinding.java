/*
 * Holds one nullable text variable and no view references; a subclass implements setText, and
 * getText returns the protected field, which is null until set.
 */
package com.ralvidex.guobiao.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TextOnlyBinding extends androidx.databinding.ViewDataBinding {

    @Nullable

    protected java.lang.String mText;

    // methods
    public abstract void setText(@Nullable java.lang.String Text);


    // binding
    protected TextOnlyBinding(@Nullable Object bindingComponent, @NonNull android.view.View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public java.lang.String getText() {
        return mText;
    }
}
