// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not the real library.
package com.shuyu.gsyvideoplayer.render;

import android.content.Context;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

/**
 * The render surface holder. Here the surface is a plain View (no video is decoded); rotation and
 * the transform matrix are kept and applied to that View.
 */
public class GSYRenderView {
    private final View showView;
    private final Matrix transform = new Matrix();

    public GSYRenderView(Context context) {
        showView = new View(context);
    }

    /** Puts the surface View first in the container, filling it. */
    public void addView(ViewGroup container) {
        if (container == null || showView.getParent() != null) return;
        container.addView(showView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void removeFromParent() {
        if (showView.getParent() instanceof ViewGroup) ((ViewGroup) showView.getParent()).removeView(showView);
    }

    public View getShowView() { return showView; }

    public void setRotation(float rotation) { showView.setRotation(rotation); }

    public void setRotation(int rotation) { showView.setRotation(rotation); }

    public float getRotation() { return showView.getRotation(); }

    /** Keeps the matrix and applies its scale (e.g. a -1 x mirror) to the surface View. */
    public void setTransform(Matrix matrix) {
        transform.set(matrix);
        float[] v = new float[9];
        matrix.getValues(v);
        // Only scale is applied; translation and skew are dropped, whereas the library's
        // TextureView surface applies the whole matrix.
        showView.setScaleX(v[Matrix.MSCALE_X]);
        showView.setScaleY(v[Matrix.MSCALE_Y]);
    }

    public Matrix getTransform(Matrix out) {
        if (out == null) out = new Matrix();
        out.set(transform);
        return out;
    }

    public void requestLayout() { showView.requestLayout(); }

    public void invalidate() { showView.invalidate(); }

    public int getWidth() { return showView.getWidth(); }

    public int getHeight() { return showView.getHeight(); }
}
