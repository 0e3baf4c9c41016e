/*
 * Supplies the picture library's image engine through Glide. Folder thumbnails get rounded
 * corners, and grid and simple images load straight into their view. The full preview chooses
 * between the normal ImageView and a subsampling view for long images. It reports loading state
 * through the optional callback, showing it when the load starts and hiding it on success or
 * failure. One shared instance is handed out by getInstance.
 */
package com.lanvedor.calendar.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class ImageLoader implements com.luck.picture.lib.engine.ImageEngine {
    private ImageLoader() {
    }

    private static ImageLoader instance;

    /**
     * The instance is created on first use. The second null check inside the lock stops a thread
     * that waited on the lock from making a second instance.
     */
    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
        request.load(url);
        // Decodes as a Bitmap so setResource can wrap it in a rounded drawable before it reaches
        // the view.
        request.into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable roundedDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                // The radius is in pixels, not dp, so the visible rounding gets smaller on denser
                // screens.
                roundedDrawable.setCornerRadius(8);
                imageView.setImageDrawable(roundedDrawable);
            }
        });
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, com.luck.picture.lib.listener.OnImageCompleteCallback callback) {
        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
        request.load(url);
        request.into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            protected void setResource(@Nullable Bitmap resource) {
                // Loading is hidden before anything else, so a null bitmap still ends the loading
                // state.
                if (callback != null) {
                    callback.onHideLoading();
                }
                if (resource != null) {
                    // The aspect check decides which of the two views is shown; exactly one is
                    // visible afterwards.
                    boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                    if (eqLongImg) {
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                        longImageView.setDoubleTapZoomDpi(2);
                        // The long view gets the decoded bitmap directly, with quick scale, zoom
                        // and a 100 ms double-tap zoom enabled just above.
                        longImageView.setImage(com.luck.picture.lib.widget.longimage.ImageSource
                                        .cachedBitmap(resource),
                                new com.luck.picture.lib.widget.longimage.ImageViewState(0, new PointF(0, 0), 0));
                    } else {
                        imageView.setImageBitmap(resource);
                    }
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // Base handling runs first. A failed load ends the loading, as success does.
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                // A starting load shows the loading.
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }
        });
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // A plain load, with no extra options on the request.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * This method is not one of the engine overrides. asGif decodes the source as an animated GIF.
     */
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        RequestBuilder<GifDrawable> request = Glide.with(context).asGif();
        request.load(url);
        request.into(imageView);
    }
}
