/*
 * Holds the token string from the login endpoint's payload; it starts null, and nothing here
 * checks it.
 */
package com.example.cyymall.nets.responseBean.login;

import java.io.Serializable;

/**
 * Result of a login: the app token.
 */
public class LoginBean implements Serializable {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
