/* AliYunModel: written for this project from its callers (the screens that fetch aliyun/oss/policy, and UploadHelper). */
package cn.cyvoto.networkrequest.model;

/**
 * The upload policy the backend gives at aliyun/oss/policy for a direct form upload to Aliyun
 * OSS: the form is posted to host, the object key starts with dir, and accessKeyId, policy and
 * signature go with it as the form fields OSSAccessKeyId, policy and signature. callback, when
 * set, is passed on as the form field callback.
 */
public class AliYunModel {
    /**
     * Field names must match the keys of the policy answer, since Gson maps them by name.
     */
    private String accessKeyId;
    private String policy;
    private String signature;
    private String dir;
    private String host;
    /**
     * May be null, and then no callback form field is sent.
     */
    private String callback;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getPolicy() {
        return policy;
    }

    public String getSignature() {
        return signature;
    }

    public String getDir() {
        return dir;
    }

    public String getHost() {
        return host;
    }

    public String getCallback() {
        return callback;
    }
}
