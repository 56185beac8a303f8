/* Part of the project's image compressor (Luban), written for this project from its callers. */
package com.cydarel.jhpt.common.Luban.library;

/**
 * Names the compressed file: gets the source path and returns the file name to write in the
 * target folder.
 */
public interface OnRenameListener {
    /**
     * Called on the background thread. No extension is added, so the returned name needs one.
     */
    String rename(String filePath);
}
