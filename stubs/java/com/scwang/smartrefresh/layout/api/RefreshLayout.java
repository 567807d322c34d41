/* Stand-in for SmartRefreshLayout 1.1.x's RefreshLayout interface (not served by any registry): only
   the members this app calls. */
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh container as handed to the refresh and load-more listeners.
 */
public interface RefreshLayout {

    /**
     * Returns nothing here; SmartRefreshLayout's version returns the layout for chaining.
     */
    void finishRefresh();

    void finishLoadMore();

    void setEnableLoadMore(boolean enabled);
}
