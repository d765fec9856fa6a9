package com.brinotor.smlibrary.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.brinotor.smlibrary.activity.SMVipGameListActivity;
import com.brinotor.smlibrary.base.SMGameConstants;
import com.brinotor.smlibrary.browser.lib.bean.BaseHttpBean;
import com.brinotor.smlibrary.browser.lib.utils.ISmActionListener;
import com.brinotor.smlibrary.browser.lib.utils.PostDataUtils;
import com.brinotor.smlibrary.browser.lib.utils.SmActionUtils;
import com.brinotor.smlibrary.entity.SMGameInfo;
import com.brinotor.smlibrary.entity.SMGameListParent;
import com.brinotor.smlibrary.entity.SMGameSensor;
import com.brinotor.smlibrary.entity.SMGameUser;
import com.brinotor.smlibrary.entity.SMIconListParent;
import com.brinotor.smlibrary.listener.IBaseUrlCallback;
import com.brinotor.smlibrary.listener.IGameGSensor;
import com.brinotor.smlibrary.listener.IGameListItemClickListener;
import com.brinotor.smlibrary.listener.IGameSensorListener;
import com.brinotor.smlibrary.listener.IGameStartListener;
import com.brinotor.smlibrary.listener.IIconCallback;
import com.brinotor.smlibrary.listener.ILockListener;
import com.brinotor.smlibrary.listener.IUserInfoCallback;
import com.brinotor.smlibrary.listener.IVipPayClickListener;
import com.brinotor.smlibrary.utils.gson.GsonFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Entry of the H5 game SDK. The host calls {@link #init} with its key and name, then sets its
 * user, language and listeners; the SDK's screens reach the game server through the base address
 * kept in the SDK's settings under {@link #BASE_URL_KEY}.
 */
public final class SMGameClient {
    /** Setting that holds the game server's base address. */
    public static final String BASE_URL_KEY = "SM_GAME_BASE_URL";

    private static final SMGameClient instance = new SMGameClient();
    private static Context context;
    public static String thirdPartKey = "";
    public static String thirdPartName = "";
    public static String baseUrl = "";
    /** The SDK's language, as the host set it. */
    public static String language = "en";

    private SMGameUser userInfo;
    private String hostUserId;
    private String hostUserName;
    private String hostUserHeadImg;
    private IGameGSensor gameGSonsorListener;
    private IGameSensorListener gameSensorListener;
    private IGameListItemClickListener gameListItemClickListener;
    private IVipPayClickListener iVipPayClickListener;
    private ILockListener iLockListener;
    private boolean unLockMotionCenter;
    private boolean vipPlayer;
    private boolean connect;
    private boolean useSensor;
    private int userAge = 25;

    private SMGameClient() {
    }

    public static SMGameClient getInstance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    public static void init(Application app, String key, String name) {
        context = app.getApplicationContext();
        thirdPartKey = key;
        thirdPartName = name;
        String stored = PreferencesUtils.getString(context, BASE_URL_KEY, "");
        baseUrl = stored == null ? "" : stored;
        SmActionUtils.setSmActionListener(instance.actionListener);
        SmActionUtils.initAd(app);
    }

    /** Forwards the browser's sensor and game switches to the host. */
    private final ISmActionListener actionListener = new ISmActionListener() {
        @Override
        public void openOrCloseSensor(boolean isOpen) {
            if (gameGSonsorListener == null) return;
            if (isOpen) gameGSonsorListener.openGSensor(1);
            else gameGSonsorListener.closeGSensor(1);
        }

        @Override
        public void openOrCloseGame(boolean isOpen) {
            if (gameGSonsorListener != null && !isOpen) gameGSonsorListener.closeGame();
        }
    };

    public void getBaseUrlStr(IBaseUrlCallback callback) {
        if (baseUrl != null && !baseUrl.isEmpty()) {
            callback.onBaseUrl(baseUrl);
        }
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        if (language != null && !language.isEmpty()) SMGameClient.language = language;
    }

    public String getLocaleLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /** A context whose resources speak the SDK's language. */
    public Context getLanguageContext() {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        return context.createConfigurationContext(configuration);
    }

    public void setUserInfo(String userID, String userName, String userHeadImg) {
        hostUserId = userID;
        hostUserName = userName;
        hostUserHeadImg = userHeadImg;
        userInfo = null;
    }

    public void refreshUserInfo(String userID, String userName, String userHeadImg) {
        setUserInfo(userID, userName, userHeadImg);
        getUserInfo(new IUserInfoCallback() {
            @Override
            public void onSuccessFul(SMGameUser user) {
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /** The user known so far: the host's user once synced, else the visitor. */
    public SMGameUser getUserInfo() {
        return userInfo != null ? userInfo : getVisitorUserInfo();
    }

    public SMGameUser getVisitorUserInfo() {
        if (context == null) return null;
        Object stored = PreferencesUtils.getObject(context, thirdPartKey, null);
        return stored instanceof SMGameUser ? (SMGameUser) stored : null;
    }

    /** Finds the user of the game server, syncing the host's user or a visitor first when needed. */
    public void getUserInfo(IUserInfoCallback callback) {
        boolean hostUser = hostUserId != null && !hostUserId.isEmpty();
        SMGameUser known = hostUser ? userInfo : getVisitorUserInfo();
        if (known != null) {
            callback.onSuccessFul(known);
            return;
        }
        if (baseUrl == null || baseUrl.isEmpty()) {
            callback.onError("no game server");
            return;
        }
        Map<String, Object> para = baseParams();
        if (hostUser) {
            para.put("userId", hostUserId);
            para.put("userName", hostUserName);
            para.put("headImg", hostUserHeadImg);
        }
        post(URLContent.SYNC_USER, para, new TypeToken<BaseHttpBean<SMGameUser>>() {}.getType(),
                new HttpClientUtils.OnRequestCallBackBean<SMGameUser>() {
                    @Override
                    public void onSuccess(SMGameUser user) {
                        if (hostUser) userInfo = user;
                        else PreferencesUtils.putObject(context, thirdPartKey, user);
                        callback.onSuccessFul(user);
                    }

                    @Override
                    public void onError(String msg) {
                        callback.onError(msg);
                    }
                });
    }

    public void getIconLists(IIconCallback callback) {
        if (baseUrl == null || baseUrl.isEmpty()) {
            callback.onError("no game server");
            return;
        }
        post(URLContent.ICON_LIST, baseParams(), new TypeToken<BaseHttpBean<List<SMIconListParent>>>() {}.getType(),
                new HttpClientUtils.OnRequestCallBackBean<List<SMIconListParent>>() {
                    @Override
                    public void onSuccess(List<SMIconListParent> list) {
                        callback.onSuccessFul(new ArrayList<>(list));
                    }

                    @Override
                    public void onError(String msg) {
                        callback.onError(msg);
                    }
                });
    }

    public void startGame(SMGameInfo info, Activity activity) {
        startGame(info, activity, null);
    }

    /** Reports the start and opens the game's page in the SDK's browser. */
    public void startGame(SMGameInfo info, Activity activity, IGameStartListener listener) {
        if (info == null) return;
        PostDataUtils.gameStart(info.getGid());
        String url = info.getFullResourceUrl();
        if (url == null || url.isEmpty()) url = info.getResourceUrl();
        String source = info.getGameEntrySource() == null ? "" : info.getGameEntrySource();
        SmActionUtils.openBrowserAndLoad(activity, url,
                info.getGameType() != SMGameConstants.MOTION_CENTER_GAMETYPE, source, info.getGid());
        if (listener != null) listener.onGameStart(info);
    }

    public void startWebActivity(String url, Activity activity) {
        startWebActivity(url, activity, false, null, "");
    }

    public void startWebActivity(String url, Activity activity, boolean isSimpleH5, Integer gid, String entrySource) {
        SmActionUtils.openBrowserAndLoad(activity, url, isSimpleH5, entrySource == null ? "" : entrySource, gid);
    }

    public void startGameListSub(SMGameListParent parent, Activity activity) {
        startGameListSub(parent, activity, false);
    }

    /** Opens the list screen of a tag's games. */
    public void startGameListSub(SMGameListParent parent, Activity activity, boolean isH5) {
        if (parent == null) return;
        Intent intent = new Intent(activity, SMVipGameListActivity.class);
        intent.putExtra("tag", parent);
        activity.startActivity(intent);
    }

    /** A motion reading of the watch for the game of playerId. */
    public void movePlayer(int playerId, float x, float y, float z) {
        SMGameSensor sensor = new SMGameSensor(x, y, z, 0f, 0f, 0f);
        if (gameSensorListener != null) gameSensorListener.gameSensor(playerId, sensor);
        SmActionUtils.notifySensorData(sensor);
    }

    private Map<String, Object> baseParams() {
        Map<String, Object> para = new HashMap<>();
        para.put("thirdPartName", thirdPartName);
        para.put("thirdPartKey", thirdPartKey);
        para.put("language", language);
        return para;
    }

    private <T> void post(String path, Map<String, Object> para, Type type, HttpClientUtils.OnRequestCallBackBean<T> callback) {
        HttpClientUtils.post(baseUrl + path, GsonFactory.getSingletonGson().toJson(para), new HttpClientUtils.OnRequestCallBack() {
            @Override
            public void onSuccess(String body) {
                BaseHttpBean<T> bean;
                try {
                    bean = GsonFactory.getSingletonGson().fromJson(body, type);
                } catch (RuntimeException e) {
                    bean = null;
                }
                if (bean == null) callback.onError("parse error");
                else if (bean.getCode() != 0 || bean.getData() == null) callback.onError(bean.getMsg());
                else callback.onSuccess(bean.getData());
            }

            @Override
            public void onError(String msg) {
                callback.onError(msg);
            }
        });
    }

    public IGameGSensor getGameGSonsorListener() {
        return gameGSonsorListener;
    }

    public void setGameGSensorListener(IGameGSensor listener) {
        gameGSonsorListener = listener;
    }

    public void setGameSensorListener(IGameSensorListener listener) {
        gameSensorListener = listener;
    }

    public IGameListItemClickListener getGameListItemClickListener() {
        return gameListItemClickListener;
    }

    public void setGameListItemClickListener(IGameListItemClickListener listener) {
        gameListItemClickListener = listener;
    }

    public IVipPayClickListener getIVipPayClickListener() {
        return iVipPayClickListener;
    }

    public void setIVipPayClickListener(IVipPayClickListener listener) {
        iVipPayClickListener = listener;
    }

    public void setILockListener(ILockListener listener) {
        iLockListener = listener;
    }

    public boolean isUnLockMotionCenter() {
        return unLockMotionCenter;
    }

    /** The host unlocks the motion centre (a paid membership) or locks it again. */
    public void setUnLockMotionCenter(boolean unLock) {
        unLockMotionCenter = unLock;
        if (iLockListener != null) iLockListener.isUnLockMotionCenter(unLock);
    }

    public boolean isVipPlayer() {
        return vipPlayer;
    }

    public void setVipPlayer(boolean vip) {
        vipPlayer = vip;
    }

    public boolean isConnect() {
        return connect;
    }

    public void setConnect(boolean connect) {
        this.connect = connect;
    }

    public boolean isUseSensor() {
        return useSensor;
    }

    public void setUseSensor(boolean useSensor) {
        this.useSensor = useSensor;
    }

    public int getUserAge() {
        return userAge;
    }

    public void setUserAge(int age) {
        userAge = age;
    }
}
