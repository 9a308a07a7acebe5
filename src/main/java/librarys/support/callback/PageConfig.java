/*
 * Settings a page supplies: immediate loading, automatic control, and the request ids it controls.
 */
package librarys.support.callback;

/**
 * @comment: fragment 配置接口
 */
public interface PageConfig {

	/**
	 * 数据是否需要立刻加载
	 */
	public boolean loadImmediately();

	public boolean autoControlDoor();

	public int[] controllRequest();
}
