/*
 * Holds one element of the paged likePage and memberPage results; all texts and times are plain
 * strings, and nothing here parses or checks them.
 */
package com.example.cyymall.nets.responseBean.report;

import java.io.Serializable;

/**
 * One new-product proposal. proposeStatus is "proposed" or "grounded"; an empty isLike means the
 * member has not liked it. It travels as a Serializable extra to the detail screen.
 */
public class ReportBean implements Serializable {
    /**
     * id is an int that starts at 0; with no declared serialVersionUID, the default one follows
     * the class shape, so field changes make earlier serialized copies unreadable.
     */
    private int id;
    private String proposeName;
    private String proposeContent;
    private String proposeUrl;
    private String proposeAt;
    /**
     * Compared as text; any value other than the two named ones, including null, matches neither.
     */
    private String proposeStatus;
    private String groundAt;
    /**
     * A String, not a boolean; besides the empty value, null also needs handling before any
     * comparison.
     */
    private String isLike;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProposeName() {
        return proposeName;
    }

    public void setProposeName(String proposeName) {
        this.proposeName = proposeName;
    }

    public String getProposeContent() {
        return proposeContent;
    }

    public void setProposeContent(String proposeContent) {
        this.proposeContent = proposeContent;
    }

    public String getProposeUrl() {
        return proposeUrl;
    }

    public void setProposeUrl(String proposeUrl) {
        this.proposeUrl = proposeUrl;
    }

    public String getProposeAt() {
        return proposeAt;
    }

    public void setProposeAt(String proposeAt) {
        this.proposeAt = proposeAt;
    }

    public String getProposeStatus() {
        return proposeStatus;
    }

    public void setProposeStatus(String proposeStatus) {
        this.proposeStatus = proposeStatus;
    }

    public String getGroundAt() {
        return groundAt;
    }

    public void setGroundAt(String groundAt) {
        this.groundAt = groundAt;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }
}
