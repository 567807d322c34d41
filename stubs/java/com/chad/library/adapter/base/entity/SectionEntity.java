/* Stand-in for BaseRecyclerViewAdapterHelper 2.x's SectionEntity (not served by any registry): only
   the members this app uses. */
package com.chad.library.adapter.base.entity;

/**
 * One row of a sectioned list: either a header with its title, or an item holding t.
 */
public abstract class SectionEntity<T> {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.t = t;
    }
}
