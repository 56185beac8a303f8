/*
 * Abstract base Activity that subclasses complete by returning a layout id and implementing init.
 * onCreate inflates that layout, locks portrait, adds the activity to the app-wide list,
 * optionally registers for EventBus and wires a status page, binds ButterKnife views, builds the
 * loading dialog and only then calls init. A connectivity receiver is registered in onResume and
 * unregistered in onPause, and onDestroy reverses the onCreate registrations and cancels OkGo
 * requests tagged with this activity. It implements BaseView with toasts, the dialog and HTTP
 * error messages, and adds fingerprint helpers in which initKey must run before initCipher because
 * initCipher reads the key store that initKey loads.
 */
package cn.cyvoto.commonbase.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.hardware.fingerprint.FingerprintManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.cyvoto.commonbase.FingerprintUtil.FingerprintDialogFragment;
import cn.cyvoto.commonbase.R;
import cn.cyvoto.commonbase.View.Loading_view;
import cn.cyvoto.commonbase.broadcast.NetBroadcastReceiver;
import cn.cyvoto.commonbase.dialoglib.DialogUtil;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.utils.LogUtils;
import cn.cyvoto.commonbase.utils.NetWorkUtils;
import cn.cyvoto.commonbase.utils.ToastUtils;

import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.skyward.pagestatus.OnRetryListener;
import com.skyward.pagestatus.PageStatus;

