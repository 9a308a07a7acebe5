/*
 * Parses the reply carrying profile option lists into a UtilsResult. Code and message are always
 * set. Only when code equals Http.Result.RESULT_1000 are the area, gameType and profession arrays
 * inside "result" turned into lists of key/value ItemInfo. Each list is set on the result only
 * when its key exists, so an absent key leaves that setter uncalled.
 */
package librarys.http.response;

import java.util.ArrayList;

import librarys.constant.Http;
import librarys.entity.person.ItemInfo;
import librarys.entity.person.UtilsResult;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 个人中心--用户资料获取模型
 * 成功返回码：1000 包括：
 * 地区:area   游戏类型:gameType  职业:profession
 * 成功/失败信息：message
 */

public class UtilsResponse extends BaseResponse<UtilsResult> {

    private static final long serialVersionUID = 1L;
    private UtilsResult response;

    @Override
    public UtilsResult getData() {
        return response;
    }

    @Override
    public void setValues(Object o) {
        response = new UtilsResult();
        JSONObject object = (JSONObject) o;
        String code = object.optString("code");
        String message = object.optString("message");
        response.setCode(code);
        response.setMessage(message);
        // optString returns "" for a missing code, so code is not null here; any code other than
        // RESULT_1000, including "", skips list parsing entirely.
        if (code.equals(Http.Result.RESULT_1000)) {
            ArrayList<ItemInfo> areaArray = new ArrayList<ItemInfo>();
            ArrayList<ItemInfo> occupationArray = new ArrayList<ItemInfo>();
            // The JSON names and list names differ: gameType entries fill favouriteGameArray and
            // profession entries fill occupationArray.
            ArrayList<ItemInfo> favouriteGameArray = new ArrayList<ItemInfo>();

            JSONObject resultObject = object.optJSONObject("result");
            // bean and itemObject are reused across all three loops, but each iteration makes a
            // fresh ItemInfo, so no list shares an entry.
            ItemInfo bean = null;
            JSONObject itemObject = null;

            // has checks the key only, so an "area" present as an empty array still sets an empty
            // list, unlike a missing key, which sets nothing.
            if (resultObject.has("area")) {
                JSONArray areaJsonAry = resultObject.optJSONArray("area");
                for (int i = 0; i < areaJsonAry.length(); i++) {
                    itemObject = areaJsonAry.optJSONObject(i);
                    bean = new ItemInfo();
                    // Example: {"key":"1","value":"North"} becomes an ItemInfo with key "1" and
                    // value "North"; a missing key or value becomes "".
                    bean.setKey(itemObject.optString("key"));
                    bean.setValue(itemObject.optString("value"));
                    areaArray.add(bean);
                }
                response.setAreaArray(areaArray);
            }

            if (resultObject.has("gameType")) {
                JSONArray gameTypeJsonAry = resultObject.optJSONArray("gameType");
                for (int i = 0; i < gameTypeJsonAry.length(); i++) {
                    itemObject = gameTypeJsonAry.optJSONObject(i);
                    bean = new ItemInfo();
                    bean.setKey(itemObject.optString("key"));
                    bean.setValue(itemObject.optString("value"));
                    favouriteGameArray.add(bean);
                }
                // Set after its loop, so the result holds the list only once all gameType entries
                // have been added.
                response.setFavouriteGameArray(favouriteGameArray);
            }

            if (resultObject.has("profession")) {
                JSONArray occupationJsonAry = resultObject.optJSONArray("profession");
                for (int i = 0; i < occupationJsonAry.length(); i++) {
                    itemObject = occupationJsonAry.optJSONObject(i);
                    bean = new ItemInfo();
                    bean.setKey(itemObject.optString("key"));
                    bean.setValue(itemObject.optString("value"));
                    occupationArray.add(bean);
                }
                // Profession is parsed last; the order of the three blocks does not matter, as
                // each fills its own list.
                response.setOccupationArray(occupationArray);
            }
        }

    }
}
