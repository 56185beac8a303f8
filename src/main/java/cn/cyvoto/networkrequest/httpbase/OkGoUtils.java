/* OkGoUtils: the request helpers of the network layer, written for this project from its callers (presenters and dialogs). */
package cn.cyvoto.networkrequest.httpbase;

import cn.cyvoto.commonbase.base.BaseApp;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Static request helpers used by the presenters. Each one takes the url, the params map the screen
 * built and the callback, and sends the request through OkGo.
 * <p>
 * Common rules:
 * - A params entry "Authorization" (the session token) is sent as the HTTP header of that name
 *   and never as a parameter.
 * - GET and DELETE send the params as the query string; POST and PUT send them as a JSON body.
 * - The *Id / *Path helpers take the "id" entry out of the params and append it to the url path
 *   (url + "/" + id). Without an id the url is used as given.
 * - The request's tag is the screen it serves (the callback's BaseView), else the callback, so
 *   BaseActivity.onDestroy cancels its screen's requests.
 */
public class OkGoUtils {

    /**
     * Media type of every JSON body below.
     */
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    /**
     * One shared Gson serves all calls; a Gson instance can be used from several threads.
     */
    private static final Gson GSON = new Gson();

    /****************************************** GET ******************************************/

    //GET，参数放在 query 里
    public static <T> void sendGet(String url, Map<String, Object> params, AbsCallback<T> callback) {
        query("GET", url, params, false, callback);
    }

    //GET，id 拼到路径上，其余参数放在 query 里
    public static <T> void sendGetId(String url, Map<String, Object> params, AbsCallback<T> callback) {
        query("GET", url, params, true, callback);
    }

    //与 sendGetId 相同
    public static <T> void sendGetid(String url, Map<String, Object> params, AbsCallback<T> callback) {
        query("GET", url, params, true, callback);
    }

    //与 sendGetId 相同（通用 getIdHttp 使用）
    public static <T> void sendNewGetId(String url, Map<String, Object> params, AbsCallback<T> callback) {
        query("GET", url, params, true, callback);
    }

    //GET，渠道 id（"channelId"）拼到路径上，其余参数放在 query 里
    public static <T> void sendGetChannelId(String url, Map<String, Object> params, AbsCallback<T> callback) {
        // Work on a copy so the removals below never change the caller's map.
        Map<String, Object> p = copy(params);
        // Taken out first so the token goes out only as the Authorization header and never as a
        // query parameter.
        String token = take(p, "Authorization");
        // Only "channelId" goes into the path here; an "id" entry stays a query parameter.
        String channelId = take(p, "channelId");
        Request<T, Request> request = newRequest("GET", withPath(url, channelId), token, callback);
        addQuery(request, p);
        request.execute(callback);
    }

    /****************************************** POST *****************************************/

    //POST，参数作为 JSON body
    public static <T> void sendPost(String url, Map<String, Object> params, AbsCallback<T> callback) {
        json("POST", url, params, false, callback);
    }

    //POST JSON（登录、短信验证码使用）
    public static <T> void sendPost1(String url, Map<String, Object> params, AbsCallback<T> callback) {
        json("POST", url, params, false, callback);
    }

    //POST，id 拼到路径上，其余参数作为 JSON body
    public static <T> void sendPostId(String url, Map<String, Object> params, AbsCallback<T> callback) {
        json("POST", url, params, true, callback);
    }

    //与 sendPostId 相同
    public static <T> void sendPostId2(String url, Map<String, Object> params, AbsCallback<T> callback) {
        json("POST", url, params, true, callback);
    }

    //通用 POST JSON
    public static <T> void postHttp(String url, Map<String, Object> params, AbsCallback<T> callback) {
        json("POST", url, params, false, callback);
    }

    //通用 POST，id 拼到路径上，其余参数作为 JSON body
    public static <T> void postIdHttp(String url, Map<String, Object> params, AbsCallback<T> callback) {
        json("POST", url, params, true, callback);
    }

