// Stand-in for Skeleton (com.ethanhua.skeleton), not the real library.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
