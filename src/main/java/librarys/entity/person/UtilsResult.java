/*
 * Serializable result holding three ItemInfo lists plus a code and message, filled through setters
 * and read through getters.
 */
package librarys.entity.person;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serialising an instance succeeds only if ItemInfo is itself Serializable, since the lists hold
 * ItemInfo objects.
 */
public class UtilsResult implements Serializable {
	private ArrayList<ItemInfo> areaArray;
	private ArrayList<ItemInfo> occupationArray;
	private ArrayList<ItemInfo> favouriteGameArray;
	private String code;
	private String message;
	/**
	 * Returns the stored list itself, not a copy, so changes made by the caller show up in this
	 * object; null until setAreaArray is called.
	 */
	public ArrayList<ItemInfo> getAreaArray() {
		return areaArray;
	}
	public void setAreaArray(ArrayList<ItemInfo> areaArray) {
		this.areaArray = areaArray;
	}
	public ArrayList<ItemInfo> getOccupationArray() {
		return occupationArray;
	}
	public void setOccupationArray(ArrayList<ItemInfo> occupationArray) {
		this.occupationArray = occupationArray;
	}
	public ArrayList<ItemInfo> getFavouriteGameArray() {
		return favouriteGameArray;
	}
	public void setFavouriteGameArray(ArrayList<ItemInfo> favouriteGameArray) {
		this.favouriteGameArray = favouriteGameArray;
	}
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
}
