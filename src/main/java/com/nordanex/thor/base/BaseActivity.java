/*
 * Runs the start-up and tear-down that every activity shares. onCreate injects, sets the layout
 * through the view interceptor, attaches the router to the screen container, starts popup handling
 * and then runs the lifecycle tasks. onDestroy runs the tasks again and releases the popup
 * subscription and the interceptor. Back presses go to the router first. Subclasses supply the
 * layout and receive the push token.
 */
package com.nordanex.thor.base;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.nordanex.thor.R;
import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.di.ScreenInjector;
import com.nordanex.thor.lifecycle.ActivityLifecycleTask;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.payment.BraintreeTokenProvider;
import com.nordanex.thor.ui.ActivityViewInterceptor;
import com.nordanex.thor.ui.RouterProvider;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.PopupHandler;
import com.nordanex.thor.util.extensions.RouterChangeListenerKt;

import java.util.Set;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

/**
 * Hosts the Conductor router in R.id.screen_container. The activity is injected through the
 * application's activity injector before anything else runs, so subclasses can use their injected
 * members from onCreate on. The package-private fields are this level's own; a subclass in another
 * package may declare fields with the same names.
 */
public abstract class BaseActivity extends AppCompatActivity implements RouterProvider, ScreenInjector.Host {

  @Inject ScreenInjector screenInjector;
  @Inject ScreenNavigator screenNavigator;
  @Inject ActivityViewInterceptor activityViewInterceptor;
  @Inject Set<ActivityLifecycleTask> activityLifecycleTasks;
  @Inject protected AuthRepository authRepository;
  @Inject ActivityViewModel viewModel;
  @Inject protected Initializer initializer;
  @Inject BraintreeTokenProvider braintreeTokenProvider;
  @Inject InstanceDataRepository instanceDataRepository;
  @Inject PopupHandler popupHandler;

  /**
   * Set in onCreate and read by screens through getRouter; it is null before onCreate runs.
   */
  private Router router;
  /**
   * The subscription returned by popupHandler.start(), kept so that onDestroy can dispose it.
   */
  private Disposable popups;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    ((MyApplication) getApplication()).getActivityInjector().inject(this);
    super.onCreate(savedInstanceState);
    // The content view must be set before findViewById; without it, the container is not yet in
    // the view hierarchy.
    activityViewInterceptor.setContentView(this, layoutRes());
    ViewGroup screenContainer = findViewById(R.id.screen_container);
    // With a non-null savedInstanceState, Conductor restores the saved back stack into the
    // container instead of starting empty.
    router = Conductor.attachRouter(this, screenContainer, savedInstanceState);
    RouterChangeListenerKt.autoCleanListener(router);
    popups = popupHandler.start();
    // The navigator, the only task, sets the initial screen on an empty router here.
    for (ActivityLifecycleTask task : activityLifecycleTasks) {
      task.onCreate(this);
    }
  }

  @Override
  public void onBackPressed() {
    // handleBack returns false when the router has nothing to handle, and only then does the
    // default handling finish the activity.
    if (!router.handleBack()) {
      super.onBackPressed();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Tasks see onDestroy after the framework's own teardown, in the same iteration order as in
    // onCreate.
    for (ActivityLifecycleTask task : activityLifecycleTasks) {
      task.onDestroy(this);
    }
    popups.dispose();
    // The interceptor set the content view in onCreate; it is cleared last.
    activityViewInterceptor.clear();
  }

  /**
   * The returned layout must contain a view with id screen_container for the router to attach to.
   */
  @LayoutRes
  protected abstract int layoutRes();

  /** Receives the push token once the messaging service has one. */
  protected abstract void onTokenReady(String token);

  @Override
  public Router getRouter() {
    return router;
  }

  @Override
  public ScreenInjector getScreenInjector() {
    return screenInjector;
  }
}
