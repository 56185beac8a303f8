package cn.cyvoto.networkrequest.model;

/**
 * One entry of an order's track (its log): when, what, the text and the log id shown under it.
 * Read with fastjson, so every property has a setter.
 */
public class TrackBean {

    /**
     * Log id shown under the entry. It is text, not a number.
     */
    private String traceId;
    private String title;
    private String content;
    /**
     * Kept as the server's text. Nothing here parses it, so any date format passes through
     * unchanged.
     */
    private String createTime;

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
