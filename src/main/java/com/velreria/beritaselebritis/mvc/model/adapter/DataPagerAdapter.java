/*
 * Keeps a list of items for a ViewPager and manages page views whose key object is the page View
 * itself. Subclasses override instantiateItem to build, add and return that View. isViewFromObject
 * then matches by identity, and destroyItem casts the key back to a View to remove it.
 * replaceItems and appendItems change the list and notify, logging and swallowing any error.
 */
package com.velreria.beritaselebritis.mvc.model.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.velreria.beritaselebritis.util.Ln;

import java.util.ArrayList;
import java.util.List;

public class DataPagerAdapter<E> extends PagerAdapter {
    // properties
    protected List<E> items = null;

    /**
     * Constructor
     */
    public DataPagerAdapter() {
        super();
        items = new ArrayList<E>();
        notifyDataSetChanged();
    }

    /**
     * replaceItems
     *
     * @param items
     */
    public void replaceItems(List<E> items) {
        try {
            // As in DataAdapter, clear comes before addAll, so a null argument leaves the pager
            // with no items and sends no notification.
            this.items.clear();
            this.items.addAll(items);
            // getItemPosition is not overridden. PagerAdapter's default therefore keeps pages that
            // were already built when this notifies.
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
     * @see android.support.v4.view.PagerAdapter#getCount()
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
     * isViewFromObject
     *
     * @param view
     * @param object
     * @return boolean
     * @see android.support.v4.view.PagerAdapter#isViewFromObject(android.view.View, java.lang.Object)
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The identity check only works if instantiateItem returns the same View it added to the
        // container.
        return view == object;
    }

    /**
     * destroyItem
     *
     * @param container
     * @param position
     * @param object
     * @see android.support.v4.view.PagerAdapter#destroyItem(android.view.ViewGroup, int, java.lang.Object)
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        try {
            // The cast assumes the key is a View; any other object throws ClassCastException,
            // which is logged.
            container.removeView((View) object);
        } catch (Exception e) {
            Ln.error(e, e.getMessage());
        }
    }

    /**
     * instantiateItem
     *
     * @param container
     * @param position
     * @return Object
     * @see android.support.v4.view.PagerAdapter#instantiateItem(android.view.ViewGroup, int)
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return null;
    }
}
