/*
 * Binds the select_address_layout screen: a RelativeLayout root holding an address block, a list,
 * an empty-address text, an add-address button and an included title, each kept as a field.
 * inflate turns the layout into views and sends the root to bind. bind checks nine ids in a fixed
 * order and throws a NullPointerException naming the first absent one. The title view is found
 * like the others, then handed to IncludeTitleBinding.bind, and its result is stored as a nested
 * binding before the holder is built.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class SelectAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView addAddressButton;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView namePhoneText;

  @NonNull
  public final TextView noAddressText;

  @NonNull
  public final ImageView selectImage;

  /**
   * Unlike the other fields, this holds a binding object for the title's views rather than a
   * single View.
   */
  @NonNull
  public final IncludeTitleBinding titleBinding;

  private SelectAddressLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addressLayout, @NonNull TextView addressText,
      @NonNull LinearLayout bodyLayout, @NonNull TextView addAddressButton,
      @NonNull ListView listView, @NonNull TextView namePhoneText, @NonNull TextView noAddressText,
      @NonNull ImageView selectImage, @NonNull IncludeTitleBinding titleBinding) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.addressText = addressText;
    this.bodyLayout = bodyLayout;
    this.addAddressButton = addAddressButton;
    this.listView = listView;
    this.namePhoneText = namePhoneText;
    this.noAddressText = noAddressText;
    this.selectImage = selectImage;
    this.titleBinding = titleBinding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attach false so that it returns this layout's root, not the parent.
    // Attaching, when asked for, happens separately so that bind still receives that root.
    View root = inflater.inflate(R.layout.select_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAddressLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id before searching, so on a break the id of the missing view is still
    // in id. For example, if address_ll is found but addressTv is absent, the message names
    // addressTv, and views later in the order are never checked.
    missingId: {
      id = R.id.address_ll;
      LinearLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.addressTv;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.body_ll;
      LinearLayout bodyLayout = rootView.findViewById(id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.btn_add_address;
      TextView addAddressButton = rootView.findViewById(id);
      if (addAddressButton == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.name_phone_tv;
      TextView namePhoneText = rootView.findViewById(id);
      if (namePhoneText == null) {
        break missingId;
      }

      id = R.id.noAddress;
      TextView noAddressText = rootView.findViewById(id);
      if (noAddressText == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      // Only the title view's presence is tested here. Its inner views are resolved by
      // IncludeTitleBinding.bind, and whatever that call throws passes straight to the caller.
      id = R.id.title;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      IncludeTitleBinding titleBinding = IncludeTitleBinding.bind(titleView);

      // bind assumes the layout's root is a RelativeLayout; a root of another type fails this cast
      // with ClassCastException.
      return new SelectAddressLayoutBinding((RelativeLayout) rootView, addressLayout, addressText,
          bodyLayout, addAddressButton, listView, namePhoneText, noAddressText, selectImage,
          titleBinding);
    }
    // getResourceName turns the numeric id into its readable type/entry name, so the message
    // points to the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
