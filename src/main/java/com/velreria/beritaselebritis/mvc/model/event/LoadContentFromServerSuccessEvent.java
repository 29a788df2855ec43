/*
 * Signal-only event with no data, keeping the default 200 "OK" status.
 */
package com.velreria.beritaselebritis.mvc.model.event;

public class LoadContentFromServerSuccessEvent extends BaseEvent<Object> {
}
