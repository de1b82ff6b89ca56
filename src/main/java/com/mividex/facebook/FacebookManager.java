/*
 * Wraps the Facebook SDK for login and link sharing from one Activity, and reports outcomes as
 * FacebookLoginResult objects through notifyCallback. notifyCallback sends each result to the
 * registered FacebookManagerCallback, or shows it as a toast if none is set. init must run first:
 * it stores the Activity, creates the CallbackManager, and records this instance in the static
 * field that onActivityResult forwards through. Login runs the SDK login and then a Graph "me"
 * request, whose JSON becomes the result. Sharing opens a ShareDialog or a MessageDialog; each is
 * created once and bound to the shared share callback.
 */
package com.mividex.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.ShareMessengerGenericTemplateContent;
import com.facebook.share.model.ShareMessengerGenericTemplateElement;
import com.facebook.share.model.ShareMessengerURLActionButton;
import com.facebook.share.widget.MessageDialog;
import com.facebook.share.widget.ShareDialog;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class FacebookManager {
    /**
     * Holds the instance that last called init. The static onActivityResult forwards through it,
     * so only that instance receives SDK results, and nothing is forwarded before any init.
     */
    private static FacebookManager facebookManager;
    public static String facebookPkgName = "com.facebook.katana";
    public static String messengerPkgName = "com.facebook.orca";

    public void init(Activity context) {
        facebookManager = this;
        this.context = context;
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            public void onSuccess(LoginResult result) {
                Log.e("axa", "onSuccess   " + result.toString());
                // Success here only means a token was granted. The code 1 result is sent later,
                // after getLoginInfo has fetched the profile.
                getLoginInfo(result.getAccessToken());
            }

            public void onCancel() {
                Log.e("axa", "onCancel");
                // Cancel is reported as code 0 and SDK errors as code -1, the same codes the share
                // callback uses.
                notifyCallback(FacebookLoginResult.create(0, "取消了"));
            }

            public void onError(FacebookException e) {
                Log.e("axa", e.toString());
                notifyCallback(FacebookLoginResult.create(-1, e.toString()));
            }
        });
    }

    public void setFacebookManagerCallback(FacebookManagerCallback facebookManagerCallback) {
        this.facebookManagerCallback = facebookManagerCallback;
    }

    FacebookManagerCallback facebookManagerCallback;
    Activity context;

    /**
     * Delivers the result synchronously. Without a callback, the code and message are shown as a
     * short toast on the stored Activity.
     */
    void notifyCallback(FacebookLoginResult result) {
        if (facebookManagerCallback != null) {
            facebookManagerCallback.onCallback(result);
        } else {
            Toast.makeText(context, "code=" + result.getCode() + ", msg=" + result.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks the Graph API for the fields listed below using the login token. The request runs
     * asynchronously, and onCompleted builds the result.
     */
    void getLoginInfo(AccessToken accessToken) {
        GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                if (object != null) {
                    String id = object.optString("id");
                    String name = object.optString("name");
                    String gender = object.optString("gender");
                    JSONObject picture = object.optJSONObject("picture");
                    // The avatar url sits two levels deep, at picture.data.url in the response
                    // JSON.
                    String picturUrl = picture.optJSONObject("data").optString("url");
                    String locale = object.optString("locale");
                    FacebookLoginResult result = new FacebookLoginResult();
                    result.setUserId(id);
                    result.setNickName(name);
                    // Sex is stored as a string: exactly "male" gives "1", while "female", any
                    // other value or a missing field gives "0".
                    result.setSex("male".equals(gender) ? "1" : "0");
                    result.setHeadImageUrl(picturUrl);
                    result.setLocale(locale);
                    result.setCode(1);
                    result.setMsg("成功");
                    notifyCallback(result);
                } else {
                    // A null object means the request failed, so the message comes from the
                    // response's error.
                    notifyCallback(FacebookLoginResult.create(-1, response.getError().getErrorMessage()));
                }
            }
        });
        Bundle parameters = new Bundle();
        // Only the fields named here come back. Of them, id, name, gender, picture and locale are
        // copied into the result.
        parameters.putString("fields", "id,name,link,gender,birthday,email,picture,locale,"
                + "updated_time,timezone,age_range,first_name,last_name");
        request.setParameters(parameters);
        request.executeAsync();
    }

    CallbackManager callbackManager;

    public void login() {
        // The Facebook app must be installed; otherwise nothing is launched and code -10 is
        // reported. Only the public_profile permission is requested.
        if (isApplicationAvilible(context, facebookPkgName)) {
            LoginManager.getInstance().logInWithReadPermissions(context, Arrays.asList("public_profile"));
        } else {
            notifyCallback(FacebookLoginResult.create(-10, "沒有安裝facebook"));
        }
    }

    /* shareToTimeline:是true 是分享到時間軸。false是分享到Messenger */
    public void share(String title, String secondTltile, String url, boolean shareToTimeline) {
        if (!isApplicationAvilible(context, facebookPkgName)) {
            notifyCallback(FacebookLoginResult.create(-10, "沒有安裝facebook"));
            return;
        }
        if (shareToTimeline) {
            shareToTimeLine(title, secondTltile, url);
        } else {
            // The Messenger path needs both the Facebook app, checked above, and Messenger. A
            // missing Messenger is also reported as code -10.
            if (!isApplicationAvilible(context, messengerPkgName)) {
                notifyCallback(FacebookLoginResult.create(-10, "沒有安裝facebook的messenger"));
                return;
            }
            shareToFriend(title, secondTltile, url);
        }
    }

    /**
     * Builds a Messenger generic template with one element, titled with title and subtitled with
     * secondTltile. The element carries a URL button that also uses title as its label.
     */
    private void shareToFriend(String title, String secondTltile, String url) {
        ShareMessengerURLActionButton button =
                new ShareMessengerURLActionButton.Builder()
                        .setTitle(title)
                        .setUrl(Uri.parse(url))
                        .build();
        ShareMessengerGenericTemplateElement genericTemplateElement =
                new ShareMessengerGenericTemplateElement.Builder()
                        .setTitle(title)
                        .setSubtitle(secondTltile)
                        .setButton(button)
                        .build();
        ShareMessengerGenericTemplateContent genericTemplateContent =
                new ShareMessengerGenericTemplateContent.Builder()
                        .setPageId("You page")
                        .setGenericTemplateElement(genericTemplateElement)
                        .build();
        // The dialog is created, and its callback registered, only on first use. Later shares
        // reuse it without stacking duplicate callbacks, and it stays bound to the Activity that
        // was current at that first use.
        if (messageDialog == null) {
            messageDialog = new MessageDialog(context);
            messageDialog.registerCallback(callbackManager, facebookCallback);
        }
        messageDialog.show(genericTemplateContent);
    }

    MessageDialog messageDialog;

    private void shareToTimeLine(String title, String secondTltile, String url) {
        if (shareDialog == null) {
            shareDialog = new ShareDialog(context);
            shareDialog.registerCallback(callbackManager, facebookCallback);
        }
        // The link content is built from the url alone.
        ShareLinkContent linkContent =
                new ShareLinkContent.Builder().setContentUrl(Uri.parse(url)).build();
        shareDialog.show(linkContent);
    }

    ShareDialog shareDialog;
    /**
     * Both dialogs share this callback, so a timeline post and a Messenger send report the same
     * way: 1 on success, 0 on cancel, and -1 with the exception text on error.
     */
    FacebookCallback<Sharer.Result> facebookCallback = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onSuccess(Sharer.Result result) {
            Log.e("axa", "onSuccess   " + result.getPostId());
            notifyCallback(FacebookLoginResult.create(1, "成功"));
        }

        @Override
        public void onCancel() {
            Log.e("axa", "onCancel");
            notifyCallback(FacebookLoginResult.create(0, "取消了"));
        }

        @Override
        public void onError(FacebookException error) {
            Log.e("axa", "onError   " + error.toString());
            notifyCallback(FacebookLoginResult.create(-1, error.toString()));
        }
    };

    /**
     * Reads only the SDK's current token, with no network call. A stored but expired token counts
     * as logged out.
     */
    public boolean isLogin() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken != null && !accessToken.isExpired();
    }

    /**
     * Must be called from the host Activity's onActivityResult, or the login and share callbacks
     * never fire. Before any init it does nothing.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("axa", "onActivityResult");
        if (facebookManager != null) {
            facebookManager.callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Does a linear pass over every installed package, looking for an exact name match. A null
     * list yields false.
     */
    public static boolean isApplicationAvilible(Context context, String pkgName) {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                if (pkgName.equals(packageInfos.get(i).packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
