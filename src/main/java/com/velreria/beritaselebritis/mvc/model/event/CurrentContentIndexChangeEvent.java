/*
 * Event whose data is one Integer index, with the default status.
 */
package com.velreria.beritaselebritis.mvc.model.event;

public class CurrentContentIndexChangeEvent extends BaseEvent<Integer> {

    public CurrentContentIndexChangeEvent(Integer data) {
        super(data);
    }
}
