/*
 * Shows the shipment for one Logistics object parcelled into the launching Intent under
 * "logistics", then asks MarketViewModel for its delivery trace. Three lazies defer work until
 * onCreate. The Logistics is read from the Intent once, the view model is tied to the activity's
 * own store, factory and extras, and one DeliveryAdapter is made. onCreate binds the views by
 * hand, fills the courier, tracking, order and recipient fields, and observes dileveryLiveData.
 * Only then does it launch DileveryFetch; with no Logistics it stops after wiring the views.
 */
package com.evlenia.shunjingapp.ui.market;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.base.ResultObserver;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.click.ClickDispatcher;
import app.click.DispatchingClickListener;

import com.evlenia.shunjingapp.data.model.Logistics;
import com.zj.hrsj.R;

import kotlin.jvm.internal.Intrinsics;

import app.loader.GoodsDetailsBinding;

import androidx.viewbinding.ViewBindings;

import app.market.DeliveryAdapter;
import app.market.DileveryFetch;
import app.market.MarketViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.BuildersKt;

import titlebar.TitleBarBinding;

import java.util.Objects;

public final class TransportQueryActivity extends BaseActivity {
   public static final Companion COMPANION = new Companion();
   /**
    * Assigned in onCreate only after every required view is found, so the null checks before each
    * later use cannot fail.
    */
   public GoodsDetailsBinding binding;
   /**
    * Creates one DeliveryAdapter on the first getValue() and returns it on every later read.
    */
   public final Lazy adapterLazy;
   /**
    * Uses the activity's ViewModelStore, default factory and default creation extras. The view
    * model therefore lives as long as that store, across configuration changes.
    */
   public final ViewModelLazy viewModel;
   /**
    * Reads the Intent extra on the first getValue() and caches the result, including null, so a
    * later setIntent() is not seen.
    */
   public final Lazy logisticsLazy;
   /** logisticsLazy under the name DispatchingClickListener 18 reads. */
   public final Lazy<Logistics> getLogistics() { return logisticsLazy; }

