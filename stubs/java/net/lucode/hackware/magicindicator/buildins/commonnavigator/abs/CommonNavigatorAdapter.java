/* Stand-in for MagicIndicator's CommonNavigatorAdapter (not served by any registry): only the members
   this app calls. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Supplies the navigator's titles (each one a View implementing IPagerTitleView) and its
 * indicator (a View implementing IPagerIndicator).
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
