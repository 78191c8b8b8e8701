/*
 * Shows a titled page of HTML text chosen by an integer type argument. The title and type are read
 * lazily from the arguments, and onCreateView binds the title bar and content view. onViewCreated
 * sets the title and wires the back button to navigateUp. Unless the type is NONE_TYPE, it then
 * fetches the matching document in the view's lifecycle scope and renders it into the content
 * view.
 */
package com.evlenia.shunjingapp.ui.mine

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.base.StatefulFragment
import app.binding.TitleContentBinding
import app.binding.TitleBarBinding
import app.data.coroutine.BoxRuleContinuation
import app.data.coroutine.CancellationNoticeContinuation
import app.data.coroutine.CartRepository
import app.data.coroutine.GetSysPrivacyPolicySuspend
import app.data.coroutine.GetSysUserAgreementSuspend
import app.data.coroutine.ScoreCenterConfigFetch
import app.data.coroutine.SettingsRepository
import app.data.coroutine.VipCenterConfigLambda
import app.dialog.DrawableImageGetter
import com.zj.hrsj.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PolicyFragment : StatefulFragment() {
  private lateinit var binding: TitleContentBinding
  private val title by lazy { arguments?.getString("title") }
  /**
   * Null when there are no arguments; with arguments but no "type" key, getInt yields 0, which
   * equals NONE_TYPE.
   */
  private val type by lazy { arguments?.getInt("type") }
  private val navController get() = findNavController()
  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(R.layout.fragment_policy, container, false)
    // id reported when a required child view is absent
    var missingId = R.id.layout_title_bar
    val titleBarView = ViewBindings.findChildViewById<View>(view, R.id.layout_title_bar)
    if (titleBarView != null) {
      val titleBar = TitleBarBinding.bind(titleBarView)
      val tvContent = ViewBindings.findChildViewById<TextView>(view, R.id.tv_content)
      if (tvContent != null) {
        val layout = view as ConstraintLayout
        binding = TitleContentBinding(layout, titleBar, tvContent, 1)
        return layout
      }
      // Set only once the title bar is found, so the error names whichever of the two views was
      // missing first.
      missingId = R.id.tv_content
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.titleBar.tvTitle.text = title;
    binding.titleBar.ivBack.setOnClickListener { navController.navigateUp() }
    // With type 0 the page keeps only its title and no request is made.
    if (type == NONE_TYPE) return
    viewLifecycleOwner.lifecycleScope.launch {
      try {
        // Each type from 1 to 6 picks a repository and a fetch block run on that repository's
        // dispatcher. Type 5 is the only one using CartRepository, and any other value gives null.
        val response = when (type) {
          1 -> {
            val repository = SettingsRepository()
            withContext(repository.dispatcher, GetSysPrivacyPolicySuspend(repository))
          }
          2 -> {
            val repository = SettingsRepository()
            withContext(repository.dispatcher, GetSysUserAgreementSuspend(repository))
          }
          3 -> {
            val repository = SettingsRepository()
            withContext(repository.dispatcher, CancellationNoticeContinuation(repository))
          }
          4 -> {
            val repository = SettingsRepository()
            withContext(repository.dispatcher, ScoreCenterConfigFetch(repository))
          }
          5 -> {
            val repository = CartRepository()
            withContext(repository.dispatcher, BoxRuleContinuation(repository))
          }
          6 -> {
            val repository = SettingsRepository()
            withContext(repository.dispatcher, VipCenterConfigLambda(repository))
          }
          else -> null
        }
        // Any other code, or a null response, leaves the content text untouched.
        if (response?.code == "200") {
          // The response data is treated as an HTML string, and DrawableImageGetter supplies
          // drawables for its img tags.
          binding.tvContent.text = Html.fromHtml(
              response?.data as String, DrawableImageGetter(
                  binding.tvContent, false
              ), null
          )
        }
      } catch (e: Exception) {
        // A failed request or render is caught here, and the content view keeps its prior text.
        e.toString()
      }
    }
  }

  companion object {
    const val NONE_TYPE = 0;
  }
}
