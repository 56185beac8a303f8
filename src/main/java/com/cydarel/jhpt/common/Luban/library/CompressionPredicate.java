/* Part of the project's image compressor (Luban), written for this project from its callers. */
package com.cydarel.jhpt.common.Luban.library;

/**
 * Decides per source path whether the image is compressed; false hands the source file back
 * unchanged.
 */
public interface CompressionPredicate {
    /**
     * Called on the background thread. When no filter is set, every image counts as wanted.
     */
    boolean apply(String path);
}
