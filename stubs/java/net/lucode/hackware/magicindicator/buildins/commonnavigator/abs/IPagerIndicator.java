/* Stand-in for MagicIndicator's IPagerIndicator (not served by any registry). */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * The mark drawn under the titles; implementations are Views laid over the title row.
 */
public interface IPagerIndicator {

    /**
     * The title views, in order, that the mark moves between.
     */
    void setTitleViews(List<View> titleViews);

    void onPageScrolled(int position, float positionOffset);

    void onPageSelected(int position);
}
