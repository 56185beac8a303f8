/*
 * No-op implementation of BaseCallback. Every method has an empty body, so a subclass overrides
 * only the callbacks it needs.
 */
package cn.cyvoto.networkrequest.baseview;

public class BaseViewCallback<T> implements BaseCallback<T> {
    @Override
    public void Success(T s) {

    }

    @Override
    public void Success(T s, int code) {

    }

    @Override
    public void error(String s) {

    }

    @Override
    public void error(String s,int code) {

    }
}
