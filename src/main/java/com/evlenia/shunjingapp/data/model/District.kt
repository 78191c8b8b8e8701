package com.evlenia.shunjingapp.data.model

import com.contrarywind.interfaces.IPickerViewData

/**
 * One node of the province/city/district tree in the district service's shape; the service's
 * reply root has the same shape (its districts hold the country, whose districts are the
 * provinces). The region picker shows each node by its name.
 */
data class District(
    val name: String?,
    val districts: List<District>
) : IPickerViewData {
    override fun getPickerViewText(): String? = name
}
