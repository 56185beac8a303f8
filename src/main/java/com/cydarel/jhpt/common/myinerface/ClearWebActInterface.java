/*
 * Parameterless callback; nothing is passed, so the implementer decides what to clear.
 */
package com.cydarel.jhpt.common.myinerface;

/**
 * 清除WebView中的内容
 */

public interface ClearWebActInterface {
    void ClearWebAct();
}
