/*
 * Drives SettingAct, built directly under session 1. The first test checks the shown phone, that
 * the tixian switch stores false, and that a version reply of type 3 gives the up-to-date toast.
 * It also checks the screen each row opens and that sign-out clears tokenId and starts login. The
 * second test routes version type 2 with a download URL and checks that the update row queues one
 * DownloadManager request for that URL.
 */
package com.cydarel.jhpt.runningerrands.hasjhpt;

import android.app.DownloadManager;
import android.content.Context;
import android.view.View;

import com.cydarel.jhpt.AppTest;
import com.cydarel.jhpt.R;
import com.cydarel.jhpt.base.MainApplication;
import com.cydarel.jhpt.outerlayer.FindPwdActivity;
import com.cydarel.jhpt.outerlayer.NewLoginActivity;
import com.cydarel.jhpt.runningerrands.act.MessageSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.cydarel.jhpt.ShellSupport.session;
import static com.cydarel.jhpt.ShellSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The settings list (no screen of the first commit opens it; started here as an activity). */
@RunWith(RobolectricTestRunner.class)
public class SettingActTest extends AppTest {

    @Test
    public void rowsOpenTheirScreensSwitchesToggleAndSignOutEnds() {
        session(1);
        backend.route("app/version", "{\"type\":3}");
        SettingAct activity = Robolectric.buildActivity(SettingAct.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertEquals("13800000000", text(root, R.id.tv_loginphone));

        click(activity, R.id.rl_tixian);
        // The default passed to getBoolean is true, so reading false proves that the tap wrote the
        // preference.
        assertFalse(MainApplication.mSpUtils.getBoolean("tixian", true));
        click(activity, R.id.rly_check_version);
        // Version type 3 produces the "already latest version" toast, which arrives after the
        // asynchronous reply.
        waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        click(activity, R.id.rly_pwd_find);
        // This is the same FindPwdActivity as the security screen's password row; only the title
        // extra differs.
        assertEquals("找回登录密码", started(activity, FindPwdActivity.class).getStringExtra("title"));
        click(activity, R.id.rly_app_security);
        started(activity, AppSecurityActivity.class);
        click(activity, R.id.rly_message_settings);
        started(activity, MessageSettingsActivity.class);
        click(activity, R.id.cancellation);
        started(activity, CancellationActivity.class);

        click(activity, R.id.btn_exit_app);
        clickText(ShadowDialog.getLatestDialog(), "退出");
        // The token is read without waiting, so confirming the exit dialog clears it
        // synchronously.
        assertEquals("", MainApplication.mSpUtils.getString("tokenId"));
        started(activity, NewLoginActivity.class);
    }

    @Test
    public void aNewVersionDownloadsInTheBackground() {
        session(1);
        // Type 2 with urlType 1 makes the update row start a background download of downloadUrl.
        backend.route("app/version", "{\"type\":2,\"urlType\":1,\"downloadUrl\":\"http://dl.example/jhpt.apk\"}");
        SettingAct activity = Robolectric.buildActivity(SettingAct.class).setup().get();
        click(activity, R.id.rly_app_update);
        waitFor(() -> "后台下载中".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("有新版本", text(activity.getWindow().getDecorView(), R.id.tv_mine_version));
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one download is queued, and its URI is the routed downloadUrl unchanged.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals("http://dl.example/jhpt.apk", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }
}
