/*
 * Serializable holder for a system notice response: a code and message plus a set of service
 * addresses. It has no logic; each field is written only by its setter and read by its getter, so
 * every field stays null until set. Being Serializable, an instance can be placed in a Bundle with
 * putSerializable.
 */
package librarys.entity.notices;

import java.io.Serializable;

/**
 * 系统通知
 */
public class NoticesResult implements Serializable {
    /**
     * Stored as a String, the same type as Http.Result.RESULT_1000.
     */
    private String code;
    private String message;
    /** 活动地址 */
    private String activityUrl;
    /** 访问地址 */
    private String accessServer;
    /** 游戏容器地址 */
    private String gameUrl;
    /** 支付中心地址 */
    private String payUrl;
    /** 社区地址 */
    private String snsUrl;
    /** 咨询地址 */
    private String consultUrl;
    /** 客服中心地址 */
    private String serviceUrl;

    /**
     * Returns null when the response held no code or setCode was never called.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Each URL getter returns the stored string as is; no format check is made when it is set.
     */
    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public String getAccessServer() {
        return accessServer;
    }

    public void setAccessServer(String accessServer) {
        this.accessServer = accessServer;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getSnsUrl() {
        return snsUrl;
    }

    public void setSnsUrl(String snsUrl) {
        this.snsUrl = snsUrl;
    }

    public String getConsultUrl() {
        return consultUrl;
    }

    public void setConsultUrl(String consultUrl) {
        this.consultUrl = consultUrl;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }
}
