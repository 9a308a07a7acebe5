/*
 * Defines the numeric request-type codes and the handler operations that the request layer
 * dispatches between. Each operation takes a BaseRequest and returns a BaseResponse with an
 * unspecified payload type. RequestDao reads a request's code with getReqType, matches it against
 * these constants, and calls the RequestImpl method of the same name. Related codes share a
 * leading digit: 4x for gifts, 5x for customer service, 6x for members and 9x for platform
 * features.
 */
package librarys.http.dao;

import librarys.http.request.BaseRequest;
import librarys.http.response.BaseResponse;

public interface Request {
	
	/**
	 * Minus one has no case in RequestDao's switch, so a request of this type reaches the default
	 * branch. The shared response proxy then comes back unchanged. Any code used as a case label
	 * there must be unique, because Java rejects duplicate case constants at compile time.
	 */
	public static final int REQ_LOCAL_DATA = -1;//本地数据
	
	
   // 1,获取首页公共数据
		public static final int REQ_SUMMARY=1;
	
	// 2，游戏列表
		public static final int REQ_GAME_LIST=2;
		
	// 21，游戏详情
		public static final int REQ_GAME_DETAIL=21;
	
   // 3,问题列表
		public static final int REQ_PROBLEM_LIST=3;
	
   // 4，礼包列表	
		public static final int REQ_GIFT_LIST=4;
	
	// 41,获取已领取礼包列表	
		public static final int REQ_GIFT_OWNED_LIST=41;
	
	// 42,领取礼包
	public static final int REQ_GIFT_GET_GIFT=42;
	
   // 51,我的提问列表
		public static final int REQ_CS_REPLY_LIST=51;
		
	// 52,提问 CsAsk_tiwen
		public static final int REQ_CS_ASK=52;
	
   // 53，我的回复(消息)列表
		public static final int REQ_CS_REPLY_DETAIL=53;
		
	// 54，我的回复(提问)列表CsReply_tiwen
		public static final int REQ_CS_REPLY_ASK=54;
		
	// 55，删除问题
		public static final int REQ_CS_REPLY_DELETE=55;
	// 56,检查服务(客服消息列表)
	public static final int REQ_CS_REPLY_CHECK_COUNT = 56;

		
	// 58,一键删除以下是回复的问题
		public static final int REQ_CS_REPLY_DELETE_ALL=58;
	
   // 6，获取会员信息
		public static final int REQ_MEMBER=6;
		
	// 61,获取会员详情
		public static final int REQ_MEMBER_DETAIL=61;
		
    // 62,更新会员信息
		public static final int REQ_MEMBER_UPDATE=62;
	
    // 63, 获取会员已领礼包信息
		public static final int REQ_MEMBER_GET_GIFT=63;

    // 64, 获取积分
	public static final int REQ_MEMBER_GET_REWARD = 64;
	
   // 7,通用表查询
		public static final int REQ_UTILS_LIST =7;
			// 711,提交图片
		public static final int REQ_PIC_ASK_FROM_PHONE = 711;
		/**
		 * These picture-flow codes continue the 711 range. RequestDao only routes 711, so these
		 * values reach none of its handlers.
		 */
		public static final int REQ_PIC_ASK_FROM_THUMB = 712;
		public static final int REQ_PIC_ASK_CUT        =713;
		public static final int TAKE_A_PICTURE         =714;
		public static final int SELECT_A_PICTURE       =715;
		public static final int SET_PICTURE            =716;
		public static final int SET_ALBUM_PICTURE_KITKAT=717;
		public static final int SELECET_A_PICTURE_AFTER_KIKAT=718;

		/**
		 * Camera codes start at 723, which leaves a gap after 718 in the 71x–72x picture range.
		 */
		public static final int REQ_PIC_TAKE_PHOTO_CAMERA   =723; //调取系统照相机拍照
	    public static final int REQ_PIC_PHOTO_CAMERA_RETURN =724; //系统照相机拍照返回

		
	// 8,基础请求
	    public static final int REQ_GAME_INFO =8;


	 // 9,弹窗限制相关
	    public static final int REQ_FLOAT_CONTROL =9;

	    // 91,平台公告
	    public static final int REQ_PLATFORM_NOTICE =91;

	//下载扩展包
	public static final int REQ_ACT_EXTENSION_DOWNLOAD =92;
	//领取平台公告相关礼包
	public static final int REQ_ACT_NOTICE_GET_GIFT =93;

	//获取平台配置信息
	public static final int REQ_PLATFORM_CONFIGINFO = 94;


	// 1,获取首页公共数据
	public BaseResponse<?> summary(BaseRequest req);
	//游戏列表
	public BaseResponse<?> gameList(BaseRequest req);
	//游戏详情
	public BaseResponse<?> gameDetail(BaseRequest req);
	// 问题
	public BaseResponse<?> problemList(BaseRequest req);
	// 礼包
	public BaseResponse<?> giftList(BaseRequest req);
	/**
	 * These serve codes 41 and 42, the owned-gift list and claiming a gift.
	 */
	public BaseResponse<?> giftOwnedList(BaseRequest req);
	public BaseResponse<?> giftGetGift(BaseRequest req);
	//客服
	public BaseResponse<?> csReplyList(BaseRequest req);
	// 会员信息
	public BaseResponse<?> member(BaseRequest req);
	
	/**
	 * Serves code 61.
	 */
	public BaseResponse<?> memberDetail(BaseRequest req);

	/**
	 * Serves code 62, the member update.
	 */
	public BaseResponse<?> memberUpdate(BaseRequest req);

	/**
	 * Serves code 63, the member's claimed gifts.
	 */
	public BaseResponse<?> memberGetGift(BaseRequest req);
	
	
	
	// 711,提交图片
			public BaseResponse<?> submitPic(BaseRequest req);
	
	//8， 基础请求
			public BaseResponse<?> gameInfos(BaseRequest req);
	
	// 客服
			public BaseResponse<?> CsAsk(BaseRequest req);
			/**
			 * Serves code 53.
			 */
			public BaseResponse<?> CsReplyDetail(BaseRequest req);
			/**
			 * Serves code 54.
			 */
			public BaseResponse<?> CsReplyQuestion(BaseRequest req);
			/**
			 * Receives both code 55 (single delete) and code 58 (delete all). The request passed
			 * in must therefore carry whatever tells the two apart.
			 */
			public BaseResponse<?> CsReplyDeleteQs(BaseRequest req);
			/**
			 * Serves code 56.
			 */
			public BaseResponse<?> CsReplyCheckCounts(BaseRequest req);
	// 通用表查询
			public BaseResponse<?> utilsList(BaseRequest req);

    //9, 控制相关
	public BaseResponse<?> floatControl(BaseRequest req);

	/**
	 * Serves code 91, the platform notices.
	 */
	public BaseResponse<?> platformNotice(BaseRequest req);

	/**
	 * Serves code 64, the member points, although it is declared away from the other member
	 * methods.
	 */
	public BaseResponse<?> memberGetReward(BaseRequest req);

	/**
	 * Serves code 92.
	 */
	public BaseResponse<?> actExtensionDownload(BaseRequest req);

	/**
	 * Serves code 93, claiming a gift tied to a notice.
	 */
	public BaseResponse<?> actNoticesGetGift(BaseRequest req);

	//获取平台配置信息
	public BaseResponse<?> getPlatformConfigInfosOfText(BaseRequest req);


}
