/* Part of the project's image compressor (Luban), written for this project from its callers. */
package com.cydarel.jhpt.common.Luban.library;

import java.io.File;

/**
 * Hears one image's compression, on the main thread: onStart before it, then onSuccess with the
 * resulting file or onError.
 */
public interface OnCompressListener {
    void onStart();

    /**
     * The file can be the source itself when nothing was compressed. It is not always a new copy
     * that can be deleted.
     */
    void onSuccess(File file);

    void onError(Throwable e);
}
