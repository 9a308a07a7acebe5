/*
 * Callback set for a request identified by actionId: success receives the response, and the four
 * other outcomes receive the original request.
 */
package librarys.support.callback;

import librarys.http.request.BaseRequest;
import librarys.http.response.BaseResponse;

public interface ExecuteResult {

    public void onSuccess(int actionId, BaseResponse<?> response);

    public void onFailure(int actionId, BaseRequest request);
    
    public void unConnected(int actionId, BaseRequest request);

    public void onTimeout(int actionId, BaseRequest request);

    public void onNoData(int actionId, BaseRequest request);
}
