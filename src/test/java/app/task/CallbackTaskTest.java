/*
 * CallbackTask hands a value to a target whose kind decides the effect: a OnceProvider, a
 * LazyValueSet, a handler entry for events, or an EntryRegistry. Each case checks that target's
 * state after run.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.inject.Provider;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import registry.EntryRegistry;
import tracking.EntryTracker;

public class CallbackTaskTest {

    @Test
    public void providerIsHandedOverOnceToThePendingHandler() {
        OnceProvider once = new OnceProvider();
        List<Provider> handled = new ArrayList<>();
        // The pending handler records every provider it is given, so exactly one hand-over can be
        // checked.
        once.handler = handled::add;
        Provider<Object> provider = () -> "value";
        new CallbackTask(once, provider).run();
        assertEquals("value", once.get());
        assertEquals(List.of(provider), handled);
        // A second hand-over to the same OnceProvider throws, so a provider is accepted once.
        assertThrows(IllegalStateException.class, () -> new CallbackTask(once, provider).run());
    }

    @Test
    public void lazySetEventAndRegistryKinds() {
        LazyValueSet set = new LazyValueSet(new ArrayList<>());
        new CallbackTask(set, () -> "a").run();
        assertEquals(Set.of("a"), set.get());
        new CallbackTask(set, () -> "b").run();
        // Values accumulate rather than replace: both a and b are kept.
        assertEquals(Set.of("a", "b"), set.get());

        List<Event<String>> events = new ArrayList<>();
        Event<String> event = new Event<>(String.class, "hi");
        // The entry's key is the handler and its value null; the event is delivered to that
        // handler.
        new CallbackTask(new AbstractMap.SimpleEntry<>((EventHandler<String>) events::add, null), event).run();
        assertEquals(List.of(event), events);

        EntryRegistry registry = new EntryRegistry(new EntryRegistry.Owner());
        Object entry = new Object();
        registry.pendingEntries.add(entry);
        registry.entries.add(entry);
        // The entry is put in all three places, the shared tracker included, so the run must clear
        // each, leaving the singleton clean for other tests.
        EntryTracker.INSTANCE.live.add(entry);
        new CallbackTask(registry, entry).run();
        assertFalse(registry.pendingEntries.contains(entry) || registry.entries.contains(entry) || EntryTracker.INSTANCE.live.contains(entry));
    }
}
