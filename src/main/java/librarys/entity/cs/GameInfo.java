/*
 * Serializable bean holding a game's code, name and server name plus the roles found there; the
 * gameInfos request fills it and the tests read the name, server and roles.
 */
package librarys.entity.cs;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 游戏信息及角色列表
 */
public class GameInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String code;
	private String gameName;
	private String serverName;
	/**
	 * Stored as given, not copied, and null until setRoles is called.
	 */
	private ArrayList<Role> roles;
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getGameName() {
		return gameName;
	}
	public void setGameName(String gameName) {
		this.gameName = gameName;
	}
	public String getServerName() {
		return serverName;
	}
	public void setServerName(String serverName) {
		this.serverName = serverName;
	}
	public ArrayList<Role> getRoles() {
		return roles;
	}
	public void setRoles(ArrayList<Role> roles) {
		this.roles = roles;
	}
}
