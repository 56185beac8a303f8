/*
 * Main screen of the app after login, which builds one of two tabbed pager layouts depending on
 * the stored identityType and then starts several background lookups. init attaches a
 * BaseAllPresenterImpl that every network call goes through; each call sends the stored tokenId as
 * Authorization. Responses fill shared preferences (gateId, corpid, wxkefuUrl) or fields
 * (appAndUrl, bindCount) that later steps read. The version check can lead to an upgrade dialog,
 * an in-app APK download and the system installer, or to an advertisement dialog. An advertisement
 * response triggers the bind-count lookup, which then runs the isSeeAdv jump and the kefu lookup.
 * EventBus messages switch pages, re-run the version check or send the user back to login.
 */
package com.cydarel.jhpt.outerlayer;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;
import cn.cyvoto.commonbase.PermissionUtil.PermissionTool;
import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.Utils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.LoginModel;
import cn.cyvoto.networkrequest.model.LoginStatusModel;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.agency.adatper.MainFragmentPagerAdapter;
import com.cydarel.jhpt.agency.fragment.HomeFragment;
import com.cydarel.jhpt.agency.fragment.MineFragment;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.common.view.NoScrollViewPager;
import com.cydarel.jhpt.common.view.UpVersionAppDialog;
import com.cydarel.jhpt.common.view.UpVersionAppProDialog;
import com.cydarel.jhpt.common.ykutils.JumpruleUtil;
import com.cydarel.jhpt.common.ykutils.MyRecycler.ScreenUtil;
import com.cydarel.jhpt.common.ykutils.StringUtils;
import com.cydarel.jhpt.runningerrands.fragment.CeshiFragment;
import com.cydarel.jhpt.runningerrands.fragment.DataStatisticsFragment;
import com.cydarel.jhpt.runningerrands.fragment.OrderFragment;
import com.cydarel.jhpt.runningerrands.fragment.RunErrandsHomeFragment;
import com.cydarel.jhpt.runningerrands.fragment.RunMeFragment;
import com.cydarel.jhpt.runningerrands.hasjhpt.webview.NewWebActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as both upgrade-dialog listener interfaces: OnClickRandomUpgradeApp starts the download,
 * and OutOutOnClick moves on to the advertisement lookup instead.
 */
public class MainActivity extends BaseActivity implements UpVersionAppDialog.OutOnClick, UpVersionAppDialog.RandomUpgradeAppOnClick {
    @BindView(R.id.bill_tabs_rg)
    RadioGroup billTabsRg;
    @BindView(R.id.fragment_vp)
    NoScrollViewPager fragmentVp;
    @BindView(R.id.fragment2_vp)
    NoScrollViewPager fragmentVp2;
    @BindView(R.id.run_tabs_rg2) //跑腿底部TABS
    RadioGroup home_rb_tab;
    @BindView(R.id.run_tabs_rel2)
    LinearLayout runTabsRel;
    @BindView(R.id.home_rel)
    RelativeLayout home_rel;
    @BindView(R.id.home2_rel)
    RelativeLayout home2_rel;
    @BindView(R.id.dian_view2)
    View dianView;
    private String TAG = "MainActivity";
    /**
     * Time of the last back press that showed the exit hint; starting at 0 means the first press
     * always counts as more than two seconds ago.
     */
    private long exitTime = 0;//退出时间
    private HomeFragment homeFragment;
    private MineFragment mineFragment;
    private List<Fragment> twoFragments;
    private FragmentPagerAdapter twoAdapter;
    private String tenantId, id;
    private RunErrandsHomeFragment runErrandsHomeFragment;
    private OrderFragment orderFragment;
    private RunMeFragment runMeFragment;
    private DataStatisticsFragment dataStatisticsFragment;
    private CeshiFragment ceshiFragment;
    private List<Fragment> mFragments;
    private FragmentPagerAdapter mAdapter;
    private LoginStatusModel mBrandListModles;
    private UpVersionAppDialog mUpVersionAppDialog;
    private BaseAllPresenterImpl baseAllPresenter;
    private UpVersionAppProDialog mUpVersionAppProDialog;
    /**
     * Download URL from the version check, set only when the response has urlType 1; while it
     * stays empty the upgrade button shows a toast instead of downloading.
     */
    private String appAndUrl = "";
    private int pageLimit = 0;
    private int cpupon = 0;
    /**
     * Starts at 0, so the first pager selection in getData shows the first page; getBindcount
     * later overwrites it and moves to page 1 when the server count is non-zero.
     */
    private Integer bindCount = 0;
    private String imgUrl = "";
    private String jumpUrl = "";
    /**
     * Size of the advertisement dialog body, computed once in init and reused by setAdvDialog for
     * both the layout and the requested image width.
     */
    private int itemHeight, itemWidth;

