package com.lorveno.loader;

/**
 * Unchecked exception that carries only a message.
 */
public class MessageException extends RuntimeException {
    public MessageException(String message) {
        super(message);
    }
}
