/*
 * Parses the reply to a points claim into a GetRewardResult with code and message, plus the exps
 * and points inside "result" when that key is present.
 */
package librarys.http.response;

import librarys.entity.person.GetRewardResult;
import librarys.entity.person.RewardPoint;

import org.json.JSONObject;

/**
 * 领取会员中心兑换的点数
 */
public class MemberGetRewardResponse extends BaseResponse<GetRewardResult> {

    GetRewardResult response;

    @Override
    public GetRewardResult getData() {
        return response;
    }

    @Override
    public void setValues(Object o) {
        JSONObject object = (JSONObject) o;
        response = new GetRewardResult();
        response.setCode(object.optString("code"));
        response.setMessage(object.optString("message"));
        RewardPoint rewardResult = null;
        // has only checks that the key exists, whatever its value.
        if (object.has("result")) {
            rewardResult = new RewardPoint();
            JSONObject resultJSONObject = object.optJSONObject("result");
            // optInt returns 0 for a missing or non-numeric value, so absent exps or points read
            // as zero.
            rewardResult.setExps(resultJSONObject.optInt("exps"));
            rewardResult.setPoints(resultJSONObject.optInt("points"));
            response.setResult(rewardResult);
        }
    }

}
