/*
 * This class has only the implicit no-argument constructor, so data starts null and must be set
 * directly.
 */
package com.velreria.beritaselebritis.mvc.model.event;

public class UserDeviceTokenRegistrationSuccessEvent extends BaseEvent<String> {
}