import java.net.SocketTimeoutException;
import java.security.KeyStore;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseNewActivity extends Activity implements BaseView {

    /**
     * Assigned only when isStatus() returns true; the page-status wrappers below dereference it,
     * so use them only in subclasses that enable the status page.
     */
    private PageStatus     mStatus;
    private Unbinder       mUnbinder;
    /**
     * Created once, on the first onResume, then reused for every later resume and pause cycle.
     */
    private NetBroadcastReceiver mReceiver;
    /**
     * Built in onCreate before init runs, so subclasses may call showProgress from init.
     */
    private Loading_view         bar;
    //指纹密钥的别名
    private static final String DEFAULT_KEY_NAME = "default_key";
    /**
     * Null until initKey runs; initCipher reads it.
     */
    private KeyStore             keyStore;
    /**
     * 隐藏软键盘
     */
    protected void closeSoftKeyboard() {
        InputMethodManager inputMethodManager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
        // Hides only when a focused view with a window token exists; otherwise nothing happens.
        // onStop uses this.
        if (inputMethodManager.isActive() && getCurrentFocus() != null
                && getCurrentFocus().getWindowToken() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private Fragment current_fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById and ButterKnife.bind, which both search the inflated
        // layout.
        setContentView(getContentViewResId());
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制竖屏
        //锁定屏幕显示方向不跟随传感器
        BaseApp.getApplication().addActivity(this);
        // onDestroy checks the same hook before unregistering, so an override must return the same
        // value every time.
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this);
        }


        //获取到统一的状态页
        if (isStatus()) {
            // getStautsLayoutId defaults to 0, so a subclass that turns on isStatus must also
            // override the layout id.
            mStatus = findViewById(getStautsLayoutId());
            mStatus.setOnRetryListener(new OnRetryListener() {
                @Override
                public void retry(View v) {
                    // Offline: shows a fixed toast. Online: posts event code 1006 so subscribers
                    // can reload.
                    if (!NetWorkUtils.isAvailable()) {
                        showtoas("\u65ad\u7f51\u4e86\u4eb2");
                    } else {
                        //发送网络重连事件
                        eventbusdata(1006, "Reconnection");

                    }
                }
            });
        }


        if (NetWorkUtils.isAvailable() == false) {
            // Registration above runs first, so an activity that opted into EventBus can receive
            // this startup offline event (code 1005).
            eventbusdata(1005, "netNo");
        }


        // Runs after setContentView so the bound fields resolve against the inflated layout.
        mUnbinder = ButterKnife.bind(this);
        bar = new Loading_view(BaseNewActivity.this, R.style.CustomDialog);
        bar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Not cancelable, so the back key cannot dismiss the spinner; only dissProgress or
        // onDestroy closes it.
        bar.setCancelable(false);
        // Called last so the subclass sees bound views, the status page and the dialog already set
        // up.
        init(savedInstanceState);
        LogUtils.LogD(" activity : " + getClass().getName());

    }


    /**
     * init
     *
     * @param savedInstanceState
     */
    public abstract void init(Bundle savedInstanceState);

    // 设置statusBar的占位图占满全屏
    public void StautsBar(View view) {
        // Makes the placeholder visible only on API 19 and above; on older releases its visibility
        // stays as the layout set it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.setVisibility(View.VISIBLE);
        }
    }

    //设置toolbar布局也是占满全屏
    public void TitleBar(View view) {
        ImmersionBar.with(this).titleBar(view);
    }

    @Override
    protected void onResume() {
        if (mReceiver == null) {
            mReceiver = new NetBroadcastReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered on every resume and unregistered in onPause, so it listens only while in the
        // foreground; the pair must stay balanced, since unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        registerReceiver(mReceiver, filter);
        super.onResume();
    }

    @Override
    protected void onPause() {
        unregisterReceiver(mReceiver);
        super.onPause();
    }

    @Override
    protected void onStop() {
        closeSoftKeyboard();
        super.onStop();
    }

    @Override
    public void finish() {
        super.finish();
        isWindowStyle();
    }

    protected boolean isWindowStyle() {
        return true;
    }

    /**
     * 0 means no status layout; only read when isStatus() returns true.
     */
    protected int getStautsLayoutId() {
        return 0;
    }

    protected boolean isRegisteredEventBus() {
        return false;
    }

    protected boolean isStatus() {
        return false;
    }

    protected void LOADING_SUCCESS() {

        // Each wrapper passes a fixed PageStatus code; all require mStatus to be non-null.
        mStatus.setPageStatus(2);
    }

    protected void LOADING() {

        mStatus.setPageStatus(1);
    }

    protected void EMPTY_DATA() {

        mStatus.setPageStatus(4);
    }

    protected void NETWORK_ERROR() {
        mStatus.setPageStatus(3);
    }

    /**
     * 区分具体的事件和方法
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
        // getData() must be non-null or toString throws; every case is empty here, so subclasses
        // override to act on the event strings.
        switch (event.getData().toString()) {
            case "netYes":
                break;
            case "netNo":
                break;
            case "noLogin":
                break;
            default:
                break;

        }
    }

    /**
     * @param code    事件码
     * @param message 事件信息
     */
    public void eventbusdata(int code, String message) {
        // Wraps the code and message in an EventMessage and posts it to every registered
        // subscriber, including this activity when it opted in.
        EventBusUtils.post(new EventMessage<>(code, message));
    }

    /**
     * 获取Layout id for initializing views
     * 不能为0
     *
     * @return
     */
    public abstract int getContentViewResId();

    /**
     * show弹框
     */
    @Override
    public void showProgress() {
        bar.show();
    }

    /**
     * 隐藏弹框
     */
    @Override
    public void dissProgress() {
        bar.dismiss();
    }

    /**
     * toast 提示
     *
     * @param s
     */
    @Override
    public void showtoas(String s) {
        ToastUtils.showShortToast(s);
    }


    /**
     * 判断重复集合数据
     *
     * @param s
     * @return
     */
    public static boolean isRepeatList(List s) {
        // Null and empty lists count as free of duplicates.
        if (s == null || s.isEmpty()) {
            return false;
        }
        //将传递过来的集合去重
        HashSet h = new HashSet(s);
        //去重之后，判断去重后的集合和之前集合的大小，如果相等，证明没有重复数据。
        return h.size() != s.size();
    }

    /**
     * 业务层
     *
     * @param resp
     */
    @Override
    public void getException(Response resp) {


        // 404 and 500 show the same fixed message; any other status shows the response's own
        // message.
        if (resp.code() == 404) {
            showtoas("\u7a0b\u5e8f\u5458\u6b63\u5728\u52a0\u73ed\u8d76\u5de5\u4e2d");
        } else if (resp.code() == 500) {
            showtoas("\u7a0b\u5e8f\u5458\u6b63\u5728\u52a0\u73ed\u8d76\u5de5\u4e2d");
        } else {

            showtoas(resp.message());
        }


        // Checked independently of the status branch, so a timeout shows a second toast after the
        // first.
        if (resp.getException() instanceof SocketTimeoutException) {


            showtoas("\u5f53\u524d\u7f51\u7edc\u4e0d\u7a33\u5b9a\uff0c\u8bf7\u91cd\u65b0\u5237\u65b0");
        }

    }


    /**
     * 注释:尺寸适配
     *
     * @param view
     * @param width
     * @param height
     */

    public void customizeView(View view, int width, int height) {
        // Sizes are in pixels, and the view must already have layout params or the field writes
        // fail.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds ButterKnife views; then releases ImmersionBar, unregisters EventBus under the
        // same hook as onCreate, and dismisses the dialog so it does not outlive the window.
        mUnbinder.unbind();
        ImmersionBar.with(this).destroy();
        if (isRegisteredEventBus()) {
            EventBusUtils.unregister(this);
        }
        if (bar != null) {
            bar.dismiss();
        }

        BaseApp.getApplication().finishActivity(this);

        // Cancels requests tagged with this activity so their callbacks do not reach a destroyed
        // screen.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Empty default; subclasses decide how to reach login.
     */
    @Override
    public void goLoginPage() {
    }


    /**
     * 是否支持指纹
     *
     * @return 返回true支持指纹，反之不支持
     */
    public boolean supportFingerprint() {
        // Checks run in order and stop at the first failure with its own toast: API below 23, then
        // missing manager or hardware, then no secure lock screen, then no enrolled fingerprints.
        // The API check must come first because FingerprintManager only exists from API 23.
        if (Build.VERSION.SDK_INT < 23) {
            showtoas("\u60a8\u7684\u7cfb\u7edf\u7248\u672c\u8fc7\u4f4e\uff0c\u4e0d\u652f\u6301\u6307\u7eb9\u529f\u80fd");
            return false;
        } else {
            KeyguardManager keyguardManager = getSystemService(KeyguardManager.class);
            FingerprintManager fingerprintManager = getSystemService(FingerprintManager.class);
            if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()) {
                showtoas("\u60a8\u7684\u624b\u673a\u4e0d\u652f\u6301\u6307\u7eb9\u529f\u80fd");
                return false;
            } else if (!keyguardManager.isKeyguardSecure()) {
                showtoas("\u60a8\u8fd8\u672a\u8bbe\u7f6e\u9501\u5c4f\uff0c\u8bf7\u5148\u8bbe\u7f6e\u9501\u5c4f\u5e76\u6dfb\u52a0\u4e00\u4e2a\u6307\u7eb9");
                return false;
            } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                showtoas("\u60a8\u81f3\u5c11\u9700\u8981\u5728\u7cfb\u7edf\u8bbe\u7f6e\u4e2d\u6dfb\u52a0\u4e00\u4e2a\u6307\u7eb9");
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * 初始化密钥
     */
    public void initKey() {
        try {
            // Loads the platform key store into the field, then generates an AES/CBC/PKCS7 key
            // under the fixed alias that can be used only after the user authenticates.
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            //指定密钥的别名和用途
            KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder(DEFAULT_KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC).setUserAuthenticationRequired(true)
                    //设置用户认证之后才能使用密钥
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7).build();
            //使用参数初始化此生成器
            keyGenerator.init(keyGenParameterSpec);
            //生成密钥
            keyGenerator.generateKey();

        } catch (Exception e) {
            // Any key-store or generator failure becomes an unchecked exception, which crashes the
            // caller unless it catches it.
            throw new RuntimeException(e);
        }
    }

    public void initCipher() {
        try {
            // Requires initKey first; otherwise keyStore is null. The transformation string must
            // match the block mode and padding the key was generated with.
            SecretKey key = (SecretKey) keyStore.getKey(DEFAULT_KEY_NAME, null);
            Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // The cipher is initialised for encryption and handed to the dialog fragment.
            showFingerPrintDialog(cipher);

        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * 显示指纹对话框
     *
     * @param cipher
     */
    private void showFingerPrintDialog(Cipher cipher) {
        FingerprintDialogFragment dialogFragment = new FingerprintDialogFragment();
        dialogFragment.setCipher(cipher);
        // Uses the platform fragment manager, since this class extends android.app.Activity rather
        // than a support activity.
        dialogFragment.show(getFragmentManager(), "fingerprint");
    }


    /**
     * 如果有点击事件 去掉EditText的焦点
     *
     * @param ev
     * @return
     */

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Only ACTION_DOWN is checked for keyboard hiding, and it still passes through normal
        // dispatch; other actions go to the window first and then fall back to onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard and clears focus only when the service is available.
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    v.clearFocus();
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }


    /**
     * 根据EditText所在坐标震的视图，获取EditView当前的视图的坐标和宽高
     *
     * @param v
     * @param event
     * @return
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Coordinates compare the touch with the view's window position. An EditText at (100, 200)
        // sized 300 by 50 covers x 100 to 400 and y 200 to 250: a touch at (150, 220) returns
        // false and (50, 220) returns true. The inequalities are strict, so a touch exactly on an
        // edge counts as outside. A null or non-EditText view always returns false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Empty hook for subclasses to override.
     */
    public void onAllClick(View v) {

    }


    /*
     * 判断GPS是否开启
     */
    public static boolean getGpsStatus(Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // Reports only the GPS provider; network-based location is not checked.
        boolean gpsProvider = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        return gpsProvider;
    }


    //获取虚拟按键的高度
    @SuppressLint("NewApi")
    private int getSoftButtonsBarHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        //这个方法获取可能不是真实屏幕的高度
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        //获取当前屏幕的真实高度
        this.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    public String getMyUUID() {
        // A new random value on every call, so it cannot serve as a stable device id; it is also
        // written to the debug log.
        UUID uuid = UUID.randomUUID();
        String uniqueId = uuid.toString();
        Log.d("debug", "----->UUID" + uuid);
        return uniqueId;
    }


    public void callPhone(String phoneNum, Context context) {    //传入服务 phone已经是String类型
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data;
        // An underscore separates the number from an extension, which is joined with a comma that
        // dialers treat as a pause, so "10086_1" becomes "tel:10086,1"; anything after a second
        // underscore is dropped. ACTION_DIAL opens the dialer without placing the call.
        if (phoneNum.contains("_")) {
            data = Uri.parse("tel:" + phoneNum.split("_")[0] + "," + phoneNum.split("_")[1]);
        } else {
            data = Uri.parse("tel:" + phoneNum);
        }
        intent.setData(data);
        context.startActivity(intent);
    }

    /**
     * 提示打开位置信息
     */
    public void getGPS() {
        // Confirm dismisses the dialog and opens the system location settings; cancel only
        // dismisses it.
        DialogUtil.createDefaultDialog(this, "\u6e29\u99a8\u63d0\u793a", "\u60a8\u8fd8\u672a\u6253\u5f00\u4f4d\u7f6e\u4fe1\u606f\uff0c\u662f\u5426\u53bb\u6253\u5f00\uff1f",
                "\u786e\u5b9a", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent); // 设置完成后返回到原来的界面
                    }
                }, "\u53d6\u6d88", new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 截取字符串,从左向右 xm-1    zhanghao-2  分割号 -
     */
    public static String getSubString(String target, String id) {

        // Returns the text before the first occurrence of id, so "xm-1" with "-" gives "xm"; if id
        // is absent, the target comes back unchanged.
        if (target.contains(id)) {
            int index = target.indexOf(id);
            target = target.substring(0, index);
            return target;
        }

        return target;

    }



    public void hideButtons(View ... views) {
        for (View view : views) {
            // GONE also removes the views from layout, unlike INVISIBLE.
            view.setVisibility(View.GONE);
        }

    }


}
