/*
 * Callback handing back an edited BatchModel together with the position it belongs to.
 */
package com.cydarel.jhpt.common.myinerface;

import com.cydarel.jhpt.common.mymodel.BatchModel;

/**
 * 保存编辑结果
 */

public interface SaveEditListener {
    void SaveEdit(int position, BatchModel batchModel);
}
