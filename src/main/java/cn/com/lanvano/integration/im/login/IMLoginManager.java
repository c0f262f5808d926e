/*
 * Logs in to the NIM service and keeps the account and token in IMPreferences. Both doLogin
 * variants save the credentials before starting the asynchronous login. The two-argument variant
 * sends the result to the shared singleton. On success it copies the saved account into IMCache,
 * and on failure or exception it clears the saved credentials.
 */
package cn.com.lanvano.integration.im.login;

import cn.com.lanvano.integration.im.IMCache;
import cn.com.lanvano.integration.im.preference.IMPreferences;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import timber.log.Timber;

public class IMLoginManager implements RequestCallback{

    private static IMLoginManager imLoginManager;


    public static void doLogin(String account, String token, RequestCallback callback){
        // Saved before login so that the singleton's onSuccess can read the account back from
        // preferences.
        IMPreferences.saveUserAccount(account);
        IMPreferences.saveUserToken(token);

        // 登录
        LoginInfo info = new LoginInfo(account, token);
        // With this overload the result goes only to the caller's callback. Saved credentials are
        // therefore not cleared on failure, and IMCache is not updated.
        NIMClient.getService(AuthService.class).login(info)
                .setCallback(callback);
    }

    public static void doLogin(String account, String token){
        IMPreferences.saveUserAccount(account);
        IMPreferences.saveUserToken(token);

        // 登录
        LoginInfo info = new LoginInfo(account, token);
        NIMClient.getService(AuthService.class).login(info).setCallback(getInstance());
    }
    
    public static void doLogout(){
        NIMClient.getService(AuthService.class).logout();
    }

    /**
     * Created lazily on first use; the instance holds no fields of its own.
     */
    public static IMLoginManager getInstance(){
        if(null == imLoginManager){
            imLoginManager = new IMLoginManager();
        }
        return imLoginManager;
    }

    public void clearPreference(){
        IMPreferences.saveUserAccount(null);
        IMPreferences.saveUserToken(null);
    }

    @Override
    public void onSuccess(Object result) {
        IMCache.setAccount(IMPreferences.getUserAccount());
    }

    @Override
    public void onFailed(int code) {
        clearPreference();
        Timber.e(IMErrorCode.getErrorInfo(code));
    }

    @Override
    public void onException(Throwable exception) {
        clearPreference();

    }
}
