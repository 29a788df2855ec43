/*
 * Success event carrying the list of feature apps. It sets data directly, so the code and message
 * keep 200 and "OK".
 */
package com.velreria.beritaselebritis.mvc.model.event;

import com.velreria.beritaselebritis.mvc.model.common.VersionEntity;

import java.util.ArrayList;

public class CheckFeatureAppSuccessEvent extends BaseEvent<ArrayList<VersionEntity>> {

    public CheckFeatureAppSuccessEvent(ArrayList<VersionEntity> data) {
        this.data = data;
    }
}
