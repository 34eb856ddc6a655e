package com.bm.android.thermometer.bonus.dialog;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for NoPrimeDialog. The fragment component is reached through the base fragment, which
 * calls inject() from onAttach.
 */
public abstract class Hilt_NoPrimeDialog extends HiltDialogFragment {
  private boolean injected = false;

  Hilt_NoPrimeDialog() {
    super();
  }

  @Override
  protected void inject() {
    // The flag makes a repeated call to inject() a no-op.
    if (!injected) {
      injected = true;
      ((NoPrimeDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNoPrimeDialog(UnsafeCasts.<NoPrimeDialog>unsafeCast(this));
    }
  }
}
