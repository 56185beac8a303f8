/* Stand-in for com.huantansheng.easyphotos: written for this project from its callers; only the members the app uses. */
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Entry point. The album goes through the system picker; the camera is a device, so its stand-in
 * answers "nothing picked". Results reach the Activity's onActivityResult under the request code,
 * with the extras "keyOfEasyPhotosResult" (Photo list), "keyOfEasyPhotosResultPaths" (paths) and
 * "keyOfEasyPhotosResultSelectedOriginal".
 */
public class EasyPhotos {
    /**
     * isShowCamera and imageEngine are ignored in this stub.
     */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, false);
    }

    public static AlbumBuilder createCamera(Activity activity) {
        return new AlbumBuilder(activity, true);
    }
}
