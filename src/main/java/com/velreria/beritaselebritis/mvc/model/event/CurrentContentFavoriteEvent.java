/*
 * Event carrying one content entity and keeping the default 200 "OK" status.
 */
package com.velreria.beritaselebritis.mvc.model.event;

import com.velreria.beritaselebritis.mvc.model.entity.ContentEntity;

public class CurrentContentFavoriteEvent extends BaseEvent<ContentEntity> {

    public CurrentContentFavoriteEvent(ContentEntity data) {
        this.data = data;
    }
}
