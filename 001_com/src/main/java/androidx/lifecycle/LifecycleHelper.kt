package androidx.lifecycle

/**在create产生后执行block*/
fun LifecycleOwner.doAtCreateState(
    removeAfterActor: Boolean = true,
    doAction: () -> Unit
) = lifecycle.doAtExecState(removeAfterActor, Lifecycle.State.CREATED, doAction)

/**在start产生后执行block*/
fun LifecycleOwner.doAtStartState(
    removeAfterActor: Boolean = true,
    doAction: () -> Unit
) = lifecycle.doAtExecState(removeAfterActor, Lifecycle.State.STARTED, doAction)

/**在resume产生后执行block*/
fun LifecycleOwner.doAtResumeState(
    removeAfterActor: Boolean = true,
    doAction: () -> Unit
) = lifecycle.doAtExecState(removeAfterActor, Lifecycle.State.RESUMED, doAction)

/**在特定的状态后执行block*/
fun LifecycleOwner.doAtExecState(
    removeAfterActor: Boolean = true,
    state: Lifecycle.State,
    doAction: () -> Unit
) = lifecycle.doAtExecState(removeAfterActor, state, doAction)

/**在create产生后执行block*/
fun Lifecycle.doAtCreateState(
    removeAfterActor: Boolean = true,
    doAction: () -> Unit
) = this.doAtExecState(removeAfterActor, Lifecycle.State.CREATED, doAction)

/**在start产生后执行block*/
fun Lifecycle.doAtStartState(
    removeAfterActor: Boolean = true,
    doAction: () -> Unit
) = this.doAtExecState(removeAfterActor, Lifecycle.State.STARTED, doAction)

/**在resume产生后执行block*/
fun Lifecycle.doAtResumeState(
    removeAfterActor: Boolean = true,
    doAction: () -> Unit
) = this.doAtExecState(removeAfterActor, Lifecycle.State.RESUMED, doAction)

/**在特定的状态后执行block*/
fun Lifecycle.doAtExecState(
    removeAfterActor: Boolean = true,
    state: Lifecycle.State,
    doAction: () -> Unit
) = ActionController(this, state, doAction, removeAfterActor)
