/*
 * Holds an endpoint, a project and a log store name together with an access key id, a key secret,
 * a security token and an expiration string. It exposes getters only, and the expiration is kept
 * as raw text rather than parsed.
 */
package com.c.tticarc.entity;

public class StsLogBean {

    private String endpoint;
    private String project;
    private String logStore;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String expiration;

    public String getEndpoint() {
        return endpoint;
    }

    public String getProject() {
        return project;
    }

    public String getLogStore() {
        return logStore;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getExpiration() {
        return expiration;
    }
}
