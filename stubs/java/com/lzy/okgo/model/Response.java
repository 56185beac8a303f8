/* Stand-in for OkGo 3.x (com.lzy.okgo): written for this project from its callers; only the members the app uses. */
package com.lzy.okgo.model;

/**
 * Result of one request: the converted body on success; on failure the exception, with the HTTP
 * code and message when the server answered, or code -1 and the exception's message when it did not.
 */
public class Response<T> {
    private final T body;
    private final int code;
    private final String message;
    private final Throwable exception;

    public Response(T body, int code, String message, Throwable exception) {
        this.body = body;
        this.code = code;
        this.message = message;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public Throwable getException() {
        return exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }
}
