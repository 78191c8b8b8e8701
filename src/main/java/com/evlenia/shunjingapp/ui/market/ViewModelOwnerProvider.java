/*
 * Casts whatever the wrapped provider returns to ViewModelStoreOwner, throwing ClassCastException
 * for any other type. SearchListFragment wraps it in a Lazy, so the provider runs once.
 */
package com.evlenia.shunjingapp.ui.market;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
   public final Function0 provider;

   public ViewModelOwnerProvider(Function0 provider) {
      super(0);
      this.provider = provider;
   }

   @Override
   public Object invoke() {
      return (ViewModelStoreOwner) this.provider.invoke();
   }
}
