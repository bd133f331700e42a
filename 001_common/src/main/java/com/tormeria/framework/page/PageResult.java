/*
 * Generic page of results holding the page number, the page size, the total number of matching
 * rows and the rows of this page.
 */
package com.tormeria.framework.page;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 分页结果
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PageResult<T> {

    private Integer pageNum;

    private Integer pageSize;

    private Long total;

    private List<T> list;
}
