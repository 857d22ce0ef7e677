/*
 * Serializable request body that registers a member's device for push messages by member id,
 * platform string and registration id.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * Push registration of a member's device.
 */
public class DeviceReq implements Serializable {

    /**
     * Primitive int, so an unset member id reads as 0 rather than null.
     */
    private int memberId;
    private String platform;
    private String registrationId;

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }
}
