package cn.cyvoto.commonbase.eventbus;

/**
 * One event on the bus: a code from EventCode (or a raw number) and its data.
 */
public class EventMessage<T> {
    /**
     * Set only in the constructor, so an event cannot change after it is posted.
     */
    private int code;
    private T data;

    public EventMessage(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
