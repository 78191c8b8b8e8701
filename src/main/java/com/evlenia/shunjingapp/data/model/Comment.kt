/*
 * Immutable record of one comment's text, images and author fields. Its List<Any> fields leave
 * element types unchecked by the compiler.
 */
package com.evlenia.shunjingapp.data.model

data class Comment(
    val addComment: String,
    val addImage: String,
    val addImages: List<Any>,
    val comment: String,
    val commentId: Int,
    val createTime: String,
    val headImage: String,
    val ifLike: Int,
    val image: String,
    val images: List<Any>,
    val likes: Int,
    val name: String,
    val shopName: String,
    val value: String,
    val values: List<Any>,
)
