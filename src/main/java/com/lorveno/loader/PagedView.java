/*
 * Contract for a paged view fed with items or an adapter, with an index range, a listener and
 * scrolling, plus reset, refresh and show.
 */
package com.lorveno.loader;

import java.util.List;

public interface PagedView extends Pageable {

    void reset();

    void refresh();

    void show();

    void setIndex(int nm);

    void setRange(int min, int max);

    void setAdapter(final PageAdapter adapter);

    void setListener(LuckyDrawConfig itemclicklistener);

    void scrollTo(int i, int index);

    void setItems(List<PageItem> items);
}
