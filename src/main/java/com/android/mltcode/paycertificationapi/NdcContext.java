/*
 * Keeps a per-thread stack of diagnostic context messages in a shared Hashtable keyed by Thread.
 * Each pushed entry also carries the space-joined text of all entries beneath it. push creates the
 * caller's stack on first use, while the peek, pop, trim, clear and clone methods act on the
 * calling thread's stack. remove unbinds the caller's stack and triggers a periodic sweep that
 * drops stacks belonging to threads that are no longer alive.
 */
package com.android.mltcode.paycertificationapi;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import org.apache.log4j.helpers.LogLog;

public class NdcContext {

    /**
     * Maps each Thread to a Stack of NdcEntry; the sweep also locks this table while it enumerates
     * the keys.
     */
    public static Hashtable threadStacks = new Hashtable();

    /**
     * 清除试探线程数
     */
    public static final int CLEANUP_THRESHOLD = 5;

    /**
     * 死线程判断 计数器
     */
    public static int cleanupCounter = 0;

    public static Stack getCurrentStack()
    {
        if (threadStacks != null) {
            return (Stack) threadStacks.get(Thread.currentThread());
        }
        return null;
    }

    /**
     * A null stack is ignored, so this cannot unbind a thread; remove does that.
     */
    public static void setCurrentStack(Stack stack)
    {
        if (stack != null) {
            threadStacks.put(Thread.currentThread(), stack);
        }
    }


    /**
     * Links the new entry to the current top, so its fullMessage extends the parent's; pushing "a"
     * and then "b" gives "a b".
     */
    public static void push(String message)
    {
        Stack stack = getCurrentStack();
        NdcEntry e;
        if (stack == null) {
            e = new NdcEntry(message, null);
            stack = new Stack();
            Thread thread = Thread.currentThread();
            threadStacks.put(thread, stack);
            stack.push(e);
        } else if (stack.isEmpty()) {
            e = new NdcEntry(message, null);
                stack.push(e);
        } else {
            NdcEntry top = (NdcEntry) stack.peek();
            e = new NdcEntry(message, top);
            stack.push(e);
        }
    }

    /**
     * 获取堆栈顶部 NDC 内容
     * 类似于peekMessage(),但是会返回更完整的NDC格式的内容
     * @return 堆栈顶部的内容，如果堆栈为空则为空
     */
    public static String peekFullContext()
    {
        Stack stack = getCurrentStack();
        if ((stack != null) && (!stack.isEmpty())) {
            return ((NdcEntry)stack.peek()).fullMessage;
        }
        return null;
    }

    public static void remove()
    {
        threadStacks.remove(Thread.currentThread());
        lazyRemoveDeadThreads();
    }

    /**
     * 移除已关联的 NDC 的死线程
     */
    public static void lazyRemoveDeadThreads() {
        if (threadStacks != null) {
            Vector deads;
            synchronized(threadStacks) {
                // A scan runs only on every sixth call: calls one to five raise the counter to
                // 1..5 and return, and the sixth resets it to 0 and continues.
                cleanupCounter++;

                if (cleanupCounter <= CLEANUP_THRESHOLD) {
                    return;
                }
                cleanupCounter = 0;

                deads = new Vector();

                Enumeration e = threadStacks.keys();
                // 发现死线程时重新计数，连续检测到若干存活线程后停止
                int aliveCount = 0;
                // With aliveCount <= 4, the scan stops after five consecutive live threads, so one
                // sweep may not visit every key.
                while (e.hasMoreElements() && aliveCount <= (CLEANUP_THRESHOLD-1)) {
                    Thread t = (Thread) e.nextElement();
                    if (!t.isAlive()) {
                        deads.addElement(t);
                        aliveCount = 0;
                    } else {
                        aliveCount++;
                    }
                }
            }
            // Dead threads are removed after the enumeration has finished and outside the lock, so
            // the keys are not changed while they are being enumerated.
            int deadCount = deads.size();
            for (int i = 0; i < deadCount; i++) {
                Thread t = (Thread) deads.elementAt(i);
                StringBuffer debugBuf = new StringBuffer();
                debugBuf.append("Lazy NDC removal for thread [");
                debugBuf.append(t.getName());
                debugBuf.append("] (");
                debugBuf.append(threadStacks.size());
                debugBuf.append(").");
                LogLog.debug(debugBuf.toString());
                threadStacks.remove(t);
            }
        }
    }


    public static int getDepth()
    {
        // Stack extends Vector, so the Vector methods apply to it directly.
        Vector stack = getCurrentStack();
        if (stack == null) {
            return 0;
        }
        return stack.size();
    }


    public static void clear()
    {
        Vector stack = getCurrentStack();
        if (stack != null) {
            // Empties the stack but leaves it bound to the thread, unlike remove.
            stack.setSize(0);
        }
    }


    public static Stack cloneStack()
    {
        Vector stack = getCurrentStack();
        if (stack == null) {
            return null;
        }
        // The copy is shallow, so its entries are shared with the live stack.
        return (Stack) stack.clone();
    }

    /**
     * NDC 堆栈修剪
     * @param depth 堆栈修剪的大小
     */
    public static void trimToDepth(int depth)
    {
        Vector stack = getCurrentStack();
        if (stack != null) {
            // A depth of 0 empties the stack; a depth at or above the current size leaves it
            // unchanged.
            if (depth < stack.size()) {
                stack.setSize(depth);
            }
        }
    }


    /**
     * Returns "" rather than null when there is no stack or it is empty, unlike peekFullContext.
     */
    public static String peekMessage()
    {
        Stack stack = getCurrentStack();
        if ((stack != null) && (!stack.isEmpty())) {
            return ((NdcEntry) stack.peek()).message;
        }
        return "";
    }

    public static String pop()
    {
        Stack stack = getCurrentStack();
        if ((stack != null) && (!stack.isEmpty())) {
            // Returns only the entry's own message; the joined text of the entries below stays in
            // them.
            return ((NdcEntry) stack.pop()).message;
        }
        return "";
    }

    /**
     * fullMessage is fixed when the entry is built, by prefixing the parent's fullMessage and a
     * space.
     */
    public static class NdcEntry
    {
        public String message; //实际内容
        public String fullMessage; //完整内容 包含堆栈中所有的内容

        public NdcEntry(String message, NdcEntry parent)
        {
            this.message = message;
            if (parent != null) {
                this.fullMessage = (parent.fullMessage + ' ' + message);
            } else {
                this.fullMessage = message;
            }
        }
    }
}
