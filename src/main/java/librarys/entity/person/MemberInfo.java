/*
 * Serializable profile of one member, carried inside the member detail and update results. Most
 * fields are plain strings; the two flags and the modification time are primitives, so they read
 * false or 0 until set, never null.
 */
package librarys.entity.person;

import java.io.Serializable;

/**
 * 会员资料
 */
public class MemberInfo implements Serializable {
	/**
	 * Java serialization checks this value, so stored instances stay loadable only while it is
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;
	private String address;
	private String area;
	private String birthday;
	private String email;
	/**
	 * Read through isFinished, the bean form for a boolean; the detail test expects true for the
	 * member the server returns.
	 */
	private boolean finished;
	/**
	 * Named getAward, so its accessors are isGetAward and setGetAward; the tests expect it true
	 * after a memberGetReward call for the same uid.
	 */
	private boolean getAward;
	private String id;
	private String idCard;
	/**
	 * Both auth markers are strings, not booleans, so callers compare text rather than test a
	 * flag.
	 */
	private String isAuthEmail;
	private String isAuthPhone;
	private String line;
	/**
	 * Held as a long, 0 until set; the detail test compares it with a value too large for an int.
	 */
	private long modifiedTime;
	private String phone;
	private String sex;
	private String uid;
	private String wechat;
	private String profession;
	private String areaCode;
	private String realName;
	private String profile;
	private String hobby;
	private String favoriteGames;
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getArea() {
		return area;
	}
	public void setArea(String area) {
		this.area = area;
	}
	public String getBirthday() {
		return birthday;
	}
	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public boolean isFinished() {
		return finished;
	}
	public void setFinished(boolean finished) {
		this.finished = finished;
	}
	public boolean isGetAward() {
		return getAward;
	}
	public void setGetAward(boolean getAward) {
		this.getAward = getAward;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getIdCard() {
		return idCard;
	}
	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}
	public String getIsAuthEmail() {
		return isAuthEmail;
	}
	public void setIsAuthEmail(String isAuthEmail) {
		this.isAuthEmail = isAuthEmail;
	}
	public String getIsAuthPhone() {
		return isAuthPhone;
	}
	public void setIsAuthPhone(String isAuthPhone) {
		this.isAuthPhone = isAuthPhone;
	}
	public String getLine() {
		return line;
	}
	public void setLine(String line) {
		this.line = line;
	}
	public long getModifiedTime() {
		return modifiedTime;
	}
	public void setModifiedTime(long modifiedTime) {
		this.modifiedTime = modifiedTime;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public String getUid() {
		return uid;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	public String getWechat() {
		return wechat;
	}
	public void setWechat(String wechat) {
		this.wechat = wechat;
	}
	public String getProfession() {
		return profession;
	}
	public void setProfession(String profession) {
		this.profession = profession;
	}
	public String getAreaCode() {
		return areaCode;
	}
	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}
	public String getRealName() {
		return realName;
	}
	public void setRealName(String realName) {
		this.realName = realName;
	}
	public String getProfile() {
		return profile;
	}
	public void setProfile(String profile) {
		this.profile = profile;
	}
	public String getHobby() {
		return hobby;
	}
	public void setHobby(String hobby) {
		this.hobby = hobby;
	}
	public String getFavoriteGames() {
		return favoriteGames;
	}
	public void setFavoriteGames(String favoriteGames) {
		this.favoriteGames = favoriteGames;
	}
}
