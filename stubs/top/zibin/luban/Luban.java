package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Luban image compressor (top.zibin.luban.Luban).
 * launch() works on a background thread and, for each loaded image in turn, reports onStart and
 * then onSuccess(File) or onError(Throwable) on the main thread:
 * - a path that names no file is an error;
 * - an image the filter rejects, or no larger than ignoreBy KB, is handed back as it is;
 * - any other is decoded (halved until its longer side is at most 1280 px) and written as JPEG,
 *   quality 60, into the app's cache folder "luban_disk_cache";
 * - a file that does not decode as an image is copied into that folder unchanged.
 */
public class Luban {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreBy = 100;
        private CompressionPredicate filter;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            paths.add(file.getAbsolutePath());
            return this;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        /**
         * 不超过 sizeKb 的图片不压缩。
         */
        public Builder ignoreBy(int sizeKb) {
            ignoreBy = sizeKb;
            return this;
        }

        public Builder filter(CompressionPredicate filter) {
            this.filter = filter;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final File dir = new File(context.getCacheDir(), "luban_disk_cache");
            final List<String> todo = new ArrayList<>(paths);
            new Thread(() -> {
                for (String path : todo) {
                    main.post(listener::onStart);
                    try {
                        File result = compress(path, dir);
                        main.post(() -> listener.onSuccess(result));
                    } catch (Throwable e) {
                        main.post(() -> listener.onError(e));
                    }
                }
            }, "luban").start();
        }

        private File compress(String path, File dir) throws IOException {
            File source = new File(path);
            if (!source.isFile()) {
                throw new FileNotFoundException(path);
            }
            if ((filter != null && !filter.apply(path)) || source.length() <= ignoreBy * 1024L) {
                return source;
            }
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Unlike Luban, which picks the sample size from the side ratio and keeps 1 for a
            // longer side under 1664 px, this stub halves until the longer side is at most 1280
            // px, so a 1600 px image is decoded at inSampleSize 2.
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                String name = source.getName();
                int dot = name.lastIndexOf('.');
                File copy = File.createTempFile("luban", dot >= 0 ? name.substring(dot) : null, dir);
                try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(copy)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                return copy;
            }
            // Luban turns a JPEG by its EXIF orientation before writing it; this stub writes the
            // bitmap as decoded, with no rotation.
            File target = File.createTempFile("luban", ".jpg", dir);
            try (OutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            } finally {
                bitmap.recycle();
            }
            return target;
        }
    }
}
