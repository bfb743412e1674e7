/*
 * Holds the feedback fragment's root and the container found inside it. inflate builds the layout
 * and hands it to bind, which throws a NullPointerException naming web_container when that child
 * is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chargeturbo.fastsf.R;

/**
 * Binding for fragment_feedback: the container the web view is put in.
 */
public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout webContainer;

  private FragmentFeedbackBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters without attaching; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    int id = R.id.web_container;
    FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
    if (webContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root and the container are both FrameLayouts but separate views; the cast fails on any
    // other root type.
    return new FragmentFeedbackBinding((FrameLayout) rootView, webContainer);
  }
}
