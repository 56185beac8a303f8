/*
 * Serves as the shared base for screens. onCreate inflates the subclass layout, locks the screen
 * to portrait and registers the activity with BaseApp. It can also join EventBus and wire a
 * PageStatus retry, and it builds a loading dialog that can't be cancelled before handing off to
 * init(). Subclasses supply getContentViewResId() and init(), and opt in through
 * isRegisteredEventBus(), isStatus() and getStautsLayoutId(). A connectivity receiver is
 * registered in onResume and removed in onPause, and onDestroy undoes the onCreate setup and
 * cancels OkGo requests tagged with this activity. Helpers cover fingerprint checks backed by an
 * AndroidKeyStore AES key, fragment switching, hiding the keyboard on outside taps, dialing, GPS
 * prompts and small string and list utilities.
 */
package cn.cyvoto.commonbase.base;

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
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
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
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity implements BaseView {
    /**
     * Set by ButterKnife.bind in onCreate and released in onDestroy.
     */
    private Unbinder mUnbinder;
    /**
     * Created on the first onResume and reused after that; every resume registers it and every
     * pause unregisters it, so the two calls must stay paired.
     */
    private NetBroadcastReceiver mReceiver;
    private Loading_view bar;
    /**
     * Assigned only when isStatus() returns true; the page-state methods such as LOADING()
     * dereference it, so they may only be called in that case.
     */
    private PageStatus mStatus;
    /**
     * Filled by initKey(); initCipher() reads it, so initKey() has to run first.
     */
    private KeyStore keyStore;
    private static final String DEFAULT_KEY_NAME = "default_key";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById and ButterKnife.bind calls below, which look up views
        // in this layout.
        setContentView(getContentViewResId());
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        BaseApp.getApplication().addActivity(this);
        // Registering here, before the offline check below, lets this activity's own subscriber
        // receive the event posted when there is no network.
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this);
        }
        if (isStatus()) {
            // getStautsLayoutId() returns 0 by default, so a subclass that enables isStatus() must
            // override it with the id of a PageStatus view in its layout.
            mStatus = findViewById(getStautsLayoutId());
            mStatus.setOnRetryListener(new OnRetryListener() {
                @Override
                public void retry(View v) {
                    // A retry while offline only shows a toast; otherwise it posts event 1006 so
                    // subscribers can reload.
                    if (!NetWorkUtils.isAvailable()) {
                        showtoas("\u65ad\u7f51\u4e86\u4eb2");
                        return;
                    }
                    eventbusdata(1006, "Reconnection");
                }
            });
        }
        // Connectivity is checked only once here, at creation time.
        if (!NetWorkUtils.isAvailable()) {
            eventbusdata(1005, "netNo");
        }

        mUnbinder = ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        // Created before init() so subclasses can call showProgress() from init(); because it
        // can't be cancelled, only dissProgress() or onDestroy closes it.
        bar = new Loading_view(this, R.style.CustomDialog);
        bar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        bar.setCancelable(false);
        init(savedInstanceState);
        LogUtils.LogD(" activity : " + this.getClass().getName());
    }

    @Override
    protected void onResume() {
        // Lazily created so the same receiver instance is reused across resumes.
        if (mReceiver == null)
            mReceiver = new NetBroadcastReceiver();
        //android.net.conn.CONNECTIVITY_CHANGE 值代表有网络变化
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered on every resume and unregistered in onPause, so the receiver only runs while
        // the activity is in the foreground.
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
        // Hides any open keyboard before the activity leaves the screen.
        closeSoftKeyboard();
        super.onStop();
    }

    @Override
    public void finish() {
        super.finish();
        isWindowStyle();
    }


    /**
     * 接收广播
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
        // Dispatches on the string form of the message data, so the event code is ignored; the
        // three known strings have empty branches and any other string falls through.
        switch (event.getData().toString()) {
            case "netYes":
                //有网络
                break;
            case "netNo":
                //断网
                break;
            case "noLogin":
                //请求无权限
                break;
        }
    }

    /**
     * 是否开启eventbus
     */
    protected boolean isRegisteredEventBus() {
        return false;
    }

    /**
     * 是否开启页面加载状态
     */
    protected boolean isStatus() {
        return false;
    }

    /**********
     * 多页面窗体模式
     ******************/
    protected boolean isWindowStyle() {
        return true;
    }

    /**
     * Default id 0; must be overridden whenever isStatus() returns true.
     */
    protected int getStautsLayoutId() {
        return 0;
    }

    /**
     * 发送广播
     *
     * @param code
     * @param data
     */
    public void eventbusdata(int code, String data) {
        // Wraps the code and data in an EventMessage and posts it to every registered subscriber.
        EventBusUtils.post(new EventMessage(code, data));
    }

    /**
     * All four page-state methods need isStatus() to be true, because mStatus is otherwise null;
     * they pass the codes 2, 1, 4 and 3 to PageStatus.
     */
    protected void LOADING_SUCCESS() {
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

    @Override
    public void showProgress() {
        // Uses the dialog built in onCreate, so it can't be called before onCreate has run.
        bar.show();
    }

    @Override
    public void dissProgress() {
        bar.dismiss();
    }

    @Override
    public void showtoas(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void goLoginPage() {
    }

    /**
     * Empty hook for subclasses to override.
     */
    public void onAllClick(View view) {
    }

    public void StautsBar(View title_bar) {
        // 设置状态栏
        if (Build.VERSION.SDK_INT >= 19) {
            title_bar.setVisibility(View.VISIBLE);
        }
    }

    public void TitleBar(View view) {
        // Lets ImmersionBar adjust the given title view for the immersive status bar.
        ImmersionBar.with(this).titleBar(view);
    }

    public abstract int getContentViewResId();

    public abstract void init(Bundle savedInstanceState);


    /**
     * list判重
     */
    public static boolean isRepeatList(List list) {
        // A null or empty list counts as having no duplicates.
        if (list == null || list.isEmpty()) {
            return false;
        }
        // Relies on the elements' equals and hashCode: [1, 2, 2] gives a set of size 2 against a
        // list size of 3, so it returns true, while [1, 2, 3] returns false.
        Set set = new HashSet(list);
        if (set.size() == list.size()) {
            return false;
        } else
            return true;
    }


    /**
     * 关闭软键盘
     */
    protected void closeSoftKeyboard() {
        //获取InputMethodManager,隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active and a focused view with a window
        // token exists; otherwise it does nothing.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 自定义View高度与宽度
     */
    public void customizeView(View view, int width, int height) {
        // Requires the view to already have layout params, for example after being added to a
        // parent; the same params object is changed and set back so the view is laid out again.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down in the reverse direction of onCreate: views, ImmersionBar, the EventBus
        // registration, the loading dialog and the BaseApp entry.
        mUnbinder.unbind();
        ImmersionBar.with(this).destroy();
        if (isRegisteredEventBus()) {
            EventBusUtils.unregister(this);
        }
        if (bar != null) {
            bar.dismiss();
        }
        BaseApp.getApplication().finishActivity(this);
        // Cancels every OkGo request that was created with this activity as its tag.
        OkGo.getInstance().cancelTag(this);
    }


    /**
     * 保存fragment防止异常
     */
    private Fragment current_fragment;

    public boolean supportFingerprint() {
        // The checks run in order and stop at the first failure, each with its own toast: API
        // below 23, no fingerprint hardware, no secure lock screen, no enrolled fingerprints. Only
        // when all of them pass does it return true.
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
            }
            return true;
        }
    }

    /**
     * 初始化秘钥
     */
    public void initKey() {
        try {
            // Loads the AndroidKeyStore and generates an AES key under DEFAULT_KEY_NAME for CBC
            // with PKCS7 padding that needs user authentication before use; any failure is
            // rethrown as an unchecked exception.
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            KeyGenerator keyGenerator = KeyGenerator.
                    getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            KeyGenParameterSpec builder = new
                    KeyGenParameterSpec.Builder(DEFAULT_KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT |
                            KeyProperties.PURPOSE_DECRYPT).setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true).
                            setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7).build();
            keyGenerator.init(builder);
            keyGenerator.generateKey();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 初始化密码数据并显示指纹识别框
     */
    public void initCipher() {
        try {
            // keyStore is set only by initKey(), so this must come after it; a null keyStore or a
            // missing key ends in the RuntimeException below.
            SecretKey key = (SecretKey) keyStore.getKey(DEFAULT_KEY_NAME, null);
            Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" +
                    KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            // The cipher is started in encrypt mode with the key and handed to the fingerprint
            // dialog.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            showFingerPrintDialog(cipher);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 显示指纹识别框
     */
    private void showFingerPrintDialog(Cipher cipher) {
        //新建Fragment
        FingerprintDialogFragment fragment = new FingerprintDialogFragment();
        //把Cipher储存到Fragment中去
        fragment.setCipher(cipher);
        // Uses the platform fragment manager, not the support manager that startFragmentAdd uses.
        fragment.show(getFragmentManager(), "fingerprint");
    }

    @Override
    public void getException(Response response) {
        // 404 and 500 show the same fixed toast, other codes show the response message, and a
        // socket timeout adds a second toast after any of these.
        if (response.code() == 404) {
            showtoas("\u7a0b\u5e8f\u5458\u6b63\u5728\u52a0\u73ed\u8d76\u5de5\u4e2d");
        } else if (response.code() == 500) {
            showtoas("\u7a0b\u5e8f\u5458\u6b63\u5728\u52a0\u73ed\u8d76\u5de5\u4e2d");
        } else {
            showtoas(response.message());
        }
        if (response.getException() instanceof SocketTimeoutException) {
            showtoas("\u5f53\u524d\u7f51\u7edc\u4e0d\u7a33\u5b9a\uff0c\u8bf7\u91cd\u65b0\u5237\u65b0");
        }
    }

    public void startFragmentAdd(Fragment fragment, int id) {
        if (fragment == null) {
            LogUtils.LogE("\u5f53\u524d\u7ec4\u4ef6\u4e0d\u5b58\u5728");
            showtoas("\u5f53\u524d\u7ec4\u4ef6\u4e0d\u5b58\u5728");
            return;
        }
        FragmentManager fragmentManager;
        FragmentTransaction transaction;
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        // On the first call the fragment is added and recorded; the identity check below then sees
        // the same fragment and does nothing more.
        if (current_fragment == null) {
            //当前页面没有Fragment 即第一次进入
            transaction.add(id, fragment).commit();
            current_fragment = fragment;
        }
        // Switching hides the current fragment and either adds the new one or shows it if it is
        // already added, so each fragment keeps its state. Example: with A shown, passing B hides
        // A and adds B; passing A again hides B and shows A.
        if (current_fragment != fragment) {
            //点击切换fragment
            if (!fragment.isAdded()) {
                //隐藏前fragment  添加新 fragment
                transaction.hide(current_fragment).add(id, fragment).commit();
            } else {
                //隐藏前fragment  显示已添加的 fragment
                transaction.hide(current_fragment).show(fragment).commit();
            }
            current_fragment = fragment;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is inspected: a tap outside the focused EditText hides the keyboard and
        // clears focus, and the event still goes through normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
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

    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            // Example: an EditText at left 100, top 200, width 300 and height 50 spans x 100 to
            // 400 and y 200 to 250, so a tap at (150, 220) keeps the keyboard and a tap at (150,
            // 300) hides it.
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so a tap exactly on the border counts as outside.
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

    /*****
     * 判断 GPS是否可用
     *****/
    public static boolean getGpsStatus(Context context) {
        // Returns true only when the GPS location provider is enabled, whatever the state of the
        // other providers.
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return gps;
    }

    /*****
     * 获取底部虚拟键的高度，不存在时返回0
     *****/
    private int getSoftButtonsBarHeight() {
        // The bar height is the real screen height minus the usable height; for example 2340 real
        // and 2210 usable gives 130, and equal heights give 0.
        DisplayMetrics metrics = new DisplayMetrics();
        //这个方法获取可能不是真实屏幕的高度
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        //获取当前屏幕的真实高度
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    /**
     * 随机生成UUID
     */
    public String getMyUUID() {
        // Each call returns a new random UUID in its standard text form and logs it.
        UUID uuid = UUID.randomUUID();
        String str = uuid.toString();
        Log.d("debug", "----->UUID" + uuid);
        return str;
    }

    /**
     * 拨打电话（打开拨号界面）
     *
     * @param phoneNum 电话号码
     */
    public void callPhone(String phoneNum, Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data;
        // An underscore separates a number from an extension: "12345_67" becomes "tel:12345,67",
        // where the comma is a dialer pause. Only the first two parts are used, and the dial
        // screen opens without placing the call.
        if (phoneNum.contains("_")) {
            data = Uri.parse("tel:" + phoneNum.split("_")[0] + "," + phoneNum.split("_")[1]);
        } else {
            data = Uri.parse("tel:" + phoneNum);
        }
        intent.setData(data);
        context.startActivity(intent);
    }

    public void getGPS() {
        // The confirm button closes the dialog and opens the system location settings; the cancel
        // button only closes it.
        DialogUtil.createDefaultDialog(this, "\u6e29\u99a8\u63d0\u793a", "\u60a8\u8fd8\u672a\u6253\u5f00\u4f4d\u7f6e\u4fe1\u606f\uff0c\u662f\u5426\u53bb\u6253\u5f00\uff1f", "\u786e\u5b9a", new IDialog.OnClickListener() {
            @Override
            public void onClick(IDialog dialog) {
                dialog.dismiss();
                //跳转GPS设置界面
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        }, "\u53d6\u6d88", new IDialog.OnClickListener() {
            @Override
            public void onClick(IDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    /****
     * 截取字符串中的某个字符之前的字符串
     *****/
    public static String getSubString(String keyStr, String valueStr) {
        // Returns the text before the first match: "key=value" with "=" gives "key", and a string
        // without a match is returned whole.
        if (keyStr.contains(valueStr)) {
            return keyStr.substring(0, keyStr.indexOf(valueStr));
        } else {
            return keyStr;
        }
    }

    public void hideButtons(View... buttons) {
        // GONE also removes each view from layout, unlike INVISIBLE.
        for (View button : buttons) {
            button.setVisibility(View.GONE);
        }
    }
}
