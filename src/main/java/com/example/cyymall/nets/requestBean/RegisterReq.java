package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * Member registration.
 */
public class RegisterReq implements Serializable {
}
