/* Stand-in for MagicIndicator's SimplePagerTitleView (not served by any registry): only the members
   this app calls. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A centred one-line title shown in the normal colour, or in the selected colour while its page is
 * selected.
 */
public class SimplePagerTitleView extends TextView implements IPagerTitleView {

    /**
     * Unlike MagicIndicator's class, which implements IMeasurablePagerTitleView and reports its
     * text bounds through getContentLeft, getContentTop, getContentRight and getContentBottom,
     * this stub implements only IPagerTitleView.
     */
    protected int mNormalColor;
    protected int mSelectedColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
    }

    /** The colour changes only on selection. */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent) {
    }

    /** The colour changes only on selection. */
    @Override
    public void onEnter(int index, int totalCount, float enterPercent) {
    }
}
