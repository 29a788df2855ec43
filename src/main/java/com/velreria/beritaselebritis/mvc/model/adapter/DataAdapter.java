/*
 * Holds an in-memory list of items behind the ListView adapter interface and leaves row rendering
 * to subclasses, whose getView serves both normal and drop-down rows. replaceItems, updateItem and
 * appendItems change the list and call notifyDataSetChanged so attached views redraw. Exceptions
 * in these and in the reading methods are logged through Ln and swallowed, so callers get a
 * neutral result such as null or 0.
 */
package com.velreria.beritaselebritis.mvc.model.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velreria.beritaselebritis.util.Ln;

import java.util.ArrayList;
import java.util.List;

public class DataAdapter<E> extends BaseAdapter {
    // properties
    protected List<E> items = null;

    /**
     * Constructor
     */
    public DataAdapter() {
        super();
        items = new ArrayList<E>();
        notifyDataSetChanged();
    }

    /**
     * Constructor
     *
     * @param items
     */
    public DataAdapter(List<E> items) {
        super();
        try {
            this.items = new ArrayList<E>();
            // The list is assigned before addAll. A null argument therefore throws inside the try,
            // is logged, and leaves an empty list rather than a null one.
            this.items.addAll(items);
            notifyDataSetChanged();
        } catch (Exception e) {
            Ln.error(e, e.getMessage());
        }
    }

    /**
     * replaceItems
     *
     * @param items
     */
    public void replaceItems(List<E> items) {
        try {
            // clear runs first, so when the argument is null the old contents are already gone
            // when addAll throws. The adapter ends up empty and no change is notified.
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        } catch (Exception e) {
            Ln.error(e, e.getMessage());
        }
    }

    /**
     * updateItem
     *
     * @param item
     */
    public void updateItem(E item) {
        try {
            // indexOf uses equals, so the passed item replaces the first stored item equal to it.
            // When none matches, nothing is replaced but observers are still notified.
            int index = items.indexOf(item);
            if (index != -1) {
                items.set(index, item);
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            Ln.error(e, e.getMessage());
        }
    }

    /**
     * appendItems
     *
     * @param items
     */
    public void appendItems(List<E> items) {
        try {
            this.items.addAll(items);
            notifyDataSetChanged();
        } catch (Exception e) {
            Ln.error(e, e.getMessage());
        }
    }

    /**
     * getItems
     *
     * @return List<E>
     */
    public List<E> getItems() {
        List<E> items = null;
        try {
            // Returns the adapter's own list, not a copy; changing it directly skips
            // notifyDataSetChanged.
            items = this.items;
        } catch (Exception e) {
            Ln.error(e, e.getMessage());
        }
        return items;
    }

    /**
     * getCount
     *
     * @return int
     * @see android.widget.BaseAdapter#getCount()
     */
    @Override
    public int getCount() {
        int count = 0;
        try {
            count = items.size();
        } catch (Exception e) {
            Ln.error(e, e.getMessage());
        }
        return count;
    }

    /**
     * getDropDownView
     *
     * @param position
     * @param convertView
     * @param parent
     * @return View
     * @see android.widget.Adapter#getDropDownView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = null;
        try {
            // Drop-down rows reuse the subclass's getView, so they look the same as normal rows.
            view = getView(position, convertView, parent);
        } catch (Exception e) {
            Ln.error(e, e.getMessage());
        }
        return view;
    }

    /**
     * getItem
     *
     * @param position
     * @return E
     * @see android.widget.BaseAdapter#getItem(int)
     */
    @Override
    public E getItem(int position) {
        E item = null;
        try {
            // An out-of-range position, such as 5 in a 3-item list, throws
            // IndexOutOfBoundsException, which is logged and turns into a null return.
            item = items.get(position);
        } catch (Exception e) {
            Ln.error(e, e.getMessage());
        }
        return item;
    }

    /**
     * getItemId
     *
     * @param position
     * @return long
     * @see android.widget.BaseAdapter#getItemId(int)
     */
    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever items move.
        return position;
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
        return null;
    }
}
