/*
 * Drives the sidebar list of category headers and selectable items. Each item shows a title, a
 * counter badge and a drawable icon found by name. findPositionById maps an entity id to its list
 * index, and setActivePosition marks which index is current. getView tags each row with its
 * position, and when it binds the active row it passes that view to the listener. A listener must
 * therefore be set before the row at the active position is bound.
 */
package com.velreria.beritaselebritis.mvc.model.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velreria.beritaselebritis.Injector;
import com.velreria.beritaselebritis.R;
import com.velreria.beritaselebritis.mvc.model.entity.SidebarEntity;

import java.util.List;

import javax.inject.Inject;

public class SidebarAdapter extends DataAdapter<SidebarEntity> {

    /**
     * Receives the row view just bound at the active position, so the caller can style it.
     */
    public interface SidebarListener {
        void onActiveViewChanged(View view);
    }

    @Inject
    protected Context context;

    protected SidebarListener listener;
    /**
     * -1 matches no row, so getView skips the listener until a real position is set.
     */
    protected int activePosition = -1;

    public SidebarAdapter(List<SidebarEntity> items) {
        super(items);

        // Injection runs after super stores the items and before any getView call needs context.
        Injector.inject(this);
    }

    /**
     * A linear scan returns the first index whose id matches, or -1 if none does. For ids 5, 9 and
     * 12, id 9 returns 1.
     */
    public int findPositionById(long id) {
        int position = 0;

        for (SidebarEntity item : items) {
            if (item.id == id)
                return position;

            position++;
        }

        return -1;
    }

    // Type 1 is a category header, type 2 a selectable item
    @Override
    public int getItemViewType(int position) {
        SidebarEntity item = getItem(position);
        // Selectable items become view type 0 and every other type becomes 1, which fits the count
        // of 2 below.
        return item.type == SidebarEntity.TYPE_ITEM ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public boolean isEnabled(int position) {
        SidebarEntity item = getItem(position);
        return item.type == SidebarEntity.TYPE_ITEM;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    public void setActivePosition(int activePosition) {
        this.activePosition = activePosition;
    }

    public void setListener(SidebarListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(int position, View itemView, ViewGroup viewGroup) {
        SidebarEntity item = getItem(position);

        if (item.type == SidebarEntity.TYPE_CATEGORY) {
            if (itemView == null)
                itemView = LayoutInflater.from(context).inflate(R.layout.sidebar_row_category, null);

            ((TextView) itemView).setText(item.title.toUpperCase());
        } else {
            if (itemView == null)
                itemView = LayoutInflater.from(context).inflate(R.layout.sidebar_row_item, null);

            TextView tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
            TextView tvBadger = (TextView) itemView.findViewById(R.id.tvBadger);
            LinearLayout badgerContainer = (LinearLayout) itemView.findViewById(R.id.badgerContainer);

            tvTitle.setText(item.title);
            tvBadger.setText(String.valueOf(item.contentCounter));

            // The badge is shown for the single entity carrying this uuid and hidden for all
            // others, which also resets the visibility of recycled rows.
            if(item.uuid.equals("17600d4f-1b2b-4984-a237-2234cb0dd90a")){
                badgerContainer.setVisibility(View.VISIBLE);
            }else {
                badgerContainer.setVisibility(View.GONE);
            }

            // The drawable is looked up by its resource name; getIdentifier returns 0 when no
            // match exists, and 0 in the compound-drawable call means no icon.
            int iconId = context.getResources().getIdentifier(item.icon, "drawable", context.getPackageName());

            // From API 17 the relative variant puts the icon on the start side, which follows
            // right-to-left layouts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(iconId, 0, 0, 0);
            else
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);
        }

        // The position is stored on the view under its own id key, so code holding the view can
        // find out which row it is.
        itemView.setTag(R.id.mdActiveViewPosition, position);

        // The listener is notified during binding, each time the active row is drawn or redrawn.
        if (position == activePosition)
            listener.onActiveViewChanged(itemView);

        return itemView;
    }
}
