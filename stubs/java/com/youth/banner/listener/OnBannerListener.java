/* Stand-in for youth Banner 1.4.x's OnBannerListener (not served by any registry). */
package com.youth.banner.listener;

public interface OnBannerListener {
    /**
     * A page was tapped; position indexes the list given to setImages.
     */
    void OnBannerClick(int position);
}
