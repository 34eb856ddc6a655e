// Stand-in for Skeleton 1.1 (com.ethanhua.skeleton, not served by the registry): a placeholder that can be
// shown in place of the real content and hidden again.
package com.ethanhua.skeleton;

public interface SkeletonScreen {

    void show();

    void hide();
}