    @Override
    public void init(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        //广告 弹框宽，高
        itemWidth = Utils.getScreenWidth(this) - ScreenUtil.dip2px(this, 40) - ScreenUtil.dip2px(this, 40);
        // itemWidth above is the screen width minus ScreenUtil.dip2px(this, 40) taken twice; for
        // example, a 1080 px screen where that call returns 120 gives 840 px.
        itemHeight = ScreenUtil.dip2px(this, 415);
        // The presenter must be created and attached before setIden, getUpdate and
        // getDouDianExpire, because all three issue requests through it right away.
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);
        // setIden also builds the pager pages through getData, so the layout for the identity
        // exists before any response callback touches the pagers.
        setIden();
        getUpdate();
        getDouDianExpire();
    }

    //抖店过期提醒
    private void getDouDianExpire() {
        // Asks the doudianExpire endpoint whether a reminder exists; a dialog is shown only when
        // the response flag hasData is true.
        Map<String, Object> allParams = new HashMap<>();
        allParams.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(allParams, API.doudianExpire, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                // The response data is turned into a string and parsed with fastjson so that
                // single fields can be read without a model class.
                JSONObject jsonObject = JSONObject.parseObject(data.getData().toString());
                boolean hasData = jsonObject.getBoolean("hasData");
                String content = jsonObject.getString("content");
                String remarks = jsonObject.getString("remarks");
                String subsUrl = jsonObject.getString("subsUrl");
                if (hasData) dialogDoudianExpire(content, remarks, subsUrl);
            }
        });
    }

    //按身份类型设置推送别名并加载对应页面
    public void setIden() {
        // identityType chooses both the push alias format and which tab layout getData builds;
        // values other than 1 and 2 set no alias and build no pages.
        int identityType = MainApplication.mSpUtils.getInt("identityType");
        if (identityType == 1) {
            // A null preference value is replaced by an empty string so the concatenation and
            // substring below never work on null.
            tenantId = MainApplication.mSpUtils.getString("tenantId") != null ? MainApplication.mSpUtils.getString("tenantId") : "";
            id = MainApplication.mSpUtils.getString("id") != null ? MainApplication.mSpUtils.getString("id") : "";
            // The alias is tenantId followed by at most the first 16 characters of id; Math.min
            // avoids an out-of-range substring, so id "abc" with tenantId "T1" gives "T1abc",
            // while a 20-character id is cut to 16.
            setJP(tenantId + id.substring(0, Math.min(16, id.length())));
            // Only identity 1 fetches the gateId that the payment pages read from preferences.
            getByLoginStatuss();
        } else if (MainApplication.mSpUtils.getInt("identityType") == 2) {
            // Identity 2 uses the fixed prefix "JHPT" plus the full stored id, or just the prefix
            // when id is missing.
            setJP("JHPT" + (MainApplication.mSpUtils.getString("id") != null ? MainApplication.mSpUtils.getString("id") : ""));
        }
        // Runs after the identity branch so both identity types get their pages built from the
        // same identityType value.
        getData();
    }

    //极光推送
    public void setJP(String phone) {
        Log.i("code====", phone);
        // Sequence number 1 is passed with every call; JPush uses it to match the asynchronous
        // alias result to this request.
        JPushInterface.setAlias(this, 1, phone);
    }

    private void getByLoginStatus() {
        Map<String, Object> allParams = new HashMap<>();
        allParams.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(allParams, API.getByLoginStatus, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                // Parses the login status into LoginStatusModel and copies a non-null phone into
                // the telephone preference; a null phone leaves any earlier stored value in place.
                Object datas = data.getData();
                Gson gson = new Gson();
                String jsonDate = datas.toString();
                mBrandListModles = gson.fromJson(jsonDate, LoginStatusModel.class);
                if (mBrandListModles.getPhone() != null) {
                    MainApplication.mSpUtils.putString("telephone", mBrandListModles.getPhone());
                }
            }
        });
    }

    //版本检测升级
    private void getUpdate() {
        Map<String, Object> allParams = new HashMap<>();
        allParams.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        // The current versionName is sent so the server can decide which upgrade type to return.
        allParams.put("nowVersion", getVersion());
        allParams.put("osType", "1");
        baseAllPresenter.appVersion(allParams, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                Object datas = data.getData();
                Gson gson = new Gson();
                String jsonDate = datas.toString();
                com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(jsonDate);
                // Any urlType other than 1 leaves appAndUrl as it was, which is empty unless an
                // earlier check filled it.
                if (jsonObject.getIntValue("urlType") == 1) {
                    appAndUrl = jsonObject.getString("downloadUrl");
                }
                // Type 1 and type 2 both open the upgrade dialog and differ only in the boolean
                // passed to it; type 3 skips the dialog and goes straight to the advertisement;
                // any other type does nothing further.
                switch (jsonObject.getIntValue("type")) {
                    case 1:
                        mUpVersionAppDialog = new UpVersionAppDialog(MainActivity.this, jsonObject.getString("version"), true, jsonObject.getString("content"), MainActivity.this, MainActivity.this);
                        mUpVersionAppDialog.show();
                        break;
                    case 2:
                        mUpVersionAppDialog = new UpVersionAppDialog(MainActivity.this, jsonObject.getString("version"), false, jsonObject.getString("content"), MainActivity.this, MainActivity.this);
                        mUpVersionAppDialog.show();
                        break;
                    case 3:
                        // The id "3" is the same one OutOutOnClick passes, so both paths request
                        // the same advertisement.
                        advertise("3");
                        break;
                }
            }
        });
    }

    /**
     * 获取当前版本号
     */
    public String getVersion() {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
            // Concatenation with an empty string turns versionName into a String even when the
            // manifest holds none.
            return "" + pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            // Falls back to a string resource when the package lookup throws, so the request
            // always carries some version value.
            return getString(R.string.can_not_find_version_name);
        }
    }


    @Override
    public void OnClickRandomUpgradeApp() {
        // The download writes an APK file, so it only begins after both storage permissions are
        // granted; a denial leaves the dialog and state unchanged.
        PermissionTool.requestPermission(this, new PermissionTool.PermissionQuestListener() {
            @Override
            public void onGranted() {
                // Checks the URL before showing the progress dialog, so an empty URL never opens a
                // download or a progress dialog.
                if (appAndUrl.equals("")) {
                    showtoas("获取下载地址为空，请联系客服人员");
                } else {
                    showtoas("开始下载");
                    // The progress dialog is stored in a field because the download callbacks
                    // update and dismiss it later.
                    mUpVersionAppProDialog = new UpVersionAppProDialog(MainActivity.this);
                    mUpVersionAppProDialog.show();
                    try {
                        RandomUpgradeapp();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {

            }

            @Override
            public String onAlwaysDeniedData() {
                return null;
            }
        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
    }

    public void RandomUpgradeapp() {
        // Starts the OkGo request from a new thread; progress, success and error come back through
        // the FileCallback below.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // FileCallback saves the response body under the file name app.apk, and that File
                // is what onSuccess hands to installApp.
                OkGo.<File>get(appAndUrl).execute(new FileCallback("app.apk") {  //文件下载时，可以指定下载的文件目录和文件名
                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        // Rounds the fraction to two decimals before scaling; for fraction 0.4567,
                        // Math.round(45.67) is 46, 46 / 100f is 0.46, times 100 gives 46 and the
                        // text "46%".
                        float prog = Math.round(progress.fraction * 100) / 100f;//四舍五入 ，保留两位小数的进度
                        float nprog = prog * 100;
                        // When the fraction reaches 1.0 the rounded value is exactly 100, so the
                        // text shown is the literal "100%".
                        if (nprog != 100) {
                            mUpVersionAppProDialog.RandomUpdataProgres((int) (nprog) + "%");
                        } else {
                            mUpVersionAppProDialog.RandomUpdataProgres("100%");
                        }
                    }

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<File> response) {
                        File file = response.body();
                        // The installer is launched before the progress dialog is dismissed; the
                        // log line only marks completion.
                        installApp(file);
                        Log.d("EasyHttpActivity", "下载完成");
                        mUpVersionAppProDialog.dismiss();
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<File> response) {
                        super.onError(response);
                        // On failure the dialog closes and the exception message from the response
                        // is shown as a toast.
                        mUpVersionAppProDialog.dismiss();
                        showtoas(response.getException().getMessage());
                    }
                });
            }
        }).start();
    }


    //安装的方法。传入file对象即为下载下来的file
    private void installApp(File file) {
        // Builds an ACTION_VIEW intent with the APK MIME type so the system package installer
        // handles the downloaded file.
        Intent Jumpinstall = new Intent(Intent.ACTION_VIEW);
        Jumpinstall.putExtra("name", "jhpt.apk");//apk名字
        Jumpinstall.addCategory(Intent.CATEGORY_DEFAULT);
        String authority = getPackageName();
        Uri mUri;
        // Android 7.0 and later reject plain file URIs passed to other apps, so a FileProvider
        // content URI is used there; from 8.0 the write grant is added next to the read grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Jumpinstall.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The authority is the package name plus ".FileProvider" and has to match the provider
            // declared in the manifest, or getUriForFile throws.
            mUri = FileProvider.getUriForFile(this, authority + ".FileProvider", file);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Jumpinstall.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mUri = FileProvider.getUriForFile(this, authority + ".FileProvider", file);//通过FileProvider 将文件转化为uri格式
        } else {
            // Before Android 7.0 a plain file URI is still accepted by the installer.
            mUri = Uri.fromFile(file);
        }
        Jumpinstall.setDataAndType(mUri, "application/vnd.android.package-archive");
        // NEW_TASK starts the installer in its own task, separate from this activity's task.
        Jumpinstall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Jumpinstall);
    }

    @Override
    public void OutOutOnClick() {
        // Closing the upgrade dialog continues to the same advertisement request that upgrade type
        // 3 makes.
        advertise("3");
    }

    /**
     * 音量键调节媒体音量，返回键连按两次退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys always adjust the music stream and show the system volume UI, whatever
        // stream would otherwise be chosen.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                //增加音量
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                //减小音量
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                break;
            case KeyEvent.KEYCODE_BACK:
                // Two back presses within 2000 ms exit: a press at t shows the hint and stores t,
                // a press at t + 1500 exits, and a press at t + 2500 shows the hint again and
                // stores the new time.
                if ((System.currentTimeMillis() - exitTime) >= 2000) {  //大于两秒；
                    showtoas("再按一次退出程序!");
                    exitTime = System.currentTimeMillis();
                } else {
                    // Exiting goes through the application's exitApp instead of finishing only
                    // this activity.
                    MainApplication.getApplication().exitApp(this);
                }
                break;
        }
        // Returns true for every key code, so the event is reported as handled here and not passed
        // to the default key handling.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Builds the pager for the stored identity and shows only the matching container: home2_rel
     * for identity 1 and home_rel for identity 2.
     */
    private void getData() {
        int type = MainApplication.mSpUtils.getInt("identityType");
        if (type == 1) {
            home_rel.setVisibility(View.GONE);
            home2_rel.setVisibility(View.VISIBLE);
            //跑腿
            mFragments = new ArrayList<>(4);
            runErrandsHomeFragment = new RunErrandsHomeFragment();   //跑腿下单
            orderFragment = new OrderFragment();                     //跑腿订单
            runMeFragment = new RunMeFragment();                     //跑腿个人中心
            ceshiFragment = new CeshiFragment();                     //跑腿测试模块
            dataStatisticsFragment = new DataStatisticsFragment(); //跑腿数据统计
            // The add order fixes the page indices used everywhere else: 0 is the errand home, 1
            // is orders, 2 is data statistics and 3 is the personal page, matching the four tab
            // ids in runOnCheckedChangeListener and the event cases.
            mFragments.add(runErrandsHomeFragment);
            mFragments.add(orderFragment);
            mFragments.add(dataStatisticsFragment);
            mFragments.add(runMeFragment);
            mAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
            fragmentVp2.setAdapter(mAdapter);
            fragmentVp2.setNoScroll(true);
            // A limit of 4 is at least the page count minus one, so all four fragments stay
            // created while the user switches tabs.
            fragmentVp2.setOffscreenPageLimit(4);
            fragmentVp2.addOnPageChangeListener(runPageChangeListener);
            home_rb_tab.setOnCheckedChangeListener(runOnCheckedChangeListener);
            // At this point bindCount still holds its field value, so this chooses the page before
            // the server count arrives; getBindcount repeats the same choice with the real count.
            fragmentVp2.setCurrentItem(bindCount == 0 ? 0 : 1);
        } else if (MainApplication.mSpUtils.getInt("identityType") == 2) {
            home_rel.setVisibility(View.VISIBLE);
            home2_rel.setVisibility(View.GONE);
            //三方
            twoFragments = new ArrayList<>(2);
            homeFragment = new HomeFragment();
            mineFragment = new MineFragment();
            // The pages here are home at index 0 and mine at index 1, matching the home_rb_tab and
            // mine_rb_tab ids in mOnCheckedChangeListener.
            twoFragments.add(homeFragment);
            twoFragments.add(mineFragment);
            twoAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), twoFragments);
            fragmentVp.setAdapter(twoAdapter);
            fragmentVp.setNoScroll(true);
            // A limit of 2 keeps both fragments alive, so neither is recreated when switching
            // tabs.
            fragmentVp.setOffscreenPageLimit(2);
            fragmentVp.addOnPageChangeListener(mPageChangeListener);
            billTabsRg.setOnCheckedChangeListener(mOnCheckedChangeListener);
            fragmentVp.setCurrentItem(0);
        }
    }

    /**
     * 页面切换监听
     */
    private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageSelected(int position) {
            // Maps the page index to the RadioGroup child at the same index, so the group's
            // children must be RadioButtons in the same order as the pages; checking one fires
            // mOnCheckedChangeListener for the page already shown.
            RadioButton radioButton = (RadioButton) billTabsRg.getChildAt(position);
            radioButton.setChecked(true);
        }
    };
    private RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.home_rb_tab:
                    // Passing false switches pages without a smooth scroll, so tapping a tab jumps
                    // straight to its page.
                    fragmentVp.setCurrentItem(0, false);
                    break;
                case R.id.mine_rb_tab:
                    fragmentVp.setCurrentItem(1, false);
                    break;
            }
        }
    };

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // The event payload is compared as a string; unknown values fall through with no action
        // after the base class has handled the event.
        switch (event.getData().toString()) {
            case "FailLogin":
                // A failed-login event opens the login screen and finishes this one, so back does
                // not return here.
                startActivity(new Intent(this, NewLoginActivity.class));
                finish();
                break;
            case "AppUpdate":
                getUpdate();
                break;
            case "loginSuccess":
                // Events that move fragmentVp2 refer to the identity 1 page order built in
                // getData; MYSHUAXIN_DATE instead moves the identity 2 pager.
                fragmentVp2.setCurrentItem(0);
                break;
            case "CPUPON":
                fragmentVp2.setCurrentItem(0);
                break;
            case "MYSHUAXIN_DATE":
                fragmentVp.setCurrentItem(0);
                break;
            case "UPDATA":
                fragmentVp2.setCurrentItem(1); //订单
                break;
            case "SJTJ":
                fragmentVp2.setCurrentItem(2); //数据统计
                break;
        }
    }

    private void getByLoginStatuss() {
        Map<String, Object> allParams = new HashMap<>();
        allParams.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(allParams, API.getByLoginStatuss, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                Object datas = data.getData();
                Gson gson = new Gson();
                String jsonDate = datas.toString();
                // An empty response only shows a toast and leaves any earlier gateId preference
                // unchanged.
                if (StringUtils.isEmpty(jsonDate)) {
                    showtoas("暂未获取到支付商信息");
                } else {
                    JSONObject jsonObject = JSONObject.parseObject(jsonDate);
                    String gateId = jsonObject.getString("gateId");
                    // Stores gateId in preferences, where other screens read it; it is only
                    // requested for identity 1.
                    MainApplication.mSpUtils.putString("gateId", gateId);
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests tagged with this activity, then all pending OkGo requests, which
        // also stops an upgrade download still in progress.
        OkGo.getInstance().cancelTag(this);
        OkGo.getInstance().cancelAll();
    }

    private RadioGroup.OnCheckedChangeListener runOnCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Tab ids map to page indices 0 to 3 in the order of the fragment list in getData.
            switch (checkedId) {
                case R.id.home_run_tab2:
                    fragmentVp2.setCurrentItem(0, false);
                    break;
                case R.id.order_tab2:
                    fragmentVp2.setCurrentItem(1, false);
                    break;
                case R.id.data_tab2:
                    fragmentVp2.setCurrentItem(2, false);
                    break;
                case R.id.mine_run_tab2:
                    fragmentVp2.setCurrentItem(3, false);
                    break;
            }
        }
    };
    private ViewPager.OnPageChangeListener runPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageSelected(int position) {
            // Same page-to-tab sync as mPageChangeListener, for the four-tab group; its children
            // must follow the fragment order.
            RadioButton radioButton = (RadioButton) home_rb_tab.getChildAt(position);
            radioButton.setChecked(true);
        }
    };


    private void getBindcount() {
        Map<String, Object> allParams = new HashMap<>();
        allParams.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(allParams, API.bindcount, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                Object datas = data.getData();
                Gson gson = new Gson();
                String jsonDate = datas.toString();
                JSONObject jsonObject = JSONObject.parseObject(jsonDate);
                // getIntValue gives 0 when bindCount is missing from the response, which selects
                // the first page below.
                bindCount = jsonObject.getIntValue("bindCount");
                try {
                    isSeeAdv();
                    // The null check and try block cover the case where the response arrives after
                    // the views are no longer bound; a failure in isSeeAdv also skips the page
                    // change.
                    if (fragmentVp2 != null)
                        fragmentVp2.setCurrentItem(bindCount == 0 ? 0 : 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String msg) {
                showtoas(msg);
            }
        });
    }

    private void isSeeAdv() {
        // A non-empty isSeeAdv preference holds a jump rule that runs once through JumpruleUtil
        // and is then cleared to an empty string so it does not run again.
        if (!StringUtils.isEmpty(MainApplication.mSpUtils.getString("isSeeAdv"))) {
            new JumpruleUtil(this).Jumprule(MainApplication.mSpUtils.getString("isSeeAdv"), "");
            MainApplication.mSpUtils.putString("isSeeAdv", "");
        }
        // The kefu lookup runs whether or not a stored jump existed, so it follows every
        // bind-count response that reaches this method.
        getweixinkefu();
    }

    /**
     * 获取广告信息
     */
    private void advertise(String id) {
        Map<String, Object> allParams = new HashMap<>();
        allParams.put("id", id);
        allParams.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.advertise(allParams, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                Object datas = data.getData();
                Gson gson = new Gson();
                String jsonDate = datas.toString();
                com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(jsonDate);
                // The picture and jumpUrl fields are only read, and the dialog only shown, when
                // the response string is not empty.
                if (!StringUtils.isEmpty(jsonDate)) {
                    imgUrl = jsonObject.getString("picture");
                    jumpUrl = jsonObject.getString("jumpUrl");
                    setAdvDialog(imgUrl, jumpUrl);
                }
                // The bind-count request runs after every successful advertisement response,
                // whether or not a dialog was shown, so the steps after it depend on this
                // callback.
                getBindcount();
            }
        });
    }

    public void setAdvDialog(String imgUrl, String jumpUrl) {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_adv_layout)// 设置内容的View
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true) //点击空白处可取消dialog
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, v, mBaseDialog) -> {
                    ImageView imgView = v.findViewById(R.id.imgurl_img);
                    ImageView closeImg = v.findViewById(R.id.close_img);
                    LinearLayout itemLin = v.findViewById(R.id.item_lin);
                    // Appends an image-processing query to the picture URL that asks the image
                    // host for a width of itemWidth, so the downloaded image fits the dialog
                    // width.
                    String imgUrlUri = imgUrl + "?x-oss-process=image/resize,w_" + itemWidth + ",limit_0";
                    Log.e("Image", imgUrlUri);
                    customizeView(itemLin, itemWidth, itemHeight);
                    // Corners are rounded with a 20 px radius through Glide's bitmap transform.
                    RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));
                    // Memory and disk caching are both turned off, so every display downloads the
                    // image again and a changed picture at the same URL is shown.
                    requestOptions.skipMemoryCache(true);
                    requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
                    GlideUtil.GlideUtils(this, imgUrlUri, imgView, requestOptions);
                    imgView.setOnClickListener(v1 -> {  //跳转
                        // Tapping the image runs the jump rule for jumpUrl and closes the dialog;
                        // the close icon only closes it.
                        new JumpruleUtil(this).Jumprule(jumpUrl, "");
                        dialog.dismiss();
                    });
                    closeImg.setOnClickListener(v1 -> {
                        dialog.dismiss();
                    });
                })
                .setOnDismissListener(new IDialog.OnDismissListener() {
                    @Override
                    public void onDismiss(IDialog dialog) {

                    }
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.CENTER)
                .show();
    }

    /**
     * 客服
     */
    private void getweixinkefu() {
        Map<String, Object> allParams = new HashMap<>();
        allParams.put("Authorization", MainApplication.mSpUtils.getString("tokenId"));
        baseAllPresenter.getHttp(allParams, API.weixinkefu, new BaseViewCallback<LoginModel>() {
            @Override
            public void Success(LoginModel data) {
                Object datas = data.getData();
                Gson gson = new Gson();
                String jsonDate = datas.toString();
                JSONObject jsonObject = JSONObject.parseObject(jsonDate);
                // Saves corpid and the url field under wxkefuUrl in preferences, where other
                // screens read them.
                MainApplication.mSpUtils.putString("corpid", jsonObject.getString("corpid"));
                MainApplication.mSpUtils.putString("wxkefuUrl", jsonObject.getString("url"));
            }
        });
    }


    //抖店过期提醒
    private void dialogDoudianExpire(String content, String remarks, String subsUrl) {
        new ZZDialog.Builder(this)
                .setDialogView(R.layout.dialog_doudian_expire)// 设置内容的View
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true) //点击空白处可取消dialog
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((zzDialog, view, position) -> {
                    TextView tipContent = view.findViewById(R.id.tip_content);
                    TextView tipRemarks = view.findViewById(R.id.tip_remarks);
                    TextView copyLink = view.findViewById(R.id.copy_link);
                    TextView subLink = view.findViewById(R.id.sub_link);
                    tipContent.setText(content);
                    tipRemarks.setText(remarks);
                    copyLink.setOnClickListener(v -> {
                        // The copy button puts subsUrl on the clipboard and closes the dialog.
                        ClipboardManager copy = (ClipboardManager) getSystemService(MainActivity.this.CLIPBOARD_SERVICE);
                        copy.setText(subsUrl);
                        showtoas(" 复制成功");
                        zzDialog.dismiss();
                    });
                    subLink.setOnClickListener(v -> {
                        // With an empty subsUrl the open button only shows a toast and leaves the
                        // dialog open.
                        if (StringUtils.isEmpty(subsUrl)) {
                            showtoas("未找到对应URL");
                            return;
                        }
                        // A non-empty subsUrl opens in NewWebActivity through the url extra, and
                        // the dialog then closes.
                        Intent intent4 = new Intent(this, NewWebActivity.class);
                        intent4.putExtra("url", subsUrl);
                        startActivity(intent4);
                        zzDialog.dismiss();
                    });
                })
                .setOnDismissListener(dialog -> {
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.CENTER)
                .show();
    }
}
