// Stand-in for the DslAdapter library (com.angcyo.dsladapter.data): the paging state of a list.
package com.angcyo.dsladapter.data

open class Page {
    companion object {
        const val FIRST_PAGE_INDEX = 1
        const val PAGE_SIZE = 20
    }

    var firstPageIndex: Int = FIRST_PAGE_INDEX
    var currentPageIndex: Int = FIRST_PAGE_INDEX
    var requestPageIndex: Int = FIRST_PAGE_INDEX
    var requestPageSize: Int = PAGE_SIZE

    fun pageRefresh() {
        currentPageIndex = firstPageIndex
        requestPageIndex = firstPageIndex
    }

    fun pageLoadMore() {
        requestPageIndex = currentPageIndex + 1
    }

    fun pageLoadEnd() {
        currentPageIndex = requestPageIndex
    }

    fun isFirstPage() = requestPageIndex == firstPageIndex
}
