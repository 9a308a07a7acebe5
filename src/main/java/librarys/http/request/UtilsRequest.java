/*
 * Carries the parameters of a request for profile option lists. Its private fields are what
 * BaseRequest's builders send when given UtilsRequest.class, and gameCode, packageVersion and
 * language must be non-empty for them to succeed.
 */
package librarys.http.request;

import android.content.Context;

import librarys.utils.AppUtils;

/**
 * 个人中心--获取用户资料选项（地区、游戏类型、职业）的请求
 */
public class UtilsRequest extends BaseRequest {
    private String fromType; // 控制客户端
    private String platform; // 平台
    private String language; // 语言
    private String type; // api名
    private String version; // 版本号
    private String gameCode; // GameCode
    private String packageVersion; // 包版本号
    private String gameVersion; // 应用版本号

    public UtilsRequest(Context context, String fromType, String platform, String language, String type, String version, String packageVersion,
                        String gameCode) {
        this.fromType = fromType;
        this.platform = platform;
        this.language = language;
        this.type = type;
        this.version = version;
        this.packageVersion = packageVersion;
        this.gameCode = gameCode;
        // gameVersion comes from the app's own version name, not from an argument; the context is
        // used only here and is not kept.
        gameVersion = AppUtils.getAppVersionName(context);
    }

    public String getType() {
        return type;
    }
}
