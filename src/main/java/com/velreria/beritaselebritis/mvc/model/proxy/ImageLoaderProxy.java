package com.velreria.beritaselebritis.mvc.model.proxy;

import android.content.Context;
import android.graphics.Bitmap;

import com.b.a.a.b.a.b_2;
import com.b.a.b.a.e_2;
import com.b.a.b.d_2;
import com.b.a.b.f_2;
import com.b.a.b.g_2;
import com.b.a.b.h;
import com.b.a.b.j;
import com.velreria.beritaselebritis.Injector;
import com.velreria.beritaselebritis.R;
import com.velreria.beritaselebritis.util.NutraBaseImageDecoder;

import javax.inject.Inject;

import org.puremvc.java.multicore.patterns.proxy.Proxy;

/**
 * PureMVC proxy owning one image loader, configured in the constructor.
 */
public class ImageLoaderProxy extends Proxy {
    @Inject
    protected Context context;
    protected g_2 imageLoader;

    public ImageLoaderProxy() {
        super("ImageLoaderProxy");
        // Must come before initImageLoader, which reads the injected context.
        Injector.inject(this);
        initImageLoader();
    }

    protected void initImageLoader() {
        d_2 options = new f_2().a(R.drawable.ic_loading_image).b(R.drawable.ic_no_image).c(R.drawable.ic_no_image).a(e_2.IN_SAMPLE_INT).a(Bitmap.Config.RGB_565).b(true).a(true).c(true).a();
        // 2097152 is 2 × 1024 × 1024; 52428800 further on is 50 × 1024 × 1024.
        b_2 memoryCache = new b_2(2097152);
        h config = new j(this.context).a(480, 800, null).a().a(memoryCache).a(2097152).b(52428800).c(100).a(options).b().a(new NutraBaseImageDecoder(true)).c();
        this.imageLoader = g_2.a();
        this.imageLoader.a(config);
    }

    @Override
    public void onRegister() {
        super.onRegister();
    }

    @Override
    public void onRemove() {
        super.onRemove();
    }

    public g_2 getImageLoader() {
        return this.imageLoader;
    }

    public void clearCaches() {
        this.imageLoader.c();
        this.imageLoader.b();
    }
}
