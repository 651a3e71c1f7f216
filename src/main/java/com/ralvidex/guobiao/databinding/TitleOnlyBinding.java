/*
 * Keeps one final reference to a label text view, set once by the subclass through the protected
 * constructor, and declares no variables.
 */
package com.ralvidex.guobiao.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TitleOnlyBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView mLabel;

    // binding
    protected TitleOnlyBinding(@Nullable Object bindingComponent, @NonNull android.view.View root,
            int localFieldCount, android.widget.TextView Label) {
        super(bindingComponent, root, localFieldCount);
        this.mLabel = Label;
    }
}
