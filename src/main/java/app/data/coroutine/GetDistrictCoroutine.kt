/*
 * Supplies the district list from JSON kept in the preferences DataStore, falling back to a fetch
 * from a URL held in a string resource; the class forwards to getDistrict.
 */
package app.data.coroutine

import com.zj.hrsj.R
import kotlinx.coroutines.CoroutineScope
import androidx.datastore.preferences.core.edit
import app.net.collectAndAwait
import com.google.gson.reflect.TypeToken
import com.evlenia.shunjingapp.ShunjingApplication
import com.evlenia.shunjingapp.data.AddressRepository
import com.evlenia.shunjingapp.data.model.District

// Reads the cached district list; when missing or empty it is fetched and written back to the cache.
suspend fun AddressRepository.getDistrict():List<District>?{
    val districtListKey = AddressRepository.districtKey
    val dataStore = SpDataStore.getSpDataStore(ShunjingApplication.context)
    // Takes one snapshot of the stored preferences; a null snapshot leaves districtJson null.
    val preferences = dataStore.data.collectAndAwait()
    val districtJson = preferences?.get<String>(districtListKey)
    // Gson returns null for a null JSON string, which sends control into the fetch below.
    var districtList = AddressRepository.gson.fromJson<List<District>>(
        districtJson,
        object : TypeToken<List<District>>() {}.type
    )
    if(districtList==null || districtList.isEmpty()){
        val data = commonApi.fetchDistrict(ShunjingApplication.context.getString(R.string.district_url))
        // Keeps only the children of the first top-level district; with no top-level entry this
        // indexing throws.
        districtList = data.districts[0].districts

        dataStore.edit { p->
            p[districtListKey] = AddressRepository.gson.toJson(districtList)
        }
    }

    return districtList
}

class GetDistrictCoroutine(
    private val repository: AddressRepository
) : suspend (CoroutineScope) -> List<District>? {
    override suspend fun invoke(scope: CoroutineScope): List<District>? = repository.getDistrict()
}
