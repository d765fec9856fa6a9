// Stand-in for AndroidEventBus's ThreadMode (org.simple.eventbus): the thread a subscriber is called on.
package org.simple.eventbus;

public enum ThreadMode {
    MAIN, POST, ASYNC
}
