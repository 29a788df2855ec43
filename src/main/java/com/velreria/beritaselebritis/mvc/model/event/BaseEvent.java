/*
 * Generic event payload with a status code and message, which default to 200 and "OK", plus
 * optional data of type E. The code-and-message constructor leaves data null.
 */
package com.velreria.beritaselebritis.mvc.model.event;

public class BaseEvent<E> {

    public int code = 200;
    public String message = "OK";

    public E data = null;

    public BaseEvent() {}

    public BaseEvent(E data) {
        this.data = data;
    }

    public BaseEvent(int code, String message) {
        this.code = code;
        this.message = message;
        this.data = null;
    }

}
