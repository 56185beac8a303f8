/*
 * Two parameterless void callbacks, getSn and finishH; no data passes either way.
 */
package com.cydarel.jhpt.common.myinerface;

/**
 * 获取sn号
 */

public interface SnInterface {
    void getSn();
    void finishH();
}
