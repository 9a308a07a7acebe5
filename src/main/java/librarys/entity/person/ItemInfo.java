/*
 * One key/value pair from an option list such as areas or professions; UtilsResult hands back
 * lists of these.
 */
package librarys.entity.person;

import java.io.Serializable;

/**
 * 用户资料选项（键值对）
 */
public class ItemInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String key;
	private String value;
	public String getKey() {
		return key;
	}
	public void setKey(String key) {
		this.key = key;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
