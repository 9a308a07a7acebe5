/*
 * Adds no members; it is a MemberDetailResult and can be cast to one.
 */
package librarys.entity.person;

/**
 * 个人中心--修改用户资料结果，字段同用户资料结果
 */
public class MemberUpdateResult extends MemberDetailResult {
	private static final long serialVersionUID = 1L;
}
