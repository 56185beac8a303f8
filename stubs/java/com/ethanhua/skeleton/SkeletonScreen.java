/* Stand-in for Skeleton's SkeletonScreen: written for this project from its callers; only the members the app uses. */
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    /** Removes the placeholder and puts the real content back. */
    void hide();
}
