/*
 * Adds a new delivery address, or edits the one passed in the arguments by prefilling the form
 * from it and reusing its id and label when saving. The region line is filled from a three-level
 * picker over the provinces, cities and districts lists, and the picker is built the first time it
 * is shown. A tap before any province is loaded goes to a click dispatcher instead. Saving builds
 * an Address from the form and hands it to the view model, whose update and delete states are
 * observed while the view lives: a "200" code leaves the screen, and anything else shows a toast.
 */
package com.evlenia.shunjingapp.ui.mine

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.base.StatefulFragment
import app.click.DispatchingClickListener
import app.binding.FragmentAddAddressBinding
import app.mine.listeners.AddressViewModel
import app.mine.listeners.updateUserAddress
import app.views.TitleBarBinding
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.evlenia.shunjingapp.data.model.Address
import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.District
import com.zj.hrsj.R

class AddAddressFragment : StatefulFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: FragmentAddAddressBinding

    /**
     * With no arguments bundle or no isDefault key the value is false; it is read once and cached.
     */
    private val isDefaultLazy = lazy { arguments?.getBoolean("isDefault") ?: false }
    val isDefault get() = isDefaultLazy.value

    /**
     * Null when adding; otherwise it is the address being edited, which picks the title, fills the
     * form and lends its flag, label and id.
     */
    private val addressLazy = lazy { arguments?.getParcelable<Address>("address") }
    val address get() = addressLazy.value


    /**
     * ViewModelProvider(this) scopes the view model to the fragment, so it and its states outlast
     * a recreated view.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this)[AddressViewModel::class.java] }
    val viewModel get() = viewModelLazy.value
    override fun getViewModelOwner(): ViewModel = viewModel

    /**
     * The three lists stay aligned by index: cities[i] belongs to provinces[i], and
     * districts[i][j] to cities[i][j], as the picker callback reads them.
     */
    @JvmField
    val provinces: ArrayList<District> = ArrayList()
    @JvmField
    val cities: ArrayList<List<District>> = ArrayList()
    @JvmField
    val districts: ArrayList<List<List<District>>> = ArrayList()

    private val regionPickerLazy = lazy {
        // The callback joins the chosen province, city and district names with no separator, so
        // picking indexes 0, 1, 2 writes the names of provinces[0], cities[0][1] and
        // districts[0][1][2] back to back.
        val pickerView: OptionsPickerView<District> = OptionsPickerBuilder(requireContext()) { options1, options2, options3, _ ->
            val region = provinces[options1].name + cities[options1][options2].name + districts[options1][options2][options3].name
            binding.tvAddress.text = region
        }.build()
        // setPicker gets the lists as they are at the first showing, which only happens once
        // provinces is non-empty.
        pickerView.setPicker(provinces, cities, districts)
        pickerView
    }

    /**
     * Each required child is looked up in turn, and missingId is moved ahead before each lookup,
     * so the exception names the first id not found.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_add_address, container, false)
        var missingId = R.id.btn_save
        val btnSave: Button? = ViewBindings.findChildViewById(view, R.id.btn_save)
        if (btnSave != null) {
            missingId = R.id.cb_default
            val cbDefault: CheckBox? = ViewBindings.findChildViewById(view, R.id.cb_default)
            if (cbDefault != null) {
                missingId = R.id.et_address_details
                val etAddressDetails: EditText? = ViewBindings.findChildViewById(view, R.id.et_address_details)
                if (etAddressDetails != null) {
                    missingId = R.id.et_name
                    val etName: EditText? = ViewBindings.findChildViewById(view, R.id.et_name)
                    if (etName != null) {
                        missingId = R.id.et_phone
                        val etPhone: EditText? = ViewBindings.findChildViewById(view, R.id.et_phone)
                        if (etPhone != null) {
                            missingId = R.id.layout_title_bar
                            val titleBarView: View? = ViewBindings.findChildViewById(view, R.id.layout_title_bar)
                            if (titleBarView != null) {
                                val titleBar = TitleBarBinding.bind(titleBarView)
                                missingId = R.id.tv_address
                                val tvAddress: TextView? = ViewBindings.findChildViewById(view, R.id.tv_address)
                                if (tvAddress != null) {
                                    // The layout root is cast to ConstraintLayout; any other root
                                    // type throws here.
                                    binding = FragmentAddAddressBinding(view as ConstraintLayout, btnSave, cbDefault,
                                        etAddressDetails, etName, etPhone, titleBar, tvAddress)
                                    return binding.root
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no address argument the title says adding; with one it says managing.
        binding.titleBar.title.setText(if (address == null) R.string.add_address else R.string.manage_address)

        binding.titleBar.backButton.setOnClickListener { onBackButtonClick() }

        address?.also { address ->
            binding.etName.setText(address.receiveName)
            binding.etPhone.setText(address.receivePhone)
            binding.tvAddress.text = address.receiveAdress
            binding.etAddressDetails.setText(address.address)
        }

        // An edited address is checked when its ifDefault is 1; a new one takes the isDefault
        // argument.
        binding.cbDefault.isChecked = if (address != null) address!!.ifDefault == 1 else isDefault

        binding.tvAddress.setOnClickListener { onRegionTextViewClick() }

        binding.btnSave.setOnClickListener { onSaveButtonClick() }

        // Both observers are bound to the view's lifecycle, so they are dropped when the view is
        // destroyed.
        viewModel.updateState.observe(viewLifecycleOwner, ::onUpdateResult)
        viewModel.deleteState.observe(viewLifecycleOwner, ::onDeleteAddressResult)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun onBackButtonClick() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Shows the region picker over the loaded province/city/district lists.
     */
    fun showRegionPicker() = onRegionTextViewClick()

    private fun onRegionTextViewClick() {
        // Until the region lists are in, the tap loads them (DispatchingClickListener 20), which shows the picker.
        if (provinces.isEmpty()) return DispatchingClickListener(this, 20).onClick(binding.tvAddress)
        // The keyboard is hidden before the picker is shown so it does not cover the picker.
        hideKeyboard()
        regionPickerLazy.value.show()
    }

    private fun onSaveButtonClick() {
        // The id is null when adding and reuses the edited address's id otherwise. The region text
        // from the picker goes in as the region field.
        val address = Address(
            binding.etAddressDetails.text.toString(),
            null,
            null,
            if (binding.cbDefault.isChecked) 1 else 0,
            this.address?.label,
            binding.tvAddress.text.toString(),
            this.address?.receiveId,
            binding.etName.text.toString(),
            binding.etPhone.text.toString(),
            null,
        )

        viewModel.updateUserAddress(address)
    }

    private fun hideKeyboard() {
        val manager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        with(manager) {
            hideSoftInputFromWindow(binding.root.windowToken,0)
        }
    }

    /** A save or delete answer: code "200" is a success. */
    private fun onUpdateResult(resp: BaseResp<*>?) = onUpdateResult(Result.success(resp?.code == "200"))

    /**
     * A null response and any code other than "200" both become false, so each is treated as a
     * failed request.
     */
    private fun onDeleteAddressResult(resp: BaseResp<*>?) = onDeleteAddressResult(Result.success(resp?.code == "200"))

    /**
     * Both response overloads wrap a success, so fold reaches onSuccess for them; onFailure only
     * gets an error Result.
     */
    private fun onUpdateResult(result: Result<Boolean>) {
        result.fold(::onSuccess, ::onFailure)
    }

    /**
     * True leaves the form by popping the back stack; false keeps it open with a toast so the user
     * can try again.
     */
    private fun onSuccess(value: Boolean) {
        if (value) {
            findNavController().popBackStack()
        } else {
            Toast.makeText(requireContext(), "更新地址失败，请稍后再试", Toast.LENGTH_SHORT).show()
        }
    }

    private fun onFailure(error: Throwable) {
        Toast.makeText(requireContext(), error.message, Toast.LENGTH_SHORT).show()
    }

    /**
     * A successful delete shows a toast and navigates up; a failed one stays on the form with its
     * own toast.
     */
    private fun onDeleteAddressResult(result: Result<Boolean>) {
        result.fold({
            if (it) {
                Toast.makeText(requireContext(), "删除地址成功", Toast.LENGTH_SHORT).show()
                findNavController().navigateUp()
            } else {
                Toast.makeText(requireContext(), "删除地址失败", Toast.LENGTH_SHORT).show()
            }
        }, ::onFailure)
    }
}
