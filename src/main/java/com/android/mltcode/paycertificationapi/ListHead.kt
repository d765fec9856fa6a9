/*
 * Sentinel head of a lock-free linked list: forEachNode starts at XoALLA() and follows LXoAo()
 * until it returns to this head, running action only on nodes of type T.
 */
package com.android.mltcode.paycertificationapi

import kotlinx.coroutines.internal.LockFreeLinkedListNode

internal open class ListHead : LockFreeLinkedListNode() {
    inline fun <reified T : LockFreeLinkedListNode> forEachNode(action: (node: T) -> Unit) {
        var cur: Any? = XoALLA()
        while (cur != this) {
            if (cur is T) action(cur)
            cur = (cur as LockFreeLinkedListNode).LXoAo()
        }
    }

    /**
     * Any removal through L8oA8oILI throws IllegalStateException, so the head cannot leave the
     * list.
     */
    override fun L8oA8oILI(): Boolean = failRemove()
    override fun IXoXoAXII(): LockFreeLinkedListNode? = null
    override fun X8AooX8Lo(): Boolean = false
    fun isHead() = XoALLA() === this
    fun failRemove(): Nothing = throw IllegalStateException("head cannot be removed")
}
