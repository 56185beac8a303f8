/*
 * Each public method here sends one backend request through an OkGoUtils helper and parses the
 * reply into LoginModel. The helper is picked by HTTP verb and by how an id or body is carried. In
 * nearly every onSuccess, the reply's code and message go to checkcode1, which turns failures into
 * event-bus posts, toasts and, for expired logins, a cleared stored token. Apart from
 * postClassHttp, the caller's Success runs only after checkcode1 has seen code 200. The view from
 * attachView is handed to each MStringCallback when the request is made, so attachView must come
 * first for a request to get a view. The methods from getHttp onward take the URL from the caller
 * instead of a fixed API constant.
 */
package cn.cyvoto.networkrequest.baseview;

import android.util.Log;

import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.base.BaseView;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.utils.ToastUtils;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.httpbase.MStringCallback;
import cn.cyvoto.networkrequest.httpbase.OkGoUtils;
import cn.cyvoto.networkrequest.model.LoginModel;

import com.lzy.okgo.model.Response;

import java.util.Map;

/**
 * This presenter wraps each endpoint in the same pattern. The body's code goes through checkcode1,
 * the caller's Success fires only when that returns true, and transport errors are usually only
 * logged under the tag "fsdafsdf". A caller therefore gets no callback at all for server-side
 * failures or network errors, except through postHttp and postClassHttp, and through getHttp for
 * transport errors.
 */
public class BaseAllPresenterImpl implements BasePresenter<BaseView> {
    /**
     * Written only by attachView and detachView. Every request method reads it when it builds its
     * MStringCallback, so the value at call time is what that callback receives.
     */
    private BaseView baseView;

    /**
     * Sets the view that later requests hand to MStringCallback. A request already in flight keeps
     * the view it was built with, because the argument was evaluated when that request started.
     */
    @Override
    public void attachView(BaseView presenterView) {
        baseView = presenterView;
    }

    /**
     * Clearing the field affects only requests started afterwards; they pass null to
     * MStringCallback. Callbacks already created still hold the earlier view reference.
     */
    @Override
    public void detachView() {
        baseView = null;
    }

    /**
     * 统一处理合并code码值
     *
     * @param code
     */
    private boolean checkcode(String code, String message) {
        // Codes here are strings compared exactly, so "0000" passes and "0" or " 0000" fails. code
        // must be non-null, because equals is called on it.
        if (code.equals("0000")) {
            return true;
        } else {
            // Codes "201", "403" and "404" are handled alike: event 1006 with the text
            // isServerError, a long toast of the server message, and false. They are checked
            // before any message text, so a 403 carrying the login-expired text never clears the
            // token.
            if (code.equals("201")) {
                EventBusUtils.post(new EventMessage<>(1006, "isServerError"));
                ToastUtils.showLongToast(message);
                return false;
            }
            if (code.equals("403")) {
                EventBusUtils.post(new EventMessage<>(1006, "isServerError"));
                ToastUtils.showLongToast(message);
                return false;
            }
            if (code.equals("404")) {
                EventBusUtils.post(new EventMessage<>(1006, "isServerError"));
                ToastUtils.showLongToast(message);
                return false;
            }
            // The constant is on the left, so a null message simply fails the match instead of
            // throwing. On a match, tokenId is overwritten with an empty string before event 1006
            // with FailLogin is posted, so any listener reading the store sees it already cleared.
            if ("登录过期,请重新登录!".equals(message)) {
                BaseApp.mSpUtils.putString("tokenId", "");
                EventBusUtils.post(new EventMessage<>(1006, "FailLogin"));
                ToastUtils.showLongToast(message);
                return false;
            }
            // The no-latest-message text returns false with no toast and no event. This is one
            // place where checkcode1 acts differently, because it toasts the same text.
            if ("没有最新消息".equals(message)) {
                //没有最新消息
                return false;
            }
            // Same token clearing and FailLogin event as the login-expired branch, but with no
            // toast.
            if ("暂未登录或token已经过期".equals(message)) {
                BaseApp.mSpUtils.putString("tokenId", "");
                EventBusUtils.post(new EventMessage<>(1006, "FailLogin"));
                return false;
            }
            // Any other non-"0000" code ends here. For example, code "500" with message "busy"
            // gives one toast of "busy" and false, with no event.
            ToastUtils.showLongToast(message);
            return false;
        }
    }

    /**
     * 统一处理合并code码值
     *
     * @param code
     */
    private boolean checkcode1(int code, String message) {
        // Numeric counterpart used by every callback here that checks the code. Only 200 counts as
        // success, so for example a 204 or 0 reply drops into the message checks further down and
        // returns false.
        if (code == 200) {
            return true;
        } else {
            // Code 201 posts two events in order: 1006 with isServerError, then 1040 carrying the
            // raw server message. The toast comes after both posts.
            if (code == 201) {
                EventBusUtils.post(new EventMessage<>(1006, "isServerError"));
                EventBusUtils.post(new EventMessage<>(1040, message));
                // equals is called on message itself here, so these code branches need a non-null
                // message. The one exact text is posted on the bus but kept off the screen as a
                // toast.
                if (!message.equals("当前用户不是代理")) {
                    ToastUtils.showLongToast(message);
                }
                return false;
            }
            // 403 repeats the 201 handling line for line, and so do 404, 500 and 1002 below. A
            // change to one of these branches has to be copied to the other four to keep them
            // alike.
            if (code == 403) {
                EventBusUtils.post(new EventMessage<>(1006, "isServerError"));
                EventBusUtils.post(new EventMessage<>(1040, message));
                if (!message.equals("当前用户不是代理")) {
                    ToastUtils.showLongToast(message);
                }
                return false;
            }
            if (code == 404) {
                EventBusUtils.post(new EventMessage<>(1006, "isServerError"));
                EventBusUtils.post(new EventMessage<>(1040, message));
                if (!message.equals("当前用户不是代理")) {
                    ToastUtils.showLongToast(message);
                }
                return false;
            }
            // For example, code 500 with message "timeout" posts 1006 with isServerError and 1040
            // with "timeout", toasts "timeout" and returns false.
            if (code == 500) {
                EventBusUtils.post(new EventMessage<>(1006, "isServerError"));
                EventBusUtils.post(new EventMessage<>(1040, message));
                if (!message.equals("当前用户不是代理")) {
                    ToastUtils.showLongToast(message);
                }
                return false;
            }
            // 1002 is grouped with the server-error codes, unlike 1001 just below, which has its
            // own handling.
            if (code == 1002) {
                EventBusUtils.post(new EventMessage<>(1006, "isServerError"));
                EventBusUtils.post(new EventMessage<>(1040, message));
                if (!message.equals("当前用户不是代理")) {
                    ToastUtils.showLongToast(message);
                }
                return false;
            }
            // Code 1001 posts event 1006 with the text BCJ and returns false, with no toast and no
            // 1040 event, whatever the message is.
            if (code == 1001) {
                EventBusUtils.post(new EventMessage<>(1006, "BCJ"));
                return false;
            }
            // The message checks run only for codes not matched above, for example 401 or 0. On
            // the login-expired text the token is cleared and FailLogin is posted, and there is no
            // return, so control continues to the shared toast and return false at the end.
            if ("登录过期,请重新登录!".equals(message)) {
                BaseApp.mSpUtils.putString("tokenId", "");
                EventBusUtils.post(new EventMessage<>(1006, "FailLogin"));
                ToastUtils.showLongToast(message);
            } else if ("没有最新消息".equals(message)) {
                //没有最新消息
                ToastUtils.showLongToast(message);
                // Unlike checkcode, this no-latest-message branch toasts the text before returning
                // false.
                return false;
            } else if ("没有配置".equals(message)) {
                // The no-configuration text returns false with no toast and no event.
                return false;
            } else if ("暂未登录或token已经过期".equals(message)) {
                // The not-logged-in text clears the token and posts FailLogin without a toast, as
                // in checkcode.
                BaseApp.mSpUtils.putString("tokenId", "");
                EventBusUtils.post(new EventMessage<>(1006, "FailLogin"));
                return false;
            }
            // Reached by any unmatched message and by the login-expired branch. For example, code
            // 401 with message "denied" toasts "denied" once and returns false.
            ToastUtils.showLongToast(message);
            return false;
        }
    }


