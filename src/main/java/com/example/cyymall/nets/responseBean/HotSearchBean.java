/*
 * Wraps one raw string. Nothing here parses it, so turning it into SearchBean objects is a second
 * step done by the caller.
 */
package com.example.cyymall.nets.responseBean;

import java.io.Serializable;

/**
 * Hot search keywords of a site. templateData holds a JSON array of SearchBean.
 */
public class HotSearchBean implements Serializable {
    private String templateData;

    public String getTemplateData() {
        return templateData;
    }

    public void setTemplateData(String templateData) {
        this.templateData = templateData;
    }
}
