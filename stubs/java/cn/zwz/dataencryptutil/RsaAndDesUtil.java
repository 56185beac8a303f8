/* Stand-in for the zwz data-encryption library: written for this project from its callers; only the members the app uses. */
package cn.zwz.dataencryptutil;

/** MStringCallback only creates one; nothing is encrypted or decrypted here. */
public class RsaAndDesUtil {
    public RsaAndDesUtil() {
    }
}
