/*
 * Failure event for loading content from the server, carrying only a code and a message.
 */
package com.velreria.beritaselebritis.mvc.model.event;

public class LoadContentFromServerFailedEvent extends BaseEvent<Object> {

    public LoadContentFromServerFailedEvent(int code, String message) {
        super(code, message);
    }
}