    //密码登录接口
    public void pwdLogin(Map<String, Object> params,
                         BaseViewCallback<LoginModel> homeImgBaseView) {
        // The callback is built with LoginModel.class and the current baseView, then given to
        // OkGoUtils.sendPost1 with API.PWD_LOGIN and the caller's params.
        OkGoUtils.sendPost1(API.PWD_LOGIN, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {

            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Success gets the whole LoginModel body, not just its data. With code 200 it is
                // passed on; any other code stops here after checkcode1 has done its posting and
                // toasting.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                // The exception is only logged, so a caller waiting on homeImgBaseView gets
                // neither Success nor error when the network fails.
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 修改密码
     *
     * @param params
     * @param homeImgBaseView
     */
    public void fixPsw(Map<String, Object> params,
                       BaseViewCallback<LoginModel> homeImgBaseView) {
        // Uses sendPutPathWithBody1, a helper that no other method here calls, with API.FIXPSW.
        OkGoUtils.sendPutPathWithBody1(API.FIXPSW, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {

            @Override
            public void onSuccess(Response<LoginModel> response) {
                // A wrong-password style reply with code 201 ends here after the 1006 and 1040
                // events and a toast. The caller learns of it only through the bus.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                // Logs with the prefix addressAdd instead of onError, so a log search for onError
                // will not find failures from this request.
                Log.i("fsdafsdf", "addressAdd: " + response.getException());

            }
        });
    }

    /**
     * 获取上传图片的验证
     *
     * @param params
     * @param homeImgBaseView
     */
    public void aliYunOss(Map<String, Object> params,
                          BaseViewCallback<LoginModel> homeImgBaseView) {
        // A plain sendGet to API.ALIYUNOSSPOLICY. Whatever the params map holds is handed to the
        // helper unchanged.
        OkGoUtils.sendGet(API.ALIYUNOSSPOLICY, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {

            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Only a 200 reply reaches Success, and the caller reads the fields it needs from
                // the whole LoginModel.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //验证码登录接口
    public void smsLogin(Map<String, Object> params,
                         BaseViewCallback<LoginModel> homeImgBaseView) {
        // Same sendPost1 helper as pwdLogin, sent to API.SMS_LOGIN. No onError override follows,
        // so transport failures get only MStringCallback's own handling, and this class does not
        // log them.
        OkGoUtils.sendPost1(API.SMS_LOGIN, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {

            @Override
            public void onSuccess(Response<LoginModel> response) {
                // A reply with code 1001 posts event 1006 with BCJ and returns here without any
                // toast.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

        });
    }

    //短信验证码获取
    public void smsSend(Map<String, Object> params,
                        BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost1 again, to API.SMSSEND. Like smsLogin, it has no onError override, so nothing
        // here logs a failed send.
        OkGoUtils.sendPost1(API.SMSSEND, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {

            @Override
            public void onSuccess(Response<LoginModel> response) {
                // With code 200 the caller gets the body. Code 404, for example, gives the
                // isServerError and 1040 events and a toast instead.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

        });
    }

    /**
     * 代收订单获取商品类型
     *
     * @param params
     * @param homeImgBaseView
     */
    public void goodType(Map<String, Object> params,
                         BaseViewCallback<LoginModel> homeImgBaseView) {
        // Sent through sendGet to API.goodType. The helper decides how the params map becomes the
        // request.
        OkGoUtils.sendGet(API.goodType, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // A reply with code 500 and any message other than the not-agent text gives a long
                // toast of that message and no Success.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 代收下单查询最近地址
     *
     * @param params
     * @param homeImgBaseView
     */
    public void recentaddress(Map<String, Object> params,
                              BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.recentaddress, with the same callback shape as goodType.
        OkGoUtils.sendGet(API.recentaddress, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // For a code-0 reply whose message is the no-configuration text, checkcode1
                // returns false silently, so the screen sees neither a toast nor Success.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 代收下单查询常用地址（ 常用 = 默认 ）
     *
     * @param params
     * @param homeImgBaseView
     */
    public void useaddress(Map<String, Object> params,
                           BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.useaddress. It sits next to recentaddress and shares its callback logic.
        OkGoUtils.sendGet(API.useaddress, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Success receives the parsed LoginModel only after the code has been checked
                // against 200.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 支付接口
     *
     * @param params
     * @param homeImgBaseView
     */
    public void orderPay(Map<String, Object> params,
                         BaseViewCallback<LoginModel> homeImgBaseView) {
        // Uses the plain sendPost helper, not sendPost1 as the login calls do, with API.orderPay.
        OkGoUtils.sendPost(API.orderPay, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Because the bus events precede the toast, a screen listening for 1040 sees the
                // failed-payment message before or while it is toasted.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                // Logged with the addressAdd prefix, as in fixPsw, not with onError.
                Log.i("fsdafsdf", "addressAdd: " + response.getException());

            }
        });
    }

    /**
     * 查询支付状态
     *
     * @param params
     * @param homeImgBaseView
     */
    public void getPaymentStatus(Map<String, Object> params,
                                 BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGetid, with a lowercase d, is a different OkGoUtils method from sendGetId. Java
        // names are case-sensitive, so the two cannot be swapped by editing just one letter's
        // case.
        OkGoUtils.sendGetid(API.getPaymentStatus, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 goes to Success. A 1002 reply posts the server-error events and toasts,
                // unless the message is the not-agent text.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 代收首页查询全部、进行中、已完结状态的订单
     *
     * @param params
     * @param homeImgBaseView
     */
    public void deliveryOrderorderList(Map<String, Object> params,
                                       BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.deliveryOrderorderList. The params map carries whatever filter the caller
        // puts in it.
        OkGoUtils.sendGet(API.deliveryOrderorderList, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // An empty list still arrives as code 200 and reaches Success, so the caller must
                // handle empty data itself.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 代收首页查询详情查询详
     *
     * @param params
     * @param homeImgBaseView
     */
    public void deliverydetail(Map<String, Object> params,
                               BaseViewCallback<LoginModel> homeImgBaseView) {
        // Detail lookup through sendGetid, the lowercase-d helper, against API.deliverydetail.
        OkGoUtils.sendGetid(API.deliverydetail, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Only the code decides here; a 200 reply reaches Success whatever its data holds.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 美团点单获取商家地址
     *
     * @param params
     * @param homeImgBaseView
     */
    public void meituanshopAddress(Map<String, Object> params,
                                   BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.meituanshopAddress, with the standard callback.
        OkGoUtils.sendGet(API.meituanshopAddress, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 201 with the not-agent message posts both events but shows no toast, so the
                // user sees nothing on screen.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 代点单取消同城送订单
     *
     * @param params
     * @param homeImgBaseView
     */
    public void deliverycancle(Map<String, Object> params,
                               BaseViewCallback<LoginModel> homeImgBaseView) {
        // Goes through sendGetid with API.deliverycancle, the same helper as the detail lookups.
        OkGoUtils.sendGetid(API.deliverycancle, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 means the server accepted the request. Anything else ends here with
                // checkcode1's handling.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 代收下单查询（ 创建代收订单前先调此接口 ）
     *
     * @param params
     * @param homeImgBaseView
     */
    public void orderCount(Map<String, Object> params,
                           BaseViewCallback<LoginModel> homeImgBaseView) {
        // Sent with sendPost to API.orderCount.
        OkGoUtils.sendPost(API.orderCount, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // The LoginModel body reaches Success only with code 200, so the caller never
                // needs to re-check the code.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 代送单查询优惠活动（ 新增代送订单页时 获取优惠活动 ）
     *
     * @param params
     * @param homeImgBaseView
     */
    public void getDiscount(Map<String, Object> params,
                            BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.getDiscount.
        OkGoUtils.sendGet(API.getDiscount, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // A reply with code 1001 ends silently, apart from event 1006 with BCJ.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 代点单取件码截图拿取件码
     *
     * @param params
     * @param homeImgBaseView
     */
    public void toBase64(Map<String, Object> params,
                         BaseViewCallback<LoginModel> homeImgBaseView) {
        // Uses sendGetId, with a capital I, which is distinct from the sendGetid used by several
        // methods above.
        OkGoUtils.sendGetId(API.toBase64, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // With code 200 the body is passed on as is; this method does no decoding of its
                // own.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 订单状态发生改变时，点击退单、改派时的提示
     *
     * @param params
     * @param homeImgBaseView
     */
    public void confirmFail(Map<String, Object> params,
                            BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.confirmFail.
        OkGoUtils.sendGet(API.confirmFail, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // For a 403 reply, checkcode1 posts the two events and toasts; the caller's
                // Success is skipped.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 查询新增的商品品牌通过渠道id
     *
     * @param params
     */
    public void channelBrandNew(Map<String, Object> params,
                                BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGetChannelId is used only here. It reads API.channelBrandNew, the same constant that
        // putChannelBrandNew sends to.
        OkGoUtils.sendGetChannelId(API.channelBrandNew, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 is the sole path to Success.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 修改品牌的查看状态
     *
     * @param params
     */
    public void putChannelBrandNew(Map<String, Object> params,
                                   BaseViewCallback<LoginModel> homeImgBaseView) {
        // Shares API.channelBrandNew with channelBrandNew but sends it through sendPutBrand, so
        // the helper, not the constant, sets the verb.
        OkGoUtils.sendPutBrand(API.channelBrandNew, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // A non-200 reply here gets the same checkcode1 handling as the read above it.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 修改商品品牌的查看状态通过渠道id
     *
     * @param params
     */
    public void addSystemBrand(Map<String, Object> params,
                               BaseViewCallback<LoginModel> homeImgBaseView) {
        // Also sent through sendPutBrand, but to API.addSystemBrand.
        OkGoUtils.sendPutBrand(API.addSystemBrand, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // When the server returns the not-logged-in text with a code outside the listed
                // set, the stored token is cleared and FailLogin is posted, with no toast.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 查询商品当前的件数amp总价格
     *
     * @param params
     * @param homeImgBaseView
     */
    public void countAndPrice(Map<String, Object> params,
                              BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.countAndPrice.
        OkGoUtils.sendGet(API.countAndPrice, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Only code 200 passes the body on; the caller then reads the counts and totals
                // out of it.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 生成二维码
     *
     * @param params
     * @param homeImgBaseView
     */
    public void generationQrCode(Map<String, Object> params,
                                 BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.generationQrCode.
        OkGoUtils.sendGet(API.generationQrCode, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 passes the body to the caller, who reads the QR data from it.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 查询客户地址
     *
     * @param params
     * @param homeImgBaseView
     */
    public void getCustomerAddress(Map<String, Object> params,
                                   BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGetId, with a capital I, to API.getCustomerAddress.
        OkGoUtils.sendGetId(API.getCustomerAddress, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // A 500 reply posts isServerError and the 1040 message event, then toasts.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 查询金刚区域
     *
     * @param params
     * @param homeImgBaseView
     */
    public void vajraArea(Map<String, Object> params,
                          BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.vajraArea.
        OkGoUtils.sendGet(API.vajraArea, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Success is reached only with code 200. Other codes are absorbed by checkcode1.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 活动管理查询活动列表
     *
     * @param params
     * @param homeImgBaseView
     */
    public void activegetList(Map<String, Object> params,
                              BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.activegetList.
        OkGoUtils.sendGet(API.activegetList, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // A reply with code 0 and an unlisted message toasts that message through
                // checkcode1's final branch.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 题目编辑查询列表
     *
     * @param params
     * @param homeImgBaseView
     */
    public void questiongetList(Map<String, Object> params,
                                BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.questiongetList.
        OkGoUtils.sendGet(API.questiongetList, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Any code except 200 ends here after checkcode1 has done its handling.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 题目收集查询列表
     *
     * @param params
     * @param homeImgBaseView
     */
    public void systemgetList(Map<String, Object> params,
                              BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.systemgetList, built the same way as questiongetList.
        OkGoUtils.sendGet(API.systemgetList, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // With code 200 the caller receives the parsed body.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 创建活动
     *
     * @param params
     * @param homeImgBaseView
     */
    public void activecreate(Map<String, Object> params,
                             BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.activecreate. The params map becomes the request content in the way the
        // helper chooses.
        OkGoUtils.sendPost(API.activecreate, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // A 201 reply posts the server-error events; the screen waiting on Success gets
                // nothing back.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 获取签到活动的服务费
     *
     * @param params
     * @param homeImgBaseView
     */
    public void setServiceFee(Map<String, Object> params,
                              BaseViewCallback<LoginModel> homeImgBaseView) {
        // The method name and the constant differ: setServiceFee sends to API.serviceFee through
        // sendPost.
        OkGoUtils.sendPost(API.serviceFee, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Only a 200 reply reaches the caller.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 获取报名需要的充值金额
     *
     * @param params
     * @param homeImgBaseView
     */
    public void activerecharge(Map<String, Object> params,
                               BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.activerecharge.
        OkGoUtils.sendPost(API.activerecharge, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // For code 1002 the caller sees the toast and the 1040 event, not Success.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 发布活动
     *
     * @param params
     * @param homeImgBaseView
     */
    public void activerelease(Map<String, Object> params,
                              BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGetId to API.activerelease. The capital-I helper is used for this and the next few
        // activity calls.
        OkGoUtils.sendGetId(API.activerelease, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 lets Success run. Code 1001 leaves only event 1006 with BCJ.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 查询活动详情
     *
     * @param params
     * @param homeImgBaseView
     */
    public void activedetail(Map<String, Object> params,
                             BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGetId to API.activedetail.
        OkGoUtils.sendGetId(API.activedetail, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // The whole LoginModel is handed over; this class takes nothing out of it first.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 编辑活动
     *
     * @param params
     * @param homeImgBaseView
     */
    public void activeupdate(Map<String, Object> params,
                             BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPutPath to API.activeupdate. The same helper is used for putvipuser,
        // stockInventoryCancnle and logincancell.
        OkGoUtils.sendPutPath(API.activeupdate, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // A 404 reply triggers the server-error events and a toast of the message.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 再次成为活动发起人
     *
     * @param params
     * @param homeImgBaseView
     */
    public void againCreate(Map<String, Object> params,
                            BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGetId to API.againCreate.
        OkGoUtils.sendGetId(API.againCreate, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 is the one outcome that calls back the caller.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 生成二维码分享
     *
     * @param params
     * @param homeImgBaseView
     */
    public void activeQrCode(Map<String, Object> params,
                             BaseViewCallback<LoginModel> homeImgBaseView) {
        // Here the method name and the constant differ: the request goes to
        // API.activecenerateTheQrCode through sendGetId.
        OkGoUtils.sendGetId(API.activecenerateTheQrCode, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // On code 200 the caller reads the QR content from the body.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 活动时查询答题卡
     *
     * @param params
     * @param homeImgBaseView
     */
    public void activeanswerSheet(Map<String, Object> params,
                                  BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.activeanswerSheet.
        OkGoUtils.sendGet(API.activeanswerSheet, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // A 500 reply with the not-agent message posts both events without any toast.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 查询答题卡详情
     *
     * @param params
     * @param homeImgBaseView
     */
    public void answerSheetDetail(Map<String, Object> params,
                                  BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.answerSheetDetail, which is not an id-style helper, unlike activedetail.
        OkGoUtils.sendGet(API.answerSheetDetail, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Success is skipped for every code except 200.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 活动进行完结
     *
     * @param params
     * @param homeImgBaseView
     */
    public void activefinish(Map<String, Object> params,
                             BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGetId to API.activefinish.
        OkGoUtils.sendGetId(API.activefinish, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Any failure handling happens inside checkcode1; the caller is not told.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 查询当前用户报名状态
     *
     * @param params
     * @param homeImgBaseView
     */
    public void getActiveRechargeStatus(Map<String, Object> params,
                                        BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.getActiveRechargeStatus.
        OkGoUtils.sendGet(API.getActiveRechargeStatus, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 sends the status body to the caller.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 批次活动查询列表
     *
     * @param params
     * @param homeImgBaseView
     */
    public void getPlanList(Map<String, Object> params,
                            BaseViewCallback<LoginModel> homeImgBaseView) {
        // A list query sent with sendPost to API.getPlanList, so paging or filters go in the
        // params for that helper.
        OkGoUtils.sendPost(API.getPlanList, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 passes the list body on; other codes end here.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 查询活动年表
     *
     * @param params
     * @param homeImgBaseView
     */
    public void getRecordList(Map<String, Object> params,
                              BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.getRecordList, the same pattern as getPlanList.
        OkGoUtils.sendPost(API.getRecordList, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // A reply with code 403 toasts its message and posts the two events.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 更新提醒
     *
     * @param params
     * @param homeImgBaseView
     */
    public void updateRemind(Map<String, Object> params,
                             BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGetId to API.updateRemind.
        OkGoUtils.sendGetId(API.updateRemind, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 reaches Success. The not-logged-in text clears the token silently.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 通过微信更新提醒
     *
     * @param params
     * @param homeImgBaseView
     */
    public void updateRemindByWx(Map<String, Object> params,
                                 BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGetId to API.updateRemindByWx, a separate constant from API.updateRemind.
        OkGoUtils.sendGetId(API.updateRemindByWx, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Same outcome rules as updateRemind, because both hand the reply to checkcode1.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 升级用户为vip会员
     *
     * @param params
     * @param homeImgBaseView
     */
    public void putvipuser(Map<String, Object> params,
                           BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPutPath to API.vipuser.
        OkGoUtils.sendPutPath(API.vipuser, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // With code 201 the upgrade result is reported only through events and a toast.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {

                // Failure is only logged; the blank line above it has no effect.
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 获取可以使用的优惠券(用户)
     *
     * @param params
     * @param homeImgBaseView
     */
    public void getAvailableList(Map<String, Object> params,
                                 BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.getAvailableList.
        OkGoUtils.sendGet(API.getAvailableList, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Only a 200 reply reaches Success, even when the list is empty.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                // Logging is the only action on a transport error.
                Log.i("fsdafsdf", "onError: " + response.getException());

            }
        });
    }

    /**
     * 修改订单备注
     *
     * @param params
     * @param homeImgBaseView
     */
    public void omsOrdernote(Map<String, Object> params,
                             BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPutPathNote to API.omsOrdernote. cancelTransferBill uses the same helper.
        OkGoUtils.sendPutPathNote(API.omsOrdernote, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // A 1002 reply posts isServerError and the 1040 event before its toast.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());

            }
        });
    }

    //员工删除
    public void deleteStaffId(Map<String, Object> params,
                              BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendDeleteStaff to API.storestaff. That constant is shared with getstorestaffId (read)
        // and putStorestaff (update), so changing it moves all three.
        OkGoUtils.sendDeleteStaff(API.storestaff, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {

            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 confirms the deletion to the caller.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 获取盘点批次列表
     *
     * @param params
     * @param homeImgBaseView
     */
    public void getInventoryStatus(Map<String, Object> params,
                                   BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.getInventoryStatus.
        OkGoUtils.sendGet(API.getInventoryStatus, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // The caller gets the body only with code 200.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 创建盘点批次
     *
     * @param params
     * @param homeImgBaseView
     */
    public void inventorycreate(Map<String, Object> params,
                                BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.inventorycreate.
        OkGoUtils.sendPost(API.inventorycreate, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 201 ends the flow with events and a toast, not Success.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 盘点批次生成取消
     *
     * @param params
     * @param homeImgBaseView
     */
    public void stockInventoryCancnle(Map<String, Object> params,
                                      BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPutPath to API.stockInventoryCancnle, with the constant spelled as it is.
        OkGoUtils.sendPutPath(API.stockInventoryCancnle, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // With code 200 the caller is told the cancel went through.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 展示在盘点中的商品列表
     *
     * @param params
     * @param homeImgBaseView
     */
    public void getInventoryList(Map<String, Object> params,
                                 BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.getInventoryList.
        OkGoUtils.sendGet(API.getInventoryList, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 passes the list to Success.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 盘点的单个商品数据提交
     *
     * @param params
     * @param homeImgBaseView
     */
    public void createInventoryItem(Map<String, Object> params,
                                    BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.createInventoryItem.
        OkGoUtils.sendPost(API.createInventoryItem, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // A reply with code 404 toasts and posts the two events.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 盘点单个商品信息
     *
     * @param params
     * @param homeImgBaseView
     */
    public void getSingleStock(Map<String, Object> params,
                               BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGetId to API.getSingleStock.
        OkGoUtils.sendGetId(API.getSingleStock, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 is the sole trigger for Success.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 盘点状态变为2--正在盘点或者3-（盘点完成提交进去的）
     *
     * @param params
     * @param homeImgBaseView
     */
    public void checkInventory(Map<String, Object> params,
                               BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGetId to API.checkInventory.
        OkGoUtils.sendGetId(API.checkInventory, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Non-200 codes are handled only by checkcode1.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 盘点完成
     *
     * @param params
     * @param homeImgBaseView
     */
    public void finishInventory(Map<String, Object> params,
                                BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGetId to API.finishInventory.
        OkGoUtils.sendGetId(API.finishInventory, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // A 1001 reply posts event 1006 with BCJ and nothing else.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 获取所有盘盈盘亏列表
     *
     * @param params
     * @param homeImgBaseView
     */
    public void getList(Map<String, Object> params,
                        BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.getList.
        OkGoUtils.sendGet(API.getList, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 reaches the caller.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 盘点明细列表接口
     *
     * @param params
     * @param homeImgBaseView
     */
    public void stockInventoryDetail(Map<String, Object> params,
                                     BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGetId to API.stockInventoryDetail.
        OkGoUtils.sendGetId(API.stockInventoryDetail, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 goes to Success; other codes are absorbed.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
                // This is the single onError in the class that posts to the bus. A transport
                // failure here sends event 1006 with isServerError, the same event a 201 reply
                // would cause, so listeners cannot tell the two apart by the event alone.
                EventBusUtils.post(new EventMessage<>(1006, "isServerError"));

            }
        });
    }


    /**
     * 会员升级列表
     *
     * @param params
     * @param homeImgBaseView
     */
    public void getMemberLevel(Map<String, Object> params,
                               BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.getMemberLevel.
        OkGoUtils.sendGet(API.getMemberLevel, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 delivers the level list.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 盘盈盘亏商品新建查询
     *
     * @param params
     * @param homeImgBaseView
     */
    public void getNewList(Map<String, Object> params,
                           BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.getNewList, a query sent as a post.
        OkGoUtils.sendPost(API.getNewList, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // A 500 reply posts the server-error events.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 获取集团的书籍id
     *
     * @param params
     * @param homeImgBaseView
     */
    public void getInfo(Map<String, Object> params,
                        BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.getInfo.
        OkGoUtils.sendGet(API.getInfo, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Success runs only for code 200.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 获取平台的商品列表
     *
     * @param params
     * @param homeImgBaseView
     */
    public void sysProduct(Map<String, Object> params,
                           BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.sysProduct.
        OkGoUtils.sendGet(API.sysProduct, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 passes the product list on.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	POST 创建订单
    public void sysOrder(Map<String, Object> params,
                         BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.sysOrder. getsysOrder reads the same constant with sendGet, so the
        // helper, not the URL, separates creating from listing.
        OkGoUtils.sendPost(API.sysOrder, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {

            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Only an accepted order (code 200) reaches Success.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	查询订单支付状态
    public void payStatus(Map<String, Object> params,
                          BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGetid, with a lowercase d, to API.payStatus.
        OkGoUtils.sendGetid(API.payStatus, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {

            @Override
            public void onSuccess(Response<LoginModel> response) {
                // The body reaches the caller only with code 200.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	订单列表获取
    public void getsysOrder(Map<String, Object> params,
                            BaseViewCallback<LoginModel> homeImgBaseView) {
        // Same API.sysOrder as sysOrder, but sent through sendGet.
        OkGoUtils.sendGet(API.sysOrder, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {

            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 delivers the order list.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 删除在盘点中的商品
     *
     * @param params
     * @param homeImgBaseView
     */
    public void deleteInventoryItem(Map<String, Object> params,
                                    BaseViewCallback<LoginModel> homeImgBaseView) {
        // Sent with sendPost to API.deleteInventoryItem, so this removal is a post, not a delete
        // helper.
        OkGoUtils.sendPost(API.deleteInventoryItem, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // A 403 reply toasts and posts the events.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 删除盘点商品
     *
     * @param params
     * @param homeImgBaseView
     */
    public void inventoryDelete(Map<String, Object> params,
                                BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.inventoryDelete, which is another removal made through a get helper.
        OkGoUtils.sendGet(API.inventoryDelete, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 confirms the removal to the caller.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 获取商品调价最新的状态
     *
     * @param params
     * @param homeImgBaseView
     */
    public void priceStatus(Map<String, Object> params,
                            BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.priceStatus.
        OkGoUtils.sendGet(API.priceStatus, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                // Runs after the code check and before Success. toString is called on getData(),
                // so this line needs non-null data, and if it throws, Success does not run.
                Log.d("brand/list---", response.body().getData().toString());
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 创建转货单
     *
     * @param params
     * @param homeImgBaseView
     */
    public void createTransferBill(Map<String, Object> params,
                                   BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGetid, with a lowercase d, to API.createTransferBill; this create goes through a
        // get-style helper.
        OkGoUtils.sendGetid(API.createTransferBill, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 lets the caller go on with the new transfer bill.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 转货单的商品数据提交
     *
     * @param params
     * @param homeImgBaseView
     */
    public void submitTransfer(Map<String, Object> params,
                               BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.submitTransfer.
        OkGoUtils.sendPost(API.submitTransfer, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // For a 201 reply the caller gets only the bus events and a toast.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 转货单取消接口
     *
     * @param params
     * @param homeImgBaseView
     */
    public void cancelTransferBill(Map<String, Object> params,
                                   BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPutPathNote, the same helper as omsOrdernote, with API.cancelTransferBill.
        OkGoUtils.sendPutPathNote(API.cancelTransferBill, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 confirms the cancel.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 获取用户的同城送列表
     *
     * @param params
     * @param homeImgBaseView
     */
    public void getTransferList(Map<String, Object> params,
                                BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.getTransferList; the query is a post.
        OkGoUtils.sendPost(API.getTransferList, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 passes the list on.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 确认入库接口
     *
     * @param params
     * @param homeImgBaseView
     */
    public void confirmWarehousing(Map<String, Object> params,
                                   BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGetid to API.confirmWarehousing.
        OkGoUtils.sendGetid(API.confirmWarehousing, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // A 1002 reply toasts its message unless it is the not-agent text.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 转货单详情接口
     *
     * @param params
     * @param homeImgBaseView
     */
    public void getTransferDetail(Map<String, Object> params,
                                  BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGetid to API.getTransferDetail.
        OkGoUtils.sendGetid(API.getTransferDetail, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Only code 200 reaches Success.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 装货拍照
     *
     * @param params
     * @param homeImgBaseView
     */
    public void increaseTicketPicture(Map<String, Object> params,
                                      BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.increaseTicketPicture.
        OkGoUtils.sendPost(API.increaseTicketPicture, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 confirms the upload to the caller.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 卸货拍照
     *
     * @param params
     * @param homeImgBaseView
     */
    public void getStoreTicket(Map<String, Object> params,
                               BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGetid to API.getStoreTicket.
        OkGoUtils.sendGetid(API.getStoreTicket, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Failures are handled in checkcode1; the caller sees nothing.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 获取经纬度
     *
     * @param params
     * @param homeImgBaseView
     */
    public void getBaiduGeocoding(Map<String, Object> params,
                                  BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.getBaiduGeocoding. The reply is still read as LoginModel and judged by
        // its code.
        OkGoUtils.sendGet(API.getBaiduGeocoding, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                // Same logging step as in priceStatus. getData() must be non-null for toString to
                // run and for Success to be reached.
                Log.d("brand/list---", response.body().getData().toString());
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 获取某人的的盘点明细列表
     *
     * @param params
     * @param homeImgBaseView
     */
    public void summaryStockInventoryDetail(Map<String, Object> params,
                                            BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGetId to API.summaryStockInventoryDetail.
        OkGoUtils.sendGetId(API.summaryStockInventoryDetail, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 passes the detail list on.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * app本次的更新的
     *
     * @param params
     * @param homeImgBaseView
     */
    public void appVersion(Map<String, Object> params,
                           BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGetid to API.appVersion.
        OkGoUtils.sendGetid(API.appVersion, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Only a 200 reply reaches the caller.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 查询是否存在盘点
     *
     * @param params
     * @param homeImgBaseView
     */
    public void existInventory(Map<String, Object> params,
                               BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGetid to API.existInventory.
        OkGoUtils.sendGetid(API.existInventory, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 reaches Success, and the caller reads the existence flag from the body.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 售后检查
     *
     * @param params
     * @param homeImgBaseView
     */
    public void aftersalecheck(Map<String, Object> params,
                               BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.aftersalecheck.
        OkGoUtils.sendGet(API.aftersalecheck, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                // The body's data is logged before Success and must be non-null for this line to
                // complete.
                Log.d("brand/list---", response.body().getData().toString());
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    //	生成退款金额
    public void aftersaleamt(Map<String, Object> params,
                             BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.aftersaleamt.
        OkGoUtils.sendPost(API.aftersaleamt, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // A 404 reply posts the events and toasts the message.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	生成用户售后
    public void aftersale(Map<String, Object> params,
                          BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.aftersale. getaftersaleId reads the same constant with sendGetid.
        OkGoUtils.sendPost(API.aftersale, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 confirms creation.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	总售后列表查询售后详情
    public void getaftersaleId(Map<String, Object> params,
                               BaseViewCallback<LoginModel> homeImgBaseView) {
        // Shares API.aftersale with aftersale but uses sendGetid for the lookup.
        OkGoUtils.sendGetid(API.aftersale, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 delivers the detail.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	生成二维码
    public void generatorpaycode(Map<String, Object> params,
                                 BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.generatorpaycode.
        OkGoUtils.sendPost(API.generatorpaycode, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Only a 200 reply passes the code data to Success.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	代理升级（默认收货地址）
    public void deliveryaddress(Map<String, Object> params,
                                BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGetId to API.deliveryaddress. deleteaddress and postdeliveryaddress reuse this
        // constant with other helpers.
        OkGoUtils.sendGetId(API.deliveryaddress, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 hands over the address body.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	设置为默认收货地址
    public void putdeliveryaddress(Map<String, Object> params,
                                   BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPutId, used only here, to API.deliveryaddressdefault, which is a different constant
        // from API.deliveryaddress.
        OkGoUtils.sendPutId(API.deliveryaddressdefault, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // A 201 reply leaves the default address unchanged on screen, because Success is
                // skipped.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	删除收货地址
    public void deleteaddress(Map<String, Object> params,
                              BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendDeleteStaff to API.deliveryaddress, the same delete helper used for staff, brands
        // and roles.
        OkGoUtils.sendDeleteStaff(API.deliveryaddress, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 confirms the deletion.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	添加收货地址
    public void postdeliveryaddress(Map<String, Object> params,
                                    BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.deliveryaddress, which creates through the shared constant.
        OkGoUtils.sendPost(API.deliveryaddress, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 reaches Success.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	查询供应商
    public void supplier(Map<String, Object> params,
                         BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGetId to API.supplier, which differs from API.getsupplier used by getSupplier.
        OkGoUtils.sendGetId(API.supplier, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Only a 200 reply reaches the caller.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	查询订单
    public void deliveryorder(Map<String, Object> params,
                              BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.deliveryorder.
        OkGoUtils.sendGet(API.deliveryorder, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 passes the order body on.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * Has no doc comment. It sends a post to API.orderbillin and reports failures through logging
     * only.
     */
    public void orderbillin(Map<String, Object> params,
                            BaseViewCallback<LoginModel> homeImgBaseView) {
        // Plain sendPost with the caller's params.
        OkGoUtils.sendPost(API.orderbillin, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // A non-200 reply is absorbed by checkcode1.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                // Logged with the addressAdd prefix rather than onError.
                Log.i("fsdafsdf", "addressAdd: " + response.getException());

            }
        });
    }

    /**
     * Sends a post to API.ordercancel through sendPostId. ordercancelv2 uses plain sendPost
     * instead.
     */
    public void ordercancel(Map<String, Object> params,
                            BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPostId is shared with neworderpay.
        OkGoUtils.sendPostId(API.ordercancel, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 confirms the cancel.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * Sends a post to API.neworderpay through the same sendPostId helper as ordercancel.
     */
    public void neworderpay(Map<String, Object> params,
                            BaseViewCallback<LoginModel> homeImgBaseView) {
        // The params map is passed to sendPostId unchanged.
        OkGoUtils.sendPostId(API.neworderpay, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // With code 201 the caller gets no Success and no error; the result shows only as
                // events and a toast.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	注销账号
    public void logincancell(Map<String, Object> params,
                             BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPutPath to API.logincancell.
        OkGoUtils.sendPutPath(API.logincancell, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // This method does not touch the stored token; only checkcode1's message branches
                // clear it.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	智能识别
    public void recognition(Map<String, Object> params,
                            BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.recognition.
        OkGoUtils.sendPost(API.recognition, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 passes the recognised data to the caller.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                // Logged with the addressAdd prefix.
                Log.i("fsdafsdf", "addressAdd: " + response.getException());

            }
        });
    }

    //	查询供应商地址
    public void addresssupplier(Map<String, Object> params,
                                BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGetId to API.addresssupplier.
        OkGoUtils.sendGetId(API.addresssupplier, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Only code 200 reaches Success.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	查询门店优惠卷
    public void couponstore(Map<String, Object> params,
                            BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.couponstore.
        OkGoUtils.sendGet(API.couponstore, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 passes the coupon list on.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }




    //	查询同城送优惠卷(代理自用)
    public void couponDelivery(Map<String, Object> params,
                               BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.couponDelivery.
        OkGoUtils.sendGet(API.couponDelivery, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // A 500 reply posts the server-error events.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	门店邀请
    public void storeinvite(Map<String, Object> params,
                            BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.storeinvite.
        OkGoUtils.sendGet(API.storeinvite, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 reaches the caller.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	邀请配置
    public void storeinviteconfig(Map<String, Object> params,
                                  BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.storeinviteconfig.
        OkGoUtils.sendGet(API.storeinviteconfig, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // For a code-0 reply with the no-configuration text, checkcode1 stays silent and
                // Success is skipped.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 获取可以使用的优惠券
     *
     * @param params
     * @param homeImgBaseView
     */
    public void couponstorecount(Map<String, Object> params,
                                 BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.couponstorecount.
        OkGoUtils.sendGet(API.couponstorecount, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 delivers the count body.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 同城送优惠券
     *
     * @param params
     * @param homeImgBaseView
     */
    public void deliverycount(Map<String, Object> params,
                               BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.deliverycount.
        OkGoUtils.sendGet(API.deliverycount, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Only a 200 reply reaches Success.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 门店邀请二维码
     *
     * @param params
     * @param homeImgBaseView
     */
    public void inviteqrcode(Map<String, Object> params,
                             BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.inviteqrcode. No onError override follows, so this class does not log
        // transport failures for this request.
        OkGoUtils.sendGet(API.inviteqrcode, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 passes the QR body on.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }
        });
    }


    /**
     * 凭条打印机打印机型支持
     *
     * @param params
     * @param homeImgBaseView
     */
    public void printerSupportModel(Map<String, Object> params,
                                    BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.printerSupportModel, again with no onError override.
        OkGoUtils.sendGet(API.printerSupportModel, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Only code 200 reaches the caller.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }
        });
    }

    /**
     * 商家分享配置
     *
     * @param params
     * @param homeImgBaseView
     */
    public void shareConfig(Map<String, Object> params,
                            BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.shareConfig, also without an onError override.
        OkGoUtils.sendGet(API.shareConfig, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 delivers the share settings.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }
        });
    }


    //	查询商品分配类别
    public void category(Map<String, Object> params,
                         BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.category.
        OkGoUtils.sendGet(API.category, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 reaches Success.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	编辑销售商品
    public void productedit(Map<String, Object> params,
                            BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.productedit. getIdProductedit and postProductedit reuse this constant
        // with sendGetId and sendPost.
        OkGoUtils.sendGet(API.productedit, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 passes the body on.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //编辑productedit 按id查询
    public void getIdProductedit(Map<String, Object> params,
                                 BaseViewCallback<LoginModel> homeImgBaseView) {
        // Reads API.productedit through sendGetId.
        OkGoUtils.sendGetId(API.productedit, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Only code 200 reaches the caller.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //编辑productedit 提交
    public void postProductedit(Map<String, Object> params,
                                BaseViewCallback<LoginModel> homeImgBaseView) {
        // Sends a post to API.productedit.
        OkGoUtils.sendPost(API.productedit, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // A 403 reply posts the two events and toasts.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	获取商品报损标签
    public void losstags(Map<String, Object> params,
                         BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.losstags.
        OkGoUtils.sendGet(API.losstags, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 delivers the tag list.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	提交报损单
    public void pasLOSS(Map<String, Object> params,
                        BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.LOSS. getpasLOSS reads the same constant with sendGet.
        OkGoUtils.sendPost(API.LOSS, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 confirms submission.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	查询报损单
    public void getpasLOSS(Map<String, Object> params,
                           BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.LOSS for the query side.
        OkGoUtils.sendGet(API.LOSS, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Only code 200 reaches Success.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	按id查询报损单明细
    public void getIdLossDertails(Map<String, Object> params,
                                  BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGetId to API.LOSSITEM, a constant separate from API.LOSS.
        OkGoUtils.sendGetId(API.LOSSITEM, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 passes the line items on.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	查询转货头信息
    public void backlog(Map<String, Object> params,
                        BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.backlog.
        OkGoUtils.sendGet(API.backlog, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 reaches the caller.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 创建审核转货单
     *
     * @param params
     * @param homeImgBaseView
     */
    public void transferaudit(Map<String, Object> params,
                              BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.transferaudit.
        OkGoUtils.sendPost(API.transferaudit, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // A 1002 reply posts the server-error events.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 供应商出库
     *
     * @param params
     * @param homeImgBaseView
     */
    public void transferstockout(Map<String, Object> params,
                                 BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.transferstockout.
        OkGoUtils.sendPost(API.transferstockout, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 confirms the step.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 总部入库
     *
     * @param params
     * @param homeImgBaseView
     */
    public void transferstockin(Map<String, Object> params,
                                BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.transferstockin.
        OkGoUtils.sendPost(API.transferstockin, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Only code 200 reaches Success.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 获取取消原因
     *
     * @param params
     * @param homeImgBaseView
     */
    public void canceltype(Map<String, Object> params,
                           BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.canceltype.
        OkGoUtils.sendGet(API.canceltype, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 delivers the reason list.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 查看投诉原因选择
     *
     * @param params
     * @param homeImgBaseView
     */
    public void complainttype(Map<String, Object> params,
                              BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.complainttype.
        OkGoUtils.sendGet(API.complainttype, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 reaches the caller.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * Has no doc comment. It sends a post to API.ordercancelv2 through plain sendPost, not the
     * sendPostId used by ordercancel.
     */
    public void ordercancelv2(Map<String, Object> params,
                              BaseViewCallback<LoginModel> homeImgBaseView) {
        // The params map goes to sendPost unchanged.
        OkGoUtils.sendPost(API.ordercancelv2, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // A 201 reply posts the events and toasts the message.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 提交投诉
     *
     * @param params
     * @param homeImgBaseView
     */
    public void complaint(Map<String, Object> params,
                          BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.complaint.
        OkGoUtils.sendPost(API.complaint, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 confirms submission.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 查询取消规则
     *
     * @param params
     * @param homeImgBaseView
     */
    public void cancelrule(Map<String, Object> params,
                           BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGetId to API.cancelrule.
        OkGoUtils.sendGetId(API.cancelrule, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Only code 200 reaches Success.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 提示信息
     *
     * @param params
     * @param homeImgBaseView
     */
    public void cancelmessage(Map<String, Object> params,
                              BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGetId to API.cancelmessage.
        OkGoUtils.sendGetId(API.cancelmessage, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 passes the text body on.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 判断商家是否打印小票
     *
     * @param params
     * @param homeImgBaseView
     */
    public void isPrintReceipt(Map<String, Object> params,
                               BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGetId to API.storeConfig. isPrintReceiptPut writes the same constant through
        // sendIsPutId.
        OkGoUtils.sendGetId(API.storeConfig, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 passes the setting to the caller.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 修改商家是否打印小票
     *
     * @param params
     * @param homeImgBaseView
     */
    public void isPrintReceiptPut(Map<String, Object> params,
                                  BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendIsPutId, used only here, to API.storeConfig.
        OkGoUtils.sendIsPutId(API.storeConfig, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // With code 201 the setting change is reported only through events and a toast.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    //	查询商品
    public void product(Map<String, Object> params,
                        BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.PRODUCTID. postPRODUCTID and putPRODUCTID reuse this constant with
        // sendPost and sendPutPmGoods.
        OkGoUtils.sendGet(API.PRODUCTID, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {

            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 delivers the product body.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	批量删除商品
    public void deleteproductbatch(Map<String, Object> params,
                                   BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendDelete1, used only here, to API.productbatch.
        OkGoUtils.sendDelete1(API.productbatch, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 confirms the batch delete.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	修改商品状态
    public void productstatus(Map<String, Object> params,
                              BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPutStoreTourId, used only here, to API.productstatus.
        OkGoUtils.sendPutStoreTourId(API.productstatus, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {

            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Only code 200 reaches the caller.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //修改商品价格
    public void productprice(Map<String, Object> params,
                             BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPutPm to API.productprice. The same helper updates brands, specs, categories and
        // staff below.
        OkGoUtils.sendPutPm(API.productprice, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // A 404 reply posts the events and toasts.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	查询本门店信息
    public void productinfo(Map<String, Object> params,
                            BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGetId to API.productinfo.
        OkGoUtils.sendGetId(API.productinfo, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 passes the body on.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	获取平台的商品品牌列表
    public void brand(Map<String, Object> params,
                      BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.brand. Delete, create and update below reuse this constant through
        // sendDeleteStaff, sendPost and sendPutPm.
        OkGoUtils.sendGet(API.brand, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 delivers the brand list.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	删除品牌
    public void detelebrand(Map<String, Object> params,
                            BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendDeleteStaff to API.brand.
        OkGoUtils.sendDeleteStaff(API.brand, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 confirms the delete.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	删除商品分类
    public void detelecategory(Map<String, Object> params,
                               BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendDeleteStaff to API.productcategory.
        OkGoUtils.sendDeleteStaff(API.productcategory, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Only code 200 reaches Success.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    //	新增品牌
    public void postbrand(Map<String, Object> params,
                          BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.brand.
        OkGoUtils.sendPost(API.brand, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 confirms creation.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	修改品牌
    public void putbrand(Map<String, Object> params,
                         BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPutPm to API.brand.
        OkGoUtils.sendPutPm(API.brand, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // A 500 reply posts the events and toasts.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	查询商品分类
    public void productcategory(Map<String, Object> params,
                                BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.productcategory.
        OkGoUtils.sendGet(API.productcategory, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 delivers the category list.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	新增商品分类
    public void postproductcategory(Map<String, Object> params,
                                    BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.productcategory.
        OkGoUtils.sendPost(API.productcategory, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 confirms creation.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    //	按id查询规格
    public void categoryspec(Map<String, Object> params,
                             BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGetId to API.categoryspec. The delete, update and create spec calls below reuse this
        // constant.
        OkGoUtils.sendGetId(API.categoryspec, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 passes the specs on.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	删除规格
    public void detelecategoryspec(Map<String, Object> params,
                                   BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendDeleteStaff to API.categoryspec.
        OkGoUtils.sendDeleteStaff(API.categoryspec, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Only code 200 reaches the caller.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	修改规格
    public void putSpec(Map<String, Object> params,
                        BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPutPm to API.categoryspec.
        OkGoUtils.sendPutPm(API.categoryspec, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // A 201 reply posts the events and toasts.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	新增规格
    public void postSpec(Map<String, Object> params,
                         BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.categoryspec.
        OkGoUtils.sendPost(API.categoryspec, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 confirms creation.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	新增商品
    public void postPRODUCTID(Map<String, Object> params,
                              BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.PRODUCTID.
        OkGoUtils.sendPost(API.PRODUCTID, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 confirms creation.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    //	修改商品
    public void putPRODUCTID(Map<String, Object> params,
                             BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPutPmGoods to API.PRODUCTID. putStorerole uses the same helper.
        OkGoUtils.sendPutPmGoods(API.PRODUCTID, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Only code 200 reaches Success.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    //	填单修改商品分类
    public void putProductcategory(Map<String, Object> params,
                                   BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPutPm to API.productcategory.
        OkGoUtils.sendPutPm(API.productcategory, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 confirms the change.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	查询新商品
    public void newproduct(Map<String, Object> params,
                           BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.newproduct.
        OkGoUtils.sendGet(API.newproduct, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 delivers the list.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    //	同步商品
    public void productsync(Map<String, Object> params,
                            BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.productsync. getproductsync reads the same constant with sendGet.
        OkGoUtils.sendPost(API.productsync, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 confirms the sync request.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 获取供应商信息（包括新建供应商）
     *
     * @param params
     * @param homeImgBaseView
     */
    public void getSupplier(Map<String, Object> params,
                            BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.getsupplier, not API.supplier.
        OkGoUtils.sendGet(API.getsupplier, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 passes the supplier body on.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /****************************************新版钱包**********************************/
    //	钱包基础信息
    public void walletbalance(Map<String, Object> params,
                              BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.walletbalance.
        OkGoUtils.sendGet(API.walletbalance, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Only code 200 reaches the caller.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	固定充值金额
    public void walletfixedamt(Map<String, Object> params,
                               BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.walletfixedamt.
        OkGoUtils.sendGet(API.walletfixedamt, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 delivers the amount list.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	充值
    public void walletrecharge(Map<String, Object> params,
                               BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.walletrecharge.
        OkGoUtils.sendPost(API.walletrecharge, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // A 1002 reply posts the server-error events and toasts.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	充值记录
    public void wallettradinglist(Map<String, Object> params,
                                  BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.wallettradinglist.
        OkGoUtils.sendGet(API.wallettradinglist, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 passes the records on.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	给快递公司授权
    public void walletstoreauthor(Map<String, Object> params,
                                  BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.walletstoreauthor.
        OkGoUtils.sendGet(API.walletstoreauthor, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {

            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Only code 200 reaches Success.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //		角色管理 新增
    public void storerole(Map<String, Object> params,
                          BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.storerole. The read, update and delete role calls below reuse this
        // constant.
        OkGoUtils.sendPost(API.storerole, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 confirms creation.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //		角色管理 查询
    public void getStorerole(Map<String, Object> params,
                             BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.storerole.
        OkGoUtils.sendGet(API.storerole, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 delivers the roles.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //		查询角色列表
    public void roleselect(Map<String, Object> params,
                           BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.roleselect.
        OkGoUtils.sendGet(API.roleselect, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Only code 200 reaches the caller.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //		角色修改
    public void putStorerole(Map<String, Object> params,
                             BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPutPmGoods to API.storerole, the same helper as putPRODUCTID.
        OkGoUtils.sendPutPmGoods(API.storerole, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // A 403 reply posts the events and toasts.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //		角色删除
    public void deleteStoreroleId(Map<String, Object> params,
                                  BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendDeleteStaff to API.storerole.
        OkGoUtils.sendDeleteStaff(API.storerole, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 confirms the delete.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	员工角色获取
    public void getstorestaffId(Map<String, Object> params,
                                BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGetid, with a lowercase d, to API.storestaff.
        OkGoUtils.sendGetid(API.storestaff, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 passes the staff role on.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //		修改员工角色状态
    public void putStorestaff(Map<String, Object> params,
                              BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPutPm to API.storestaff.
        OkGoUtils.sendPutPm(API.storestaff, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Only code 200 reaches Success.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //		角色菜单获取
    public void storerolemenu(Map<String, Object> params,
                              BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGetid to API.storerolemenu. poststorerolemenu sends to the same constant with
        // sendPost.
        OkGoUtils.sendGetid(API.storerolemenu, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 delivers the menu.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //		角色菜单提交
    public void poststorerolemenu(Map<String, Object> params,
                                  BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.storerolemenu.
        OkGoUtils.sendPost(API.storerolemenu, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 confirms the save.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	roleAuthority获取 菜单目录
    public void roleAuthority(Map<String, Object> params,
                              BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.roleAuthority.
        OkGoUtils.sendGet(API.roleAuthority, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 passes the menu tree on.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	config获取 配置项目列表
    public void configlist(Map<String, Object> params,
                           BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.configlist.
        OkGoUtils.sendGet(API.configlist, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // A code-0 reply with the no-configuration text is dropped silently by checkcode1.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	查询消息配置
    public void msgconfig(Map<String, Object> params,
                          BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGetId to API.msgconfig. postmsgconfig writes the same constant.
        OkGoUtils.sendGetId(API.msgconfig, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 delivers the settings.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	提交消息配置
    public void postmsgconfig(Map<String, Object> params,
                              BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.msgconfig.
        OkGoUtils.sendPost(API.msgconfig, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 confirms the save.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //		用户批量同步品牌
    public void syncbatch(Map<String, Object> params,
                          BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.syncbatch.
        OkGoUtils.sendPost(API.syncbatch, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Only code 200 reaches the caller.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    //	同步平台的产品
    public void productsyncbatch(Map<String, Object> params,
                                 BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.productsyncbatch.
        OkGoUtils.sendPost(API.productsyncbatch, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // A 500 reply posts the events and toasts.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	查询可能同步的产品列表
    public void getproductsync(Map<String, Object> params,
                               BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.productsync, the read side of productsync.
        OkGoUtils.sendGet(API.productsync, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 delivers the list.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	查询可能同步的产品列表
    public void productsync2(Map<String, Object> params,
                             BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.productsync2. It shares a line comment with getproductsync, but the
        // constant is different.
        OkGoUtils.sendGet(API.productsync2, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 passes the list on.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 查询区域地址
     *
     * @param params
     * @param homeImgBaseView
     */
    public void baseaddress(Map<String, Object> params,
                            BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.baseaddress.
        OkGoUtils.sendGet(API.baseaddress, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 delivers the region data.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 新增收货地址
     *
     * @param params
     * @param homeImgBaseView
     */
    public void addaddress(Map<String, Object> params,
                           BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.addaddress, which is separate from API.deliveryaddress.
        OkGoUtils.sendPost(API.addaddress, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Only code 200 reaches Success.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 查询首页广告
     *
     * @param params
     * @param homeImgBaseView
     */
    public void advertise(Map<String, Object> params,
                          BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGetId to API.advertise.
        OkGoUtils.sendGetId(API.advertise, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 passes the ad body on.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 设置当前选择
     *
     * @param params
     * @param homeImgBaseView
     */
    public void updateuseaddress(Map<String, Object> params,
                                 BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.updateuseaddress.
        OkGoUtils.sendPost(API.updateuseaddress, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 confirms the change.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                // Logged with the addressAdd prefix.
                Log.i("fsdafsdf", "addressAdd: " + response.getException());

            }
        });
    }

    //	删除地址
    public void deluseaddress(Map<String, Object> params,
                              BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendDelete2, used only here, to API.deluseaddress.
        OkGoUtils.sendDelete2(API.deluseaddress, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 confirms the delete.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 刷新登录
     *
     * @param params
     * @param homeImgBaseView
     */
    public void loginflash(Map<String, Object> params,
                           BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.loginflash.
        OkGoUtils.sendPost(API.loginflash, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // If the reply carries the login-expired text with an unlisted code, checkcode1
                // clears tokenId before Success is skipped.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 数据补充口
     *
     * @param params
     * @param homeImgBaseView
     */
    public void completeInfo(Map<String, Object> params,
                             BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.completeInfo.
        OkGoUtils.sendPost(API.completeInfo, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Only code 200 reaches the caller.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 获取当前的门店考勤列表
     *
     * @param params
     * @param homeImgBaseView
     */
    public void statisticsstoreList(Map<String, Object> params,
                                    BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.statisticsstoreList.
        OkGoUtils.sendGet(API.statisticsstoreList, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 delivers the list.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 当前时间点的当前门店的概括
     *
     * @param params
     * @param homeImgBaseView
     */
    public void situation(Map<String, Object> params,
                          BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.situation.
        OkGoUtils.sendGet(API.situation, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 passes the summary on.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**********************************返利接口*******************************************/

    /**
     * 查询商品品牌返利
     *
     * @param params
     * @param homeImgBaseView
     */
    public void brandstore(Map<String, Object> params,
                           BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.brandstore.
        OkGoUtils.sendGet(API.brandstore, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Only code 200 reaches Success.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 获取商品返利任务列表
     *
     * @param params
     * @param homeImgBaseView
     */
    public void tasklist(Map<String, Object> params,
                         BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.tasklist.
        OkGoUtils.sendGet(API.tasklist, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 delivers the task list.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 提交用户关联商品任务（点赞）
     *
     * @param params
     * @param homeImgBaseView
     */
    public void brandstorerelate(Map<String, Object> params,
                                 BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.brandstorerelate.
        OkGoUtils.sendPost(API.brandstorerelate, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // A 201 reply posts the events and toasts.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 发布返利任务确认步骤
     *
     * @param params
     * @param homeImgBaseView
     */
    public void bttask(Map<String, Object> params,
                       BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.bttask.
        OkGoUtils.sendPost(API.bttask, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 confirms the step.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 近期返利明细
     *
     * @param params
     * @param homeImgBaseView
     */
    public void bttaskdetail(Map<String, Object> params,
                             BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.bttaskdetail.
        OkGoUtils.sendGet(API.bttaskdetail, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 passes the details on.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 返利任务完成情况
     *
     * @param params
     * @param homeImgBaseView
     */
    public void bttaskpro(Map<String, Object> params,
                          BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.bttaskpro.
        OkGoUtils.sendGet(API.bttaskpro, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Only code 200 reaches the caller.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 返利进度积压情况
     *
     * @param params
     * @param homeImgBaseView
     */
    public void bttaskbacklog(Map<String, Object> params,
                              BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.bttaskbacklog.
        OkGoUtils.sendGet(API.bttaskbacklog, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 delivers the data.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 品牌任务列表
     *
     * @param params
     * @param homeImgBaseView
     */
    public void brandtasklist(Map<String, Object> params,
                              BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.brandtasklist.
        OkGoUtils.sendGet(API.brandtasklist, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 reaches Success.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    //————————————————————————————————————菜市场————————————————————————————

    /**
     * 获取用户积分
     *
     * @param params
     * @param homeImgBaseView
     */
    public void btStorePoint(Map<String, Object> params,
                             BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.btStorePoint.
        OkGoUtils.sendGet(API.btStorePoint, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 delivers the points body.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 获取积分商品品牌
     *
     * @param params
     * @param homeImgBaseView
     */
    public void btbrandlist(Map<String, Object> params,
                            BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.btbrandlist.
        OkGoUtils.sendGet(API.btbrandlist, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Only code 200 reaches the caller.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 积分兑换的商品(商城)积分兑换商品
     *
     * @param params
     * @param homeImgBaseView
     */
    public void btPointProduct(Map<String, Object> params,
                               BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.btPointProduct, which is separate from API.btPointProductLsit.
        OkGoUtils.sendGet(API.btPointProduct, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 passes the list on.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 拿到当前批次用户订单(积分表)
     *
     * @param params
     * @param homeImgBaseView
     */
    public void btStorePointlist(Map<String, Object> params,
                                 BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.btStorePointlist.
        OkGoUtils.sendGet(API.btStorePointlist, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 delivers the orders.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 拿到当前用户订单中心积分
     *
     * @param params
     * @param homeImgBaseView
     */
    public void btStorePointLog(Map<String, Object> params,
                                BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.btStorePointLog.
        OkGoUtils.sendGet(API.btStorePointLog, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Only code 200 reaches Success.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 查询兑换订单列表
     *
     * @param params
     * @param homeImgBaseView
     */
    public void btPointProductOrder(Map<String, Object> params,
                                    BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.btPointProductOrder. btPointProductOrderId and btPointOrder reuse this
        // constant.
        OkGoUtils.sendGet(API.btPointProductOrder, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 delivers the order list.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 查询兑换订单详情
     *
     * @param params
     * @param homeImgBaseView
     */
    public void btPointProductOrderId(Map<String, Object> params,
                                      BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGetId to API.btPointProductOrder for one order.
        OkGoUtils.sendGetId(API.btPointProductOrder, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 passes the detail on.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 同意会拒绝商家惠品的交易
     *
     * @param params
     * @param homeImgBaseView
     */
    public void confirmReceipt(Map<String, Object> params,
                               BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPostId2 to API.confirmReceipt. coupon uses the same helper.
        OkGoUtils.sendPostId2(API.confirmReceipt, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // A 1001 reply posts event 1006 with BCJ and nothing else.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 积分兑换的商品列表(商城)
     *
     * @param params
     * @param homeImgBaseView
     */
    public void btPointProductLsit(Map<String, Object> params,
                                   BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.btPointProductLsit, with the constant spelled as it is.
        OkGoUtils.sendGet(API.btPointProductLsit, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 delivers the list.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 积分兑换的商品查询(商城)
     *
     * @param params
     * @param homeImgBaseView
     */
    public void btPointProductLsitID(Map<String, Object> params,
                                     BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGetId to API.btPointProductLsit.
        OkGoUtils.sendGetId(API.btPointProductLsit, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Only code 200 reaches the caller.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 提交交易订单
     *
     * @param params
     * @param homeImgBaseView
     */
    public void btPointOrder(Map<String, Object> params,
                             BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.btPointProductOrder, the write side of that constant.
        OkGoUtils.sendPost(API.btPointProductOrder, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 confirms the order.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    //----------------------------------中台------------------------


    /**
     * 获取任务-对应商品信息(获取任务-对应商品信息)
     *
     * @param params
     * @param homeImgBaseView
     */
    public void bttaskprosync(Map<String, Object> params,
                              BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.bttaskprosync.
        OkGoUtils.sendGet(API.bttaskprosync, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 passes the data on.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 优惠券提交
     *
     * @param params
     * @param homeImgBaseView
     */
    public void coupon(Map<String, Object> params,
                       BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPostId2 to API.coupon.
        OkGoUtils.sendPostId2(API.coupon, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // A 404 reply posts the events and toasts.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    //	查询品牌
    public void syncbrand(Map<String, Object> params,
                          BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.syncbrand.
        OkGoUtils.sendGet(API.syncbrand, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                // The data is logged under the brand/list--- tag before Success; getData() must be
                // non-null here.
                Log.d("brand/list---", response.body().getData().toString());
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    //	查询种类
    public void synccategory(Map<String, Object> params,
                             BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.synccategory.
        OkGoUtils.sendGet(API.synccategory, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                // Logs under the same brand/list--- tag as syncbrand, so category and brand output
                // share one log tag.
                Log.d("brand/list---", response.body().getData().toString());
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 建议查询
     */
    public void suggestion(Map<String, Object> params,
                           BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.suggestion.
        OkGoUtils.sendGet(API.suggestion, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 delivers the suggestions.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    //	创建订单
    public void sysOrdercreate(Map<String, Object> params,
                               BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.sysOrdercreate, a constant distinct from API.sysOrder.
        OkGoUtils.sendPost(API.sysOrdercreate, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Only code 200 reaches Success.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    //	获取盘点期间设置的日期
    public void getInventoryCheckConfig(Map<String, Object> params,
                                        BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGet to API.getInventoryCheckConfig.
        OkGoUtils.sendGet(API.getInventoryCheckConfig, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // A code-0 reply with the no-configuration text ends silently.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    //		提交设置的盘点期间设置的日期
    public void submitInventoryCheckConfig(Map<String, Object> params,
                                           BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendPost to API.submitInventoryCheckConfig.
        OkGoUtils.sendPost(API.submitInventoryCheckConfig, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 confirms the save.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    //		按逻辑顺序新批次的提交审核
    public void submitAudit(Map<String, Object> params,
                            BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendGetId to API.submitAudit.
        OkGoUtils.sendGetId(API.submitAudit, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 passes the result on.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /*****************************************通用网络请求*********************************************/

    /**
     * get方式
     *
     * @param params
     * @param homeImgBaseView
     */
    public void getHttp(Map<String, Object> params, String url,
                        BaseViewCallback<LoginModel> homeImgBaseView) {
        // The caller supplies the URL, and it goes to sendGet as it is, with no API constant in
        // between.
        OkGoUtils.sendGet(url, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Success still depends on checkcode1, so a 500 reply toasts and posts events and
                // error is not called for it.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
                // The single-argument error receives response.message() rather than the exception
                // text that the line above logs.
                homeImgBaseView.error(response.message());
            }
        });
    }

    /**
     * 传入id
     *
     * @param params
     * @param url
     * @param homeImgBaseView
     */
    public void getIdHttp(Map<String, Object> params, String url,
                          BaseViewCallback<LoginModel> homeImgBaseView) {
        // sendNewGetId, used only here, with a caller-supplied URL.
        OkGoUtils.sendNewGetId(url, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 reaches Success; other codes are handled by checkcode1 alone.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * put方式
     *
     * @param params
     * @param url
     * @param homeImgBaseView
     */
    public void putHttp(Map<String, Object> params, String url,
                        BaseViewCallback<LoginModel> homeImgBaseView) {
        // OkGoUtils.putHttp with the caller's URL.
        OkGoUtils.putHttp(url, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Only code 200 reaches the caller.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 传入id的put方式
     *
     * @param params
     * @param url
     * @param homeImgBaseView
     */
    public void putIdHttp(Map<String, Object> params, String url,
                          BaseViewCallback<LoginModel> homeImgBaseView) {
        // OkGoUtils.putIdHttp with the caller's URL.
        OkGoUtils.putIdHttp(url, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 passes the body on.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * delete方式框架boby传值
     *
     * @param url
     * @param homeImgBaseView
     */
    public void deleteHttp(Map<String, Object> params, String url,
                           BaseViewCallback<LoginModel> homeImgBaseView) {
        // Overloaded with the Object version below. A Map argument, or a bare null literal, picks
        // this one, because Map is the more specific type.
        OkGoUtils.deleteHttp(url, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 confirms the delete.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * delete方式框架boby传值
     *
     * @param url
     * @param homeImgBaseView
     */
    public void deleteHttp(Object body, String url,
                           BaseViewCallback<LoginModel> homeImgBaseView) {
        // Chosen for any body whose static type is not a Map, for example a list of ids. It
        // reaches a deleteHttp helper overload that takes an Object body.
        OkGoUtils.deleteHttp(url, body, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Only code 200 reaches Success.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 带有id的delete方式框架boby传值
     *
     * @param url
     * @param homeImgBaseView
     */
    public void deleteIdHttp(Map<String, Object> params, String url,
                             BaseViewCallback<LoginModel> homeImgBaseView) {
        // OkGoUtils.deleteIdHttp with the caller's URL.
        OkGoUtils.deleteIdHttp(url, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 confirms the delete.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 正常的post方式
     *
     * @param params
     * @param url
     * @param homeImgBaseView
     */
    public void postDialogHttp(Map<String, Object> params, String url,
                               BaseViewCallback<LoginModel> homeImgBaseView) {
        // Uses the same OkGoUtils.postHttp helper as postHttp, but never calls error, so a
        // rejected code leaves the caller without a callback.
        OkGoUtils.postHttp(url, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // A 201 reply posts the events and toasts; the caller hears nothing.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * 正常的post方式，失败时回调error
     *
     * @param params
     * @param url
     * @param homeImgBaseView
     */
    public void postHttp(Map<String, Object> params, String url,
                         BaseViewCallback<LoginModel> homeImgBaseView) {
        // Same helper and URL handling as postDialogHttp; only the rejected-code path differs.
        OkGoUtils.postHttp(url, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // checkcode1 runs first, so its events and toast happen before error is called.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) {
                    // Passes the server message together with the numeric code. For example, a 403
                    // reply with message "no access" calls error("no access", 403) after the
                    // toast.
                    homeImgBaseView.error(response.body().getMessage(), response.body().getCode());
                    return;
                }
                // Reached only with code 200.
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }

    /**
     * 正常的有id的post方式
     *
     * @param params
     * @param url
     * @param homeImgBaseView
     */
    public void postIdHttp(Map<String, Object> params, String url,
                           BaseViewCallback<LoginModel> homeImgBaseView) {
        // OkGoUtils.postIdHttp with the caller's URL.
        OkGoUtils.postIdHttp(url, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Only code 200 reaches Success.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    /**
     * Has no doc comment. It sends a post through OkGoUtils.postWxHttp to the caller's URL and
     * follows the usual checkcode1 rule.
     */
    public void postWxHttp(Map<String, Object> params, String url,
                           BaseViewCallback<LoginModel> homeImgBaseView) {
        // postWxHttp is used only here.
        OkGoUtils.postWxHttp(url, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // Code 200 passes the body on.
                if (!checkcode1(response.body().getCode(), response.body().getMessage())) return;
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
            }
        });
    }


    // 不校验返回码，直接回调结果
    public void postClassHttp(Map<String, Object> params, String url,
                              BaseViewCallback<LoginModel> homeImgBaseView) {
        // Same postHttp helper as postHttp, but the reply code is not checked here.
        OkGoUtils.postHttp(url, params, new MStringCallback<LoginModel>(LoginModel.class, baseView) {
            @Override
            public void onSuccess(Response<LoginModel> response) {
                // The body goes straight to Success without checkcode1, so a reply with code 500
                // reaches the caller with no toast, no events and no token clearing, and the
                // caller must read getCode itself.
                homeImgBaseView.Success(response.body());
            }

            @Override
            public void onError(Response<LoginModel> response) {
                Log.i("fsdafsdf", "onError: " + response.getException());
                // This is the one onError here that forwards to the caller, using the
                // single-argument error overload with the body's message, or the exception
                // text when there is no body.
                homeImgBaseView.error(response.body() != null ? response.body().getMessage()
                        : String.valueOf(response.getException()));
            }
        });
    }
}
