/*
 * Handles clicks on the goods-details screen and picks its behaviour from the action code it was
 * built with, so one class can serve several buttons. Codes 0 and 3 show and hide the quantity
 * picker, 1 reloads the cart and switches the bottom panel to its buy-now layout, 2 hides that
 * panel, and any other code lowers the picker's number by one.
 */
package app.market

import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import com.evlenia.shunjingapp.ui.market.MarketGoodsDetailsActivity
import com.zj.hrsj.R

class GoodsDetailsViewClickListener(
    private val activity: MarketGoodsDetailsActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        run {
            when (action) {
                0 -> activity.binding.selectNum.apply {
                    selectNumLayout.visibility = View.VISIBLE
                    numberEdit.setText("1")
                }
                1 -> {
                    activity.viewModel.loadCart()
                    activity.binding.home.apply {
                        bottomLayout.visibility = View.VISIBLE

                        tipText.visibility = View.VISIBLE
                        cartIcon.visibility = View.GONE
                        buyButton.setText(R.string.buy_now)

                        priceLayout.apply {
                            // The params are cast to LinearLayout.LayoutParams and reassigned so
                            // that the new height takes effect. 160dp is turned into pixels and
                            // rounded by adding 0.5 before truncating; for example, at density 2.0
                            // this gives 320.5, which becomes 320px.
                            layoutParams = layoutParams.apply {
                                this as LinearLayout.LayoutParams
                                height = activity.resources.run {
                                    TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        160F,
                                        displayMetrics
                                    ) + 0.5F
                                }.toInt()
                            }
                            visibility = View.VISIBLE
                        }
                        bottomBar.visibility = View.GONE
                    }
                }
                2 -> activity.binding.home.apply {
                    bottomLayout.visibility = View.GONE
                }
                3 -> activity.binding.selectNum.apply {
                    selectNumLayout.visibility = View.GONE
                }
                else -> activity.binding.selectNum.apply {
                    // This stops at 1: "3" becomes "2", while "1" stays as it is.
                    numberEdit.text.toString().toInt().run {
                        if (this != 1) numberEdit.setText("${this - 1}")
                    }
                }
            }
        }
    }
}
