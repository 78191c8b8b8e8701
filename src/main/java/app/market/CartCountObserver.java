/*
 * Updates the goods details screen from two LiveData results, and the mode picks which. In mode 0
 * it fills the cart badge and cart list from a cart response. In any other mode it removes the
 * activity's observers from addCartResult and then shows a toast for the add-to-cart response, so
 * each registration reports one result. All UI work goes through the held activity's binding,
 * shopping adapter and view model.
 */
package app.market;

import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.binding.LayoutBindingB;

import com.evlenia.shunjingapp.data.model.BaseResp;
import com.evlenia.shunjingapp.data.model.ShopCart;
import com.evlenia.shunjingapp.data.model.Sku;
import com.evlenia.shunjingapp.ui.market.MarketGoodsDetailsActivity;
import com.zj.hrsj.R;

import java.util.List;

/** Mode 0 shows the shopping cart content, any other mode reports an add-to-cart result. */
public final class CartCountObserver implements Observer {
    public final int mode;

    public final MarketGoodsDetailsActivity activity;

    @Override
    public final void onChanged(Object object) {
        switch (this.mode) {
            case 0:
                {
                    MarketGoodsDetailsActivity activity = this.activity;
                    BaseResp baseResp = (BaseResp) object;
                    if ("200".equals(baseResp.getCode())) {
                        if (baseResp.getData() != null) {
                            Object data = baseResp.getData();
                            // Only the first ShopCart in the response list is shown, and any later
                            // entries are ignored.
                            if (!((List) data).isEmpty()) {
                                ShopCart cart = (ShopCart) ((List) baseResp.getData()).get(0);
                                LayoutBindingB binding = activity.binding;
                                TextView cartCount = (TextView) ((LayoutBindingB) binding.cartView).cartView;
                                List<Sku> skus = cart.getSkus();
                                // The badge counts distinct SKUs, not units. A cart holding 3 SKUs
                                // with 2 units each shows "3", and a null SKU list shows "0".
                                cartCount.setText(String.valueOf(skus != null ? skus.size() : 0));
                                activity.getShoppingAdapter().setList(cart.getSkus());
                                return;
                            }
                        }
                        // Empty or missing cart
                        ((TextView) ((LayoutBindingB) activity.binding.cartView).cartView).setText("0");
                        // This is reached for a 200 response with null or empty data. Clearing the
                        // adapter along with the badge stops the list from showing SKUs from an
                        // earlier response. A non-200 code skips both steps and leaves the
                        // previous contents in place.
                        activity.getShoppingAdapter().setList(null);
                    }
                    return;
                }
            default:
                {
                    MarketGoodsDetailsActivity activity = this.activity;
                    BaseResp baseResp = (BaseResp) object;
                    if (baseResp == null) return;
                    // Removing the observers before the toast means a later value in addCartResult
                    // is not reported unless the activity registers again.
                    activity.getViewModel().addCartResult.removeObservers(activity);
                    Toast.makeText(activity,
                            "200".equals(baseResp.getCode()) ? R.string.added_to_cart : R.string.add_to_cart_fail, Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
        }
    }

    public CartCountObserver(MarketGoodsDetailsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
