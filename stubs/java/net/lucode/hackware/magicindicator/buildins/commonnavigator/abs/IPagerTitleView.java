/* Stand-in for MagicIndicator's IPagerTitleView (not served by any registry). */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A navigator title; implementations are Views.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /**
     * While the pager moves: this title is leaving the selection by leavePercent (0 to 1).
     */
    void onLeave(int index, int totalCount, float leavePercent);

    /**
     * While the pager moves: this title is becoming selected by enterPercent (0 to 1).
     */
    void onEnter(int index, int totalCount, float enterPercent);
}
