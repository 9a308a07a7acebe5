/*
 * Constants for network requests: parameter values in Params, a result code in Result, and integer
 * status codes for a request's outcome, each status a distinct int so a switch can tell them
 * apart.
 */
package librarys.constant;

public class Http {

	public static class Params{
		public static final String APP = "app";
		public static final String PHONE = "phone";
		public static final String ANDROID = "android";
		public static final String AREA = "area";
		public static final String PROFESSION = "profession";
		public static final String GAMETYPE = "gameType";
		public static final String PLAYER = "player";// 活跃用户
		public static final String CHECK = "check"; // 评测
        public static final String REWARD_GIFT = "reward_gift"; // 批量领取礼包
        public static final String COMPINFO = "compInfo";// 获取最新当前信息
        public static final String LARGE = "large"; // 获取大图标
        public static final String FLOATANDRO = "floatAndro"; // 获取头标等信息
        public static final String PLATFORMBUTTON = "platformButton"; // 获取头标等信息
        /**
         * Unlike its neighbours, ISNEW holds the value "1" rather than a name matching the
         * constant.
         */
        public static final String ISNEW = "1";// 活跃用户获取内容 是否是新增用户
        public static final String SYSTEMNOTICE = "systemnotice";
        public static final String NOTICE = "notice";
        /**
         * The stored string is "Platform" with a capital P, not the lower-case constant name.
         */
        public static final String PLATFORMNOTICE = "Platform";
        public static final String SMALL = "small"; // 获取小图标
	}

    public static class Result {
        /**
         * Kept as a String rather than an int, the same type as the code fields of the result
         * beans.
         */
        public static final String RESULT_1000 = "1000";
    }
	//请求结果状态
	/**
	 * 超时
	 */
	public static final int TIMEOUNT = 0;
	/**
	 * 请求成功
	 */
	public static final int SUCCESS = 1;
	/**
	 * 请求出错
	 */
	public static final int ERROR = -1;
	/**
	 * 网络未连接
	 */
	public static final int NETWORK_UNCONNECTED = 2;
}
