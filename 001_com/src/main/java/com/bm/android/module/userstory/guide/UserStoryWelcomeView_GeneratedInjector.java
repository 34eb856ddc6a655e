/*
 * Declares the hook through which a UserStoryWelcomeView receives its injected fields.
 */
package com.bm.android.module.userstory.guide;

    public interface UserStoryWelcomeView_GeneratedInjector {  void injectUserStoryWelcomeView(UserStoryWelcomeView userStoryWelcomeView);}
