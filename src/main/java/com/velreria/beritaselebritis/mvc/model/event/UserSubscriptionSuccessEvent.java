/*
 * Success event carrying one string as data, with the default 200 "OK" status.
 */
package com.velreria.beritaselebritis.mvc.model.event;

public class UserSubscriptionSuccessEvent extends BaseEvent<String> {

    public UserSubscriptionSuccessEvent(String data) {
        super(data);
    }
}
