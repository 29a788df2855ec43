/*
 * Failure event for the feature-app check, carrying only a code and a message.
 */
package com.velreria.beritaselebritis.mvc.model.event;

public class CheckFeatureAppFailEvent extends BaseEvent<Object> {

    public CheckFeatureAppFailEvent(int code, String message) {
        super(code, message);
    }
}
