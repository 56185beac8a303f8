package cn.cyvoto.networkrequest.model;

/**
 * The envelope of every answer: code (200 is success), message, and data, which MStringCallback
 * hands on as the JSON text of the data part.
 */
public class LoginModel {
    /**
     * An int, so a missing code reads as 0, which is not success.
     */
    private int code;
    private String message;
    /**
     * Declared as Object so that data of any shape reads without a fixed type.
     */
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
