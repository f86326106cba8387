/*
 * Login screen that offers Google sign-in through a Play services intent and a Facebook login
 * button. Both paths send an account ID and token to GoogleLoginModel. When the model publishes
 * status 1, onLoginResult either saves the user and routes to /login/main, or shows the server
 * message and signs out of Firebase. onCreate must run before any click, because init sets
 * signInClient and firebaseAuth, which the click handlers use. A loading indicator is shown when a
 * login starts and hidden in onChanged or in the failure callbacks.
 */
package com.module.google;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;
import com.facebook.FacebookException;
import com.alibaba.android.arouter.launcher.ARouter;
import app.util.Logger;
import app.util.ToastUtil;
import app.channel.ChannelConfig;
import app.viewmodel.ViewModelUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.module.common.base.BaseActivity;
import com.module.common.user.LoginInfoBean;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebViewActivity;
import com.module.google.databinding.ActivityGoogleLoginBinding;

@Route(path = "/google/login")
public class GoogleLoginActivity extends BaseActivity implements Observer<Integer> {

  private ActivityGoogleLoginBinding binding;

  private GoogleLoginModel model;
  private CallbackManager callbackManager;

  private GoogleSignInClient signInClient;
  private FirebaseAuth firebaseAuth;

  /**
   * Starts the screen with no extras.
   */
  public static void start(Context context) {
     Intent intent = new Intent(context, GoogleLoginActivity.class);
     context.startActivity(intent);
  }

  /**
   * Requests an ID token for the configured web client ID plus the email; startGoogleSignIn and
   * loginWithFacebook dereference the fields set here.
   */
  private void init() {
    // 配置 Google 登录
    GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken(getString(R.string.google_web_client_id))
        .requestEmail()
        .build();
    signInClient = GoogleSignIn.getClient(this, gso);
    firebaseAuth = FirebaseAuth.getInstance();
  }

  /**
   * The loading indicator is shown only when Firebase has no current user; a new CallbackManager
   * is created and registered on each click, and onActivityResult forwards results to it.
   */
  private void loginWithFacebook() {
    if (firebaseAuth.getCurrentUser() == null) {
      showLoading(getString(R.string.login_loading));
    }
    callbackManager = CallbackManager.Factory.create();
    binding.facebookLoginBtn.setPermissions("email", "public_profile");
    binding.facebookLoginBtn.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
      @Override
      public void onSuccess(LoginResult loginResult) {
        // Loading is not hidden here; it stays until the model's answer reaches onChanged.
        model.loginByFacebook(loginResult.getAccessToken().getUserId(), loginResult.getAccessToken().getToken());
      }

      @Override
      public void onCancel() {
        Logger.d("onCancel");
        hideLoading();
      }

      @Override
      public void onError(FacebookException error) {
        Logger.d("onCancel", error.getCause());
        hideLoading();
      }
    });
  }

  /**
   * A null bean means no successful response has been stored yet, so nothing happens.
   */
  private void onLoginResult() {
    LoginInfoBean infoBean = model.getLoginInfo();
    if (infoBean == null) {
      return;
    }
    if (infoBean.isState()) {
      UserInfoManager.getInstance().saveInfo(infoBean);
      ARouter.getInstance()
          .build("/login/main")
          .navigation();
    } else {
      // On a rejected login the Firebase session is also cleared, so the next attempt starts
      // signed out.
      ToastUtil.show(infoBean.getMsg());
      FirebaseAuth.getInstance().signOut();
    }
  }

  /**
   * Sign-in is blocked until the protocol checkbox is ticked; request code 1000 is the one
   * onActivityResult matches for Google.
   */
  private void startGoogleSignIn() {
    boolean isChecked = binding.loginProtocolCb.isChecked();
    if (!isChecked) {
      ToastUtil.show(getString(R.string.privayc_checkbox_notify));
      return;
    }
    Intent signInIntent = signInClient.getSignInIntent();
    startActivityForResult(signInIntent, 1000);
    showLoading(getString(R.string.login_loading));
  }

  @Override
  public void onChanged(Integer integer) {
    // Loading is hidden for every value, but only status 1, set after a successful login call,
    // leads to result handling.
    hideLoading();
    if (integer == 1) {
      onLoginResult();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_google_login);
    model = ViewModelUtils.getViewModel(this, GoogleLoginModel.class);
    // Observing before init means a status the model already holds is delivered as soon as the
    // activity is started.
    model.observe(this, this);
    init();
  }

  /**
   * Dispatches on the clicked view's ID; the agreement and privacy links build the same URL from
   * the app config HTML base, protocol path, uid and loginKey, and the privacy link adds
   * privacy=1.
   */
  public void onGoogleClick(View view) {
    int id = view.getId();
    if (id == R.id.google_login_btn) {
      startGoogleSignIn();
    } else if (id == R.id.facebook_login_btn) {
      loginWithFacebook();
    } else if (id == R.id.google_agreement_tv) {
      String url = UserInfoManager.getInstance().getAppCnf().getHtmlUrl() +
          ChannelConfig.protocolPath + "?uid="
          + UserInfoManager.getInstance().getUid() + "&loginKey="
          + UserInfoManager.getInstance().getLoginKey();
      WebViewActivity.openWebPage(this, getString(R.string.user_agreement), url);
    } else if (id == R.id.google_agreement_privacy) {
      String url = UserInfoManager.getInstance().getAppCnf().getHtmlUrl() +
          ChannelConfig.protocolPath + "?uid="
          + UserInfoManager.getInstance().getUid() + "&loginKey="
          + UserInfoManager.getInstance().getLoginKey()
          + "&privacy=1";
      WebViewActivity.openWebPage(this, getString(R.string.privacy_policy), url);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Every result goes to the Facebook manager once one exists, before the Google request code is
    // checked.
    if (callbackManager != null) {
      callbackManager.onActivityResult(requestCode, resultCode, data);
    }
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 1000) {
      Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
      try {
        // getResult throws ApiException when sign-in failed, so the catch shows the failure toast
        // and hides loading; on success loading stays until the model answers.
        GoogleSignInAccount account = task.getResult(ApiException.class);
        Logger.d("firebaseAuthWithGoogle", account.getId(), account.getIdToken());
        model.loginByGoogle(account.getId(), account.getIdToken());
      } catch (ApiException e) {
        Logger.d("Google sign in failed", e);
        ToastUtil.show(getString(R.string.login_failed));
        hideLoading();
      }
    }
  }
}
