/*
 * Declares one method that fills an InvitationGiftActivity's dependencies.
 */
package com.bm.android.thermometer.module;

public interface InvitationGiftActivity_GeneratedInjector {
  void injectInvitationGiftActivity(InvitationGiftActivity invitationGiftActivity);
}
