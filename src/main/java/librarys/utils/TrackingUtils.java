/*
 * Sends usage events to an Analytics session, building each event's category from a fixed prefix
 * and a game code. init must run first: it stores the Context and starts the session with a
 * tracking id read from string resources. track sends one event. Both trackSingle overloads
 * throttle tracking with a timestamp kept in a named preferences file, so an event is sent at most
 * once per interval. destory ends the session.
 */
package librarys.utils;

import android.content.Context;

import com.efun.core.db.EfunDatabase;
import com.efun.core.res.EfunResConfiguration;
import com.efun.core.tools.EfunResourceUtil;
import com.efun.core.tools.EfunStringUtil;

/**
 * 衡量用户数量统计（终端）
 */
public class TrackingUtils {
	/**
	 * Set by init and read by track when no game code is passed, so track with an empty gameCode
	 * depends on init having run.
	 */
	private static Context mContext;
	/**
	 * Category prefix for every event; track appends "-(gameCode)", e.g. code "g1" gives
	 * "内嵌APP-(g1)".
	 */
	private static final String EVENT =  "内嵌APP";

	/**
	 * The ACTION_ constants are passed as the action argument of track, and the NAME_ constants
	 * below as its label.
	 */
	public final static String ACTION_FLOATBUTTON = "悬浮按钮";
	public final static String ACTION_GAME = "游戏";
	public final static String ACTION_CS = "客服";
	public final static String ACTION_PERSON = "个人中心";
	public final static String ACTION_SUMMARY = "资讯";
	public final static String ACTION_FAQ = "常见问题(页面有再细分的)";
	public final static String ACTION_ASK = "我要提问(页面有再细分的)";
	public final static String ACTION_REPLY = "我的问题(页面有再细分的)";
	public final static String ACTION_GIFT = "礼包中心";

	public final static String NAME_FLOATBUTTON_ICON = "悬浮按钮icon";
	public final static String NAME_FLOATBUTTON_CS = "客服icon";
	public final static String NAME_FLOATBUTTON_STORE = "储值icon";
	public final static String NAME_FLOATBUTTON_GOODIES = "资讯icon";
	public final static String NAME_FLOATBUTTON_HIDE = "隐藏icon";
	public final static String NAME_FLOATBUTTON_PERSON = "我icon";
	public final static String NAME_FLOATBUTTON_GAME = "游戏icon";

	public final static String NAME_GAME_DOWNLOAD = "-下载";
	public final static String NAME_GAME_DETAIL = "-游戏详情";
	public final static String NAME_GAME_DETAIL_DOWNLOAD = "-游戏详情页-下载";
	public final static String NAME_GAME_DETAIL_WEBSITE = "-游戏详情页-website";
	public final static String NAME_GAME_DETAIL_FB = "-游戏详情页-Facebook";

	public final static String NAME_CS_FAQ = "常见问题";
	public final static String NAME_CS_ASK = "我要提问";
	public final static String NAME_CS_REPLY = "我的问题";

	public final static String NAME_PERSON_OWN = "个人信息";
	public final static String NAME_PERSON_GIFT_CENTER = "礼包中心";
	public final static String NAME_PERSON_GASHAPON = "扭蛋";
	public final static String NAME_PERSON_SIGN = "签到";
	public final static String NAME_PERSON_LEVEL_DESC = "等级说明";
	public final static String NAME_PERSON_MEMBER_DESC = "会员说明";
	public final static String NAME_PERSON_EDIT = "编辑";
	public final static String NAME_PERSON_SAVE = "保存";
	public final static String NAME_PERSON_REWARD = "领取";

	public final static String NAME_GIFT_REWARD = "礼包领取";
	public final static String NAME_GIFT_MYSELF_GIFT = "我的礼包";
	public final static String NAME_GIFT_FREE_GIFT = "免费礼包";
	public final static String NAME_GIFT_SERIAL_COPY = "序列号复制";

	public final static String NAME_FAQ_FAQ = "常见问题";
	public final static String NAME_FAQ_RECHARGE = "储值问题";
	public final static String NAME_FAQ_ACCOUNTANDLOGIN = "账号及登录问题";

	public final static String NAME_ASK_QUESTION_TYPE = "问题类型-";
	public final static String NAME_ASK_ADD_PIC = "添加图片";
	public final static String NAME_ASK_SUBMIT = "提交问题";
	public final static String NAME_ASK_THUMN = "相册";

