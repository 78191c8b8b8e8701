/*
 * Shows one product's detail page in a WebView, with a bottom menu bar, a quantity-selection panel
 * and a cart popup whose list uses a shared GoodsAdapter. The product comes in as a parcelable
 * intent extra written by Launcher.start, and the product, view model and adapter are each created
 * lazily on first access. onCreate starts loading the cart, binds every required view by hand and
 * fails fast with NullPointerException if one is absent, then attaches click listeners and an
 * observer on cartLiveData. openOrderConfirm builds an order-confirmation URL, from either the
 * shown product and its chosen quantity or the first cart group, and opens it in
 * MarketWebActivity.
 */
package com.evlenia.shunjingapp.ui.market;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;

import app.binding.LayoutBindingB;
import app.binding.SelectNumBinding;

import kotlin.collections.CollectionsKt;

import com.evlenia.shunjingapp.data.model.BaseResp;
import com.evlenia.shunjingapp.data.model.ShopCart;
import com.evlenia.shunjingapp.data.model.Sku;
import com.zj.hrsj.R;

import app.loader.AppUtilsKt;
import app.loader.HomeBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.market.CartCountObserver;
import app.market.CartItemActionHandler;
import app.market.ItemChildClickHandler;
import app.market.GoodsAdapter;
import app.market.GoodsDetailsClickListener;
import app.market.GoodsDetailsViewClickListener;
import app.market.MarketViewModel;


import titlebar.TitleBarBinding;

import androidx.viewbinding.ViewBindings;

public final class MarketGoodsDetailsActivity extends BaseActivity {
    /**
     * Single stateless entry point that callers use to open this screen with a product.
     */
    public static final Launcher launcher = new Launcher();
    /**
     * Cached by Kotlin's lazy after the first read, so a null result (no intent or no extra) is
     * also kept, and a later setIntent is not seen.
     */
    public final Lazy productLazy;
    /**
     * Resolved on the first getViewModel call; the store, factory and extras all come from this
     * activity, so it must not be read before the activity is attached.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * One adapter instance from ShoppingAdapterFactory, shared by the cart popup list and the item
     * child click handlers registered in onCreate.
     */
    public final Lazy shoppingAdapterLazy;
    /**
     * Assigned in onCreate; openOrderConfirm reads the quantity text through it, so it must not
     * run before onCreate.
     */
    public LayoutBindingB binding;

