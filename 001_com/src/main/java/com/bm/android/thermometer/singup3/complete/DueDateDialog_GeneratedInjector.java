/*
 * Declares one method through which a dependency component fills the injected fields of a
 * DueDateDialog.
 */
package com.bm.android.thermometer.singup3.complete;

public interface DueDateDialog_GeneratedInjector {
  void injectDueDateDialog(DueDateDialog dueDateDialog);
}
