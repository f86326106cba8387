/*
 * Abstract data-binding base for a dialog layout: it exposes 21 final view references and static
 * factories that inflate or bind that layout. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those go through
 * ViewDataBinding, which creates the concrete subclass through the data binding mapper; that
 * subclass's constructor fills every field.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.game.R;

/**
 * Fields are public and final and are set once by the constructor, so callers reach views directly
 * and never need findViewById.
 */
public abstract class GameDialogRoomPkCreateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnPkClose;

  @NonNull
  public final LinearLayout dialogLoading;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final EditText gamePkPw;

  @NonNull
  public final TextView gameTextview4;

  @NonNull
  public final View gameView3;

  @NonNull
  public final AppCompatCheckBox gameYeuzhanCb;

  @NonNull
  public final TextView pkCount10;

  @NonNull
  public final TextView pkCount15;

  @NonNull
  public final TextView pkCount2;

  @NonNull
  public final TextView pkCount20;

  @NonNull
  public final TextView pkCount3;

  @NonNull
  public final TextView pkCount4;

  @NonNull
  public final TextView pkCount5;

  @NonNull
  public final TextView pkCount6;

  @NonNull
  public final TextView pkCount8;

  @NonNull
  public final TextView pkCountX;

  @NonNull
  public final TextView pkCreateDone;

  @NonNull
  public final TextView pkShuoming;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textView5;

  /**
   * The subclass must pass views in exactly this parameter order. _localFieldCount goes unchanged
   * to ViewDataBinding and says how many observable fields the binding tracks.
   */
  public GameDialogRoomPkCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnPkClose, LinearLayout dialogLoading, TextView dialogText, EditText gamePkPw,
      TextView gameTextview4, View gameView3, AppCompatCheckBox gameYeuzhanCb, TextView pkCount10,
      TextView pkCount15, TextView pkCount2, TextView pkCount20, TextView pkCount3,
      TextView pkCount4, TextView pkCount5, TextView pkCount6, TextView pkCount8, TextView pkCountX,
      TextView pkCreateDone, TextView pkShuoming, ProgressBar progress, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPkClose = btnPkClose;
    this.dialogLoading = dialogLoading;
    this.dialogText = dialogText;
    this.gamePkPw = gamePkPw;
    this.gameTextview4 = gameTextview4;
    this.gameView3 = gameView3;
    this.gameYeuzhanCb = gameYeuzhanCb;
    this.pkCount10 = pkCount10;
    this.pkCount15 = pkCount15;
    this.pkCount2 = pkCount2;
    this.pkCount20 = pkCount20;
    this.pkCount3 = pkCount3;
    this.pkCount4 = pkCount4;
    this.pkCount5 = pkCount5;
    this.pkCount6 = pkCount6;
    this.pkCount8 = pkCount8;
    this.pkCountX = pkCountX;
    this.pkCreateDone = pkCreateDone;
    this.pkShuoming = pkShuoming;
    this.progress = progress;
    this.textView5 = textView5;
  }

  @NonNull
  public static GameDialogRoomPkCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, which may be null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameDialogRoomPkCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a view
    // hierarchy itself.
    return ViewDataBinding.<GameDialogRoomPkCreateBinding>inflateInternal(inflater, R.layout.game_dialog_room_pk_create, null, false, component);
  }

  @NonNull
  public static GameDialogRoomPkCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the three-argument form, filled in with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameDialogRoomPkCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be the parent that receives the inflated view.
    return ViewDataBinding.<GameDialogRoomPkCreateBinding>inflateInternal(inflater, R.layout.game_dialog_room_pk_create, root, attachToRoot, component);
  }

  /**
   * For a view that is already inflated, such as a dialog's content view, using the default
   * component.
   */
  public static GameDialogRoomPkCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameDialogRoomPkCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a ViewDataBinding for the given layout id; the cast narrows it and holds
    // only when the view was inflated from this layout.
    return (GameDialogRoomPkCreateBinding)bind(component, view, R.layout.game_dialog_room_pk_create);
  }
}
