/*
 * Loads images into ImageViews through Glide at a fixed decode size that the caller passes in.
 * getInstance creates one shared helper on its first call. displayImage crops the image to fill
 * the view and shows a placeholder while it loads. displayImageFitCenter scales the whole image to
 * fit and reports how the load ended to a GlideLoadingListener. clearImageView ends whatever
 * request the view holds.
 */
package com.glide.customglide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.brirobex.mangaapp.R;

/**
 * Loads images into views with Glide, at the size the caller asks for.
 */
public class GlideHelper {
    /**
     * Set on the first getInstance call and never reset, so every caller after that gets the same
     * object.
     */
    private static GlideHelper instance;

    /**
     * Synchronized so that two threads making the first call at once cannot create two helpers.
     */
    public static synchronized GlideHelper getInstance() {
        if (instance == null) {
            instance = new GlideHelper();
        }
        return instance;
    }

    /**
     * Covers and thumbnails: cropped to fill the view, a placeholder until the image arrives.
     */
    public void displayImage(@Nullable String url, ImageView imageView, int width, int height) {
        // Glide.with(imageView) ties the request to the view's lifecycle. override decodes at
        // width by height, not at the view's measured size.
        Glide.with(imageView)
                .load(url)
                .override(width, height)
                .centerCrop()
                .placeholder(R.drawable.bg_image_placeholder)
                .into(imageView);
    }

    /**
     * Chapter pages: the whole page fits the view, and the listener hears how the load ended.
     */
    public void displayImageFitCenter(@Nullable String url, ImageView imageView, int width, int height,
                                      GlideLoadingListener listener) {
        Glide.with(imageView)
                .load(url)
                .override(width, height)
                .fitCenter()
                .listener(new RequestListener<Drawable>() {
                    // Returning false leaves Glide's own failure handling of the target in place.
                    // e may be null.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        listener.loadFailure(e);
                        return false;
                    }

                    // Returning false lets Glide set the drawable on the ImageView itself, so the
                    // listener only hears about it.
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        listener.loadSuccess();
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Cancels a load still pending for this view and releases the image it holds.
     */
    public void clearImageView(ImageView imageView) {
        Glide.with(imageView).clear(imageView);
    }

    /**
     * The listener gets loadSuccess when the image is ready and loadFailure with Glide's exception
     * when it fails. That exception can be null.
     */
    public interface GlideLoadingListener {
        void loadSuccess();

        void loadFailure(@Nullable GlideException ex);
    }
}
