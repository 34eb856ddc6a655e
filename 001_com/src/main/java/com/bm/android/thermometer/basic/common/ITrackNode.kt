/*
 * Extends ITrackModel with links to a parent node and a referrer node, either of which may be
 * null.
 */
package com.bm.android.thermometer.basic.common

interface ITrackNode : ITrackModel {
    fun parentTrackNode() : ITrackNode?
    fun referrerTrackNode() : ITrackNode?
}
