package com.c.tticar.common.entity.responses.order

/**
 * The reviews of one order: when they were written and one entry per reviewed goods. Defaults give
 * a no-argument constructor and empty, non-null values.
 */
data class LookCommentBean(
        var ctime: String = "",
        var commentsStoreGoodsDtoList: MutableList<CommentsStoreGoodsDtoListBean> = arrayListOf()
) {
    /**
     * One goods review. score is the star count as text and picturePath the photo paths joined by
     * commas, as they were published.
     */
    data class CommentsStoreGoodsDtoListBean(
            var goodsid: String = "",
            var name: String = "",
            var path: String = "",
            var skuname: String = "",
            var score: String = "",
            var memo: String = "",
            var picturePath: String = ""
    )
}
