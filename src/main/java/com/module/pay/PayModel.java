/*
 * Holds a `RechargeApi` client, created when each instance is constructed; `requestRecharge` only
 * sets the value 1 through `BaseModel.setValue`.
 */
package com.module.pay;

import app.core.common.net.ApiClient;
import app.pay.RechargeApi;

import com.module.common.model.BaseModel;

public class PayModel extends BaseModel {

    public RechargeApi api;


    {
        api = ApiClient.create(RechargeApi.class);
    }

    public void requestRecharge() {
        setValue(1);
    }
}