	public final static String NAME_REPLY_SINGLE_DELETE = "滑动删除键";
	public final static String NAME_REPLY_EDIT = "编辑";
	public final static String NAME_REPLY_CANCEL = "取消";
	public final static String NAME_REPLY_ALL_CHOICES = "全选";
	public final static String NAME_REPLY_ALL_DELETE = "删除(全删)";

	public final static String NAME_SUMMARY_PICBANNER = "PIC-banner-";
	public final static String NAME_SUMMARY_BANNER = "banner-";

	public static void init(Context context) {
		mContext = context;
		// The tracking id is looked up by resource name at runtime, so a string resource with this
		// name must exist or the id lookup fails before the session starts.
		Analytics.startNewSession(mContext,
				mContext.getString(EfunResourceUtil.findStringIdByName(mContext, "epd_google_analytics_id")));
		// 开始一个新的Google Analytics 会话
	}

	/**
	 * 跟踪事件
	 * @param action 动作
	 * @param name 标签
	 * @param gameCode 游戏code，为空时使用配置中的游戏code
	 */
	public static void track(String action, String name,String gameCode) {
		// An empty or null gameCode falls back to the code from the resource configuration, read
		// through mContext.
		if(!EfunStringUtil.isEmpty(gameCode)){//这里，如果游戏code为空，就用本身获取的
			Analytics.trackEvent(EVENT + "-(" + gameCode +")" , action, name);
		}else{
			Analytics.trackEvent(EVENT + "-(" + EfunResConfiguration.getGameCode(mContext) +")" , action, name);
		}
	}

	/**
	 *
	 * @param context
	 * @param etagKeys 数据库保存的key
	 * @param etagValues 数据库保存的value
	 * @param action 动作
	 * @param name 标签
	 * @param betweenTime 时间间隔
     * @param fileName SharedPreferences文件名
     * @param gameCode 游戏code
     */
	public static void trackSingle(Context context, String[] etagKeys, String[] etagValues, String action, String name, long betweenTime, String fileName,String gameCode) {

		// Only the first key and the first value of each array are used. The stored value is later
		// parsed as epoch milliseconds, so etagValues[0] must be a millisecond timestamp string,
		// or the next call fails in Long.parseLong.
		String oldTime = EfunDatabase.getSimpleString(context,fileName, etagKeys[0]);
		if(!EfunStringUtil.isEmpty(oldTime)){
			// The check is strict: with betweenTime 60000 and a stored time of 1000, a call at
			// 61000 (gap 60000) is skipped, while a call at 61001 saves the new value and tracks.
			if((System.currentTimeMillis() - Long.parseLong(oldTime) > betweenTime)){
				EfunDatabase.saveSimpleInfo(context,fileName, etagKeys[0], etagValues[0]);
				track(action, name, gameCode);
			}
		}else{
			// No stored timestamp means the first call for this key in this file, so it is
			// recorded and tracked at once.
			EfunDatabase.saveSimpleInfo(context,fileName, etagKeys[0], etagValues[0]);
			track(action, name,gameCode);
		}
	}

	/**
	 *  记录用户应用启动的次数，时间间隔内只处理一次
	 * @param context
	 * @param action 动作
     * @param name 标签
     * @param betweenTime 时间间隔
     * @param fileName SharedPreferences文件名
     * @param gameCode 游戏code
     */
	public static void trackSingle(Context context,String action, String name, long betweenTime, String fileName,String gameCode) {
		// The key is fixed, so every caller using the same fileName shares one throttle window.
		String[] etagKeys = new String[]{"USER_START_APP"};
		// The saved value is the time of this call, so the next interval is measured from the last
		// tracked event, not from skipped calls.
		String[] etagValues = new String[]{System.currentTimeMillis()+""};
		String oldTime = EfunDatabase.getSimpleString(context,fileName, etagKeys[0]);
		if(!EfunStringUtil.isEmpty(oldTime)){
			if((System.currentTimeMillis() - Long.parseLong(oldTime) > betweenTime)){
				EfunDatabase.saveSimpleInfo(context,fileName, etagKeys[0], etagValues[0]);
				track(action, name, gameCode);
			}
		}else{
			EfunDatabase.saveSimpleInfo(context,fileName, etagKeys[0], etagValues[0]);
			track(action, name,gameCode);
		}
	}

	/**
	 * Ends the session begun by init; a later init starts a new one.
	 */
	public static void destory() {
		Analytics.stopSession();
		// 停止当前的Google Analytics 会话
	}
}
