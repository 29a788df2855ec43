/*
 * Success event carrying one VersionEntity and keeping the default 200 "OK" status.
 */
package com.velreria.beritaselebritis.mvc.model.event;

import com.velreria.beritaselebritis.mvc.model.common.VersionEntity;

public class CheckVersionSuccessEvent extends BaseEvent<VersionEntity> {

    public CheckVersionSuccessEvent(VersionEntity data) {
        this.data = data;
    }
}
