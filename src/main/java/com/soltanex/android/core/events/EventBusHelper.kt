/*
 * Manages one process-wide EventBus. The first access installs a default bus that stays silent
 * about events with no subscriber and about subscriber exceptions, and delivers only to exact
 * event types; every later call reuses that default. The register and unregister helpers check
 * current registration first, and the sticky helpers clear or read cached sticky events on the
 * same bus.
 */
package com.soltanex.android.core.events

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException

object EventBusHelper {

    //***********************************************************************************************
    // Event Registration

    private var defaultBusInstalled = false

    val eventBus: EventBus
        /**
         * Synchronized so that concurrent first accesses install the default bus only once.
         * installDefaultEventBus throws if a default already exists, and the flag prevents that
         * second call.
         */
        @Synchronized get()
        {
            if (!defaultBusInstalled)
            {
                EventBus
                    .builder()
                    .logNoSubscriberMessages(false)
                    .sendNoSubscriberEvent(false)
                    .sendSubscriberExceptionEvent(false)
                    .eventInheritance(false)
                    .installDefaultEventBus()

                defaultBusInstalled = true
            }

            return EventBus.getDefault()
        }

    //******************************************************************************************
    // Register

    fun register(inSubscriber: Any)
    {
        val eBus = eventBus

        try
        {
            if (!eBus.isRegistered(inSubscriber))
                eBus.register(inSubscriber)
        }
        catch (e: EventBusException)
        {
            // Registration failures are ignored.
        }
    }

    fun unregister(inSubscriber: Any)
    {
        val eBus = eventBus

        if (eBus.isRegistered(inSubscriber))
            eBus.unregister(inSubscriber)
    }

    //******************************************************************************************
    // Sticky

    fun clearStickyEvents() {
        val eBus = eventBus
        eBus.removeAllStickyEvents()
    }

    fun<T> clearSticky(inClass: Class<T>)
    {
        val eBus = eventBus
        eBus.removeStickyEvent(inClass)
    }

    fun clearSticky(inEvent: Any?)
    {
        if (inEvent == null)
            return

        val eBus = eventBus
        eBus.removeStickyEvent(inEvent)
    }

    fun<T> getSticky(inClass: Class<T>): T?
    {
        val eBus = eventBus
        return eBus.getStickyEvent(inClass)
    }
}
