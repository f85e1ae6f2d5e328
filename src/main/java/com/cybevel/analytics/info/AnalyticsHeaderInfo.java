/*
 * Data holder filled by the caller and read field by field by HeaderBuilder, which turns nine of
 * its fields into the encrypted header JSON. debug and url are never put into that JSON.
 */
package com.cybevel.analytics.info;

/**
 * Who sends the analytics records: user, app version, channel and device, and the server base
 * URL they go to.
 */
public class AnalyticsHeaderInfo {
    /**
     * The underscore names match the JSON keys HeaderBuilder writes, for example category_id.
     */
    private String category_id;
    private String user_id;
    private String version_code;
    private String version_name;
    private String application_id;
    /**
     * Primitive, so it is false when never set.
     */
    private boolean debug;
    private String channel;
    private String imei;
    private String sim_operator;
    /**
     * An int, so it always appears in the header JSON, as 0 when unset.
     */
    private int phone_type;
    private String url;

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getVersion_code() {
        return version_code;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public String getApplication_id() {
        return application_id;
    }

    public void setApplication_id(String application_id) {
        this.application_id = application_id;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getSim_operator() {
        return sim_operator;
    }

    public void setSim_operator(String sim_operator) {
        this.sim_operator = sim_operator;
    }

    public int getPhone_type() {
        return phone_type;
    }

    public void setPhone_type(int phone_type) {
        this.phone_type = phone_type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