   /**
    * Only captures providers. getIntent() and the view model are not touched until the lazies are
    * first read in onCreate.
    */
   public TransportQueryActivity() {
      final class LogisticsExtraProvider extends Lambda implements Function0 {
         public LogisticsExtraProvider() {
            super(0);
         }

         @Override
         public Object invoke() {
            Intent intent = TransportQueryActivity.this.getIntent();
            // If getIntent() returns null, the lazy caches null and onCreate skips both filling
            // the fields and fetching.
            if (intent != null) {
               // The cast throws ClassCastException if the extra holds a Parcelable of another
               // type; a missing extra gives null.
               return (Logistics) intent.getParcelableExtra("logistics");
            }
            return null;
         }
      }

      this.logisticsLazy = LazyKt.lazy(new LogisticsExtraProvider());
      // ViewModelLazy takes the store, factory and extras providers in that order. Each reads from
      // this activity when the view model is first requested.
      this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MarketViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityViewModelFactoryProvider(this), new ActivityCreationExtrasProvider(this));
      this.adapterLazy = LazyKt.lazy(TransportAdapterFactory.INSTANCE);
   }

   public static final class Companion {
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Inflated with no parent and attachToRoot false; setContentView below attaches the root.
      View rootView = getLayoutInflater().inflate(R.layout.activity_transport_query, null, false);
      // Checks each required view in turn. missingId holds the id being checked, so the exception below
      // names the first missing view.
      int missingId = R.id.layout_title_bar;
      View titleBarView = ViewBindings.findChildViewById(rootView, R.id.layout_title_bar);
      if (titleBarView != null) {
         TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);
         missingId = R.id.recyclerView;
         RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
         if (recyclerView != null) {
            missingId = R.id.tv_address;
            TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_address);
            if (tvAddress != null) {
               missingId = R.id.tv_address_name_phone;
               TextView tvAddressNamePhone = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_address_name_phone);
               if (tvAddressNamePhone != null) {
                  missingId = R.id.tv_copy;
                  TextView tvCopy = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_copy);
                  if (tvCopy != null) {
                     missingId = R.id.tv_tran_name;
                     TextView tvTranName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tran_name);
                     if (tvTranName != null) {
                        missingId = R.id.tv_tran_no;
                        TextView tvTranNo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tran_no);
                        if (tvTranNo != null) {
                           missingId = R.id.tv_tran_order_no;
                           TextView tvTranOrderNo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tran_order_no);
                           if (tvTranOrderNo != null) {
                              // The layout root must be a LinearLayout, or this cast throws
                              // ClassCastException.
                              LinearLayout root = (LinearLayout) rootView;
                              this.binding = new GoodsDetailsBinding(root, titleBar, recyclerView, tvAddress, tvAddressNamePhone, tvCopy, tvTranName, tvTranNo, tvTranOrderNo);
                              setContentView(root);
                              GoodsDetailsBinding goodsDetailsBinding = this.binding;
                              // Never true here, since binding was assigned two lines above; the
                              // same holds for every later check in this method.
                              if (goodsDetailsBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }
                              ((TextView) ((TitleBarBinding) goodsDetailsBinding.layoutTitleBar).tvTitle).setText(getString(R.string.transport_query));
                              GoodsDetailsBinding backBinding = this.binding;
                              if (backBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }
                              ((ImageView) ((TitleBarBinding) backBinding.layoutTitleBar).ivBack).setOnClickListener(new ClickDispatcher(this, 19));
                              GoodsDetailsBinding copyBinding = this.binding;
                              if (copyBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }
                              ((TextView) copyBinding.tvCopy).setOnClickListener(new DispatchingClickListener(this, 18));
                              GoodsDetailsBinding listBinding = this.binding;
                              if (listBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 throw null;
                              }
                              ((RecyclerView) listBinding.recyclerView).setAdapter((DeliveryAdapter) this.adapterLazy.getValue());
                              ((MarketViewModel) this.viewModel.getValue()).dileveryLiveData.observe(this, new ResultObserver(this, 17));
                              Logistics logistics = (Logistics) this.logisticsLazy.getValue();
                              // A null Logistics, from a missing extra or a missing Intent, leaves
                              // every text field as inflated and launches no fetch.
                              if (logistics != null) {
                                 GoodsDetailsBinding tranNoBinding = this.binding;
                                 if (tranNoBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }
                                 ((TextView) tranNoBinding.tvTranNo).setText(logistics.getDeliverFormid());
                                 GoodsDetailsBinding tranNameBinding = this.binding;
                                 if (tranNameBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }
                                 ((TextView) tranNameBinding.tvTranName).setText(logistics.getExpress());
                                 GoodsDetailsBinding tranOrderNoBinding = this.binding;
                                 if (tranOrderNoBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }
                                 ((TextView) tranOrderNoBinding.tvTranOrderNo).setText(String.valueOf(logistics.getOrderNumber()));
                                 GoodsDetailsBinding addressBinding = this.binding;
                                 if (addressBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }
                                 ((TextView) addressBinding.tvAddress).setText(logistics.getReceive().getReceiveAdress() + logistics.getReceive().getAddress());
                                 GoodsDetailsBinding namePhoneBinding = this.binding;
                                 if (namePhoneBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                 }
                                 ((TextView) namePhoneBinding.tvAddressNamePhone).setText(logistics.getReceive().getReceiveName() + " " + logistics.getReceive().getReceivePhone());
                                 final MarketViewModel marketViewModel = (MarketViewModel) this.viewModel.getValue();
                                 String deliverFormid = logistics.getDeliverFormid();
                                 String express = logistics.getExpress();
                                 // Runs in the view model's scope, so the fetch is not tied to
                                 // this activity's lifecycle. The Job is not kept, so nothing here
                                 // cancels it.
                                 BuildersKt.launch(ViewModelKt.getViewModelScope(marketViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DileveryFetch(marketViewModel, deliverFormid, express));
                                 return;
                              }
                              return;
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached when any lookup above returned null; getResourceName turns missingId into its full
      // resource name for the message.
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
