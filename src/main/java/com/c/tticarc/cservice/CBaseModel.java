/*
 * Base model whose constructor fetches the CApiService from Api, so each subclass holds it as soon
 * as it is created.
 */
package com.c.tticarc.cservice;

import com.c.tticar.Api;
import com.c.tticarc.CApiService;

/**
 * 模型
 */

public abstract class CBaseModel {
    public CApiService cApiService;

    public CBaseModel() {
        this.cApiService = Api.getCApiServiceInstance();
    }
}
