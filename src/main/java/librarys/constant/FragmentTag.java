/*
 * String tags naming the app's screens, one per fragment, for use wherever a fragment is
 * identified by a text tag.
 */
package librarys.constant;

/**
 * Tags are matched as exact, case-sensitive strings: PERSION and PERSION_COLLECTION are upper-case
 * while the rest are lower-case, so a lower-cased lookup would miss them. Each value is distinct,
 * so no two screens share a tag.
 */
public class FragmentTag {
	/**栈*/
	public static final String STACK = "stack";
	
	/**概要*/
	public static final String SUMMARY = "summary";
	
	/**概要详情*/
	public static final String SUMMAEY_DETAIL = "summary_detail";
	
	/**游戏*/
	public static final String GAME= "game";
	
	/**游戏详情*/
	public static final String GAME_DETAIL = "game_detail";
	
	/**客服*/
	public static final String CS="cs";
	/**客服提问*/
	public static final String CS_ASK="cs_ask";
	/**客服回复*/
	public static final String CS_REPLY="cs_reply";
	/**客服问题ITEM*/
	public static final String CS_PROBLEM="cs_problem";
	/**客服回复状况*/
    public static final String CS_REPLY_CLOSELY="cs_reply_closely";
	/**充值*/
	public static final String PAY="pay";
	/**礼包*/
	public static final String GIFT="gift";
	/**个人中心*/
    public static final String PERSION="PERSION";
    /**个人中心收藏*/
    public static final String PERSION_COLLECTION="PERSION_COLLECTION";
    /**完善详情*/
    public static final String INFO_VERIFIED="info_verified";

    /**领取礼包*/
    public static final String RECEIVE_GIFTS="receive_gifts";

    /**客服回复详情*/
    public static final String CS_REPLY_DETAILS="cs_reply_details";

    /**用户信息*/
    public static final String U_INFO="u_info";
    /**WEB*/
    public static final String WEB_COMMON="web_common";
}
