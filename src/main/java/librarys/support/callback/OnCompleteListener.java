/*
 * Single callback invoked once platform URLs are saved; the example sends its first request from
 * here.
 */
package librarys.support.callback;

/**
 * 平台链接保存完成后的回调
 */
public interface OnCompleteListener {

	public void obeyed();
}
