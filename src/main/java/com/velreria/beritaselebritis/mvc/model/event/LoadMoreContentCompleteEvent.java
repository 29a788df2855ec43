/*
 * Event carrying the content entities returned by a load-more request, with the status left at 200
 * "OK".
 */
package com.velreria.beritaselebritis.mvc.model.event;

import com.velreria.beritaselebritis.mvc.model.entity.ContentEntity;

import java.util.List;

public class LoadMoreContentCompleteEvent extends BaseEvent<List<ContentEntity>> {

    public LoadMoreContentCompleteEvent(List<ContentEntity> data) {
        super(data);
    }

}
