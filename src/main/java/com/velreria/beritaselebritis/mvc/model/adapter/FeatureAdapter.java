/*
 * Renders a VersionEntity as one list row showing an app's icon, name, price, category, star
 * rating and description. getView reuses or inflates the row, then loads the icon asynchronously
 * through the injected image loader while a progress bar stands in for it. The injected Context is
 * read only for the free price label. Both fields are injected in the constructor.
 */
package com.velreria.beritaselebritis.mvc.model.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.velreria.beritaselebritis.Injector;
import com.velreria.beritaselebritis.R;
import com.velreria.beritaselebritis.mvc.model.common.VersionEntity;
import com.velreria.beritaselebritis.mvc.model.proxy.ImageLoaderProxy;
import com.velreria.beritaselebritis.util.ViewHolder;
import com.velreria.beritaselebritis.util.ViewUtils;

import javax.inject.Inject;

public class FeatureAdapter extends DataAdapter<VersionEntity> {
    // properties
    @Inject
    protected Context context;
    @Inject
    protected ImageLoaderProxy imageLoaderProxy;

    /**
     * Constructor
     */
    public FeatureAdapter() {
        super();
        // Fills both fields at construction, so they are set before the first getView.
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
        VersionEntity model = getItem(position);

        // initialize view
        if (convertView == null)
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_feature_app_row_item, null);

        final ImageView ivAppIcon = ViewHolder.get(convertView, R.id.ivAppIcon);
        TextView tvAppName = ViewHolder.get(convertView, R.id.tvAppName);
        TextView tvPrice = ViewHolder.get(convertView, R.id.tvPrice);
        TextView tvCategory = ViewHolder.get(convertView, R.id.tvCategory);
        ImageView ivRating = ViewHolder.get(convertView, R.id.ivRating);
        TextView tvDescription = ViewHolder.get(convertView, R.id.tvDescription);
        final ProgressBar pbLoading = ViewHolder.get(convertView, R.id.pbLoading);
        // A non-blank iconUrl starts a load. A URL of only spaces trims to length 0 and goes to
        // the placeholder branch.
        if (model.iconUrl.trim().length() > 0)
            imageLoaderProxy.getImageLoader().displayImage(model.iconUrl, ivAppIcon, new SimpleImageLoadingListener() {
                // loading started: show the progress bar instead of the icon
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    // The start callback and the two end callbacks pass opposite flags for the
                    // icon and the progress bar. Whatever was switched when loading began is
                    // switched back when it ends, whether it succeeds or fails.
                    ViewUtils.setGone(ivAppIcon, true);
                    ViewUtils.setGone(pbLoading, false);
                }

                // loading failed: show the icon again
                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    ViewUtils.setGone(pbLoading, true);
                    ViewUtils.setGone(ivAppIcon, false);
                }

                // loading complete: show the icon
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    ViewUtils.setGone(pbLoading, true);
                    ViewUtils.setGone(ivAppIcon, false);
                }
            });
        else {
            // Puts the two views in the same state as after a finished load, then shows the
            // no-image drawable in place of any previous icon.
            ViewUtils.setGone(pbLoading, true);
            ViewUtils.setGone(ivAppIcon, false);
            ivAppIcon.setImageResource(R.drawable.ic_no_image);
        }
        tvAppName.setText(model.name);
        // Only a price of exactly 0.0 shows the free string. Other values print through
        // String.valueOf, so 1.5 shows "1.5" and 2 shows "2.0".
        if (model.price == 0.0)
            tvPrice.setText(context.getString(R.string.free));
        else
            tvPrice.setText(String.valueOf(model.price));
        tvCategory.setText(model.category);
        // Ratings 0 to 5 each pick a matching drawable. Any other value falls to the default and
        // leaves ivRating as it was.
        switch (model.rating) {
            case 0:
                ivRating.setImageResource(R.drawable.ic_rating_0);
                break;
            case 1:
                ivRating.setImageResource(R.drawable.ic_rating_1);
                break;
            case 2:
                ivRating.setImageResource(R.drawable.ic_rating_2);
                break;
            case 3:
                ivRating.setImageResource(R.drawable.ic_rating_3);
                break;
            case 4:
                ivRating.setImageResource(R.drawable.ic_rating_4);
                break;
            case 5:
                ivRating.setImageResource(R.drawable.ic_rating_5);
                break;
            default:
                break;
        }
        tvDescription.setText(model.description);

        return convertView;
    }
}
