/*
 * A plain bean with a getter and setter per field and no logic, so JSON libraries can read and
 * fill it by property name. All five fields are strings that start null. imgs holds the photo list
 * still encoded as JSON text and videos holds one string of URLs, so users of these fields must
 * parse or split them.
 */
package com.example.cyymall.ui.fragment.CartFragment.pay_order.model;

/**
 * Delivery instructions of an order, sent and read as the JSON string "deliverGuide": where to
 * leave the goods (type, e.g. "door"; subType, e.g. "noKey"), a free text, the photos (imgs, a
 * JSON list of Img) and the videos (comma-separated URLs).
 */
public class DeliverGuide {
    private String type;
    private String subType;
    private String text;
    private String imgs;
    private String videos;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getVideos() {
        return videos;
    }

    public void setVideos(String videos) {
        this.videos = videos;
    }
}
