/*
 * Renders a ContentEntity as one list row. getView reuses or inflates the row layout, then fills
 * the thumbnail, favourite star, title, excerpt and a relative publish time. The two proxies are
 * injected in the constructor and read on every getView call; the user profile's loadImages flag
 * decides whether thumbnails are fetched at all. Item storage, counting and lookup come from
 * DataAdapter.
 */
package com.velreria.beritaselebritis.mvc.model.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.velreria.beritaselebritis.Injector;
import com.velreria.beritaselebritis.R;
import com.velreria.beritaselebritis.mvc.model.entity.ContentEntity;
import com.velreria.beritaselebritis.mvc.model.proxy.ImageLoaderProxy;
import com.velreria.beritaselebritis.mvc.model.proxy.UserProfileProxy;
import com.velreria.beritaselebritis.util.ViewHolder;

import java.util.Locale;

import javax.inject.Inject;

import org.ocpsoft.prettytime.PrettyTime;

public class ContentAdapter extends DataAdapter<ContentEntity> {
    // properties
    @Inject
    protected ImageLoaderProxy imageLoaderProxy;
    @Inject
    protected UserProfileProxy userProfileProxy;

    /**
     * Constructor
     */
    public ContentAdapter() {
        super();
        // Fills both proxies at construction, so getView can use them straight away.
        Injector.inject(this);
    }

    /**
     * getView
     *
     * @param position
     * @param convertView
     * @param parent
     * @return View
     * @see android.widget.BaseAdapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // initialize model
        final ContentEntity model = getItem(position);

        // initialize view
        if (convertView == null)
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_main_row_item, null);

        final LinearLayout layout = ViewHolder.get(convertView, R.id.imageContainer);
        ImageView ivImage = ViewHolder.get(convertView, R.id.ivImage);
        // The image is fetched only when the thumbnail URL is not blank and the profile allows
        // images; a URL of "  " trims to length 0 and takes the else branch. Both branches set the
        // container's visibility, because a recycled convertView still carries the state left by
        // its previous row.
        if (model.imageUrlThumbnail.trim().length() != 0 && userProfileProxy.getUserProfile().loadImages) {
            layout.setVisibility(View.VISIBLE);
            imageLoaderProxy.getImageLoader().displayImage(model.imageUrlThumbnail, ivImage, new SimpleImageLoadingListener() {
                // hide the image container when loading fails
                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    super.onLoadingFailed(imageUri, view, failReason);
                    // Hides the container captured for this row, so a failed load leaves no empty
                    // frame.
                    layout.setVisibility(View.GONE);
                }
            });
        } else {
            ivImage.setImageResource(R.drawable.ic_no_image);
            layout.setVisibility(View.GONE);
        }

        ImageView ivStarred = ViewHolder.get(convertView, R.id.ivStarred);
        // The star is set in both cases, so a reused row never keeps the previous item's star.
        if (model.favorite)
            ivStarred.setImageResource(R.drawable.ic_starred);
        else
            ivStarred.setImageResource(R.drawable.ic_unstarred);

        TextView tvTitle = ViewHolder.get(convertView, R.id.tvTitle);
        tvTitle.setText(model.title);
        TextView tvExcerpt = ViewHolder.get(convertView, R.id.tvExcerpt);
        tvExcerpt.setText(model.excerpt);
        TextView tvPublishDate = ViewHolder.get(convertView, R.id.tvPublishDate);
        // PrettyTime formats publishDate relative to now, in the locale whose code is read from
        // the default_pretty_time_locale string resource.
        tvPublishDate.setText(new PrettyTime(new Locale(parent.getContext().getResources().getString(R.string.default_pretty_time_locale))).format(model.publishDate));

        return convertView;
    }
}
