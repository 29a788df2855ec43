/*
 * Signal-only event with no data and the default 200 "OK" status.
 */
package com.velreria.beritaselebritis.mvc.model.event;

public class LoadMoreContentEvent extends BaseEvent<Object> {
}
