/*
 * The server's page object (the data of every paged reply), filled by Gson from the fields list,
 * total, current, pageSize and pages. There are more pages while current < pages.
 */
package com.draletec.zhxf.core.base.data;

import java.util.ArrayList;
import java.util.List;

public class PagerResponse<T> {

    private List<T> list;

    private int total;

    private int current;

    private int pageSize;

    private int pages;

    public List<T> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * 数据是否为空
     */
    public boolean isEmpty() {
        return list == null || list.isEmpty();
    }

    /**
     * 是否还有更多数据
     */
    public boolean hasMore() {
        return current < pages;
    }
}
