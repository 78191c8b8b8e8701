/*
 * A nullable list of composite records with a hasNextPage flag.
 */
package com.evlenia.shunjingapp.data.model

data class CompositeDetailsData(
    val list: List<CompositeRecord>?,
    val hasNextPage: Boolean
)
