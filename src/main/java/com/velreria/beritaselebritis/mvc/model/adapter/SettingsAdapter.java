/*
 * Builds the settings screen list. populateItems adds four fixed rows from string resources and
 * the stored user profile, and getView inflates a separate row layout for each entity type. The
 * constructor injects context and userProfileProxy before populating, because populateItems reads
 * both. The checkbox row writes through to the profile: a click flips the row's stored string,
 * copies it into loadImages and saves the profile, which keeps the list and the saved setting in
 * step. Category rows act as headers and report themselves as disabled.
 */
package com.velreria.beritaselebritis.mvc.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.velreria.beritaselebritis.Injector;
import com.velreria.beritaselebritis.R;
import com.velreria.beritaselebritis.mvc.model.common.SettingsEntity;
import com.velreria.beritaselebritis.mvc.model.proxy.UserProfileProxy;
import com.velreria.beritaselebritis.util.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SettingsAdapter extends DataAdapter<SettingsEntity> {

    @Inject
    protected Context context;

    @Inject
    protected UserProfileProxy userProfileProxy;

    public SettingsAdapter() {
        // Injection has to come first; populateItems dereferences context and userProfileProxy and
        // would fail on null fields.
        Injector.inject(this);

        populateItems();
    }

    // Row types: 1 category, 2 and 5 button, 3 menu, 4 checkbox
    protected void populateItems() {
        List<SettingsEntity> items = new ArrayList<SettingsEntity>();

        items.add(new SettingsEntity(1, SettingsEntity.TYPE_CATEGORY, context.getString(R.string.settings_category_content), "", ""));
        // The loadImages flag is stored as the string "true" or "false" in the row's value, and
        // getView parses it back with Boolean.valueOf.
        items.add(new SettingsEntity(2, SettingsEntity.TYPE_CHECKBOX, context.getString(R.string.settings_checkbox_load_image_title), context.getString(R.string.settings_checkbox_load_image_subtitle), String.valueOf(userProfileProxy.getUserProfile().loadImages)));
        items.add(new SettingsEntity(3, SettingsEntity.TYPE_CATEGORY, context.getString(R.string.settings_category_privacy), "", ""));
        items.add(new SettingsEntity(4, SettingsEntity.TYPE_MENU, context.getString(R.string.settings_menu_clear_cache_title), context.getString(R.string.settings_menu_clear_cache_subtitle), ""));

        appendItems(items);
    }

    @Override
    public int getItemViewType(int position) {
        // Converts the 1-based entity type to the 0-based view type a ListView expects by
        // subtracting one, so type 1 becomes view type 0 and type 4 becomes view type 3.
        return getItem(position).type - 1;
    }

    @Override
    public int getViewTypeCount() {
        // A count of 4 allows view types 0 through 3, which is what the subtraction above yields
        // for entity types 1 through 4.
        return 4;
    }

    @Override
    public boolean isEnabled(int position) {
        // Header rows cannot be clicked or selected, and every other row type can.
        return getItem(position).type != SettingsEntity.TYPE_CATEGORY;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes the ListView ask isEnabled for each row instead of treating the
        // whole list as clickable.
        return false;
    }

    @Override
    public View getView(int position, View itemView, ViewGroup parent) {
        final SettingsEntity item = getItem(position);

        if (item.type == SettingsEntity.TYPE_CATEGORY) {
            // A recycled view is reused when one is passed in, since the ListView supplies views
            // of the same view type, so the layout already matches.
            if (itemView == null)
                itemView = LayoutInflater.from(context).inflate(R.layout.activity_settings_row_item_category, null);

            TextView tvCategory = ViewHolder.get(itemView, R.id.tvCategory);
            tvCategory.setText(item.title.toUpperCase());
        } else if (item.type == SettingsEntity.TYPE_SELECT || item.type == SettingsEntity.TYPE_BUTTON) {
            if (itemView == null)
                itemView = LayoutInflater.from(context).inflate(R.layout.activity_settings_row_item_button, null);

            final Button btAction = ViewHolder.get(itemView, R.id.btnAction);
            // Select rows show a fixed label, and button rows use the item's value as the label.
            btAction.setText(item.type == SettingsEntity.TYPE_SELECT ? "Select" : item.value);
            // The listener is set again on every bind, so a recycled button refers to the row it
            // is currently showing.
            btAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(context, btAction.getText(), Toast.LENGTH_SHORT).show();
                }
            });

            TextView tvTitle = ViewHolder.get(itemView, R.id.tvTitle);
            TextView tvDescription = ViewHolder.get(itemView, R.id.tvDescription);

            tvTitle.setText(item.title);
            tvDescription.setText(item.subtitle);
        } else if (item.type == SettingsEntity.TYPE_CHECKBOX) {
            if (itemView == null)
                itemView = LayoutInflater.from(context).inflate(R.layout.activity_settings_row_item_checkbox, null);

            final CheckBox cbCheckbox = ViewHolder.get(itemView, R.id.checkbox);
            // Boolean.valueOf returns true only for "true", ignoring case, so an empty or other
            // value shows the box unchecked.
            cbCheckbox.setChecked(Boolean.valueOf(item.value));
            cbCheckbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggle is computed from the stored value rather than the checkbox's own
                    // state. For example, "false" becomes true, and that is written back as
                    // "true".
                    boolean value = !Boolean.valueOf(item.value);

                    item.value = String.valueOf(value);

                    userProfileProxy.getUserProfile().loadImages = value;
                    // The profile is saved after every toggle, so the new loadImages value is
                    // stored right away.
                    userProfileProxy.saveUserProfile();

                    // This re-syncs the box with the stored value after the click has already
                    // flipped it.
                    cbCheckbox.setChecked(Boolean.valueOf(item.value));
                }
            });

            TextView tvTitle = ViewHolder.get(itemView, R.id.tvTitle);
            TextView tvDescription = ViewHolder.get(itemView, R.id.tvDescription);

            tvTitle.setText(item.title);
            tvDescription.setText(item.subtitle);
        } else if (item.type == SettingsEntity.TYPE_MENU) {
            if (itemView == null)
                itemView = LayoutInflater.from(context).inflate(R.layout.activity_settings_row_item_menu, null);

            TextView tvTitle = ViewHolder.get(itemView, R.id.tvTitle);
            TextView tvDescription = ViewHolder.get(itemView, R.id.tvDescription);

            tvTitle.setText(item.title);
            tvDescription.setText(item.subtitle);
        }

        // A type that matches none of the branches returns the view passed in unchanged, which can
        // be null.
        return itemView;
    }
}
