// Stand-in for AndroidEventBus (org.simple.eventbus): the thread an event is delivered on.
package org.simple.eventbus;

public enum ThreadMode {
    MAIN,
    POST,
    ASYNC
}
