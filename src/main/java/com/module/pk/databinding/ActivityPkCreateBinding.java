/*
 * Typed handle on the activity_pk_create layout. It holds one EditText and 24 TextViews named
 * pkCard1 to pkCard4, the pkCount and pkNum groups, pkSelect, pkTypeArcade and pkTypeCoin. The
 * static methods inflate the layout or wrap an existing tree of it. The short overloads supply the
 * default binding component and delegate to the longer ones, so each path ends in inflateInternal
 * or ViewDataBinding.bind with R.layout.activity_pk_create. A concrete subclass locates all 25
 * views and passes them through the constructor.
 */
package com.module.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.pk.R;

/**
 * Base type for activity_pk_create: the views the screen uses.
 */
public abstract class ActivityPkCreateBinding extends ViewDataBinding {
    /**
     * The only EditText here, so it is the one view that accepts typed input; the others are
     * TextViews and need listeners to react to taps.
     */
    @NonNull
    public final android.widget.EditText gamePkPw;
    @NonNull
    public final android.widget.TextView pkCard1;
    @NonNull
    public final android.widget.TextView pkCard2;
    @NonNull
    public final android.widget.TextView pkCard3;
    @NonNull
    public final android.widget.TextView pkCard4;
    @NonNull
    public final android.widget.TextView pkCount10;
    @NonNull
    public final android.widget.TextView pkCount15;
    @NonNull
    public final android.widget.TextView pkCount2;
    @NonNull
    public final android.widget.TextView pkCount20;
    @NonNull
    public final android.widget.TextView pkCount3;
    @NonNull
    public final android.widget.TextView pkCount4;
    @NonNull
    public final android.widget.TextView pkCount5;
    @NonNull
    public final android.widget.TextView pkCount6;
    @NonNull
    public final android.widget.TextView pkCount8;
    /**
     * Declared as a TextView like the numbered pkCount views, so code can treat all eleven pkCount
     * views alike.
     */
    @NonNull
    public final android.widget.TextView pkCountX;
    @NonNull
    public final android.widget.TextView pkNum10;
    @NonNull
    public final android.widget.TextView pkNum100;
    @NonNull
    public final android.widget.TextView pkNum2;
    @NonNull
    public final android.widget.TextView pkNum20;
    @NonNull
    public final android.widget.TextView pkNum200;
    @NonNull
    public final android.widget.TextView pkNum5;
    @NonNull
    public final android.widget.TextView pkNum50;
    @NonNull
    public final android.widget.TextView pkSelect;
    @NonNull
    public final android.widget.TextView pkTypeArcade;
    @NonNull
    public final android.widget.TextView pkTypeCoin;

    /**
     * The 25 views arrive in the order of this parameter list, which is alphabetical by name, so
     * gamePkPw comes first and pkTypeCoin last. Each is assigned once to a final field. A subclass
     * that passes them in another order would put a view under the wrong name without any error,
     * as long as the types match.
     */
    protected ActivityPkCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText gamePkPw, android.widget.TextView pkCard1, android.widget.TextView pkCard2, android.widget.TextView pkCard3, android.widget.TextView pkCard4, android.widget.TextView pkCount10, android.widget.TextView pkCount15, android.widget.TextView pkCount2, android.widget.TextView pkCount20, android.widget.TextView pkCount3, android.widget.TextView pkCount4, android.widget.TextView pkCount5, android.widget.TextView pkCount6, android.widget.TextView pkCount8, android.widget.TextView pkCountX, android.widget.TextView pkNum10, android.widget.TextView pkNum100, android.widget.TextView pkNum2, android.widget.TextView pkNum20, android.widget.TextView pkNum200, android.widget.TextView pkNum5, android.widget.TextView pkNum50, android.widget.TextView pkSelect, android.widget.TextView pkTypeArcade, android.widget.TextView pkTypeCoin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gamePkPw = gamePkPw;
        this.pkCard1 = pkCard1;
        this.pkCard2 = pkCard2;
        this.pkCard3 = pkCard3;
        this.pkCard4 = pkCard4;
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
        this.pkNum10 = pkNum10;
        this.pkNum100 = pkNum100;
        this.pkNum2 = pkNum2;
        this.pkNum20 = pkNum20;
        this.pkNum200 = pkNum200;
        this.pkNum5 = pkNum5;
        this.pkNum50 = pkNum50;
        this.pkSelect = pkSelect;
        this.pkTypeArcade = pkTypeArcade;
        this.pkTypeCoin = pkTypeCoin;
    }
    @NonNull
    public static ActivityPkCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only lends
        // layout parameters and the caller adds the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPkCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root still has to be
        // placed, for example by setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPkCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as the parent, so any layout parameters set on the layout's root tag are not
        // applied until a parent sets new ones.
        return ViewDataBinding.<ActivityPkCreateBinding>inflateInternal(inflater, R.layout.activity_pk_create, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPkCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPkCreateBinding>inflateInternal(inflater, R.layout.activity_pk_create, root, attachToRoot, component);
    }

    public static ActivityPkCreateBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_pk_create; the result of the call is cast to
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPkCreateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPkCreateBinding)ViewDataBinding.bind(component, view, R.layout.activity_pk_create);
    }
}
