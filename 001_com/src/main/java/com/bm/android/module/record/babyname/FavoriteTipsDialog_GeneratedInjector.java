/*
 * Declares the method a Dagger component implements to inject a FavoriteTipsDialog.
 */
package com.bm.android.module.record.babyname;

public interface FavoriteTipsDialog_GeneratedInjector {
  void injectFavoriteTipsDialog(FavoriteTipsDialog favoriteTipsDialog);
}
