/*
 * Event carrying a visible count and a total count as plain ints, with null data and the default
 * status.
 */
package com.velreria.beritaselebritis.mvc.model.event;

public class LoadMoreContentValidateEvent extends BaseEvent<Object> {

    public int visibleCount;
    public int totalCount;

    public LoadMoreContentValidateEvent(int visibleCount, int totalCount) {
        this.visibleCount = visibleCount;
        this.totalCount = totalCount;
    }
}
