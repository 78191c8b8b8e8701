package app.loader;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of two layouts under one name. The constructor below is the goods details cart popup
 * (layout_pop_shopping.xml, included as ll_pop_shopping); the other names its readers use are
 * filled from the same views: buyNowButton and buyButton are btnShoppingBuyNow, clearShoppingText and
 * tipText are tvClearShopping, goodsRecycler is recyclerShoppingGoods, shoppingPopView is viewPopShopping,
 * bottomLayout is the root, cartIcon is ivShoppingCancel, priceLayout is flShoppingGoodsList and bottomBar
 * is llSpecification.
 */
public final class HomeBinding {
    public final ViewGroup root;
    public final FrameLayout bottomLayout;
    public final Button btnShoppingBuyNow;
    public final Button buyNowButton;
    public final Button buyButton;
    public final FrameLayout flShoppingGoodsList;
    public final FrameLayout priceLayout;
    public final ImageView ivShoppingCancel;
    public final ImageView cartIcon;
    public final LinearLayout llSpecification;
    public final LinearLayout bottomBar;
    public final RecyclerView recyclerShoppingGoods;
    public final RecyclerView goodsRecycler;
    public final RecyclerView recyclerSpecification;
    public final TextView tvClearShopping;
    public final TextView clearShoppingText;
    public final TextView tipText;
    public final View viewPopShopping;
    public final View shoppingPopView;

    public HomeBinding(FrameLayout root, Button btnShoppingBuyNow, FrameLayout flShoppingGoodsList, ImageView ivShoppingCancel,
                       LinearLayout llSpecification, RecyclerView recyclerShoppingGoods, RecyclerView recyclerSpecification,
                       TextView tvClearShopping, View viewPopShopping) {
        this.root = root;
        this.bottomLayout = root;
        this.btnShoppingBuyNow = btnShoppingBuyNow;
        this.buyNowButton = btnShoppingBuyNow;
        this.buyButton = btnShoppingBuyNow;
        this.flShoppingGoodsList = flShoppingGoodsList;
        this.priceLayout = flShoppingGoodsList;
        this.ivShoppingCancel = ivShoppingCancel;
        this.cartIcon = ivShoppingCancel;
        this.llSpecification = llSpecification;
        this.bottomBar = llSpecification;
        this.recyclerShoppingGoods = recyclerShoppingGoods;
        this.goodsRecycler = recyclerShoppingGoods;
        this.recyclerSpecification = recyclerSpecification;
        this.tvClearShopping = tvClearShopping;
        this.clearShoppingText = tvClearShopping;
        this.tipText = tvClearShopping;
        this.viewPopShopping = viewPopShopping;
        this.shoppingPopView = viewPopShopping;
    }

    /** fragment_home's buttons, set by the home page's constructor below. */
    public Button btnChangcheng;
    public Button btnDati;
    public Button btnGuochao;
    public Button btnJifen;
    public Button btnManghe;
    public Button btnZennerix;
    public Button btnUnity;
    public Button btnWode;

    /** The home page (fragment_home.xml); the cart popup's views are absent there. */
    public HomeBinding(ConstraintLayout root, Button btnChangcheng, Button btnDati, Button btnGuochao, Button btnJifen,
                       Button btnManghe, Button btnZennerix, Button btnUnity, Button btnWode) {
        this.root = root;
        this.bottomLayout = null;
        this.btnShoppingBuyNow = null;
        this.buyNowButton = null;
        this.buyButton = null;
        this.flShoppingGoodsList = null;
        this.priceLayout = null;
        this.ivShoppingCancel = null;
        this.cartIcon = null;
        this.llSpecification = null;
        this.bottomBar = null;
        this.recyclerShoppingGoods = null;
        this.goodsRecycler = null;
        this.recyclerSpecification = null;
        this.tvClearShopping = null;
        this.clearShoppingText = null;
        this.tipText = null;
        this.viewPopShopping = null;
        this.shoppingPopView = null;
        this.btnChangcheng = btnChangcheng;
        this.btnDati = btnDati;
        this.btnGuochao = btnGuochao;
        this.btnJifen = btnJifen;
        this.btnManghe = btnManghe;
        this.btnZennerix = btnZennerix;
        this.btnUnity = btnUnity;
        this.btnWode = btnWode;
    }
}
