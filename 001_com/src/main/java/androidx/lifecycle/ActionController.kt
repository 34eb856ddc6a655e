package androidx.lifecycle

/**
 * 依靠 Lifecycle 延时执行动作命令类，可以在任意时机控制动作执行时机，防止动作执行时生命周期已经处于不可用状态
 * @param lifecycle 所依靠的生命周期
 * @param execState 行为执行时机
 * @param action 行为代码块
 * @param removeAfterActor 延时动作自动执行完成后自动移除
 */
class ActionController(private val lifecycle: Lifecycle,
                       private val execState: Lifecycle.State,
                       private val action: () -> Unit,
                       private val removeAfterActor: Boolean = true) {

    /**
     * This callback runs for every lifecycle event, and adding the observer replays events up to
     * the current state, so an action whose state is already reached runs during init.
     */
    private val observer = LifecycleEventObserver { source, _ ->
        when {
            // DESTROYED is tested before execState, so a DESTROYED action runs through clearAction
            // and the observer is always removed once destroyed.
            source.lifecycle.currentState == Lifecycle.State.DESTROYED -> { // 当 Lifecycle 已经进入销毁状态时，判断 Action 是否需要执行后再取消订阅
                clearAction()
            }
            source.lifecycle.currentState == execState -> { // 当 Lifecycle 达到了预期时机时，执行延时动作
                action.invoke()
                // When removeAfterActor is false, the action runs again each time the state is
                // reached.
                if (removeAfterActor) finish()
            }
        }
    }

    init {
        // An already destroyed lifecycle gets no observer. A DESTROYED action runs at once, and
        // any other action is dropped.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            clearAction()
        } else {
            lifecycle.addObserver(observer)
        }
    }

    /**
     * 移除 Lifecycle 并移除延时动作，当动作执行时机为生命周期销毁的时候执行动作
     */
    private fun clearAction() {
        if (execState == Lifecycle.State.DESTROYED) {
            action.invoke()
        }
        finish()
    }

    /**
     * 移除 Lifecycle 并移除延时动作
     */
    private fun finish() {
        lifecycle.removeObserver(observer)
    }

    /**
     * 取消延时动作执行
     */
    fun cancel() {
        this.lifecycle.removeObserver(observer)
    }

}
