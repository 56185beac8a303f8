package cn.cyvoto.networkrequest.model;

import java.util.List;

/**
 * One takeaway-platform tile of the platform screen (assets/TakeawayList.json): its store type,
 * name, logo, whether it is open (1) to this store, and the binding guide (stepjson) shown while no
 * shop of that type is bound.
 */
public class Takewaybean {
    /**
     * Store type of the platform. Whether a shop of this type is bound decides if stepjson is
     * shown.
     */
    private int type;
    private String name;
    private String logo;
    /**
     * Only 1 means open to this store. A missing key reads as 0.
     */
    private int isopen;
    /**
     * Null when the tile has no guide in the JSON.
     */
    private StepjsonBean stepjson;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getIsopen() {
        return isopen;
    }

    public void setIsopen(int isopen) {
        this.isopen = isopen;
    }

    public StepjsonBean getStepjson() {
        return stepjson;
    }

    public void setStepjson(StepjsonBean stepjson) {
        this.stepjson = stepjson;
    }

    /**
     * The binding guide: a title and its steps.
     */
    public static class StepjsonBean {
        private String title;
        /**
         * Steps in the order of the JSON array, shown one after another under title.
         */
        private List<ListBean> list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One step (its title is HTML) and its parts.
         */
        public static class ListBean {
            /**
             * HTML, so render it as HTML rather than as plain text.
             */
            private String title;
            private List<SonListBean> sonList;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<SonListBean> getSonList() {
                return sonList;
            }

            public void setSonList(List<SonListBean> sonList) {
                this.sonList = sonList;
            }

            /**
             * One part of a step: an HTML text and its pictures; isImgSize 1 shows the pictures in
             * two columns, 0 in one.
             */
            public static class SonListBean {
                private String sonTitle;
                /**
                 * Picture urls of this part. Null when the JSON gives none.
                 */
                private List<String> sonIcon;
                /**
                 * A missing key reads as 0, the one-column layout.
                 */
                private int isImgSize;

                public String getSonTitle() {
                    return sonTitle;
                }

                public void setSonTitle(String sonTitle) {
                    this.sonTitle = sonTitle;
                }

                public List<String> getSonIcon() {
                    return sonIcon;
                }

                public void setSonIcon(List<String> sonIcon) {
                    this.sonIcon = sonIcon;
                }

                public int getIsImgSize() {
                    return isImgSize;
                }

                public void setIsImgSize(int isImgSize) {
                    this.isImgSize = isImgSize;
                }
            }
        }
    }
}
