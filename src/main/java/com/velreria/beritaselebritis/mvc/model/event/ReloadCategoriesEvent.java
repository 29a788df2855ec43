/*
 * Signal-only event with no payload, keeping the default 200 "OK" status.
 */
package com.velreria.beritaselebritis.mvc.model.event;

public class ReloadCategoriesEvent extends BaseEvent<Object> {
}
