/*
 * PureMVC proxy registered as ImageLoaderProxy that sets up the process-wide Universal Image
 * Loader instance in its constructor and hands it out through getImageLoader. Because
 * ImageLoader.getInstance returns one shared loader, the configuration built here applies to every
 * user of it, and clearCaches empties that shared loader's memory and disk caches.
 */
package com.velreria.beritaselebritis.mvc.model.proxy;

import android.content.Context;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.velreria.beritaselebritis.Injector;
import com.velreria.beritaselebritis.R;
import com.velreria.beritaselebritis.util.NutraBaseImageDecoder;

import javax.inject.Inject;

import org.puremvc.java.multicore.patterns.proxy.Proxy;

public class ImageLoaderProxy extends Proxy {
    @Inject
    protected Context context;
    protected ImageLoader imageLoader;

    public ImageLoaderProxy() {
        super("ImageLoaderProxy");
        // The context must be injected before initImageLoader, because the configuration builder
        // takes it.
        Injector.inject(this);
        initImageLoader();
    }

    protected void initImageLoader() {
        // A placeholder drawable shows while loading and for an empty or failed URI; RGB_565
        // stores 2 bytes per pixel, half of what ARGB_8888 uses.
        DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_loading_image).showImageForEmptyUri(R.drawable.ic_no_image).showImageOnFail(R.drawable.ic_no_image).imageScaleType(ImageScaleType.IN_SAMPLE_INT).bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).build();
        // 2097152 bytes is 2 × 1024 × 1024, a 2 MiB limit on decoded bitmaps held in memory.
        LruMemoryCache memoryCache = new LruMemoryCache(2097152);
        // The disk cache is capped at 52428800 bytes (50 × 1024 × 1024) and 100 files, only one
        // size of each image is kept in memory, and decoding goes through NutraBaseImageDecoder.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this.context).diskCacheExtraOptions(480, 800, null).denyCacheImageMultipleSizesInMemory().memoryCache(memoryCache).memoryCacheSize(2097152).diskCacheSize(52428800).diskCacheFileCount(100).defaultDisplayImageOptions(options).writeDebugLogs().imageDecoder(new NutraBaseImageDecoder(true)).build();
        this.imageLoader = ImageLoader.getInstance();
        this.imageLoader.init(config);
    }

    @Override
    public void onRegister() {
        super.onRegister();
    }

    @Override
    public void onRemove() {
        super.onRemove();
    }

    public ImageLoader getImageLoader() {
        return this.imageLoader;
    }

    public void clearCaches() {
        this.imageLoader.clearMemoryCache();
        this.imageLoader.clearDiskCache();
    }
}
