/*
 * Gson reply bean with getters only: Gson fills the fields by reflection, so a reply lacking data
 * leaves getData() null, and missing numbers in DataBean read as 0.
 */
package com.cc.track.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of TrackService.getConfig: the exposure time threshold and the server clock, which
 * PipelineHandler uses to pair exposures and to correct event times.
 */
public class ConfigBean {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Static nested class, so an instance exists without an enclosing ConfigBean.
     */
    public static class DataBean {
        /**
         * Minimum exposure, in seconds, for a shown/hidden pair to be uploaded.
         */
        @SerializedName("impressionTime")
        private int impressionTime;
        /**
         * Server time in milliseconds.
         */
        @SerializedName("serverTime")
        private long serverTime;

        public int getImpressionTime() {
            return impressionTime;
        }

        public long getServerTime() {
            return serverTime;
        }
    }
}
