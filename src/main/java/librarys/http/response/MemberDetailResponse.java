/*
 * Turns a JSON reply into a MemberDetailResult. Code and message are always copied, and a
 * MemberInfo is built only when "result" holds a JSON object. getData returns null until setValues
 * has run.
 */
package librarys.http.response;

import librarys.entity.person.MemberDetailResult;
import librarys.entity.person.MemberInfo;

import org.json.JSONObject;

/**
 * 个人中心--获取用户资料模型
 */
public class MemberDetailResponse extends BaseResponse<MemberDetailResult> {

    private MemberDetailResult response;

    @Override
    public MemberDetailResult getData() {
        return response;
    }

    @Override
    public void setValues(Object o) {
        JSONObject object = (JSONObject) o;
        response = new MemberDetailResult();
        response.setCode(object.optString("code"));
        response.setMessage(object.optString("message"));

        JSONObject memberResult = object.optJSONObject("result");
        MemberInfo memberInfo = null;
        // optJSONObject gives null when "result" is missing or is not an object; setMemberInfo is
        // then not called, so callers must cope with no member info on the result.
        if (memberResult != null) {
            memberInfo = new MemberInfo();
            memberInfo.setAddress(memberResult.optString("address"));
            memberInfo.setArea(memberResult.optString("area"));
            memberInfo.setBirthday(memberResult.optString("birthday"));
            memberInfo.setEmail(memberResult.optString("email"));
            // optBoolean reads a missing or unparsable value as false, and also accepts the
            // strings "true" and "false".
            memberInfo.setFinished(memberResult.optBoolean("isFinished"));
            memberInfo.setGetAward(memberResult.optBoolean("isGetAward"));
            memberInfo.setId(memberResult.optString("id"));
            memberInfo.setIdCard(memberResult.optString("idCard"));
            // These two flags stay strings, unlike isFinished and isGetAward, which are parsed as
            // booleans.
            memberInfo.setIsAuthEmail(memberResult.optString("isAuthEmail"));
            memberInfo.setIsAuthPhone(memberResult.optString("isAuthPhone"));
            memberInfo.setLine(memberResult.optString("line"));
            // Read as a long; a missing or non-numeric value becomes 0.
            memberInfo.setModifiedTime(memberResult.optLong("modifiedTime"));
            memberInfo.setPhone(memberResult.optString("phone"));
            memberInfo.setSex(memberResult.optString("sex"));
            memberInfo.setUid(memberResult.optString("uid"));
            memberInfo.setWechat(memberResult.optString("wechat"));
            memberInfo.setProfession(memberResult.optString("profession"));
            memberInfo.setAreaCode(memberResult.optString("areaCode"));
            memberInfo.setRealName(memberResult.optString("realName"));
            memberInfo.setProfile(memberResult.optString("profile"));
            memberInfo.setHobby(memberResult.optString("hobby"));
            memberInfo.setFavoriteGames(memberResult.optString("favoriteGames"));

            response.setMemberInfo(memberInfo);
        }
    }
}
