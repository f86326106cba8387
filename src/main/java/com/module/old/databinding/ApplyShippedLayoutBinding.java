/*
 * Inflates or wraps the apply shipped layout and exposes its address, coin, postage, remark,
 * selection and list views as typed, non-null fields. The inflate overloads create the tree and
 * hand it to bind, which can also be called directly on a root inflated elsewhere. bind resolves
 * all child ids in a fixed order. Construction happens only after every lookup succeeds, so code
 * holding an instance can use any field without a null check. The first absent id ends the lookup
 * with an exception that names it.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;
import com.module.old.widget.MyListview;

public final class ApplyShippedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLl;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView allSelect;

  /**
   * Declared as LinearLayout despite its name, so the layout must give bottom_rl a LinearLayout or
   * bind fails on the cast.
   */
  @NonNull
  public final LinearLayout bottomRl;

  /**
   * Held as a TextView although named like a button; any TextView subclass with this id satisfies
   * the lookup.
   */
  @NonNull
  public final TextView btnAddAddress;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final LinearLayout coinLl;

  @NonNull
  public final RelativeLayout dollRl;

  @NonNull
  public final TextView gameCoin;

  /**
   * Typed as plain View, so whatever class the layout uses for this id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View line;

  /**
   * Typed as the module's MyListview, so the layout must declare that class for this id; a plain
   * list view there would fail the cast in bind.
   */
  @NonNull
  public final MyListview listview;

  @NonNull
  public final TextView namePhoneTv;

  @NonNull
  public final RelativeLayout noAddressRl;

  @NonNull
  public final TextView noAlone;

  @NonNull
  public final TextView noAloneTip;

  @NonNull
  public final RelativeLayout otherEmpty;

  @NonNull
  public final TextView postageExplain;

  @NonNull
  public final TextView postageTv;

  @NonNull
  public final TextView remark;

  @NonNull
  public final LinearLayout remarkLl;

  @NonNull
  public final LinearLayout selectLl;

  @NonNull
  public final TextView total;

  /**
   * Private so that only bind creates instances, after each argument has passed its null check.
   */
  private ApplyShippedLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLl,
      @NonNull TextView addressTv, @NonNull ImageView allSelect, @NonNull LinearLayout bottomRl,
      @NonNull TextView btnAddAddress, @NonNull Button btnCommit, @NonNull Button btnRecharge,
      @NonNull LinearLayout coinLl, @NonNull RelativeLayout dollRl, @NonNull TextView gameCoin,
      @NonNull View line, @NonNull MyListview listview, @NonNull TextView namePhoneTv,
      @NonNull RelativeLayout noAddressRl, @NonNull TextView noAlone, @NonNull TextView noAloneTip,
      @NonNull RelativeLayout otherEmpty, @NonNull TextView postageExplain,
      @NonNull TextView postageTv, @NonNull TextView remark, @NonNull LinearLayout remarkLl,
      @NonNull LinearLayout selectLl, @NonNull TextView total) {
    this.rootView = rootView;
    this.addressLl = addressLl;
    this.addressTv = addressTv;
    this.allSelect = allSelect;
    this.bottomRl = bottomRl;
    this.btnAddAddress = btnAddAddress;
    this.btnCommit = btnCommit;
    this.btnRecharge = btnRecharge;
    this.coinLl = coinLl;
    this.dollRl = dollRl;
    this.gameCoin = gameCoin;
    this.line = line;
    this.listview = listview;
    this.namePhoneTv = namePhoneTv;
    this.noAddressRl = noAddressRl;
    this.noAlone = noAlone;
    this.noAloneTip = noAloneTip;
    this.otherEmpty = otherEmpty;
    this.postageExplain = postageExplain;
    this.postageTv = postageTv;
    this.remark = remark;
    this.remarkLl = remarkLl;
    this.selectLl = selectLl;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the object bind received, already cast to LinearLayout, so callers need no further
    // cast to use it as a container.
    return rootView;
  }

  @NonNull
  public static ApplyShippedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leaves the root detached and without container layout
    // params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyShippedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root matching layout params without adding
    // it. The addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.apply_shipped_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a bind failure leaves the inflated root
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ApplyShippedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup skip to the error path with id still holding the
    // failed id. Example: if btn_recharge is missing, the first six lookups succeed, id stays
    // R.id.btn_recharge, and the exception names it. Reordering the lookups changes which id is
    // reported when several are missing.
    missingId: {
      id = R.id.address_ll;
      // findViewById searches this view and its descendants, then casts the match to the declared
      // type; a view with the right id but the wrong class throws ClassCastException instead of
      // returning null.
      LinearLayout addressLl = rootView.findViewById(id);
      if (addressLl == null) {
        break missingId;
      }

      id = R.id.addressTv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.allSelect;
      ImageView allSelect = rootView.findViewById(id);
      if (allSelect == null) {
        break missingId;
      }

      id = R.id.bottom_rl;
      LinearLayout bottomRl = rootView.findViewById(id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.btn_add_address;
      TextView btnAddAddress = rootView.findViewById(id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      Button btnRecharge = rootView.findViewById(id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.coinLL;
      LinearLayout coinLl = rootView.findViewById(id);
      if (coinLl == null) {
        break missingId;
      }

      id = R.id.doll_rl;
      RelativeLayout dollRl = rootView.findViewById(id);
      if (dollRl == null) {
        break missingId;
      }

      id = R.id.gameCoin;
      TextView gameCoin = rootView.findViewById(id);
      if (gameCoin == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.listview;
      MyListview listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.name_phone_tv;
      TextView namePhoneTv = rootView.findViewById(id);
      if (namePhoneTv == null) {
        break missingId;
      }

      id = R.id.noAddressRl;
      RelativeLayout noAddressRl = rootView.findViewById(id);
      if (noAddressRl == null) {
        break missingId;
      }

      id = R.id.noAlone;
      TextView noAlone = rootView.findViewById(id);
      if (noAlone == null) {
        break missingId;
      }

      id = R.id.noAloneTip;
      TextView noAloneTip = rootView.findViewById(id);
      if (noAloneTip == null) {
        break missingId;
      }

      id = R.id.otherEmpty;
      RelativeLayout otherEmpty = rootView.findViewById(id);
      if (otherEmpty == null) {
        break missingId;
      }

      id = R.id.postageExplain;
      TextView postageExplain = rootView.findViewById(id);
      if (postageExplain == null) {
        break missingId;
      }

      id = R.id.postageTv;
      TextView postageTv = rootView.findViewById(id);
      if (postageTv == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remark_ll;
      LinearLayout remarkLl = rootView.findViewById(id);
      if (remarkLl == null) {
        break missingId;
      }

      id = R.id.select_ll;
      LinearLayout selectLl = rootView.findViewById(id);
      if (selectLl == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // Requires the layout's top element to be a LinearLayout; another root type throws here even
      // though every child was found.
      return new ApplyShippedLayoutBinding((LinearLayout) rootView, addressLl, addressTv, allSelect,
          bottomRl, btnAddAddress, btnCommit, btnRecharge, coinLl, dollRl, gameCoin, line, listview,
          namePhoneTv, noAddressRl, noAlone, noAloneTip, otherEmpty, postageExplain, postageTv,
          remark, remarkLl, selectLl, total);
    }
    // Only a break reaches this line, so id is the first id in lookup order that had no view,
    // converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
