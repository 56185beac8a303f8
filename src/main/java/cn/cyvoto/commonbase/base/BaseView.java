/*
 * Screen callbacks for progress, toasts, HTTP error reporting and login redirect, which
 * BaseNewActivity implements.
 */
package cn.cyvoto.commonbase.base;

import com.lzy.okgo.model.Response;

public interface BaseView {
    //show弹框
    void showProgress();

    //  隐藏弹框
    void dissProgress();

    //  toast 提示
    void showtoas(String s);

    //网络连接返回异常提示
    void getException(Response resp);


    void goLoginPage();

}
