/*
 * Binds the user_search layout, a ScrollView root holding a Button under R.id.determine and an
 * EditText under R.id.select. bind looks up the button and then the text field, throwing with the
 * resource name of the first one that is absent. A returned binding therefore always has both.
 */
package com.calvedor.irrigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvedor.irrigation.R;

public final class UserSearchBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button determine;

  @NonNull
  public final EditText select;

  private UserSearchBinding(@NonNull ScrollView rootView, @NonNull Button determine,
      @NonNull EditText select) {
    this.rootView = rootView;
    this.determine = determine;
    this.select = select;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the ScrollView, not the parent, is returned; attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.user_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.determine;
      Button determine = ViewBindings.findChildViewById(rootView, id);
      if (determine == null) {
        break missingId;
      }

      // Checked only after determine is found, so if both are missing the error names determine.
      id = R.id.select;
      EditText select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws a ClassCastException at this cast.
      return new UserSearchBinding((ScrollView) rootView, determine, select);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
