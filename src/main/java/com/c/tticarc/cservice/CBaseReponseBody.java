/*
 * Holds the error block and the typed result of a workbench response as plain getters and setters,
 * with no logic; callers read error.code to decide whether result is meaningful.
 */
package com.c.tticarc.cservice;

/**
 * 工作台(C端)接口的统一返回结构:
 * {"error":{"code":0,"message":"","url":""},"result":...}; error.code为0表示成功.
 */
public class CBaseReponseBody<T> {

    private ErrorBean error;
    /**
     * Its type is chosen per use through T; nothing here fills or checks it.
     */
    private T result;

    public ErrorBean getError() {
        return error;
    }

    public void setError(ErrorBean error) {
        this.error = error;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public static class ErrorBean {

        /**
         * 0 成功; -99998 未开通工作台权限; 其他为错误码
         */
        private int code;
        /**
         * Unset fields stay null, since nothing here supplies defaults.
         */
        private String message;
        /**
         * 需要打开的H5地址(可为空)
         */
        private String url;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
