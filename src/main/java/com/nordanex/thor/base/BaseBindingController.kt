/*
 * Base for Conductor controllers whose view comes from a view binding. Dependencies are injected
 * once, on the first available context. onCreateView builds the binding through the subclass and
 * applies the screenshot flag. It then calls onViewBound on every view creation and onInitialize
 * only on the first. It also adds the subclass's non-null subscriptions to viewDisposables, tints
 * any toolbar and fills a missing or transparent background. Change events fan out to the injected
 * screen lifecycle tasks, and onDestroy clears disposables before notifying those tasks.
 */
package com.nordanex.thor.base

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.nordanex.thor.R
import com.nordanex.thor.di.Injector
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.MainActivity
import com.nordanex.thor.util.extensions.setCustomTint
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

abstract class BaseBindingController<ViewBindingType : ViewBinding>  : BaseTranslationController {

    /**
     * Filled in by Injector.inject during onContextAvailable, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var context: Context
        protected set
    /**
     * JvmSuppressWildcards keeps the Java type as Set<ScreenLifecycleTask> rather than a wildcard
     * type, so an injected set of that type can match it.
     */
    @Inject
    protected lateinit var screenLifecycleTasks: Set<@JvmSuppressWildcards ScreenLifecycleTask>
    @Inject
    internal lateinit var activityViewModel: ActivityViewModel

    /**
     * Assigned in onCreateView, so code outside the view lifecycle should check
     * isBindingInitialized first.
     */
    lateinit var binding: ViewBindingType
        protected set

    private var bindingType : ViewBinding? = null

    var bundleArguments: Bundle? = null

    constructor() : super()

    constructor(bundle: Bundle) : super(bundle)

    @get:LayoutRes
    protected abstract val layoutRes: Int

    abstract fun setupViewBinding(inflater : LayoutInflater, container: ViewGroup):ViewBindingType
    fun isBindingInitialized() = this::binding.isInitialized

    /**
     * onContextAvailable can run more than once, and this flag keeps injection to the first call.
     */
    private var injected = false
    /**
     * Only preventScreenshots sets this, and nothing here resets it, so once it is true every
     * later onCreateView adds FLAG_SECURE.
     */
    private var flagSecure = false
    /**
     * compareAndSet flips this once per controller instance, so onInitialize runs on the first
     * view creation only, even when the view is destroyed and rebuilt.
     */
    private val initialized = AtomicBoolean(false)

    override fun onContextAvailable(context: Context) {
        if (!injected) {
            Injector.inject(this)
            injected = true
        }

        super.onContextAvailable(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        binding = setupViewBinding(inflater, container)
        (binding as? ViewDataBinding)?.setVariable(2, this)

        // The window flag is reset on each view creation to match this controller, so a secure
        // flag left by a previous screen is cleared here when flagSecure is false.
        if(flagSecure){
            (container.context as Activity).window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }else{
            (container.context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // Runs before onInitialize, so first-time setup can rely on views already being bound.
        onViewBound(binding)

        if (initialized.compareAndSet(false, true)) {
            onInitialize(savedViewState)
        }

        // These disposables are cleared in onDestroyView.
        viewDisposables.addAll(*subscriptions(binding.root).orEmpty().filterNotNull().toTypedArray())
        // Only a view with the id toolbar in this layout is tinted; layouts without one skip it.
        binding.root.findViewById<Toolbar>(R.id.toolbar)?.setCustomTint()

        // With no background, or a ColorDrawable whose ARGB is fully transparent, the root gets
        // primaryBackground. Any other colour or drawable type is kept.
        if (binding.root.background == null || (binding.root.background as? ColorDrawable)?.color == Color.Transparent.toArgb()) {
            binding.root.setBackgroundColor(context.getColor(R.color.primaryBackground))
        }

        return binding.root
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {

        // The guard skips the tasks when injection has not happened yet. On enter each task gets
        // the current view; on exit it gets onExitScope.
        if (this::screenLifecycleTasks.isInitialized) {
            screenLifecycleTasks.forEach { it ->
                when (changeType.isEnter) {
                    true -> it.onEnterScope(view)
                    false -> it.onExitScope()
                }
            }

        }
    }

    /**
     * Keys present in newArgs overwrite existing ones; other existing args are kept.
     */
    open fun updateArgs(newArgs: Bundle) {
        args.putAll(newArgs)
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, followed by onDestroy on each lifecycle task, but only if
        // the tasks were injected.
        disposables.clear()

        if (this::screenLifecycleTasks.isInitialized) {
            screenLifecycleTasks.forEach { it.onDestroy() }
        }
    }

    /**
     * Helper method to set Window prevent screenshot flag
     *
     */
    protected fun setFlagSecure(shouldSetFlag:Boolean) {
        // This applies to the window immediately but does not change flagSecure, so the next
        // onCreateView resets the flag to the stored value. It does nothing when not attached to
        // an activity.
        val window = this.activity?.window
        when {
            shouldSetFlag -> {
                window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
            else -> {
                window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }

    /**
     * Notify application is busy with service request and display a progress indicator
     */
    @Throws(Exception::class)
    protected fun showLoading() {
        // Does nothing before injection; otherwise it emits true through the activity view model's
        // loading relay.
        if(this::activityViewModel.isInitialized) {
            activityViewModel.onLoading().accept(true)
        }
    }

    /**
     * Notify application request is completed and hide progress indicator
     */
    @Throws(Exception::class)
    protected fun hideLoading() {
        if(this::activityViewModel.isInitialized) {
            activityViewModel.onLoading().accept(false)
        }
    }

    /**
     * Called once, when the view is created for the first time.
     */
    protected open fun onInitialize(savedViewState: Bundle?) {}

    /**
     * Called on every view creation with the fresh binding, unlike onInitialize.
     */
    protected open fun onViewBound(binding: ViewBindingType) {}


    /**
     * A null array and null entries are dropped before the rest are added to viewDisposables.
     */
    protected open fun subscriptions(view: View): Array<out Disposable?>? = arrayOf()

    /**
     * Set view prevent screenshot flag
     *
     * set in Activity controller
     *
     */

    protected fun preventScreenshots() {
        // Stored so that views created later keep the flag; if a view already exists, the flag is
        // also applied to its activity's window now.
        flagSecure = true
        val window = view?.context as Activity?
        when {
            window != null -> {
                window.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }

        }
    }

    /**
     * Forwards only when hosted by MainActivity; under any other activity the callback is never
     * invoked.
     */
    protected fun requestRuntimePermission(permission : String, callback: (succeeded: Boolean) -> Unit){
        (activity as? MainActivity)?.requestRuntimePermission(permission) { succeeded -> callback(succeeded) }
    }

}
