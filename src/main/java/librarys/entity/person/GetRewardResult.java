/*
 * Serializable reply to a reward claim: a status code, a message, and the experience and points
 * granted, held in a RewardPoint.
 */
package librarys.entity.person;

import java.io.Serializable;

/**
 * 领取积分结果
 */
public class GetRewardResult implements Serializable {
	private static final long serialVersionUID = 1L;
	private String code;
	private String message;
	private RewardPoint result;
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
	public RewardPoint getResult() {
		return result;
	}
	public void setResult(RewardPoint result) {
		this.result = result;
	}
}
