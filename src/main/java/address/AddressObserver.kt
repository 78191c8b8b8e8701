package address

import android.widget.Toast
import androidx.lifecycle.Observer
import com.evlenia.shunjingapp.data.model.District
import com.evlenia.shunjingapp.ui.mine.AddAddressFragment

/**
 * Receives the district tree that the add-address region tap loads (DispatchingClickListener 20): fills the
 * fragment's province, city and district lists (cities[i] under provinces[i], districts[i][j] under
 * cities[i][j]) and shows the region picker. It handles one load and then stops observing, so each tap
 * that has to load registers a fresh one.
 */
class AddressObserver(private val fragment: AddAddressFragment, kind: Int) : Observer<List<District>?> {
    override fun onChanged(value: List<District>?) {
        fragment.viewModel.regionData.removeObserver(this)
        // A failed load arrives as null.
        if (value.isNullOrEmpty()) {
            Toast.makeText(fragment.requireContext(), "获取地区失败", Toast.LENGTH_SHORT).show()
            return
        }
        fragment.provinces.clear()
        fragment.cities.clear()
        fragment.districts.clear()
        for (province in value) {
            fragment.provinces.add(province)
            fragment.cities.add(province.districts)
            fragment.districts.add(province.districts.map { it.districts })
        }
        fragment.showRegionPicker()
    }
}
