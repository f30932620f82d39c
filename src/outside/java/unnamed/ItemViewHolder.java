/*
 * Passes the item view to the base holder, then checks the parameter.
 */
package unnamed;

import android.view.View;

public class ItemViewHolder extends ViewHolderBase {
  public ItemViewHolder(View itemView) {
    super(itemView);
    NullChecks.checkParameter(itemView, "itemView");
  }
}
