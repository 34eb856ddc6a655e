/*
 * Static helpers that load images with Glide into ImageViews from urls, Uris, resource ids,
 * Bitmaps and Drawables. Some show the image as a circle or with rounded corners, others hand the
 * result to a callback, and two compress image files with Luban. Every Glide method returns early
 * when the context is an Activity that is already destroyed. Each url-based load first passes the
 * url through getThumbUrl, which can append a width-based resize query. The short overloads
 * delegate to longer ones, filling in 0 as the error resource and the view's current width.
 */
package com.bm.android.thermometer.sys.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.basic.util.Callback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class BelvatixImageUtils {

    public static void load(Context context, String url, ImageView view, Drawable error) {
        // Glide refuses to start a load for a destroyed Activity and throws, so such calls are
        // dropped; contexts that are not Activities are never checked.
        if(context instanceof Activity && ((Activity) context).isDestroyed()){
            return;
        }

        // The same drawable serves as placeholder and error image. With asBitmap an animated image
        // shows only a still frame.
        Glide.with(context).setDefaultRequestOptions(new RequestOptions().placeholder(error)
                .error(error))
                .asBitmap().load(getThumbUrl(url, view))
                .into(view);
    }

    public static void load(final Context context, final Bitmap bitmap, int error, final ImageView view){
        if(context instanceof Activity && ((Activity) context).isDestroyed()){
            return;
        }

        // The bitmap, which must not be null, is re-encoded as lossless PNG, and the bytes are
        // loaded as the Glide model. The quality value 100 has no effect for PNG.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] img = baos.toByteArray();
        Glide.with(context).setDefaultRequestOptions(new RequestOptions().placeholder(error).error(error))
                .load(img)
                .into(view);
    }

    /**
     * Delegates with 0 as the error resource, so no drawable id is supplied for placeholder or
     * error.
     */
    public static void load(Context context, String url, ImageView view){
        load(context, url, view, 0);
    }

    public static void load(Context context, final String url, final ImageView view, final Callback callback){
        load(context, url, view, 0, callback);
    }

    public static void load(Context context, Uri uri, ImageView view){
        load(context, uri, view, 0);
    }

    public static void load(Context context, Uri uri, ImageView view, int error){
        if(context instanceof Activity && ((Activity) context).isDestroyed()){
            return;
        }

        Glide.with(context).setDefaultRequestOptions(new RequestOptions().placeholder(error).error(error))
                .load(uri)
                .into(view);
    }

    public static void load(Context context, Integer res, ImageView view){
        load(context, res, view, 0);
    }

    public static void load(Context context, String url, ImageView view, int error){
        // Passes the view's width as the default. Before layout this is 0, and then getThumbUrl
        // leaves the url unchanged.
        load(context, url, view, error, view.getWidth());
    }

    public static void load(final Context context, final String url, final ImageView view, int error, final Callback callback){
        load(context, url, view, error, view.getWidth(), callback);
    }

    public static void load(Context context, final String url, final ImageView view, int error, int width){
        if(context instanceof Activity && ((Activity) context).isDestroyed()){
            return;
        }

        Glide.with(context).setDefaultRequestOptions(new RequestOptions().placeholder(error).error(error))
                .asBitmap().load(getThumbUrl(url, view, width))
                .into(view);
    }

    /**
     * The callback must be non-null. It receives (true, target) when the bitmap is ready and
     * (false, null) on failure. Both listener methods return false, so Glide still puts the bitmap
     * or the error drawable into the view itself.
     */
    public static void load(final Context context, final String url, final ImageView view, int error, int width, final Callback callback){
        if(context instanceof Activity && ((Activity) context).isDestroyed()){
            return;
        }

        Glide.with(context).setDefaultRequestOptions(new RequestOptions().placeholder(error).error(error))
                .asBitmap().load(getThumbUrl(url, view, width))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        callback.doCallback(false, null);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        callback.doCallback(true, target);
                        return false;
                    }
                }).into(view);
    }

    /**
     * Warms the cache only. DiskCacheStrategy.RESOURCE keeps the decoded result on disk. The url
     * is not passed through getThumbUrl, so a later load whose url getThumbUrl rewrites asks for a
     * different url.
     */
    public static void preload(Context context, String url){
        if(context instanceof Activity && ((Activity) context).isDestroyed()){
            return;
        }

        Glide.with(context).setDefaultRequestOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .load(url).preload();
    }

    /**
     * override(Target.SIZE_ORIGINAL) decodes at the image's full size instead of scaling to the
     * view.
     */
    public static void submit(Context context, String url, final ImageView imageView){
        if(context instanceof Activity && ((Activity) context).isDestroyed()){
            return;
        }

        // The target is bound to imageView, so a later load into the same view cancels this
        // request. No placeholder is shown.
        Glide.with(context).setDefaultRequestOptions(new RequestOptions())
                .asBitmap().load(getThumbUrl(url, imageView, imageView.getWidth()))
                .override(Target.SIZE_ORIGINAL)
                .into(new BitmapImageViewTarget(imageView));
    }

    /**
     * Loads a drawable resource id as a bitmap, with the same id used for placeholder and error.
     */
    public static void load(Context context, Integer res, ImageView view, int error){
        if(context instanceof Activity && ((Activity) context).isDestroyed()){
            return;
        }

        Glide.with(context).setDefaultRequestOptions(new RequestOptions().placeholder(error)
                .error(error)).asBitmap().load(res).into(view);
    }

    /**
     * The overridden setResource hands the bitmap to the callback and does not put it into the
     * view. The view keeps its placeholder unless the callback displays the bitmap. Failures are
     * not reported to the callback.
     */
    public static void loadBitmap(Context context, String url, final ImageView view, int error, int width, final Callback callback){
        if(context instanceof Activity && ((Activity) context).isDestroyed()){
            return;
        }

        Glide.with(context).setDefaultRequestOptions(new RequestOptions().placeholder(error).error(error))
                .asBitmap().load(getThumbUrl(url, view, width))
                .into(new BitmapImageViewTarget(view){
                    @Override
                    protected void setResource(Bitmap resource) {
                        callback.doCallback(true, resource);
                    }
                });
    }

    /**
     * Without asBitmap, an animated resource decodes to a GifDrawable. setLoopCount(1) makes it
     * play once and stop. Other drawables are shown unchanged.
     */
    public static void loadGif(Context context, Integer res, final ImageView view){
        if(context instanceof Activity && ((Activity) context).isDestroyed()){
            return;
        }

        Glide.with(context).setDefaultRequestOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .load(res).into(new DrawableImageViewTarget(view){
                    @Override
                    protected void setResource(Drawable resource) {
                        super.setResource(resource);
                        if(resource instanceof GifDrawable){
                            ((GifDrawable)resource).setLoopCount(1);
                        }
                    }
                });
    }

    /**
     * loop goes straight to setLoopCount. In Glide, GifDrawable.LOOP_FOREVER (-1) repeats without
     * end, and LOOP_INTRINSIC (0) uses the count stored in the file.
     */
    public static void loadGif(Context context, Integer res, final ImageView view, final int loop){
        if(context instanceof Activity && ((Activity) context).isDestroyed()){
            return;
        }

        Glide.with(context).setDefaultRequestOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .load(res).into(new DrawableImageViewTarget(view){
                    @Override
                    protected void setResource(Drawable resource) {
                        super.setResource(resource);
                        if(resource instanceof GifDrawable){
                            ((GifDrawable)resource).setLoopCount(loop);
                        }
                    }
                });
    }


    public static void loadAsRoundImage(final Context context, final String url, final ImageView icon) {
        loadAsRoundImage(context, url, icon, 0);
    }

    /**
     * centerCrop fills the view's bounds before the bitmap reaches setResource. setCircular then
     * sets the corner radius to half the shorter side, so a square crop becomes a full circle.
     */
    public static void loadAsRoundImage(final Context context, final String url, final ImageView icon, int error) {
        if(context instanceof Activity && ((Activity) context).isDestroyed()){
            return;
        }

        Glide.with(context).setDefaultRequestOptions(new RequestOptions().placeholder(error)
                .error(error)
                .centerCrop()).asBitmap()
                .load(getThumbUrl(url, icon))
                .into(new BitmapImageViewTarget(icon){
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Replacing setResource means the view shows the circular drawable instead
                        // of the raw bitmap. The context must still be usable here, because its
                        // resources supply the drawable's density.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        icon.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Same circular display, but the model is an existing Drawable that Glide converts to a
     * bitmap.
     */
    public static void loadAsRoundImage(final Context context, Drawable drawable, final ImageView icon, int error) {
        if(context instanceof Activity && ((Activity) context).isDestroyed()){
            return;
        }

        Glide.with(context).setDefaultRequestOptions(new RequestOptions().placeholder(error)
                .error(error)
                .centerCrop()).asBitmap()
                .load(drawable)
                .into(new BitmapImageViewTarget(icon){
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        icon.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    public static void loadAsRoundImage(final Context context, final Bitmap bitmap, int error, final ImageView imageView){
        if(context instanceof Activity && ((Activity) context).isDestroyed()){
            return;
        }

        // Same PNG round trip as the Bitmap load above; the circle is applied after decoding. No
        // centerCrop is requested here, so a non-square bitmap is not cropped before rounding.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] img = baos.toByteArray();
        Glide.with(context).setDefaultRequestOptions(new RequestOptions().placeholder(error)
                .error(error)).asBitmap()
                .load(img)
                .into(new BitmapImageViewTarget(imageView){
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * cornerRadius is in pixels of the decoded bitmap. This overload sets no placeholder or error
     * drawable, so on failure the view keeps whatever it showed before.
     */
    public static void loadAsCornerRadiusImage(final Context context, final float cornerRadius, Integer res, final ImageView icon) {
        if(context instanceof Activity && ((Activity) context).isDestroyed()){
            return;
        }

        Glide.with(context).setDefaultRequestOptions(new RequestOptions().centerCrop())
                .asBitmap()
                .load(res)
                .into(new BitmapImageViewTarget(icon){
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(cornerRadius);
                        icon.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Same as the resource variant, with an in-memory Bitmap as the model. The callback's
     * parameter shadows this one and holds the decoded result.
     */
    public static void loadAsCornerRadiusImage(final Context context, final float cornerRadius, Bitmap resource, final ImageView icon) {
        if(context instanceof Activity && ((Activity) context).isDestroyed()){
            return;
        }

        Glide.with(context).setDefaultRequestOptions(new RequestOptions().centerCrop())
                .asBitmap()
                .load(resource)
                .into(new BitmapImageViewTarget(icon){
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(cornerRadius);
                        icon.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Url variant with no placeholder; the url goes through getThumbUrl using the view's current
     * width.
     */
    public static void loadAsCornerRadiusImage(final Context context, final float cornerRadius, String url, final ImageView icon) {
        if(context instanceof Activity && ((Activity) context).isDestroyed()){
            return;
        }

        Glide.with(context).setDefaultRequestOptions(new RequestOptions().centerCrop())
                .asBitmap()
                .load(getThumbUrl(url, icon))
                .into(new BitmapImageViewTarget(icon){
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(cornerRadius);
                        icon.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Same as the url variant above, with error used as both placeholder and error drawable.
     */
    public static void loadAsCornerRadiusImage(final Context context, final float cornerRadius, String url, final ImageView icon, int error) {
        if(context instanceof Activity && ((Activity) context).isDestroyed()){
            return;
        }

        Glide.with(context).setDefaultRequestOptions(new RequestOptions().centerCrop()
                .placeholder(error)
                .error(error))
                .asBitmap()
                .load(getThumbUrl(url, icon))
                .into(new BitmapImageViewTarget(icon){
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(cornerRadius);
                        icon.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    public static void loadAsCornerRadiusImage(final Context context, final float cornerRadius, Uri uri, final ImageView icon, int error) {
        if(context instanceof Activity && ((Activity) context).isDestroyed()){
            return;
        }

        Glide.with(context).setDefaultRequestOptions(new RequestOptions().centerCrop()
                .placeholder(error)
                .error(error))
                .asBitmap()
                .load(uri)
                .into(new BitmapImageViewTarget(icon){
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(cornerRadius);
                        icon.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * skipMemoryCache and DiskCacheStrategy.NONE make every call fetch from the source again. A
     * new image served at an unchanged url is therefore shown, not an older cached copy.
     */
    public static void loadAsRoundImageWithoutCache(final Context context, final String url, final ImageView icon, int error) {
        if(context instanceof Activity && ((Activity) context).isDestroyed()){
            return;
        }

        Glide.with(context)
                .setDefaultRequestOptions(new RequestOptions().centerCrop()
                        .placeholder(error)
                        .error(error)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .asBitmap()
                .load(getThumbUrl(url, icon))
                .into(new BitmapImageViewTarget(icon){
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        icon.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Uses the view's own width as the default; the view is dereferenced here before any null
     * check.
     */
    public static String getThumbUrl(String url, final ImageView imageView){
        return getThumbUrl(url, imageView, imageView.getWidth());
    }

    /**
     * The width is the view's laid-out width when non-zero, otherwise defaultWidth. The url is
     * returned unchanged when the width is 0, the url is empty or null, it does not start with
     * "http" (https passes), or it already contains "imageMogr2".
     */
    public static String getThumbUrl(String url, final ImageView imageView, int defaultWidth){
        int width = defaultWidth;
        if(imageView != null && imageView.getWidth() != 0)
            width = imageView.getWidth();

        if(width != 0 && !TextUtils.isEmpty(url) && url.startsWith("http") && !url.contains("imageMogr2")){
            // Urls on this host skip the resize suffix and are returned as given.
            if(isAmazonUrl(url)) return url;

            String temp = "";
            try {
                // The suffix is appended to the decoded url, so escapes in the original come back
                // unescaped, for example "%20" becomes a space. With width 300, a url with no '?'
                // gets "?imageView2/2/w/300" and one with a query gets "&imageView2/2/w/300". A
                // malformed '%' sequence throws IllegalArgumentException, and the original url is
                // then returned.
                temp = URLDecoder.decode(url, "utf-8");
                if (temp.contains("?")) {
                    temp += "&";
                } else {
                    temp += "?";
                }
                temp += "imageView2/2/w/" + width;
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                // UTF-8 is always supported, so in practice this branch runs only for a malformed
                // escape, and the original url is returned.
                e.printStackTrace();
                return url;
            }
            return temp;
        }

        return url;
    }

    /**
     * Plain prefix test; the same host under another scheme or path form does not match.
     */
    private static boolean isAmazonUrl(String url){
        return url.startsWith("https://s3.cdn-host.example/");
    }

    public static void compressSingle(final Context context, String url, final CompressListener compressListener){
        // ignoreBy(100) sets Luban's threshold: files under 100 KB are not compressed. launch runs
        // the work off the calling thread, and the result arrives through the listener. onStart is
        // ignored.
        Luban.with(context).load(url).ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        compressListener.doCompressSuccess(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        compressListener.doCompressError(e);
                    }
                }).launch();
    }

    /**
     * Each file in the list produces its own onSuccess, so the listener may be called several
     * times. The result carries no index back to the input path.
     */
    public static void compressMulti(final Context context, List<String> list, final CompressListener compressListener){
        Luban.with(context).load(list).ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        compressListener.doCompressSuccess(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        compressListener.doCompressError(e);
                    }
                }).launch();
    }

    /**
     * Receives each output file on success, or the error Luban reports; the caller supplies both
     * behaviors.
     */
    public interface CompressListener{
        void doCompressSuccess(File file);
        void doCompressError(Throwable error);
    }
}
