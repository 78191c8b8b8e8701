/*
 * Shows one quiz question as a radio group of its choices and reports the checked choice. The
 * Question comes from the fragment arguments in onCreate, and the views are bound in onCreateView.
 * onViewCreated then adds one inflated RadioButton per choice and tags each with its Choice, so
 * getSelectedAnswer can read it back.
 */
package app.dati

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.viewbinding.ViewBindings
import app.base.StatefulFragment
import app.binding.FragmentDatiQuestionBinding
import com.evlenia.shunjingapp.data.model.Choice
import com.evlenia.shunjingapp.data.model.Question
import com.zj.hrsj.R

class DatiQuestionFragment : StatefulFragment() {
  private lateinit var binding: FragmentDatiQuestionBinding
  @JvmField
  var question: Question? = null
  override fun onCreateView(
     inflater: LayoutInflater, container: ViewGroup?,
     savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(R.layout.fragment_dati_question, container, false)
    // id reported when a required child view is absent
    var missingId = R.id.rg_question
    val rgQuestion = ViewBindings.findChildViewById<RadioGroup>(view, R.id.rg_question)
    if (rgQuestion != null) {
      // Advanced before each lookup so the thrown message names the first view that was not found.
      missingId = R.id.tv_question
      val tvQuestion = ViewBindings.findChildViewById<TextView>(view, R.id.tv_question)
      if (tvQuestion != null) {
        binding = FragmentDatiQuestionBinding(view as ConstraintLayout, rgQuestion, tvQuestion, 3)
        return binding.root
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Stays null when there are no arguments or no parcel under "question"; onViewCreated then
    // leaves the group empty.
    question = arguments?.getParcelable("question")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    question?.let { question ->
      binding.tvQuestion.text = question.question
      question.choices.forEach {
        val radioButton = layoutInflater.inflate(
            R.layout.radio_button_answer, binding.rgQuestion, false
        ) as RadioButton;
        radioButton.text = "${it.name}.  ${it.content}"
        radioButton.tag = it
        binding.rgQuestion.addView(radioButton)
      }
    }
  }

  /**
   * Finds the first checked RadioButton and reads its Choice tag, returning null when none is
   * checked. Otherwise it gives whether the choice name equals correctOptions, the question id and
   * the choice name. For example, choosing "B" when correctOptions is "B" gives true.
   */
  fun getSelectedAnswer(): Triple<Boolean, Int, String>? {
    return (binding.rgQuestion.children.firstOrNull { it is RadioButton && it.isChecked }?.tag as? Choice)
        ?.let {
          Triple(it.name == question?.correctOptions, question!!.id, it.name)
        }
  }

  /** [getSelectedAnswer] under the name DispatchingClickListener 8 calls. */
  fun selectedAnswer() = getSelectedAnswer()
}
