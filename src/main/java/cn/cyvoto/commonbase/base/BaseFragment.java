/*
 * Serves as the shared base for content fragments. onCreateView inflates and caches a root view,
 * binds ButterKnife, builds a loading dialog and calls init(), while setUserVisibleHint() tracks
 * visibility to drive lazyLoad(). lazyLoad() runs once the fragment is both prepared and visible
 * and mHasLoadedOnce is still false, whichever of onCreateView or setUserVisibleHint comes last.
 * onStart can join EventBus, wire a PageStatus retry and post an offline event, and onDestroyView
 * unbinds, leaves EventBus and dismisses the dialog. The remaining helpers follow BaseActivity's
 * toast, error, fragment-switching and keyboard behaviour.
 */
package cn.cyvoto.commonbase.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.cyvoto.commonbase.R;
import cn.cyvoto.commonbase.View.Loading_view;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.utils.LogUtils;
import cn.cyvoto.commonbase.utils.NetWorkUtils;
import cn.cyvoto.commonbase.utils.ToastUtils;

import com.lzy.okgo.model.Response;
import com.skyward.pagestatus.OnRetryListener;
import com.skyward.pagestatus.PageStatus;

import java.net.SocketTimeoutException;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends Fragment implements BaseView, View.OnTouchListener {
    private Unbinder mUnbinder;
    private Loading_view bar;
    /**
     * Cached across onCreateView calls, so the same view object is returned every time the view is
     * recreated.
     */
    private View mRootView;
    /**
     * Set only from setUserVisibleHint().
     */
    protected boolean isVisible;
    /**
     * 是否已被加载过一次，第二次就不再去请求数据了
     */
    public boolean mHasLoadedOnce;
    /**
     * Set true in onCreateView and never reset here.
     */
    public boolean isPrepared = false;
    private PageStatus mStatus;

    public abstract int getLayoutResId();

    public abstract void init(Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated only once and later reused when the view is recreated, so the
        // view keeps its earlier state.
        if (mRootView == null) {
            mRootView = inflater.inflate(getLayoutResId(), container, false);
        }

        ViewGroup parent = (ViewGroup) mRootView.getParent();
        // 缓存销毁时，就要移除 mRootView，不然会引起 mRootView 已经有 parent 的问题
        if (parent != null) {
            parent.removeView(mRootView);
        }
        // Bound again on each onCreateView because onDestroyView unbinds.
        mUnbinder = ButterKnife.bind(this, mRootView);
        isPrepared = true;
        // bar is created before init(), so progress calls made inside init() can use it.
        bar = new Loading_view(getActivity(), R.style.CustomDialog);
        bar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        bar.setCancelable(false);
        init(savedInstanceState);
        // Covers the case where setUserVisibleHint(true) arrived before the view existed, when
        // onVisible() skipped loading because isPrepared was still false.
        if (isVisible && !mHasLoadedOnce) {
            lazyLoad();
        }
        return mRootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers on every start; the matching unregister is in onDestroyView.
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this);
        }
        if (isStatus()) {
            // getLayoutId() returns 0 by default, so enabling isStatus() needs an override that
            // names the PageStatus view inside the root layout.
            mStatus = mRootView.findViewById(getLayoutId());
            mStatus.setOnRetryListener(new OnRetryListener() {
                @Override
                public void retry(View v) {
                    if (!NetWorkUtils.isAvailable()) {
                        showtoas("\u65ad\u7f51\u4e86\u4eb2");
                        return;
                    }
                    // A retry posts event 1006 only when the network is available; offline it just
                    // shows a toast.
                    EventBusUtils.post(new EventMessage(1006, "Reconnection"));
                }
            });
        }
        //判断网络
        if (!NetWorkUtils.isAvailable()) {
            EventBusUtils.post(new EventMessage(1005, "netNo"));
        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Makes this fragment the root's touch listener; onTouch returns true, so touches that
        // reach the root are consumed and don't fall through to views underneath.
        view.setOnTouchListener(this);
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        //setUserVisibleHint() 有可能在 fragment 的生命周期外被调用
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back from the superclass and mirrors it into isVisible before calling the
        // matching hook.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    protected void onVisible() {
        if (isPrepared && isVisible && !mHasLoadedOnce) {
            lazyLoad();
            //setUserVisibleHint 有可能在 onCreateView 之前被调用
            //所以加上 isPrepared 的判断
        }
    }

    protected void onInvisible() {

    }

    /**
     * 要实现延迟加载 Fragment 内容,需要在 setUserVisibleHint() 进行判断
     */
    protected abstract void lazyLoad();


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

    protected int getLayoutId() {
        return 0;
    }

    /**
     * 接收广播
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {

    }

    @Override
    public void showtoas(String msg) {
        // Uses a long toast, while BaseActivity uses a short one.
        ToastUtils.showLongToast(msg);
    }

    @Override
    public void goLoginPage() {
    }

    public void onAllClick(View view) {

    }

    public void callPhone(String phoneNum, Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data;
        if (phoneNum.contains("_")) {
            data = Uri.parse("tel:" + phoneNum.split("_")[0] + "," + phoneNum.split("_")[1]);
        } else {
            data = Uri.parse("tel:" + phoneNum);
        }
        intent.setData(data);
        context.startActivity(intent);
    }

    @Override
    public void getException(Response response) {
        // 404 and 500 each map to their own fixed toast, other codes show the response message,
        // and a timeout adds a second toast.
        if (response.code() == 404) {
            showtoas("404 \u5f53\u524d\u94fe\u63a5\u4e0d\u5b58\u5728");
        } else if (response.code() == 500) {
            showtoas("\u670d\u52a1\u5668\u5f02\u5e38");
        } else {
            showtoas(response.message());
        }
        if (response.getException() instanceof SocketTimeoutException) {
            showtoas("\u8bf7\u6c42\u8d85\u65f6");
        }
    }

    @Override
    public void showProgress() {
        bar.show();
    }

    @Override
    public void dissProgress() {
        bar.dismiss();
    }

    /**
     * Needs isStatus() to be true and onStart to have run, since mStatus is assigned there.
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

    public void StautsBar(View title_bar) {
        // 设置状态栏
        if (Build.VERSION.SDK_INT >= 19) {
            title_bar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStop() {
        closeSoftKeyboard();
        super.onStop();
    }

    /**
     * 关闭软键盘
     */
    protected void closeSoftKeyboard() {
        //获取InputMethodManager,隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Works through the host activity, so it needs the fragment to still be attached.
        if (imm.isActive() && getActivity().getCurrentFocus() != null) {
            if (getActivity().getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 自定义View高度与宽度
     */
    public void customizeView(View view, int width, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds the views bound in onCreateView; the cached mRootView itself is kept for the
        // next onCreateView.
        mUnbinder.unbind();
        if (isRegisteredEventBus()) {
            EventBusUtils.unregister(this);
        }
        if (bar != null) {
            bar.dismiss();
        }
    }

    /****
     * 截取字符串中的某个字符之前的字符串
     *****/
    public static String getSubString(String keyStr, String valueStr) {
        if (keyStr.contains(valueStr)) {
            return keyStr.substring(0, keyStr.indexOf(valueStr));
        } else {
            return keyStr;
        }
    }

    /**
     * 保存fragment防止异常
     */
    private Fragment current_fragment;

    public void startFragmentAdd(Fragment fragment, int id) {
        if (fragment == null) {
            LogUtils.LogE("\u5f53\u524d\u7ec4\u4ef6\u4e0d\u5b58\u5728");
            showtoas("\u5f53\u524d\u7ec4\u4ef6\u4e0d\u5b58\u5728");
            return;
        }
        FragmentManager fragmentManager;
        FragmentTransaction transaction;
        // Uses the host activity's fragment manager, so the fragments go into the activity's
        // containers; requireNonNull throws if this fragment is detached.
        fragmentManager = Objects.requireNonNull(getActivity()).getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        // The first add uses commitAllowingStateLoss, so it doesn't throw after the activity state
        // is saved; later switches use commit().
        if (current_fragment == null) {
            //当前页面没有Fragment 即第一次进入
            transaction.add(id, fragment).commitAllowingStateLoss();
            current_fragment = fragment;
        }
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
    public boolean onTouch(View v, MotionEvent event) {
        // Always consumes the touch, which is what stops touches from passing through the root
        // view.
        return true;
    }
    public void hideButtons(View ...buttons){
        for(View button:buttons){
            // Each view is hidden with GONE, so it also gives up its layout space.
            button.setVisibility(View.GONE);
        }
    }


}
