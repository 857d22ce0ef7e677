/*
 * An unchecked exception that carries a string error code beside its message and cause; the three
 * constructors differ only in which of message and cause reach RuntimeException.
 */
package com.example.networklibrary.exception;

public class NetworkException extends RuntimeException {
    private String code;

    public NetworkException(String code, String message) {
        super(message);
        this.code = code;
    }

    public NetworkException(String code, Throwable throwable) {
        super(throwable);
        this.code = code;
    }

    public NetworkException(String code, String message, Throwable throwable) {
        super(message, throwable);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
