/* Luban: the project's image compressor, written for this project from its callers (the photo-uploading screens). */
package com.cydarel.jhpt.common.Luban.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Compresses pictures for upload:
 * <pre>
 * Luban.with(context).load(files).ignoreBy(100).setTargetDir(dir).setFocusAlpha(false)
 *      .filter(predicate).setRenameListener(rename).setCompressListener(listener).launch();
 * </pre>
 * launch() works through the images one by one on a background thread. For each one the listener
 * hears onStart, then onSuccess(file) or onError(e), on the main thread. An image is compressed
 * only when the filter accepts its path and it is larger than the ignoreBy size; otherwise its
 * own file is handed back. Compressing decodes it with a power-of-two inSampleSize so that its
 * long side is at most 1280 px and writes it as JPEG of quality 60 (PNG when focusAlpha keeps
 * transparency) into the target folder, under the name the rename listener gives (else a
 * time-based name).
 */
public class Luban {

    private static final String DEFAULT_DISK_CACHE_DIR = "luban_disk_cache";
    private static final int JPEG_QUALITY = 60;
    private static final int MAX_LONG_SIDE = 1280;

    /**
     * One shared thread: images are done one at a time, in load order. A new batch queues behind
     * any batch still running.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final Context context;
    private final List<Object> sources;
    private final int leastCompressSize;
    private final String targetDir;
    private final boolean focusAlpha;
    private final CompressionPredicate predicate;
    private final OnRenameListener renameListener;
    private final OnCompressListener compressListener;
    /**
     * Tied to the main looper, so every listener call runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private Luban(Builder builder) {
        this.context = builder.context;
        this.sources = builder.sources;
        this.leastCompressSize = builder.leastCompressSize;
        this.targetDir = builder.targetDir;
        this.focusAlpha = builder.focusAlpha;
        this.predicate = builder.predicate;
        this.renameListener = builder.renameListener;
        this.compressListener = builder.compressListener;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    private void launch() {
        // One task per source, so the listener hears onStart and a result per image. Nothing
        // signals the end of the batch, and an empty list produces no calls at all.
        for (final Object source : sources) {
            EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    postStart();
                    try {
                        File result = compress(pathOf(source));
                        postSuccess(result);
                    } catch (Throwable e) {
                        postError(e);
                    }
                }
            });
        }
    }

    private String pathOf(Object source) {
        if (source instanceof File) {
            return ((File) source).getAbsolutePath();
        } else if (source instanceof Uri) {
            // Only a file Uri gives a path that File and BitmapFactory can open.
            return ((Uri) source).getPath();
        }
        return String.valueOf(source);
    }

    private File compress(String path) throws IOException {
        File source = new File(path);
        // The filter is asked first. A rejected or small source comes back as the same file, not a
        // copy.
        boolean wanted = predicate == null || predicate.apply(path);
        if (!wanted || !needCompress(source)) {
            return source;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode reads the size without allocating pixels. For a file that is not a
        // picture the size is not positive, which is turned into an IOException.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not a picture: " + path);
        }
        options.inJustDecodeBounds = false;
        // Example: for 4000×3000, 4000/2 = 2000 is still over 1280 and 4000/4 = 1000 is not, so
        // the sample is 4 and the decode gives 1000×750.
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight);
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("cannot decode: " + path);
        }

        File out = outputFile(path);
        FileOutputStream stream = new FileOutputStream(out);
        try {
            // PNG is lossless and ignores the quality value. Only JPEG output is affected by it.
            bitmap.compress(focusAlpha ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream);
            stream.flush();
        } finally {
            // Runs even when writing throws, so the stream is closed and the bitmap freed before
            // the error reaches onError.
            stream.close();
            bitmap.recycle();
        }
        return out;
    }

    /** Files of at most leastCompressSize KB are left as they are (0 compresses everything). */
    private boolean needCompress(File file) {
        if (leastCompressSize > 0) {
            // KB to bytes: 100 << 10 = 102400, so a file of exactly 102400 bytes is left alone. A
            // missing file is not compressed and is handed back as given.
            return file.exists() && file.length() > ((long) leastCompressSize << 10);
        }
        return true;
    }

    /** The power of two that brings the long side down to MAX_LONG_SIDE or less. */
    private static int sampleSize(int width, int height) {
        int longSide = Math.max(width, height);
        int sample = 1;
        // Integer division. The sample only doubles, so the loop always ends.
        while (longSide / sample > MAX_LONG_SIDE) {
            sample *= 2;
        }
        return sample;
    }

    private File outputFile(String sourcePath) {
        File dir;
        if (TextUtils.isEmpty(targetDir)) {
            dir = new File(context.getCacheDir(), DEFAULT_DISK_CACHE_DIR);
        } else {
            dir = new File(targetDir);
        }
        if (!dir.exists()) {
            // The result of mkdirs is not checked. If the folder cannot be made, the
            // FileOutputStream fails and the image ends in onError.
            dir.mkdirs();
        }
        String name;
        if (renameListener != null) {
            // The returned name is used as it is, extension included. Returning the same name
            // twice overwrites the earlier output.
            name = renameListener.rename(sourcePath);
        } else {
            // The current time in ms, then a random number from 0 to 999, then an extension
            // matching the format written.
            name = System.currentTimeMillis() + "" + (int) (Math.random() * 1000) + (focusAlpha ? ".png" : ".jpg");
        }
        return new File(dir, name);
    }

    private void postStart() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Checked when the callback runs. Without a listener the files are still written.
                if (compressListener != null) compressListener.onStart();
            }
        });
    }

    private void postSuccess(final File file) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (compressListener != null) compressListener.onSuccess(file);
            }
        });
    }

    private void postError(final Throwable e) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (compressListener != null) compressListener.onError(e);
            }
        });
    }

    public static class Builder {
        private final Context context;
        private final List<Object> sources = new ArrayList<>();
        /**
         * Applies when ignoreBy is not called.
         */
        private int leastCompressSize = 100;
        private String targetDir;
        private boolean focusAlpha;
        private CompressionPredicate predicate;
        private OnRenameListener renameListener;
        private OnCompressListener compressListener;

        Builder(Context context) {
            this.context = context;
        }

        /** The pictures to compress: File, String path or file Uri entries. */
        public <T> Builder load(List<T> list) {
            // Items are checked one by one. A null or other type throws at that item, after the
            // items before it were already added.
            for (T item : list) {
                if (item instanceof File || item instanceof String || item instanceof Uri) {
                    sources.add(item);
                } else {
                    throw new IllegalArgumentException("Incoming data type exception, it must be String, File, Uri");
                }
            }
            return this;
        }

        /** Pictures of at most size KB are not compressed. */
        public Builder ignoreBy(int size) {
            this.leastCompressSize = size;
            return this;
        }

        /** The folder the compressed files go to (default: the app's cache). */
        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        /** True keeps transparency by writing PNG; false writes JPEG. */
        public Builder setFocusAlpha(boolean focusAlpha) {
            this.focusAlpha = focusAlpha;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setRenameListener(OnRenameListener listener) {
            this.renameListener = listener;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.compressListener = listener;
            return this;
        }

        /** Starts compressing in the background; results reach the compress listener. */
        public void launch() {
            // Returns immediately. The results arrive later through the compress listener.
            new Luban(this).launch();
        }
    }
}
