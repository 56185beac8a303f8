package cn.cyvoto.networkrequest.model;

import java.util.List;

/**
 * One page of the message centre, read with Gson. list is null when the answer has none.
 */
public class MsgModel {

    /**
     * There is no setter; Gson fills the field directly.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One message. isRead is "N" while unread; msgType picks what a tap opens (1 subscription,
     * 2 top-up, 3 video course); subsUrl is the address such a message points to.
     */
    public static class ListBean {

        private String id;
        private String msgName;
        private String msgContent;
        private String msgRemarks;
        private String createTime;
        /**
         * Compare it with "N" as text. A null isRead is not equal to "N".
         */
        private String isRead;
        /**
         * An int, so a missing type reads as 0, which matches none of 1, 2 or 3.
         */
        private int msgType;
        private String subsUrl;

        public String getId() {
            return id;
        }

        public String getMsgName() {
            return msgName;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public String getMsgRemarks() {
            return msgRemarks;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getIsRead() {
            return isRead;
        }

        public int getMsgType() {
            return msgType;
        }

        public String getSubsUrl() {
            return subsUrl;
        }
    }
}
