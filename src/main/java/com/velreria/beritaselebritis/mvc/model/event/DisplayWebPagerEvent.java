/*
 * Event carrying a list of content entities and a position, which getPosition returns. The
 * position is not checked against the list size.
 */
package com.velreria.beritaselebritis.mvc.model.event;

import com.velreria.beritaselebritis.mvc.model.entity.ContentEntity;

import java.util.List;

public class DisplayWebPagerEvent extends BaseEvent<List<ContentEntity>> {

    protected int position;

    public DisplayWebPagerEvent(int position, List<ContentEntity> data) {
        super(data);
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
