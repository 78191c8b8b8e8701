package com.evlenia.shunjingapp.ui.market;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import ba.a_2;

import app.collect.j_2;

import app.eventloop.d0_2;

import s9.d_2;

/**
 * Prefers the owner's default factory. Falls back to the fragment's default factory if the owner
 * does not implement HasDefaultViewModelProviderFactory or returns null. Here the owner is the
 * fragment itself, so both paths lead to that fragment.
 */
public final class ViewModelFactoryProvider extends j_2 implements a_2 {
   public final Fragment fragment;
   public final d_2 ownerLazy;

   public ViewModelFactoryProvider(Fragment fragment, d_2 lazy) {
      super(0);
      this.fragment = fragment;
      this.ownerLazy = lazy;
   }

   @Override
   public Object d() {
      ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(this.ownerLazy);
      HasDefaultViewModelProviderFactory defaultsOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
      } else {
         defaultsOwner = null;
      }
      ViewModelProvider.Factory defaultViewModelProviderFactory;
      if (defaultsOwner == null || (defaultViewModelProviderFactory = defaultsOwner.getDefaultViewModelProviderFactory()) == null) {
         defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
      }
      d0_2.h(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
      return defaultViewModelProviderFactory;
   }
}
