/*
 * Adapts Glide to the picture selector's ImageEngine interface through one shared instance that
 * loads album covers, grid thumbnails and plain images into ImageViews, and pauses or resumes a
 * context's requests. Every method first returns without doing anything when ActivityCompatHelper
 * rejects the context.
 */
package com.prilania.new_study_english.utils;

import android.content.Context;
import android.widget.ImageView;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.RequestBuilder;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.ucoky.zyhd.R;

public class GlideEngine2 implements ImageEngine {

    /**
     * Private, so the holder's instance is the only one.
     */
    private GlideEngine2() {
    }

    public static GlideEngine2 createGlideEngine() {
        return InstanceHolder.instance;
    }

    /**
     * The holder class is initialized on the first call to createGlideEngine, which gives lazy,
     * thread-safe creation under JVM class-initialization rules.
     */
    private static final class InstanceHolder {
        static final GlideEngine2 instance = new GlideEngine2();
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Decodes a bitmap at 180x180 scaled by 0.5, about 90x90 pixels, then center-crops it and
        // rounds the corners with an 8-pixel radius.
        RequestBuilder<Bitmap> req = Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder);
        req.into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells get a 200x200 center-cropped drawable, with the placeholder shown until it
        // loads.
        RequestBuilder<Drawable> req = Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder);
        req.into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // With no size override, Glide sizes the load to the target view.
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Pairs with resumeRequests; paused requests for this context stay queued until it is
        // called.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }


    @Override
    public void loadImage(Context context, ImageView imageView, String url, int width, int height) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Uses the caller's width and height in place of the view's size.
        Glide.with(context)
                .load(url)
                .override(width, height)
                .into(imageView);
    }
}
