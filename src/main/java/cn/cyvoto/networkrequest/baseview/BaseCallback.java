/*
 * Generic result listener with two success and two error callbacks, each optionally carrying an
 * integer code.
 */
package cn.cyvoto.networkrequest.baseview;

public interface BaseCallback<T> {
    void Success(T s);
    void Success(T s,int code);
    void error(String s);
    void error(String s,int code);
}
