/*
 * Serializable pair of ints for the experience and points granted by a reward claim; both read 0
 * until set.
 */
package librarys.entity.person;

import java.io.Serializable;

/**
 * 领取到的经验和积分
 */
public class RewardPoint implements Serializable {
	private static final long serialVersionUID = 1L;
	private int exps;
	private int points;
	public int getExps() {
		return exps;
	}
	public void setExps(int exps) {
		this.exps = exps;
	}
	public int getPoints() {
		return points;
	}
	public void setPoints(int points) {
		this.points = points;
	}
}
