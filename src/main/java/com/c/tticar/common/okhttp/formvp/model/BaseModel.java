/*
 * Gives every model subclass a package-visible apiService field, filled from
 * Api.getApiServiceInstance() when the instance is built.
 */
package com.c.tticar.common.okhttp.formvp.model;

import com.c.tticar.Api;
import com.c.tticar.ApiService;

public abstract class BaseModel {
    ApiService apiService = Api.getApiServiceInstance();
}
