/* DownPicUtil: written for this project from its caller (the web page's SaveImage bridge, which saves pictures of the page to the gallery). */
package com.cydarel.jhpt.common.ykutils;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a picture into the shared Pictures folder.
 */
public class DownPicUtil {

    /**
     * Fetches url on a worker thread and saves it in the shared Pictures folder under the last
     * segment of the url's path (or a time-stamped name when that has no dot). On success the
     * listener gets the saved file's path, on that worker thread; on any failure nothing is
     * reported.
     */
    public static void downPic(String url, DownFinishListener downFinishListener) {
        // The download runs on its own thread because network calls are not allowed on the main
        // thread; each call starts a new thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // download returns null on every failure, so the listener only ever receives a
                // real path.
                String path = download(url);
                if (path != null && downFinishListener != null) {
                    downFinishListener.getDownPath(path);
                }
            }
        }).start();
    }

    private static String download(String url) {
        HttpURLConnection connection = null;
        try {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            String name = new URL(url).getPath();
            name = name.substring(name.lastIndexOf('/') + 1);
            // A last segment without a dot, such as "/img/12345" or an empty path, gets a name
            // like "1700000000000.jpg".
            if (!name.contains(".")) {
                name = System.currentTimeMillis() + ".jpg";
            }
            // A file already saved under this name is overwritten.
            File file = new File(dir, name);
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Only 200 is saved; any other status returns before the file is opened, so no empty
            // file is left behind.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            FileOutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                out.flush();
            } finally {
                out.close();
                in.close();
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Told the path of the saved picture.
     */
    public interface DownFinishListener {
        void getDownPath(String s);
    }
}
