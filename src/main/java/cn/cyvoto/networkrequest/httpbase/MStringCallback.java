/*
 * Turns an OkGo HTTP response into an object of the caller's class. convertResponse reads the JSON
 * body's code, message and data fields and rebuilds a JSON object from them, with data kept as a
 * string. Gson then maps that object onto clazz. When a screen is supplied, onError hands the
 * failed response to its getException and onFinish dismisses its progress indicator. With no
 * screen, both steps are skipped.
 */
package cn.cyvoto.networkrequest.httpbase;

import android.util.Log;

import cn.cyvoto.commonbase.base.BaseView;
import cn.cyvoto.commonbase.utils.LogUtils;
import cn.zwz.dataencryptutil.RsaAndDesUtil;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public abstract class MStringCallback<T> extends AbsCallback<T> {
    private Class<T> clazz;
    private BaseView baseView;
    protected MStringCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    protected MStringCallback(Class<T> clazz,BaseView baseView) {
        this.clazz = clazz;
        this.baseView=baseView;
    }
    /**
     * The screen the request serves; OkGoUtils tags the request with it, so the screen's
     * onDestroy cancels it.
     */
    BaseView getBaseView() {
        return baseView;
    }

    private RsaAndDesUtil rsaUtil = new RsaAndDesUtil();
    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);

    }
    @Override
    public void onError(Response<T> response) {
        super.onError(response);
        // baseView is set only by the two-argument constructor, so a callback built with the class
        // alone reports no error to any screen.
        if (baseView!=null){
            baseView.getException(response);
        }


    }

    @Override
    public void onFinish() {
        super.onFinish();
       // Running this in onFinish hides the progress indicator on the success path and the error
       // path alike.
       if (baseView!=null) baseView.dissProgress();

    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {

        ResponseBody body = response.body();
        // A missing body yields a null result rather than an exception.
        if (body == null) return null;

        // body.string() consumes the response stream, so the body can be read only once.
        // JSONObject throws if the text is not a JSON object, which fails the conversion.
        JSONObject jsonObject = new JSONObject(body.string());
        // getString and getInt throw JSONException when a key is absent. getString also turns a
        // nested value into its JSON text, so data {"id":5} becomes the string "{\"id\":5}".
        String data = jsonObject.getString("data");
        int  code=jsonObject.getInt("code");
       String  message=jsonObject.getString("message");
        LogUtils.LogE("ccc"+data);
        String  atData= null;
        // Rewrap the response as a code/message/data JSON with data kept as a string
        if (code == 200) {
            Map<Object, Object> mapC = new HashMap<>();
            mapC.put("code", 200);
            mapC.put("message", message);
            mapC.put("data", data);
            atData = new Gson().toJson(mapC);
        }
        else {
            // Any code other than 200 keeps the server's own code, so the resulting object can
            // tell a failure apart from success.
            Map<Object, Object> mapE = new HashMap<>();
            mapE.put("code", code);
            mapE.put("message", message);
            mapE.put("data", ""+data);
            atData = new Gson().toJson(mapE);
        }

        // With no target class there is nothing to map onto, so null is returned.
        if (clazz == null || atData == null) {
            return null;
        }
        T respBase = null;
        // Gson fills only those fields of clazz whose names match code, message or data; any other
        // fields keep their defaults.
        respBase = new Gson().fromJson(atData, clazz);
        Log.i("fdsadfa", "convertResponse: "+respBase);
        return respBase;
    }
}
