/* Stand-in for OkGo 3.x (com.lzy.okgo): written for this project from its callers; only the members the app uses. */
package com.lzy.okgo.model;

/** Download progress: bytes so far, total bytes (-1 when unknown) and their ratio from 0 to 1. */
public class Progress {
    public long currentSize;
    public long totalSize = -1;
    public float fraction;
}
