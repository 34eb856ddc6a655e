/*
 * Builds a Compose ConstraintLayout set for five views referenced by string ids, and picks one of
 * two layouts by keyboard height. At zero height, the avatar sits on the bottom edge of the
 * background and the nickname hangs 18 dp below it. At any other height, the avatar and nickname
 * form a vertical chain that ends at the bottom view. In both cases, the bottom view rests on a
 * keyboard spacer pinned to the parent bottom. The ids must match the layoutId given to each
 * composable.
 */
package com.bm.android.thermometer.module.main

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.Dimension

class ConstraintSetBuilder(private val keyboardHeight: Float) : (ConstraintSetScope) -> Unit {
    override fun invoke(constraintSet: ConstraintSetScope) {
        val bgRef = constraintSet.createRefFor("bgRef")
        val avatarRef = constraintSet.createRefFor("avatarRef")
        val nicknameRef = constraintSet.createRefFor("nicknameRef")
        val bottomRef = constraintSet.createRefFor("bottomRef")
        val keyboardRef = constraintSet.createRefFor("keyboardRef")
        // The comparison is exact, so any nonzero height, even a fraction, selects the chain
        // layout, which leaves bgRef unconstrained.
        if (keyboardHeight == 0f) {
            constraintSet.apply {
                constrain(bgRef) {
                    centerHorizontallyTo(parent)
                    top.linkTo(parent.top)
                    width = Dimension.fillToConstraints
                }
                constrain(avatarRef) {
                    centerHorizontallyTo(parent)
                    bottom.linkTo(bgRef.bottom)
                    width = Dimension.fillToConstraints
                }
                constrain(nicknameRef) {
                    centerHorizontallyTo(parent)
                    top.linkTo(bgRef.bottom, 18.dp)
                    width = Dimension.fillToConstraints
                }
            }
        } else {
            constraintSet.apply {
                // Packed keeps the avatar and nickname together as one group, centred between the
                // parent top and the top of bottomRef.
                createVerticalChain(avatarRef, nicknameRef, chainStyle = ChainStyle.Packed)
                constrain(avatarRef) {
                    centerHorizontallyTo(parent)
                    linkTo(parent.top, nicknameRef.top, bottomMargin = 18.dp)
                    width = Dimension.fillToConstraints
                }
                constrain(nicknameRef) {
                    centerHorizontallyTo(parent)
                    bottom.linkTo(bottomRef.top)
                    width = Dimension.fillToConstraints
                }
            }
        }
        constraintSet.apply {
            constrain(bottomRef) {
                centerHorizontallyTo(parent)
                bottom.linkTo(keyboardRef.top)
                width = Dimension.fillToConstraints
            }
            constrain(keyboardRef) {
                centerHorizontallyTo(parent)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
                // A height of 0 dp collapses the spacer, so bottomRef then sits directly on the
                // parent bottom.
                height = Dimension.value(keyboardHeight.dp)
            }
        }
    }
}
