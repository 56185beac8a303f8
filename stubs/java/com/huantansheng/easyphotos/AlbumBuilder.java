/* Stand-in for com.huantansheng.easyphotos: written for this project from its callers; only the members the app uses. */
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/** Options of one pick; {@link #start(int)} opens the system picker (or the camera stand-in). */
public class AlbumBuilder {
    private final Activity activity;
    private final boolean camera;
    private int count = 1;

    AlbumBuilder(Activity activity, boolean camera) {
        this.activity = activity;
        this.camera = camera;
    }

    /**
     * The authority is ignored in this stub; the real library uses it to share the camera's output
     * file through a file provider.
     */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

    public AlbumBuilder setCount(int count) {
        this.count = Math.max(1, count);
        return this;
    }

    /**
     * Ignored in this stub, unlike the real album, which shows or hides GIFs according to this
     * flag.
     */
    public AlbumBuilder setGif(boolean showGif) {
        return this;
    }

    /**
     * Ignored in this stub, unlike the real album, which shows or hides its puzzle menu according
     * to this flag.
     */
    public AlbumBuilder setPuzzleMenu(boolean showPuzzleMenu) {
        return this;
    }

    /**
     * Ignored in this stub, unlike the real album, which shows or hides its clean menu according
     * to this flag.
     */
    public AlbumBuilder setCleanMenu(boolean showCleanMenu) {
        return this;
    }

    public void start(final int requestCode) {
        // No camera is opened here. The stub always posts a cancelled result, whereas the real
        // library captures a photo.
        if (camera) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    deliver(activity, requestCode, Activity.RESULT_CANCELED, null);
                }
            });
            return;
        }
        // The stub uses the system picker through a headless fragment instead of the library's own
        // album screen.
        PickFragment fragment = new PickFragment();
        Bundle args = new Bundle();
        args.putInt("requestCode", requestCode);
        args.putInt("count", count);
        fragment.setArguments(args);
        activity.getFragmentManager().beginTransaction().add(fragment, "easyphotos_pick").commitAllowingStateLoss();
    }

    /** Hands a result to the Activity's own (protected) onActivityResult. */
    static void deliver(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            m.setAccessible(true);
            m.invoke(activity, requestCode, resultCode, data);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Headless fragment that asks the system picker for images and turns its answer into the result extras. */
    public static class PickFragment extends Fragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState != null) return;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            if (getArguments().getInt("count") > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            try {
                startActivityForResult(intent, 1);
            } catch (ActivityNotFoundException e) {
                finish(Activity.RESULT_CANCELED, null);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            ArrayList<Photo> photos = new ArrayList<>();
            ArrayList<String> paths = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && data != null) {
                ArrayList<Uri> uris = new ArrayList<>();
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
                int count = getArguments().getInt("count");
                for (int i = 0; i < uris.size() && photos.size() < count; i++) {
                    String path = toPath(getActivity(), uris.get(i), i);
                    if (path == null) continue;
                    photos.add(new Photo(uris.get(i), path));
                    paths.add(path);
                }
            }
            if (photos.isEmpty()) {
                finish(Activity.RESULT_CANCELED, null);
                return;
            }
            Intent result = new Intent();
            result.putParcelableArrayListExtra("keyOfEasyPhotosResult", photos);
            result.putStringArrayListExtra("keyOfEasyPhotosResultPaths", paths);
            // Always false in this stub. The real library reports whether the user chose the
            // original picture.
            result.putExtra("keyOfEasyPhotosResultSelectedOriginal", false);
            finish(Activity.RESULT_OK, result);
        }

        private void finish(int resultCode, Intent data) {
            Activity activity = getActivity();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            deliver(activity, getArguments().getInt("requestCode"), resultCode, data);
        }

        /** A file path for the uri: file uris as they are, content uris copied into the cache dir. */
        private static String toPath(Context context, Uri uri, int index) {
            if ("file".equals(uri.getScheme())) return uri.getPath();
            File out = new File(context.getCacheDir(), "easyphotos_" + System.currentTimeMillis() + "_" + index + ".jpg");
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream os = new FileOutputStream(out)) {
                if (in == null) return null;
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
                return out.getAbsolutePath();
            } catch (Exception e) {
                return null;
            }
        }
    }
}
