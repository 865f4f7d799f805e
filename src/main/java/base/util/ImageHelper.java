/*
 * Loads images into views through Picasso, using a bundled default drawable for empty URLs, load
 * errors and the placeholder. It also offers two bitmap helpers: a circular crop and down-sampled
 * decoding from a file path.
 */
package base.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.tab32.mp3.downloader.music.baixar.download.gratis.freeapp.R;

public class ImageHelper {

    public static void loadImage(ImageView view, String url, int width, int height) {

        try {

            if (TextUtils.isEmpty(url)) {
                // Cancelling any pending request keeps an earlier load from finishing later and
                // replacing the default image on a reused view.
                Picasso.get().cancelRequest(view);
                view.setImageResource(R.drawable.icon_sound_moren);
                return;
            }

            Picasso.get()
                    .load(url)
                    .error(R.drawable.icon_sound_moren)
                    .placeholder(R.drawable.icon_sound_moren)
                    .resize(width, height)
                    .into(view);

        } catch (Throwable e) {
            // Any Throwable raised while building or starting the request falls back to the
            // default drawable.
            view.setImageResource(R.drawable.icon_sound_moren);
        }
    }

    public static void loadDiscImage(ImageView view, String url, int width, int height) {

        try {

            if (TextUtils.isEmpty(url)) {
                view.setImageResource(R.drawable.play_sound_bg_disc);
                return;
            }

            Picasso.get()
                    .load(url)
                    .error(R.drawable.play_sound_bg_disc)
                    .placeholder(R.drawable.play_sound_bg_disc)
                    .resize(width, height)
                    .into(view);

        } catch (Throwable e) {
            // Any Throwable raised while building or starting the request falls back to the disc
            // background drawable.
            view.setImageResource(R.drawable.play_sound_bg_disc);
        }
    }


    /**
     * Returns a bitmap of the same size as the input, transparent outside a circle whose radius is
     * half the shorter side; for 200x100 the radius is 50. On success the input is recycled. On an
     * exception the input is returned as it is.
     */
    public static Bitmap toCircle(Bitmap bitmap) {

        if (bitmap == null) {
            return null;
        }

        try {

            Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                    bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            float roundPx = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 2f;

            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(0xffffffff);
            canvas.drawCircle(bitmap.getWidth() / 2, bitmap.getHeight() / 2, roundPx, paint);

            // With SRC_IN, the next draw keeps source pixels only where the white circle already
            // has coverage.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

            float width = bitmap.getWidth();
            float diameter = roundPx * 2f;

            canvas.drawBitmap(bitmap, -(int) ((width - diameter) / 2f),
                    -(int) ((bitmap.getHeight() - diameter) / 2f), paint);

            // After a successful call the caller must not use the input bitmap again.
            bitmap.recycle();

            return output;

        } catch (Exception e) {
            return bitmap;
        }

    }

    /**
     * Decodes in two passes: the first reads only the bounds, and the second decodes with a
     * power-of-two sample size. For 4000x3000 with a request of 500x500, the halves are 2000x1500;
     * the size doubles to 2 and then 4, and stops when 1500/4=375 falls below 500, so the result
     * decodes at 1000x750.
     */
    public static Bitmap decodeSampledBitmap(String file, final int reqWidth,
                                             final int reqHeight) {

        final BitmapFactory.Options options = new BitmapFactory.Options();
        int inSampleSize = 1;
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file, options);

        // If either requested dimension is zero, the full-size image is decoded with a sample size
        // of 1.
        if (reqWidth != 0 && reqHeight != 0) {

            final int height = options.outHeight;
            final int width = options.outWidth;

            if ((height > reqHeight || width > reqHeight)) {

                final int halfHeight = height / 2;
                final int halfWidth = width / 2;
                while ((halfHeight / inSampleSize) >= reqHeight
                        && (halfWidth / inSampleSize) >= reqWidth) {
                    inSampleSize *= 2;
                }
            }
        }

        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        // BitmapFactory.decodeFile returns null when the file cannot be decoded.
        return BitmapFactory.decodeFile(file, options);

    }

}
