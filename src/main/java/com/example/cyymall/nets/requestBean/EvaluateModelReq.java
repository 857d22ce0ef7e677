/*
 * Serializable request body carrying one text word that evaluation templates are matched against;
 * null until set.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * Text the evaluation templates are matched against.
 */
public class EvaluateModelReq implements Serializable {

    private String word;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
