/*
 * Wraps an ad query inside an adDTO object, so Gson turns it into a nested JSON body. Each
 * @SerializedName fixes the JSON key to the given string, so renaming a Java field leaves the wire
 * format unchanged.
 */
package com.example.cyymall.nets.requestBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KingAndADReq implements Serializable {

    @SerializedName("adDTO")
    private AdDTO adDTO;

    public AdDTO getAdDTO() {
        return adDTO;
    }

    public void setAdDTO(AdDTO adDTO) {
        this.adDTO = adDTO;
    }

    /**
     * This is a static nested class, so it can be created and filled without an outer KingAndADReq
     * and then attached through setAdDTO; its four string values become the inner JSON object.
     */
    public static class AdDTO implements Serializable {

        @SerializedName("channel")
        private String channel;
        @SerializedName("sign")
        private String sign;
        @SerializedName("advertisePosition")
        private String advertisePosition;
        @SerializedName("publishTarget")
        private String publishTarget;

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getAdvertisePosition() {
            return advertisePosition;
        }

        public void setAdvertisePosition(String advertisePosition) {
            this.advertisePosition = advertisePosition;
        }

        public String getPublishTarget() {
            return publishTarget;
        }

        public void setPublishTarget(String publishTarget) {
            this.publishTarget = publishTarget;
        }
    }
}