    public MarketGoodsDetailsActivity() {
        DefaultFactoryProvider factoryProducer = new DefaultFactoryProvider(this);
        this.viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MarketViewModel.class), new ViewModelStoreProvider(this), factoryProducer, new CreationExtrasProvider(this));
        this.shoppingAdapterLazy = LazyKt.lazy(ShoppingAdapterFactory.INSTANCE);
        // Reads the product passed in by Launcher.start.
        final class ProductGetter extends Lambda implements Function0 {
            public ProductGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Intent intent = MarketGoodsDetailsActivity.this.getIntent();
                return intent != null ? (Sku) intent.getParcelableExtra("product") : null;
            }
        }
        // The getter runs on first getProduct, so getIntent is called only after the activity has
        // been given its intent.
        this.productLazy = LazyKt.lazy(new ProductGetter());
    }

    public final GoodsAdapter getShoppingAdapter() {
        return (GoodsAdapter) this.shoppingAdapterLazy.getValue();
    }

    /**
     * May return null; every caller in this class checks for null before using the product.
     */
    public final Sku getProduct() {
        return (Sku) this.productLazy.getValue();
    }

    /**
     * Hands BaseActivity the same MarketViewModel instance that getViewModel returns.
     */
    @Override
    public final ViewModel getViewModelOwner() {
        return getViewModel();
    }

    public final MarketViewModel getViewModel() {
        return (MarketViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cart load is started before any view exists. Any value already in cartLiveData when
        // the observer is added at the end of onCreate is still delivered, because LiveData passes
        // its latest value to a newly active observer.
        getViewModel().loadCart();
        // Inflated without a parent; the root only joins the window through setContentView below.
        View root = getLayoutInflater().inflate(R.layout.activity_market_goods_details, null, false);

        // Each lookup searches below a given parent only. The first id that cannot be found aborts
        // onCreate with the exception from missingView.
        View selectNumRoot = ViewBindings.findChildViewById(root, R.id.layout_select_num);
        if (selectNumRoot == null) {
            throw missingView(root, R.id.layout_select_num);
        }
        ImageView btnMinus = (ImageView) ViewBindings.findChildViewById(selectNumRoot, R.id.btn_minus);
        if (btnMinus == null) {
            throw missingView(selectNumRoot, R.id.btn_minus);
        }
        Button btnOk = (Button) ViewBindings.findChildViewById(selectNumRoot, R.id.btn_ok);
        if (btnOk == null) {
            throw missingView(selectNumRoot, R.id.btn_ok);
        }
        ImageView btnPlus = (ImageView) ViewBindings.findChildViewById(selectNumRoot, R.id.btn_plus);
        if (btnPlus == null) {
            throw missingView(selectNumRoot, R.id.btn_plus);
        }
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(selectNumRoot, R.id.iv_close);
        if (ivClose == null) {
            throw missingView(selectNumRoot, R.id.iv_close);
        }
        ImageView ivPhoto = (ImageView) ViewBindings.findChildViewById(selectNumRoot, R.id.iv_photo);
        if (ivPhoto == null) {
            throw missingView(selectNumRoot, R.id.iv_photo);
        }
        TextView tvName = (TextView) ViewBindings.findChildViewById(selectNumRoot, R.id.tv_name);
        if (tvName == null) {
            throw missingView(selectNumRoot, R.id.tv_name);
        }
        TextView tvNum = (TextView) ViewBindings.findChildViewById(selectNumRoot, R.id.tv_num);
        if (tvNum == null) {
            throw missingView(selectNumRoot, R.id.tv_num);
        }
        TextView tvPrice = (TextView) ViewBindings.findChildViewById(selectNumRoot, R.id.tv_price);
        if (tvPrice == null) {
            throw missingView(selectNumRoot, R.id.tv_price);
        }
        // Searched under selectNumRoot only. ll_pop_shopping holds another view with this same id,
        // and that one is looked up under its own parent further down.
        View selectNumPopView = ViewBindings.findChildViewById(selectNumRoot, R.id.view_pop_shopping);
        if (selectNumPopView == null) {
            throw missingView(selectNumRoot, R.id.view_pop_shopping);
        }
        // Quantity panel: its root is cast to ConstraintLayout, so the layout must declare it as
        // one.
        SelectNumBinding selectNumBinding = new SelectNumBinding((ConstraintLayout) selectNumRoot, btnMinus, btnOk, btnPlus,
                ivClose, ivPhoto, tvName, tvNum, tvPrice, selectNumPopView);

        View titleBarRoot = ViewBindings.findChildViewById(root, R.id.layout_title_bar);
        if (titleBarRoot == null) {
            throw missingView(root, R.id.layout_title_bar);
        }
        TitleBarBinding titleBarBinding = TitleBarBinding.bind(titleBarRoot);

        // Root of the cart popup, cast to FrameLayout when it is bound below.
        View popShoppingRoot = ViewBindings.findChildViewById(root, R.id.ll_pop_shopping);
        if (popShoppingRoot == null) {
            throw missingView(root, R.id.ll_pop_shopping);
        }
        Button btnShoppingBuyNow = (Button) ViewBindings.findChildViewById(popShoppingRoot, R.id.btn_shopping_buy_now);
        if (btnShoppingBuyNow == null) {
            throw missingView(popShoppingRoot, R.id.btn_shopping_buy_now);
        }
        FrameLayout flShoppingGoodsList = (FrameLayout) ViewBindings.findChildViewById(popShoppingRoot, R.id.fl_shopping_goods_list);
        if (flShoppingGoodsList == null) {
            throw missingView(popShoppingRoot, R.id.fl_shopping_goods_list);
        }
        ImageView ivShoppingCancel = (ImageView) ViewBindings.findChildViewById(popShoppingRoot, R.id.iv_shopping_cancel);
        if (ivShoppingCancel == null) {
            throw missingView(popShoppingRoot, R.id.iv_shopping_cancel);
        }
        LinearLayout llSpecification = (LinearLayout) ViewBindings.findChildViewById(popShoppingRoot, R.id.ll_specification);
        if (llSpecification == null) {
            throw missingView(popShoppingRoot, R.id.ll_specification);
        }
        RecyclerView recyclerShoppingGoods = (RecyclerView) ViewBindings.findChildViewById(popShoppingRoot, R.id.recycler_shopping_goods);
        if (recyclerShoppingGoods == null) {
            throw missingView(popShoppingRoot, R.id.recycler_shopping_goods);
        }
        RecyclerView recyclerSpecification = (RecyclerView) ViewBindings.findChildViewById(popShoppingRoot, R.id.recycler_specification);
        if (recyclerSpecification == null) {
            throw missingView(popShoppingRoot, R.id.recycler_specification);
        }
        TextView tvClearShopping = (TextView) ViewBindings.findChildViewById(popShoppingRoot, R.id.tv_clear_shopping);
        if (tvClearShopping == null) {
            throw missingView(popShoppingRoot, R.id.tv_clear_shopping);
        }
        View popShoppingView = ViewBindings.findChildViewById(popShoppingRoot, R.id.view_pop_shopping);
        if (popShoppingView == null) {
            throw missingView(popShoppingRoot, R.id.view_pop_shopping);
        }
        HomeBinding popShoppingBinding = new HomeBinding((FrameLayout) popShoppingRoot, btnShoppingBuyNow, flShoppingGoodsList,
                ivShoppingCancel, llSpecification, recyclerShoppingGoods, recyclerSpecification, tvClearShopping, popShoppingView);

        View shoppingMenuRoot = ViewBindings.findChildViewById(root, R.id.ll_shopping_menu);
        if (shoppingMenuRoot == null) {
            throw missingView(root, R.id.ll_shopping_menu);
        }
        Button btnBuyNow = (Button) ViewBindings.findChildViewById(shoppingMenuRoot, R.id.btn_buy_now);
        if (btnBuyNow == null) {
            throw missingView(shoppingMenuRoot, R.id.btn_buy_now);
        }
        Button btnJoinShopping = (Button) ViewBindings.findChildViewById(shoppingMenuRoot, R.id.btn_join_shopping);
        if (btnJoinShopping == null) {
            throw missingView(shoppingMenuRoot, R.id.btn_join_shopping);
        }
        ImageView ivShopping = (ImageView) ViewBindings.findChildViewById(shoppingMenuRoot, R.id.iv_shopping);
        if (ivShopping == null) {
            throw missingView(shoppingMenuRoot, R.id.iv_shopping);
        }
        TextView tvCartNum = (TextView) ViewBindings.findChildViewById(shoppingMenuRoot, R.id.tv_cart_num);
        if (tvCartNum == null) {
            throw missingView(shoppingMenuRoot, R.id.tv_cart_num);
        }
        TextView tvShoppingTotalPrice = (TextView) ViewBindings.findChildViewById(shoppingMenuRoot, R.id.tv_shopping_total_price);
        if (tvShoppingTotalPrice == null) {
            throw missingView(shoppingMenuRoot, R.id.tv_shopping_total_price);
        }
        LayoutBindingB shoppingMenuBinding = new LayoutBindingB((LinearLayout) shoppingMenuRoot, btnBuyNow, btnJoinShopping,
                ivShopping, tvCartNum, tvShoppingTotalPrice, 4);

        WebView webView = (WebView) ViewBindings.findChildViewById(root, R.id.web_view);
        if (webView == null) {
            throw missingView(root, R.id.web_view);
        }
        // The casts below rely on the constructor order: childC is the quantity panel, childD the
        // title bar, childE the cart popup, childF the menu bar and childG the WebView.
        LayoutBindingB binding = new LayoutBindingB((ConstraintLayout) root, selectNumBinding, titleBarBinding,
                popShoppingBinding, shoppingMenuBinding, webView, 0);
        // Kept in a field because openOrderConfirm reads the quantity panel later.
        this.binding = binding;
        setContentView(binding.getRoot());
        ((TextView) ((TitleBarBinding) binding.childD).titleText).setText("商品详情");
        ((ImageView) ((TitleBarBinding) binding.childD).backButton).setOnClickListener(new GoodsDetailsClickListener(this, 0));
        // JavaScript and DOM storage are switched on for the page loaded below; the client makes
        // http(s) links stay inside this WebView.
        WebSettings settings = ((WebView) binding.childG).getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        ((WebView) binding.childG).setWebViewClient(new UrlOverrideClient());
        // A page is loaded only when a product is present; otherwise the WebView stays empty. For
        // productId 5, shopId 2 and skuId 9 the query is "?productId=5&shopId=2&skuId=9".
        Sku skuForUrl = getProduct();
        if (skuForUrl != null) {
            StringBuilder detailsUrl = new StringBuilder("https://mall.example/index.html#/goods/details").append("?productId=");
            detailsUrl.append(skuForUrl.getProductId()).append("&shopId=").append(skuForUrl.getShopId()).append("&skuId=").append(skuForUrl.getSkuId());
            ((WebView) binding.childG).loadUrl(detailsUrl.toString());
        }
        Sku skuForEquity = getProduct();
        // A missing product, or one with no equity id, counts as a normal product.
        Integer equityId = skuForEquity != null ? skuForEquity.getPlatformEquityId() : null;
        // A product bought with a platform equity hides the join-cart button and keeps its quantity fixed.
        boolean isGiftGoods = equityId != null && equityId.intValue() > 0;
        // childD of the menu bar is btnJoinShopping; GONE leaves it no space.
        LayoutBindingB shoppingMenu = (LayoutBindingB) binding.childF;
        ((Button) shoppingMenu.childD).setVisibility(isGiftGoods ? View.GONE : View.VISIBLE);

        ((Button) ((LayoutBindingB) binding.childF).childD).setOnClickListener(new GoodsDetailsClickListener(this, 2));
        ((ImageView) ((LayoutBindingB) binding.childF).childE).setOnClickListener(new GoodsDetailsViewClickListener(this, 1));
        // The clear-cart text in the popup gets its own listener; the popup's background view gets
        // another on the next line.
        TextView clearShoppingText = (TextView) ((HomeBinding) binding.childE).clearShoppingText;
        clearShoppingText.setOnClickListener(new GoodsDetailsClickListener(this, 3));
        ((View) ((HomeBinding) binding.childE).shoppingPopView).setOnClickListener(new GoodsDetailsViewClickListener(this, 2));
        // Each panel field falls back to null when there is no product, so the panel shows no
        // image, name or price.
        SelectNumBinding selectNum = (SelectNumBinding) binding.childC;
        ImageView photoView = selectNum.ivPhoto;
        Sku skuForImage = getProduct();
        AppUtilsKt.loadImage(photoView, skuForImage != null ? skuForImage.getImage() : null);
        TextView nameText = ((SelectNumBinding) binding.childC).tvName;
        Sku skuForName = getProduct();
        nameText.setText(skuForName != null ? skuForName.getProductName() : null);
        TextView priceText = ((SelectNumBinding) binding.childC).tvPrice;
        Sku skuForPrice = getProduct();
        Double price;
        // Double.toString formats the price, so 12.5 shows as "12.5" and 12.0 as "12.0".
        priceText.setText(skuForPrice != null && (price = skuForPrice.getPrice()) != null ? price.toString() : null);
        ((SelectNumBinding) binding.childC).viewPopShopping.setOnClickListener(new GoodsDetailsClickListener(this, 4));
        ((SelectNumBinding) binding.childC).ivClose.setOnClickListener(new GoodsDetailsViewClickListener(this, 3));
        // For gift goods the plus and minus buttons stay visible but get no listener, so clicking
        // them does nothing.
        if (!isGiftGoods) {
            ((SelectNumBinding) binding.childC).btnPlus.setOnClickListener(new GoodsDetailsClickListener(this, 5));
            ((SelectNumBinding) binding.childC).btnMinus.setOnClickListener(new GoodsDetailsViewClickListener(this, 4));
        }
        ((SelectNumBinding) binding.childC).btnOk.setOnClickListener(new GoodsDetailsClickListener(this, 6));
        ((Button) ((LayoutBindingB) binding.childF).childC).setOnClickListener(new GoodsDetailsViewClickListener(this, 0));
        ((Button) ((HomeBinding) binding.childE).buyNowButton).setOnClickListener(new GoodsDetailsClickListener(this, 1));

        // Child click listeners for the sub and add buttons inside each cart row are registered
        // before the adapter is attached to the list.
        getShoppingAdapter().addOnItemChildClickListener(R.id.iv_shopping_sub, new CartItemActionHandler(this, 0));

        getShoppingAdapter().addOnItemChildClickListener(R.id.iv_shopping_add, new ItemChildClickHandler(this, 0));

        RecyclerView goodsRecycler = (RecyclerView) ((HomeBinding) binding.childE).goodsRecycler;
        goodsRecycler.setAdapter(getShoppingAdapter());
        // The observer is tied to this activity's lifecycle, so LiveData removes it when the
        // activity is destroyed.
        getViewModel().cartLiveData.observe(this, new CartCountObserver(this, 0));
    }

    /**
     * buyType 1 orders the shown product at the quantity in tvNum; buyType 2 orders the first cart
     * group. Any other value opens the page with empty skus, shopid and platformEquityId.
     */
    public final void openOrderConfirm(int buyType) {
        try {
            // These stay empty strings whenever the data they come from is missing, and are sent
            // as empty query values.
            String skus = "";
            String platformEquityId = "";
            String shopId = "";
            if (buyType == 1) {
                Sku product = getProduct();
                if (product != null) {
                    Gson serializer = new Gson();
                    // Throws NumberFormatException if tvNum does not hold a plain integer. The
                    // exception is rethrown unchanged by the catch below.
                    int number = Integer.parseInt(((SelectNumBinding) this.binding.childC).tvNum.getText().toString());
                    // The single Sku carries only the quantity and skuId. Gson skips null fields
                    // by default, and URLEncoder then percent-encodes the JSON, so "[" becomes %5B
                    // and spaces become "+".
                    int skuId = product.getSkuId();
                    // Only the quantity and the sku id are filled in; every other field keeps its default.
                    skus = URLEncoder.encode(serializer.toJson(CollectionsKt.listOf(new Sku(
                            null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null,
                            number,
                            null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null,
                            skuId,
                            null, null, null, null, null, null, null, null, null,
                            null, null))), "UTF-8");
                    // With no shop id, shopId stays empty.
                    Integer productShopId = product.getShopId();
                    if (productShopId != null) {
                        shopId = productShopId.toString();
                    }
                    // The same positive-id test as isGiftGoods in onCreate decides whether the
                    // equity id is sent.
                    Integer equityId = product.getPlatformEquityId();
                    if (equityId != null && equityId.intValue() > 0) {
                        platformEquityId = equityId.toString();
                    }
                }

            } else if (buyType == 2) {
                // Current value only: if the cart has not loaded yet, or the code is not "200",
                // skus and shopId stay empty.
                BaseResp resp = (BaseResp) getViewModel().cartLiveData.getValue();
                if (resp != null) {
                    // areEqual compares safely with a null code, which then counts as a failure.
                    if (Intrinsics.areEqual(resp.getCode(), "200")) {
                        List items = (List) resp.getData();
                        if (items != null) {
                            if (!items.isEmpty()) {
                                // Only the first cart group is ordered; any further groups are
                                // ignored.
                                ShopCart cart = (ShopCart) items.get(0);
                                if (cart != null) {
                                    Gson serializer = new Gson();

                                    // Stays null when the group has no skus; Gson turns null into
                                    // the text "null", which is what skus then holds.
                                    Object skuList = null;
                                    Iterable cartSkus = cart.getSkus();
                                    if (cartSkus != null) {
                                        // The initial capacity is the collection's size, or 10
                                        // when cartSkus is not a Collection.
                                        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cartSkus, 10));
                                        skuList = list;
                                        // Each cart item is reduced to its quantity and skuId, the
                                        // same shape as buyType 1.
                                        for (Sku sku : (Iterable<Sku>) cartSkus) {
                                            int number = sku.getNumber();
                                            int skuId = sku.getSkuId();

                                            list.add(new Sku(
                                                    null, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null, null, null,
                                                    number,
                                                    null, null, null, null, null, null, null, null, null,
                                                    null, null, null, null, null, null, null,
                                                    skuId,
                                                    null, null, null, null, null, null, null, null, null,
                                                    null, null));
                                        }
                                    }

                                    skus = URLEncoder.encode(serializer.toJson(skuList), "UTF-8");
                                    shopId = String.valueOf(cart.getShopId());
                                }
                            }
                        }
                    }
                }
            }
            // The title for the next screen is read from resources.
            String orderConfirmTitle = getString(R.string.order_confirm);
            // Only skus is URL-encoded; the other values are appended raw. For buyType 1 without
            // an equity id the tail reads "&platformEquityId=&buyType=1".
            String url = "https://mall.example/index.html#/goods/buy?skus=" + skus + "&shopid=" + shopId + "&platformEquityId=" + platformEquityId + "&buyType=" + buyType;

            // MarketWebActivity receives the page title and the URL as the "title" and "url"
            // extras.
            startActivity(new Intent(this, MarketWebActivity.class).putExtra("title", orderConfirmTitle).putExtra("url", url));
        } catch (Throwable thrown) {
            // Passes on any failure unchanged, including the checked UnsupportedEncodingException
            // that URLEncoder.encode declares.
            throw rethrow(thrown);
        }
    }

    // Builds the error raised when a required view is missing from the inflated layout.
    private static NullPointerException missingView(View parent, int id) {
        // getResourceName throws Resources.NotFoundException if the id is not a known resource.
        String resourceName = parent.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Rethrows any exception, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged and
        // this method never returns; callers write "throw rethrow(x)" only to satisfy flow
        // analysis.
        throw (T) thrown;
    }

    public static final class Launcher {

        /**
         * The product is stored under the "product" key that ProductGetter reads back; passing
         * null leaves getProduct returning null.
         */
        public final void start(Context ctx, Sku product) {
            ctx.startActivity(new Intent(ctx, MarketGoodsDetailsActivity.class).putExtra("product", product));
        }
    }
}
