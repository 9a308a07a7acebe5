/*
 * Serializable reply to the member-detail request: a status code, a message and the member's
 * profile.
 */
package librarys.entity.person;

import java.io.Serializable;

/**
 * 个人中心--用户资料结果
 */
public class MemberDetailResult implements Serializable {
	private static final long serialVersionUID = 1L;
	private String code;
	private String message;
	/**
	 * Null when the reply carries an error code, as the tests' lookup of an unknown uid shows.
	 */
	private MemberInfo memberInfo;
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
	public MemberInfo getMemberInfo() {
		return memberInfo;
	}
	public void setMemberInfo(MemberInfo memberInfo) {
		this.memberInfo = memberInfo;
	}
}
