/*
 * Routes a proxied request to the handler method that matches its type code, then returns the
 * handler's result inside a ResponseProxy. The constructor builds one RequestImpl from the context
 * and one ResponseProxy. Every request call reuses those two objects. Each call stores the new
 * BaseResponse into the same proxy and returns that same instance, so a later call replaces the
 * bean an earlier caller was handed. A code with no case leaves whatever bean was stored before.
 */
package librarys.http.dao;

import android.content.Context;

import librarys.http.RequestProxy;
import librarys.http.ResponseProxy;
import librarys.http.request.BaseRequest;

/**
 * Provides the RequestCallback entry point that turns a RequestProxy into a ResponseProxy.
 */
public class  RequestDao  implements RequestCallback {


	/** 回调模型*/
	protected ResponseProxy mResponse;



	/**
	 * Performs the actual work for each request code. It is built with the context passed to the
	 * constructor.
	 */
	private RequestImpl mImpl;

	public RequestDao(Context context) {
		mImpl = new RequestImpl(context);
		mResponse = new ResponseProxy();
	}



	/**
	 * Returns mResponse after at most one handler call. For example, code 21 calls gameDetail and
	 * stores its result.
	 */
	@Override
	public ResponseProxy request(RequestProxy proxy) {

		// The proxy must carry a request bean, because calling getReqType on null throws a
		// NullPointerException.
		BaseRequest req = proxy.getRequestBean();
		
		// The switch uses the constants from Request, and each case label must be a distinct
		// compile-time value.
		switch (req.getReqType()) {
		
		// 1,获取首页公共数据
		case Request.REQ_SUMMARY:
			mResponse.setBaseResponseBean(mImpl.summary(req));
			break;
			
		// 2,游戏列表
		case Request.REQ_GAME_LIST:
			mResponse.setBaseResponseBean(mImpl.gameList(req));
			break;	
				
	   // 21,游戏详情	
		case Request.REQ_GAME_DETAIL:
			mResponse.setBaseResponseBean(mImpl.gameDetail(req));
			break;	
				
		// 3,问题列表	
		case Request.REQ_PROBLEM_LIST:
			mResponse.setBaseResponseBean(mImpl.problemList(req));
			break;	
				
		// 4，礼包列表	
		case Request.REQ_GIFT_LIST:
			mResponse.setBaseResponseBean(mImpl.giftList(req));
			break;			
			
	   // 41,获取已领取礼包列表	
		case Request.REQ_GIFT_OWNED_LIST:
			mResponse.setBaseResponseBean(mImpl.giftOwnedList(req));
			break;		
						
		// 42,领取礼包		
		case Request.REQ_GIFT_GET_GIFT:
			mResponse.setBaseResponseBean(mImpl.giftGetGift(req));
			break;	
				
		// 51,我的提问列表
		case Request.REQ_CS_REPLY_LIST:
			mResponse.setBaseResponseBean(mImpl.csReplyList(req));
			break;	
				
	   // 52,提问 CsAsk_tiwen
		case Request.REQ_CS_ASK:
			mResponse.setBaseResponseBean(mImpl.CsAsk(req));
			break;	
			
		// 53，我的回复(消息)列表
		case Request.REQ_CS_REPLY_DETAIL:
			mResponse.setBaseResponseBean(mImpl.CsReplyDetail(req));
			break;
				
	   // 54，我的回复(提问)列表CsReply_tiwen
		case Request.REQ_CS_REPLY_ASK:
			mResponse.setBaseResponseBean(mImpl.CsReplyQuestion(req));
			break;	
		
		// 55，删除问题
		case Request.REQ_CS_REPLY_DELETE:
		// 58,一键删除以下是回复的问题
		case Request.REQ_CS_REPLY_DELETE_ALL:
			mResponse.setBaseResponseBean(mImpl.CsReplyDeleteQs(req));
			break;	
				
		// 6，获取会员信息
		case Request.REQ_MEMBER:
			mResponse.setBaseResponseBean(mImpl.member(req));
			break;	
			
		// 61,获取会员详情
		case Request.REQ_MEMBER_DETAIL:
			mResponse.setBaseResponseBean(mImpl.memberDetail(req));
			break;	
			
	    // 62,更新会员信息
		case Request.REQ_MEMBER_UPDATE:
			mResponse.setBaseResponseBean(mImpl.memberUpdate(req));
			break;	
				
	    // 63, 获取会员已领礼包信息
		case Request.REQ_MEMBER_GET_GIFT:
			mResponse.setBaseResponseBean(mImpl.memberGetGift(req));
			break;	

	    // 64,获取积分
		case Request.REQ_MEMBER_GET_REWARD:
			mResponse.setBaseResponseBean(mImpl.memberGetReward(req));
			break;
		// 711,提交图片
		case Request.REQ_PIC_ASK_FROM_PHONE:
			// Among the picture codes, only 711 is routed here.
			mResponse.setBaseResponseBean(mImpl.submitPic(req));
			break;
				
		
	   // 8,基础请求
		case Request.REQ_GAME_INFO:
			mResponse.setBaseResponseBean(mImpl.gameInfos(req));
			break;
			
	   // 9,弹窗
		case Request.REQ_FLOAT_CONTROL:
			mResponse.setBaseResponseBean(mImpl.floatControl(req));
			break;

		// 91,公告列表
		case Request.REQ_PLATFORM_NOTICE:
			mResponse.setBaseResponseBean(mImpl.platformNotice(req));
			break;

		//扩展包
		case Request.REQ_ACT_EXTENSION_DOWNLOAD:
			mResponse.setBaseResponseBean(mImpl.actExtensionDownload(req));
			break;
		// 93,公告领取礼包
		case Request.REQ_ACT_NOTICE_GET_GIFT:
			mResponse.setBaseResponseBean(mImpl.actNoticesGetGift(req));
			break;

		// Code 56 is the customer-service message count check.
		case Request.REQ_CS_REPLY_CHECK_COUNT:
			mResponse.setBaseResponseBean(mImpl.CsReplyCheckCounts(req));
			break;

		// Code 7 is the general table query.
		case Request.REQ_UTILS_LIST:
			mResponse.setBaseResponseBean(mImpl.utilsList(req));
			break;

		// Code 94 fetches the platform configuration.
		case Request.REQ_PLATFORM_CONFIGINFO:
			mResponse.setBaseResponseBean(mImpl.getPlatformConfigInfosOfText(req));
			break;

		// Unmatched codes such as minus one or 712 store nothing, so the previous bean stays in
		// the proxy.
		default:
			break;
		}

		// This is the same object on every call, not a fresh proxy.
		return mResponse;
	}

}
