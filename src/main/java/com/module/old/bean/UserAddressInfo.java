/*
 * Serializable, so a whole address can be put in an Intent extra. The class has getters only, so
 * its fields come from outside this class.
 */
package com.module.old.bean;

import java.io.Serializable;

/**
 * A delivery address of the user; handed between the address screens in Intents.
 */
public class UserAddressInfo implements Serializable {
    private long id;
    private String receiver;
    private String phone;
    private String province;
    private String city;
    private String district;
    /**
     * fullAddress is kept apart from province, city and district, and this class never joins them
     * or checks that they agree.
     */
    private String fullAddress;

    public long getId() {
        return id;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getFullAddress() {
        return fullAddress;
    }
}
