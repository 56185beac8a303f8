/*
 * Bridges calls from page JavaScript to native code: each annotated method forwards straight to
 * one of five callback interfaces stored when the object is built. The constructors differ only in
 * how many callbacks they take, so goTopro, payJump, goShare, getSn and close each depend on a
 * constructor that supplied their interface. No method holds logic of its own or returns a value.
 */
package com.cydarel.jhpt.common.mymodel;

import android.webkit.JavascriptInterface;

import com.cydarel.jhpt.common.myinerface.AlPayInterface;
import com.cydarel.jhpt.common.myinerface.ClearWebActInterface;
import com.cydarel.jhpt.common.myinerface.ShareInterface;
import com.cydarel.jhpt.common.myinerface.SnInterface;
import com.cydarel.jhpt.common.myinerface.StaWebActInterface;

/**
 * js交法给java的方法类
 */
public class HTMLJavaS {
    /**
     * These fields are set only in the constructors and never reassigned, so which bridge calls
     * work is fixed when the object is created.
     */
    private StaWebActInterface mStaWebActInterface;
    private ClearWebActInterface mClearWebActInterface;
    private AlPayInterface mAlPayInterface;
    private ShareInterface mShareInterface;
    private SnInterface mSnInterface;

    public HTMLJavaS(StaWebActInterface staWebActInterface) {
        mStaWebActInterface = staWebActInterface;
        mClearWebActInterface = mClearWebActInterface;
    }

    /**
     * Supplies the navigation and clear callbacks only, so payJump, goShare, getSn and close reach
     * a null field.
     */
    public HTMLJavaS(StaWebActInterface staWebActInterface, ClearWebActInterface clearWebActInterface) {
        mStaWebActInterface = staWebActInterface;
        mClearWebActInterface = clearWebActInterface;
    }

    public HTMLJavaS(StaWebActInterface staWebActInterface, ClearWebActInterface clearWebActInterface, AlPayInterface alPayInterface) {
        mStaWebActInterface = staWebActInterface;
        mClearWebActInterface = clearWebActInterface;
        mAlPayInterface = alPayInterface;
    }

    /**
     * The only constructor that sets mShareInterface and mSnInterface, which goShare, getSn and
     * close need.
     */
    public HTMLJavaS(StaWebActInterface staWebActInterface, ClearWebActInterface clearWebActInterface, AlPayInterface alPayInterface, ShareInterface shareInterface, SnInterface snInterface) {
        mStaWebActInterface = staWebActInterface;
        mClearWebActInterface = clearWebActInterface;
        mAlPayInterface = alPayInterface;
        mShareInterface = shareInterface;
        mSnInterface = snInterface;
    }

    /**
     * On Android 4.2 and later, only methods carrying this annotation are visible to JavaScript,
     * and the WebView calls them on a background thread rather than the UI thread, so the
     * callbacks must move any UI work to the main thread themselves.
     */
    @JavascriptInterface
    public void goTochild(String data) {
        mStaWebActInterface.StaWebAct(data);
    }

    @JavascriptInterface
    public void goTopro() {
        mClearWebActInterface.ClearWebAct();
    }

    @JavascriptInterface
    public void payJump(String data) {
        mAlPayInterface.goPay(data);
    }

    /**
     * Passes the four page strings through in the same order (title, description, share URL, image
     * URL) without checking them.
     */
    @JavascriptInterface
    public void goShare(String tit, String desc, String shareUrl,String imgUrl) {
        mShareInterface.share(tit, desc, shareUrl, imgUrl);
    }

    @JavascriptInterface
    public void getSn() {
        mSnInterface.getSn();
    }

    /**
     * Routes through the same SnInterface as getSn, so both need the five-argument constructor.
     */
    @JavascriptInterface
    public void close() {
        mSnInterface.finishH();
    }

}
