package com.basic.event

/**
 * EventBus event posted after the user has posted a new user story.
 */
class UserStoryUploadEvent
