/*
 * Groups string constants into nested holder classes: a library version, parameter keys for data
 * sent between a payment web view and the JavaScript bridge, package names, keys and a file name
 * for a local store, request parameter keys, and keys for a control store. Nothing here runs
 * logic; callers read the fields by their qualified nested names, such as
 * FloatButton.ParamsMapKey.KEY_UID.
 */
package librarys.constant;

public class FloatButton {
	/**
	 * A non-static inner class, yet its constant can still be read without an instance because it
	 * is a compile-time constant.
	 */
	public class Version{
		/** API 版本号*/
		public static final String Library_Version = "1.1.1";
	}

	/**
	 * Several of these key values, such as language, gameCode, roleId and sign, are the same
	 * strings as in ParamsMapKey, so either constant puts the same entry in a map.
	 */
	public static class JsWithAndroidKey {
		// 支付webView向jsBridge
		/** 参数 平台信息 */
		public static final String KEY_MAP_PLATFORMINFO = "platformInfo";
		/** 参数 游戏信息 */
		public static final String KEY_MAP_GAMEINFO = "gameInfo";
		/** 参数 设备信息 */
		public static final String KEY_MAP_DEVICEINFO = "deviceInfo";


		/** 参数 设备类型 */
		public static final String KEY_DEVICETYPE = "deviceType";
		/** 参数 系统版本 */
		public static final String KEY_SYSTEMVERSION = "systemVersion";
		/** 参数 网卡地址 */
		public static final String KEY_MAC = "mac";
		/** 参数 IMEI */
		public static final String KEY_IMEI = "imei";
		/** 参数     用户IP地址 */
		public static final String KEY_IP = "ip";
		/** 参数     运营商 */
		public static final String KEY_SIMOPERATOR = "simOperator";
		/** 参数     用户id */
		public static final String KEY_USERID = "userid";


		//平台信息
		/** 参数     签名信息 */
		public static final String KEY_SIGN = "sign";
		/** 参数     平台类型 */
		public static final String KEY_PLATFORM = "platform";
		/** 参数     版本号 */
		public static final String KEY_VERSION = "version";
		/** 参数     包版本号 */
		public static final String KEY_PACKAGEVERSION ="packageVersion";
		/** 参数     渠道号 */
		public static final String KEY_CHANNEL = "channel";
		/** 参数     时间戳 */
		public static final String KEY_TIMESTAMP = "timestamp";
		/** 参数     登录类型 */
		public static final String KEY_LOGINTYPE = "loginType";

		//游戏信息
		/** 参数     语言*/
		public static final String KEY_LANGUAGE = "language";
		/** 参数     首次充值来源 */
		public static final String KEY_FROMTYPE = "fromType";
		/** 参数     游戏代码 */
		public static final String KEY_GAMECODE = "gameCode";
		/** 参数     角色ID  */
		public static final String KEY_ROLEID = "roleId";
		/** 参数     区服代码 */
		public static final String KEY_SERVERCODE = "serverCode";
		/** 参数     角色等级 */
		public static final String KEY_ROLELEVEL = "roleLevel";



	}
	/**
	 * 常规检查失败错误提示
	 */
	public static class  CheckConfigValues{
		// 包名
        public static final  String PKGNAME_IT = "com.efun.it";
        /**
         * Package name strings, exact and case-sensitive like all Android package names.
         */
        public static final String PKGNAME_PM = "com.efun.pm";
        public static final String PKGNAME_CP = "com.efun.cp";
		
	}
	/**
     * 首次登入分析和关注手机对应值
     */
    public static class IPlatDatabaseValues {
        /**
         * Name of the local store file; the keys below are entries inside it, separate from
         * SDK_CONTROL_FILE.
         */
        public static final String PLATFORM_FILE = "platform.db";
        public static final String DATA_TOTAL_TIME = "TOTAL_TIME";		//处理游戏时间的
        public static final String UID = "UID";
        //首次安装时间
        public static final String DATA_FIRST_TIME = "FIRST_TIME";
        //sdk 登入登出状态
        public static final String GAME_LOGIN_STATUE = "LOGIN_TIMESTAMP";
        // 标记弹出时间key
        public static final String DATA_KEY_NOTICE_0 = "DATA_NOTICE_0";
        // 标记存储时间key
        public static final String DATA_KEY_NOTICE_FLAG_SAVE_TIME = "DATA_NOTICE_FLAG_SAVE_TIME";
    }
	/**
	 * 所有的参数
	 *
	 */
	public class ParamsMapKey {
		/**
		 * The same map may also carry keys from JsWithAndroidKey; equal strings such as language
		 * land in one entry.
		 */
		public static final String KEY_LANGUAGE = "language";
		public static final String KEY_UID = "uid";
		public static final String KEY_GAMECODE = "gameCode";
		public static final String KEY_SERVERCODE = "serverCode";
		public static final String KEY_ROLEID = "roleId";
		public static final String KEY_SIGN = "sign";
		public static final String KEY_TIMESTAMP = "timestamp";
		public static final String KEY_VIPLEVEL = "vipLevel";
		public static final String KEY_EFUNLEVEL = "efunLevel";
		public static final String KEY_CREDITID = "creditId";
		public static final String KEY_REMARK = "remark";
		// pay
		public static final String KEY_PAYFROM = "payFrom";
		public static final String KEY_APPKEY = "appKey";
		public static final String KEY_LOGINTYPE = "loginType";
		public static final String KEY_PLATFORMTYPE = "platformType";
		public static final String KEY_AREA = "area";
		// publicUrl 公共请求参数
        public static final String KEY_FLOAT_ICON_PSCALE = "iconPScal";
        /**
         * The stored key strings differ from the constant names (for example iconPScal), so code
         * must use these constants rather than retype the names.
         */
        public static final String KEY_FLOAT_ICON_LSCALE = "iconLScal";
        public static final String KEY_FLOAT_ICON_LOCATION_SCALE = "iconLocationScal";
        public static final String KEY_FLOAT_ICON_LOCATION_ISRIGHT = "isRight";

	}

    /**
     * A second store, separate from IPlatDatabaseValues.PLATFORM_FILE; KEY_INPAY is an entry name
     * inside it.
     */
    public static class SDKFloatControlValues {
        public static final String SDK_CONTROL_FILE = "common.db";
        public static final String KEY_INPAY = "INPAY";
    }
}
