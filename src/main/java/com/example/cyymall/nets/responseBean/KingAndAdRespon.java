/*
 * Models the home page's top block as a tree: the root holds a list of banners and one zone, the
 * zone holds columns, each column points to a front link, and each link holds its parameters.
 * Every level is a static nested Serializable class, so the whole tree can be serialized as one
 * object. Reaching a link parameter means walking
 * getKingZoneListX().getColumns().get(i).getFrontLink().getParams(), and any step can be null, so
 * each needs a check.
 */
package com.example.cyymall.nets.responseBean;

import java.io.Serializable;
import java.util.List;

/**
 * The home page's top advertisements and its king zone (the icon menu). The zone's inner types are
 * only named by callers; LinkParams holds the link fields a zone entry jumps with.
 */
public class KingAndAdRespon implements Serializable {
    /**
     * The banners are held as a list reference, null until set.
     */
    private List<BannerBean> adList;
    private KingZoneList kingZoneList;

    /**
     * The accessors end in X while the field is kingZoneList, so JavaBeans introspection reports a
     * property named kingZoneListX.
     */
    public KingZoneList getKingZoneListX() {
        return kingZoneList;
    }

    public void setKingZoneListX(KingZoneList kingZoneList) {
        this.kingZoneList = kingZoneList;
    }

    public List<BannerBean> getAdList() {
        return adList;
    }

    public void setAdList(List<BannerBean> adList) {
        this.adList = adList;
    }

    public static class KingZoneList implements Serializable {

        public static class Column implements Serializable {

            public static class FrontLink implements Serializable {

                public static class LinkParams implements Serializable {
                    /**
                     * All link parameters are strings, even the ids, unlike Column.id, which is an
                     * int.
                     */
                    private String id;
                    private String type;
                    private String groupCode;
                    private String groupMode;
                    private String groupId;
                    private String groupSubId;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public String getGroupCode() {
                        return groupCode;
                    }

                    public void setGroupCode(String groupCode) {
                        this.groupCode = groupCode;
                    }

                    public String getGroupMode() {
                        return groupMode;
                    }

                    public void setGroupMode(String groupMode) {
                        this.groupMode = groupMode;
                    }

                    public String getGroupId() {
                        return groupId;
                    }

                    public void setGroupId(String groupId) {
                        this.groupId = groupId;
                    }

                    public String getGroupSubId() {
                        return groupSubId;
                    }

                    public void setGroupSubId(String groupSubId) {
                        this.groupSubId = groupSubId;
                    }
                }

                /**
                 * linkeType and params are set independently, so a link can have a type while
                 * params is null.
                 */
                private String linkeType;
                private LinkParams params;

                public String getLinkeType() {
                    return linkeType;
                }

                public void setLinkeType(String linkeType) {
                    this.linkeType = linkeType;
                }

                public LinkParams getParams() {
                    return params;
                }

                public void setParams(LinkParams params) {
                    this.params = params;
                }
            }

            /**
             * A primitive int, so an id that was never set reads as 0 and looks the same as a real
             * 0.
             */
            private int id;
            private String name;
            private String imgUrl;
            /**
             * Null when a column has no link, so check it before calling getParams.
             */
            private FrontLink frontLink;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public FrontLink getFrontLink() {
                return frontLink;
            }

            public void setFrontLink(FrontLink frontLink) {
                this.frontLink = frontLink;
            }
        }

        /**
         * Null until set; the columns keep the order of the list they were given in.
         */
        private List<Column> columns;

        public List<Column> getColumns() {
            return columns;
        }

        public void setColumns(List<Column> columns) {
            this.columns = columns;
        }
    }
}