    //微信绑定，参数以表单提交
    public static <T> void postWxHttp(String url, Map<String, Object> params, AbsCallback<T> callback) {
        Map<String, Object> p = copy(params);
        String token = take(p, "Authorization");
        // Fields go out form-encoded and not as JSON. Null values are left out and others sent as
        // text, e.g. 3 as "3".
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> e : p.entrySet()) {
            if (e.getValue() != null) form.add(e.getKey(), String.valueOf(e.getValue()));
        }
        newRequest("POST", url, token, callback).body(form.build()).execute(callback);
    }

    /****************************************** PUT ******************************************/

    //通用 PUT JSON
    public static <T> void putHttp(String url, Map<String, Object> params, AbsCallback<T> callback) {
        json("PUT", url, params, false, callback);
    }

    //通用 PUT，id 拼到路径上，其余参数作为 JSON body
    public static <T> void putIdHttp(String url, Map<String, Object> params, AbsCallback<T> callback) {
        json("PUT", url, params, true, callback);
    }

    //PUT，id 拼到路径上，其余参数作为 JSON body
    public static <T> void sendPutPath(String url, Map<String, Object> params, AbsCallback<T> callback) {
        json("PUT", url, params, true, callback);
    }

    //PUT，id 拼到路径上，备注等其余参数放在 query 里
    public static <T> void sendPutPathNote(String url, Map<String, Object> params, AbsCallback<T> callback) {
        query("PUT", url, params, true, callback);
    }

    //PUT，有 id 时拼到路径上，其余参数作为 JSON body（修改密码）
    public static <T> void sendPutPathWithBody1(String url, Map<String, Object> params, AbsCallback<T> callback) {
        json("PUT", url, params, true, callback);
    }

    //PUT JSON（价格、品牌、规格、分类、员工修改）
    public static <T> void sendPutPm(String url, Map<String, Object> params, AbsCallback<T> callback) {
        json("PUT", url, params, false, callback);
    }

    //PUT JSON（商品、角色修改）
    public static <T> void sendPutPmGoods(String url, Map<String, Object> params, AbsCallback<T> callback) {
        json("PUT", url, params, false, callback);
    }

    //PUT JSON（品牌查看状态）
    public static <T> void sendPutBrand(String url, Map<String, Object> params, AbsCallback<T> callback) {
        json("PUT", url, params, false, callback);
    }

    //PUT，id 拼到路径上（设为默认地址）
    public static <T> void sendPutId(String url, Map<String, Object> params, AbsCallback<T> callback) {
        json("PUT", url, params, true, callback);
    }

    //PUT，id 拼到路径上（是否打印小票）
    public static <T> void sendIsPutId(String url, Map<String, Object> params, AbsCallback<T> callback) {
        json("PUT", url, params, true, callback);
    }

    //PUT，id 拼到路径上（商品状态）
    public static <T> void sendPutStoreTourId(String url, Map<String, Object> params, AbsCallback<T> callback) {
        json("PUT", url, params, true, callback);
    }

    /***************************************** DELETE ****************************************/

    //DELETE，参数放在 query 里
    public static <T> void deleteHttp(String url, Map<String, Object> params, AbsCallback<T> callback) {
        query("DELETE", url, params, false, callback);
    }

    /**
     * DELETE with body (for example a String[] of ids) sent as JSON. There is no params map to carry
     * the token, so the stored "tokenId" is sent as the Authorization header.
     */
    public static <T> void deleteHttp(String url, Object body, AbsCallback<T> callback) {
        // Without stored preferences there is no token, and the request goes out with no
        // Authorization header.
        String token = BaseApp.mSpUtils != null ? BaseApp.mSpUtils.getString("tokenId") : null;
        newRequest("DELETE", url, token, callback)
                .body(RequestBody.create(JSON, GSON.toJson(body)))
                .execute(callback);
    }

    //通用 DELETE，id 拼到路径上，其余参数放在 query 里
    public static <T> void deleteIdHttp(String url, Map<String, Object> params, AbsCallback<T> callback) {
        query("DELETE", url, params, true, callback);
    }

    //批量删除，参数作为 JSON body
    public static <T> void sendDelete1(String url, Map<String, Object> params, AbsCallback<T> callback) {
        json("DELETE", url, params, false, callback);
    }

    //DELETE，id 拼到路径上（删除地址）
    public static <T> void sendDelete2(String url, Map<String, Object> params, AbsCallback<T> callback) {
        query("DELETE", url, params, true, callback);
    }

    //DELETE，id 拼到路径上（员工、品牌、分类、规格、角色、地址删除）
    public static <T> void sendDeleteStaff(String url, Map<String, Object> params, AbsCallback<T> callback) {
        query("DELETE", url, params, true, callback);
    }

    /****************************************** 内部 ******************************************/

    //参数放在 query 里
    private static <T> void query(String method, String url, Map<String, Object> params, boolean idInPath, AbsCallback<T> callback) {
        // The caller's map is copied, so it can be reused after the call.
        Map<String, Object> p = copy(params);
        String token = take(p, "Authorization");
        // Without idInPath an "id" entry stays in the query like any other parameter.
        String id = idInPath ? take(p, "id") : null;
        Request<T, Request> request = newRequest(method, withPath(url, id), token, callback);
        addQuery(request, p);
        request.execute(callback);
    }

    //参数作为 JSON body
    private static <T> void json(String method, String url, Map<String, Object> params, boolean idInPath, AbsCallback<T> callback) {
        Map<String, Object> p = copy(params);
        String token = take(p, "Authorization");
        // Example: {"Authorization":"t","id":7,"name":"a"} on url "shop" with idInPath goes to
        // "shop/7" with header Authorization: t and body {"name":"a"}.
        String id = idInPath ? take(p, "id") : null;
        // The body is whatever is left after the token and id are taken; an empty map is sent as
        // {}.
        newRequest(method, withPath(url, id), token, callback)
                .body(RequestBody.create(JSON, GSON.toJson(p)))
                .execute(callback);
    }

    //请求以发起它的页面为 tag（BaseActivity.onDestroy 按页面取消），没有页面时以 callback 为 tag；token 作为 Authorization 请求头
    private static <T> Request<T, Request> newRequest(String method, String url, String token, AbsCallback<T> callback) {
        Request<T, Request> request = new Request<T, Request>(method, url);
        // Only an MStringCallback can name its screen. Any other callback, or one with no screen,
        // becomes the tag itself, so every request has a tag.
        Object screen = callback instanceof MStringCallback ? ((MStringCallback<T>) callback).getBaseView() : null;
        request.tag(screen != null ? screen : callback);
        // A null or empty token sends no Authorization header instead of an empty one.
        if (token != null && !token.isEmpty()) request.header("Authorization", token);
        return request;
    }

    /**
     * Null values are skipped. Others are sent through String.valueOf, so a Double 2 goes out as
     * "2.0".
     */
    private static void addQuery(Request<?, ?> request, Map<String, Object> p) {
        for (Map.Entry<String, Object> e : p.entrySet()) {
            if (e.getValue() != null) request.param(e.getKey(), String.valueOf(e.getValue()));
        }
    }

    /**
     * A null params map counts as empty. The copy keeps the caller's iteration order, so query and
     * body fields come in that order.
     */
    private static Map<String, Object> copy(Map<String, Object> params) {
        return params == null ? new LinkedHashMap<String, Object>() : new LinkedHashMap<>(params);
    }

    /**
     * Removing the entry keeps it out of the query or body. Non-text values are turned into text,
     * so an Integer 12 gives "12" but a Double 12 gives "12.0", and that lands in the path.
     */
    private static String take(Map<String, Object> p, String key) {
        Object v = p.remove(key);
        return v == null ? null : String.valueOf(v);
    }

    /**
     * A null or empty id leaves url as given; "goods" and "5" give "goods/5".
     */
    private static String withPath(String url, String id) {
        return id == null || id.isEmpty() ? url : url + "/" + id;
    }
}
