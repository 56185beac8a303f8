/*
 * Callback taking title, content, url and type strings, in that order.
 */
package com.cydarel.jhpt.common.myinerface;

/**
 * 调用分享
 */

public interface ShareInterface {
    void share(String title,String content,String url,String type);
}
