/*
 * Request envelope whose app type, identifiers and signature are read from the shared app model at
 * construction, plus a generic data payload.
 */
package cn.cyvoto.networkrequest.httpbase;

import cn.cyvoto.commonbase.base.BaseApp;

public class Requst<T> {
    public  String appType="0";
    public  String appId = BaseApp.baseModel.getAppId();
    public String appSign = BaseApp.baseModel.getAppSign();
    public  String operatorId = BaseApp.baseModel.getPlanId();
    public T data;

    public void setData(T data) {
        this.data = data;
    }
}
