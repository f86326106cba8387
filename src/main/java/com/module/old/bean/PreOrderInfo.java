package com.module.old.bean;

import java.io.Serializable;

/**
 * A doll shipping order waiting for its postage to be paid; handed to the pay screen in its
 * Intent.
 */
public class PreOrderInfo implements Serializable {
    private String postage;

    public String getPostage() {
        return postage;
    }
}
