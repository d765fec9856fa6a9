/*
 * Holds one segment of a buffered channel's cells in a single atomic array with two entries per
 * cell: the element at index 2*i and the state at index 2*i+1. Element accessors are plain reads
 * and writes, while state changes can also go through getAndSet or compareAndSet. onCancellation
 * ties them together. It reads the element, then loops on the state until it can mark the cell
 * with a BufferedChannelKt marker and clear the element. For indexes offset by SEGMENT_SIZE, it
 * also passes the element to the channel's onUndeliveredElement handler.
 */
package com.android.mltcode.paycertificationapi

import java.util.concurrent.atomic.AtomicReferenceArray

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.BufferedChannelKt
import kotlinx.coroutines.internal.callUndeliveredElement

internal class BufferedChannelSegment<E>(
    id: Long,
    prev: BufferedChannelSegment<E>?,
    @JvmField val channel: BufferedChannel<E>?,
    pointers: Int
) : ChannelSegment<BufferedChannelSegment<E>>(id, prev, pointers) {
    /**
     * AtomicReferenceArray<Any> 是一个数组，他可以存储每一个索引上的值，有两种类型的值：一种是代表底层数据的类型的.第二种是缓冲区
     * 等待者中的状态，它存储在slots[2*i+1]的单元格中，以原子更新每个插槽的状态，需要实现单个原子Compare-And-Set操作实现读或写。
     */
    @JvmField
    val slots = AtomicReferenceArray<Any?>(BufferedChannelKt.SEGMENT_SIZE * 2)

    /**
     * 返回所属通道，通道为null时抛出异常
     */
    fun requireChannel(): BufferedChannel<E> = channel!!

    /**
     * Every element and state accessor below reaches slots through this getter.
     */
    fun getData(): AtomicReferenceArray<Any?> = slots

    /**
     * 存储元素到index分段中
     */
    fun setElement(index: Int, value: E) {
        setRawElement(index, value)
    }

    /**
     * 获取index分段中的元素
     */
    @Suppress("UNCHECKED_CAST")
    fun getElement(index: Int): E =
        getData()[index * 2] as E


    /**
     * 用index分段中的数据重新设置为null,并且返回上一次的数据
     */
    @Suppress("UNCHECKED_CAST")
    fun retrieveElement(index: Int): E {
        // The element is read before the slot is nulled, so the caller gets the value that was
        // stored there.
        val res = getElement(index)
        clearElement(index)
        return res
    }

    /**
     * 获取index分段中的元素状态
     */
    fun getState(index: Int): Any? {
        return getData()[index * 2 + 1]
    }

    fun setState(index: Int, value: Any?) {
        getData()[index * 2 + 1] = value
    }

    /**
     * 清空指定索引处的元素
     */
    fun clearElement(index: Int) {
        setRawElement(index, null)
    }

    /**
     * 获取和设置分段状态
     */
    fun getAndSetState(index: Int, update: Any?): Any? {
        return getData().getAndSet(index * 2 + 1, update)
    }


    /**
     * 修改index分段中的元素状态
     */
    fun compareAndSetState(index: Int, expect: Any?, update: Any?): Boolean {
        return getData().compareAndSet(index * 2 + 1, expect, update)
    }

    /**
     * 设置数据部分索引值为index的数据
     */
    fun setRawElement(index: Int, element: Any?) {
        getData()[index * 2] = element
    }

    /**
     * A segment holds SEGMENT_SIZE cells even though slots has twice that many entries.
     */
    override fun maxSlots(): Int = BufferedChannelKt.SEGMENT_SIZE

    /**
     * 处理index位置槽位的取消。index不小于SEGMENT_SIZE时先减去SEGMENT_SIZE，
     * 并在清空槽位后把元素交给通道的onUndeliveredElement
     */
    override fun onCancellation(index: Int, cause: Throwable?, context: CoroutineContext) {
        // An index of SEGMENT_SIZE or more marks the cancelled case. For example, if SEGMENT_SIZE
        // were 32, index 35 gives cell 3 with cancelled true.
        val cancelled = index >= BufferedChannelKt.SEGMENT_SIZE
        val i = if (cancelled) index - BufferedChannelKt.SEGMENT_SIZE else index
        // The element is read before the state loop, so it is still available for
        // onUndeliveredElement after clearElement nulls the slot.
        val element = getElement(i)
        // 循环读取槽位状态，直到按状态处理完毕
        loop@ while (true) {
            // read the current state
            val state = getState(i)
            when {
                //如果是挂起的状态,
                state is ElementListener || state is ElementWaiter -> {
                    // 替换等待者的状态，失败则重新读取状态再试
                    if (!compareAndSetState(
                            i,
                            state,
                            if (cancelled) BufferedChannelKt.L8I() else BufferedChannelKt.oAIXXL()
                        )
                    ) continue@loop
                    // 不再需要存储的元素
                    clearElement(i)
                    // 关闭插槽
                    closeSlot(i, select = !cancelled)
                    // cancelled 时调用 onUndeliveredElement
                    if (cancelled) requireChannel().onUndeliveredElement?.callUndeliveredElement(
                        element,
                        context
                    )
                    return
                }
                // 槽位已处于取消后的状态
                state === BufferedChannelKt.L8I() || state === BufferedChannelKt.oAIXXL() -> {
                    // 不再需要存储的元素
                    clearElement(i)
                    // Cells that already carry a cancellation marker get no closeSlot call, only a
                    // cleared element and, when cancelled, the undelivered-element callback.
                    if (cancelled) requireChannel().onUndeliveredElement?.callUndeliveredElement(
                        element,
                        context
                    )
                    return
                }
                // 中间过渡状态，重新读取
                state === BufferedChannelKt.II8L() || state === BufferedChannelKt.AA() -> {
                    // The loop runs again with nothing cleared until the state reaches one of the
                    // other cases.
                    continue@loop
                }
                // 全部处理完成
                state === BufferedChannelKt.IoII() || state === BufferedChannelKt.IoII || state === BufferedChannelKt.XIAA() -> {
                    // These states need neither clearing nor notification, so the stored element
                    // is left as it is.
                    return
                }
                else -> error("unexpected state: $state")
            }
        }
    }

    /**
     * 关闭index位置的槽位
     */
    fun closeSlot(index: Int, select: Boolean) {
        // Only when select is true is the channel given the global cell number,
        // id*SEGMENT_SIZE+index. For example, segment 2, index 5 and a SEGMENT_SIZE of 32 give 69.
        if (select) requireChannel().A8oooLL(id * BufferedChannelKt.SEGMENT_SIZE + index)
        remove()
    }
}
