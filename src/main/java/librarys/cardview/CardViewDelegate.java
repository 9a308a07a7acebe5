package librarys.cardview;

import android.graphics.drawable.Drawable;

/**
 * Interface for CardView delegate
 * To make CardView backward compatible, have a delegation.
 */
interface CardViewDelegate {
  /**
   * The background drawable set here is what carries the card's shape and shadow.
   */
  public void setBackgroundDrawable(Drawable drawable);
  public Drawable getBackground();
  public boolean getUseCompatPadding();
  public boolean getPreventCornerOverlap();
  /**
   * Padding in pixels reserved around the content so the shadow has room to draw.
   */
  public void setShadowPadding(int left, int top, int right, int bottom);
  public float getRadius();
}
