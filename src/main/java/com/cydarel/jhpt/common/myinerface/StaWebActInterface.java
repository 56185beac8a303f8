/*
 * Callback handing its implementer one url string; nothing is returned.
 */
package com.cydarel.jhpt.common.myinerface;

/**
 * 发起WebView
 */

public interface StaWebActInterface {
    void StaWebAct(String url);
}
