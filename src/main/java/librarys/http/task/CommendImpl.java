/*
 * Command that sends its request through a RequestDao and keeps the response for later reading;
 * call execute before getResponse.
 */
package librarys.http.task;

import librarys.http.RequestProxy;
import librarys.http.ResponseProxy;
import librarys.http.dao.RequestDao;

public class CommendImpl extends Commend {

    private static final long serialVersionUID = 1L;

    private RequestProxy mRequest;
    private ResponseProxy mResponse;
    private RequestDao dao;

    public CommendImpl(RequestProxy request) {
        mRequest = request;
        // The DAO is built from the request's own context, so request must be non-null here.
        dao = new RequestDao(mRequest.getContext());
    }

    @Override
    public void execute() throws Exception {
        // The response is assigned only if dao.request returns; if it throws, the previous value,
        // null on a fresh object, stays in place.
        mResponse = dao.request(mRequest);
    }

    @Override
    public ResponseProxy getResponse() {
        return mResponse;
    }

}
