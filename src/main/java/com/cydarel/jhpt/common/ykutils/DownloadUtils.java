/* DownloadUtils: written for this project from its callers (the version row of RunMeFragment, JumpruleUtil). */
package com.cydarel.jhpt.common.ykutils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * Downloads a new version of the app in the background through the system's DownloadManager into
 * the public Download folder. The download shows in the notification bar, and the finished file
 * is opened (installed) from there.
 */
public class DownloadUtils {
    private final Context mContext;

    public DownloadUtils(Context context) {
        mContext = context;
    }

    /** Starts downloading url as fileName; returns at once. */
    public void downloadAPK(String url, String fileName) {
        // The request only describes the download; nothing starts until enqueue.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);
        request.setDescription("新版本下载中");
        // The package-archive type lets the finished file open in the installer when the
        // notification is tapped.
        request.setMimeType("application/vnd.android.package-archive");
        // The notification stays after completion so the user can tap it to install.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager manager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        // The returned id is not kept, so this class cannot follow or cancel the download.
        manager.enqueue(request);
    }
}
