/*
 * Packs one of five deferred actions into a single Runnable. Each constructor stores a target and
 * an argument and fixes kind, and run switches on kind to cast both back to the types that
 * constructor took. Kinds 0 and 1 hand a provider to a once-only holder or to a lazy set. Kind 2
 * delivers an event to a handler held as a map entry's key, kind 3 drops an object from a registry
 * under its owner's lock, and kind 4 picks the screen that follows the splash. The casts in run
 * hold only because kind and the constructor always agree, so a new case needs both a constructor
 * and a branch.
 */
package app.task

import android.preference.PreferenceManager
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import app.databinding.GetStartedBaseBinding
import com.bootycall.fling.R
import com.ralratro.ngtyapp.MainActivity
import com.ralratro.ngtyapp.splash.vanessa_SplashScreenFragment
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.google.firebase.inject.Deferred.DeferredHandler
import com.google.firebase.inject.Provider
import java.util.Map
import java.util.Objects
import registry.EntryRegistry
import tracking.EntryTracker

class CallbackTask : java.lang.Runnable {

    /**
     * Selects the branch in run and is set once by each constructor to a value from 0 to 4; any
     * value outside 0 to 3 falls through to the splash branch.
     */
    val kind: Int
    /**
     * Target and argument are stored as Any, so run must cast them back to the types their
     * constructor took for the same kind.
     */
    val target: Any
    val argument: Any

    constructor(target: LazyValueSet, argument: Provider<*>) {
        this.kind = 1
        this.target = target
        this.argument = argument
    }

    constructor(target: OnceProvider, argument: Provider<*>) {
        this.kind = 0
        this.target = target
        this.argument = argument
    }

    constructor(target: vanessa_SplashScreenFragment, argument: GetStartedBaseBinding) {
        this.kind = 4
        this.target = target
        this.argument = argument
    }

    constructor(target: Map.Entry<*, *>, argument: Event<*>) {
        this.kind = 2
        this.target = target
        this.argument = argument
    }

    constructor(target: EntryRegistry, argument: Any) {
        this.kind = 3
        this.target = target
        this.argument = argument
    }


    override fun run() {
        when (kind){
            0 ->{ // Hand the provider over once and pass it to the pending handler
                val _this = target as OnceProvider
                val newProvider = argument as Provider<Any?>

                // The check runs before the lock is taken, so a holder whose delegate is no longer
                // EMPTY throws at once and its handler is never touched.
                if(_this.delegate !== OnceProvider.EMPTY){
                    throw java.lang.IllegalStateException("provide() can be called only once.")
                }
                var pendingHandler: DeferredHandler<Any?>? = null
                // Swapping the handler out and the delegate in under the holder's lock makes both
                // change together, and the handler is called only after the lock is released.
                synchronized(_this) {
                    pendingHandler = _this.handler
                    _this.handler = null
                    _this.delegate = newProvider
                }
                pendingHandler!!.handle(newProvider)
            }
            1 ->{ // Add the provider, or its value once the values are resolved
                val _this = target as LazyValueSet
                val provider = argument as Provider<*>

                var obj : Any = provider
                synchronized(_this) {
                    // A null values set means values are not resolved yet, so the provider itself
                    // is kept; once values exist, the provider is resolved at once with get and
                    // its result is added instead.
                    val set: MutableSet<*> = if (_this.values == null) {
                        _this.providers
                    } else {
                        obj = provider.get()
                        _this.values

                    }
                    (set as MutableSet<Any>).add(obj)
                }
            }
            2 ->{ // Deliver the event to the entry's handler
                val _this = target as Map.Entry<*, *>
                val event = argument as Event<Any?>

                (_this.key as EventHandler<Any?>).handle(event)
            }
            3 ->{ // Drop the entry from the registry
                val registry = target as EntryRegistry
                val obj = argument
                Objects.requireNonNull(registry)
                Objects.requireNonNull(obj, "null reference")
                // Both collections and the tracker release change under the owner's lock, so no
                // other holder of that lock sees the object removed from one collection but still
                // in the other.
                synchronized(registry.owner.lock) {
                    registry.pendingEntries.remove(obj)
                    registry.entries.remove(obj)
                    EntryTracker.INSTANCE.release(obj)
                }
            }
            else ->{
                val _this = target as vanessa_SplashScreenFragment
                val _binding = argument as GetStartedBaseBinding

                // Show the web view if its locked flag is set
                val prefs = PreferenceManager.getDefaultSharedPreferences((_this.`viewModel$delegate`.value as startup.SplashViewModel).getApplication<android.app.Application>())
                // The flag is read afresh from default shared preferences and defaults to false,
                // so a missing key leads to the swipe game screen.
                if(prefs.getBoolean("WEBVIEW_LOCKED_FLAG_KEY", false)){
                    // The cast holds only when the fragment is hosted by MainActivity; showWebView
                    // there also sets up and loads the web view if that has not happened yet.
                    val activity = _this.activity as MainActivity
                    activity.showWebView()
                }else{
                    // Otherwise go on to the swipe game screen
                    val action = ActionOnlyNavDirections(R.id.action_splashScreenFragment_to_swipegameFragment)
                    val root = _binding.root
                    // The controller is looked up from the binding's root view, so the binding
                    // must still belong to a view inside the navigation host.
                    root.findNavController().navigate(action)
                }
            }
        }
    }
}
