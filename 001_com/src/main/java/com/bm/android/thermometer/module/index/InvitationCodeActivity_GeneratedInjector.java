/*
 * Entry point in the activity component. Its injectInvitationCodeActivity method fills an
 * InvitationCodeActivity's injected fields when that activity is injected.
 */
package com.bm.android.thermometer.module.index;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InvitationCodeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InvitationCodeActivity_GeneratedInjector {
  void injectInvitationCodeActivity(InvitationCodeActivity invitationCodeActivity);
}
