/*
 * Holds an evaluation append request: an id, an evaluateModel string and a nested AppendInfoBean
 * with picture, message and video strings. The nested getters return an empty string in place of
 * null, so callers can use String methods without a null check, while the setters store null as
 * given.
 */
package com.example.cyymall.nets.requestBean;

public class AppendEvaluateBean {

    private int id;
    private String evaluateModel;
    private AppendInfoBean appendInfo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEvaluateModel() {
        return evaluateModel;
    }

    public void setEvaluateModel(String evaluateModel) {
        this.evaluateModel = evaluateModel;
    }

    public AppendInfoBean getAppendInfo() {
        return appendInfo;
    }

    public void setAppendInfo(AppendInfoBean appendInfo) {
        this.appendInfo = appendInfo;
    }

    /**
     * Static, so it can be created on its own without an enclosing AppendEvaluateBean.
     */
    public static class AppendInfoBean {

        private String pictureUrl;
        private String msg;
        private String videoUrl;

        public String getPictureUrl() {
            // Converts null to an empty string on read, so a null field cannot be detected through
            // this getter.
            if (pictureUrl == null) return "";
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public String getMsg() {
            if (msg == null) return "";
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getVideoUrl() {
            if (videoUrl == null) return "";
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
