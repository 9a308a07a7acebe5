/*
 * Single-method contract: take a request proxy, return its response proxy.
 */
package librarys.http.dao;

import librarys.http.RequestProxy;
import librarys.http.ResponseProxy;

/**
 * 发送请求并返回响应
 */
public interface RequestCallback {

	public ResponseProxy request(RequestProxy proxy);
}
