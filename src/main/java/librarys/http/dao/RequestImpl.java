/*
 * Each wired method pairs a URL key with a fresh, empty reply model and hands both to post, which
 * encodes the bean's parameters, sends them, buffers the whole reply and lets the model parse it,
 * returning that same instance filled. Five methods take this path: utilsList, memberDetail,
 * memberUpdate, memberGetReward and gameInfos. All network I/O blocks and runs on the caller's
 * thread.
 */
package librarys.http.dao;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import librarys.http.request.BaseRequest;
import librarys.http.response.BaseResponse;
import librarys.http.response.GameInfosResponse;
import librarys.http.response.MemberDetailResponse;
import librarys.http.response.MemberGetRewardResponse;
import librarys.http.response.MemberUpdateResponse;
import librarys.http.response.UtilsResponse;
import librarys.utils.SaveInstance;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts a request bean's parameters to the platform URL of its key and parses the reply. Request
 * types that have no reply model return null.
 */
public class RequestImpl implements Request {

	/**
	 * Read only in post, to resolve each key's URL through SaveInstance.
	 */
	private Context mContext;

	public RequestImpl(Context context) {
		mContext = context;
	}

	@Override
	public BaseResponse<?> utilsList(BaseRequest req) {
		// A new model per call, so replies never share state; the key must match an entry of the
		// saved URL map.
		return post(req, "utilsList", new UtilsResponse());
	}

	@Override
	public BaseResponse<?> memberDetail(BaseRequest req) {
		return post(req, "memberDetail", new MemberDetailResponse());
	}

	@Override
	public BaseResponse<?> memberUpdate(BaseRequest req) {
		return post(req, "memberUpdate", new MemberUpdateResponse());
	}

	@Override
	public BaseResponse<?> memberGetReward(BaseRequest req) {
		return post(req, "memberGetReward", new MemberGetRewardResponse());
	}

	@Override
	public BaseResponse<?> gameInfos(BaseRequest req) {
		return post(req, "gameInfos", new GameInfosResponse());
	}

	@Override
	public BaseResponse<?> summary(BaseRequest req) {
		return null;
	}

	@Override
	public BaseResponse<?> gameList(BaseRequest req) {
		return null;
	}

	@Override
	public BaseResponse<?> gameDetail(BaseRequest req) {
		return null;
	}

	@Override
	public BaseResponse<?> problemList(BaseRequest req) {
		return null;
	}

	@Override
	public BaseResponse<?> giftList(BaseRequest req) {
		return null;
	}

	@Override
	public BaseResponse<?> giftOwnedList(BaseRequest req) {
		return null;
	}

	@Override
	public BaseResponse<?> giftGetGift(BaseRequest req) {
		return null;
	}

	@Override
	public BaseResponse<?> csReplyList(BaseRequest req) {
		return null;
	}

	@Override
	public BaseResponse<?> member(BaseRequest req) {
		return null;
	}

	@Override
	public BaseResponse<?> memberGetGift(BaseRequest req) {
		return null;
	}

	@Override
	public BaseResponse<?> submitPic(BaseRequest req) {
		return null;
	}

	@Override
	public BaseResponse<?> CsAsk(BaseRequest req) {
		return null;
	}

	@Override
	public BaseResponse<?> CsReplyDetail(BaseRequest req) {
		return null;
	}

	@Override
	public BaseResponse<?> CsReplyQuestion(BaseRequest req) {
		return null;
	}

	@Override
	public BaseResponse<?> CsReplyDeleteQs(BaseRequest req) {
		return null;
	}

	@Override
	public BaseResponse<?> CsReplyCheckCounts(BaseRequest req) {
		return null;
	}

	@Override
	public BaseResponse<?> floatControl(BaseRequest req) {
		return null;
	}

	@Override
	public BaseResponse<?> platformNotice(BaseRequest req) {
		return null;
	}

	@Override
	public BaseResponse<?> actExtensionDownload(BaseRequest req) {
		return null;
	}

	@Override
	public BaseResponse<?> actNoticesGetGift(BaseRequest req) {
		return null;
	}

	@Override
	public BaseResponse<?> getPlatformConfigInfosOfText(BaseRequest req) {
		return null;
	}

	/**
	 * POSTs the bean's parameters form-encoded (UTF-8) to the URL saved under key and fills
	 * response from the JSON body; an I/O or JSON failure is thrown on unchecked.
	 */
	private BaseResponse<?> post(BaseRequest req, String key, BaseResponse<?> response) {
		// Built before the try, so an IllegalArgumentException for a missing game code, version or
		// language escapes as is instead of being wrapped.
		Map<String, String> params = req.buildPostParamsAfter6(req.getClass());
		try {
			StringBuilder form = new StringBuilder();
			for (Map.Entry<String, String> entry : params.entrySet()) {
				// Joins pairs with '&' in map iteration order: {type=area,profession, lang=zh CN}
				// becomes type=area%2Cprofession&lang=zh+CN, since URLEncoder turns ',' into %2C
				// and a space into '+'. A null value makes URLEncoder throw NullPointerException,
				// which is not caught here.
				if (form.length() > 0) {
					form.append('&');
				}
				form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
			}
			// The URL is looked up on every call, so a replaced map takes effect on the next
			// request; a malformed value raises MalformedURLException, an IOException, and is
			// wrapped below.
			HttpURLConnection connection = (HttpURLConnection) new URL(
					SaveInstance.get().getPlatUrlByKey(mContext, key)).openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			// The body is written and closed before getInputStream, which completes the exchange
			// and waits for the status.
			OutputStream out = connection.getOutputStream();
			out.write(form.toString().getBytes("UTF-8"));
			out.close();
			// For a status of 400 or above HttpURLConnection throws here, so error replies never
			// reach the parser.
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// Reads to end of stream in 4096-byte chunks so the whole body is buffered before
			// parsing.
			for (int n; (n = in.read(buffer)) != -1;) {
				body.write(buffer, 0, n);
			}
			in.close();
			connection.disconnect();
			// Decodes as UTF-8 whatever charset the reply declares; a body that is not a JSON
			// object throws JSONException.
			response.setValues(new JSONObject(body.toString("UTF-8")));
			return response;
		} catch (IOException e) {
			// Both checked failures become RuntimeException, so callers see a single unchecked
			// type.
			throw new RuntimeException(e);
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}
}
