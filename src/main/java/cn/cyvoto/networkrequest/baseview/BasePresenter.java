/*
 * Contract for a presenter that binds to, and later releases, a view of type T.
 */
package cn.cyvoto.networkrequest.baseview;

public interface BasePresenter<T> {

    void attachView(T t);
    void detachView();
}
