/*
 * Pager adapter that gives each ContentEntity its own page holding a WebView. The WebView is set
 * up for JavaScript, DOM storage, databases and pinch zoom, and loading the content is delegated
 * to ServiceProxy.showContent. A reload button on each page calls showContent again with the same
 * item and page view. Every call inflates a fresh page and adds it to the pager container.
 */
package com.velreria.beritaselebritis.mvc.model.adapter;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import com.velreria.beritaselebritis.Injector;
import com.velreria.beritaselebritis.R;
import com.velreria.beritaselebritis.mvc.model.entity.ContentEntity;
import com.velreria.beritaselebritis.mvc.model.helper.CommonHelper;
import com.velreria.beritaselebritis.mvc.model.proxy.ServiceProxy;
import com.velreria.beritaselebritis.util.ViewHolder;

import javax.inject.Inject;

public class WebBrowserPagerAdapter extends DataPagerAdapter<ContentEntity> {

    @Inject
    protected ServiceProxy serviceProxy;

    @Inject
    protected CommonHelper commonHelper;

    public WebBrowserPagerAdapter() {
        Injector.inject(this);
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, final int position) {
        // position has to be a valid index into the inherited items list.
        final ContentEntity item = items.get(position);
        final View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_web_pager_item, null);

        WebView wvContent = ViewHolder.get(itemView, R.id.web_browser);
        wvContent.getSettings().setDatabaseEnabled(true);
        wvContent.getSettings().setDomStorageEnabled(true);
        wvContent.getSettings().setLoadsImagesAutomatically(true);
        wvContent.getSettings().setJavaScriptEnabled(true);
        wvContent.setVerticalScrollBarEnabled(false);
        wvContent.setHorizontalScrollBarEnabled(false);
        wvContent.getSettings().setBuiltInZoomControls(true);

		// setDisplayZoomControls exists from API 11; turning it off keeps pinch zoom but hides the
		// on-screen zoom buttons.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            wvContent.getSettings().setDisplayZoomControls(false);
        }

        // Content is requested only after all WebView settings are applied, so the first load
        // already uses them.
        serviceProxy.showContent(item, itemView);

        final Button btReload = ViewHolder.get(itemView, R.id.button_reload);
        btReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The captured item and itemView mean a reload refreshes the same page.
                serviceProxy.showContent(item, itemView);
            }
        });

        // The page view itself is returned as the object that identifies this page to the pager.
        viewGroup.addView(itemView);
        return itemView;
    }
}
