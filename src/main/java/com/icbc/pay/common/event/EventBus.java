/*
 * Holds one process-wide Otto bus that any thread may use. It is wrapped so that registering an
 * object a second time does nothing, and unregistering an object that is not registered also does
 * nothing, so neither call reaches Otto.
 */
package com.icbc.pay.common.event;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * The one bus that the SDK's screens register on and post to.
 */
public class EventBus {
    /**
     * ThreadEnforcer.ANY lets screens register on the bus and post to it from any thread.
     */
    private static final Bus BUS = new Bus(ThreadEnforcer.ANY) {
        /**
         * Screens register more than once (BindActivity in onCreate and initView, each CardAdpter
         * its Context), which a plain Bus refuses; a second register of one object is skipped.
         */
        private final Set<Object> registered = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());

        // synchronized keeps the identity set and Otto's own registrations in step when several
        // threads register or unregister.
        @Override
        public synchronized void register(Object object) {
            // The set compares by identity, so two distinct objects that are equal still register
            // separately; only an object's first register reaches Otto.
            if (registered.add(object)) {
                super.register(object);
            }
        }

        @Override
        public synchronized void unregister(Object object) {
            if (registered.remove(object)) {
                super.unregister(object);
            }
        }
    };

    public static Bus get() {
        return BUS;
    }
}
