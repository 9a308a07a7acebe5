/*
 * Serializable bean for one game role, with its level, name and role id all held as strings.
 */
package librarys.entity.cs;

import java.io.Serializable;

/**
 * 游戏角色
 */
public class Role implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Level is text, not a number, so any numeric use needs parsing first.
	 */
	private String level;
	private String name;
	private String roleid;
	public String getLevel() {
		return level;
	}
	public void setLevel(String level) {
		this.level = level;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getRoleid() {
		return roleid;
	}
	public void setRoleid(String roleid) {
		this.roleid = roleid;
	}
}
