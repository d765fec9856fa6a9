/*
 * Settings subclass over MapDataNode: createModel returns a new node on each call, loadState only
 * passes the map to the superclass, and isSelectLogin is a public flag with a getter and setter.
 */
package com.android.mltcode.paycertificationapi;

import java.util.Map;

public class LoginSelectPresenter extends WriterSettings<MapDataNode> {

    public boolean isSelectLogin = false;

    @Override
    public void loadState(Map<String, Object> map) {
        super.loadState(map);
    }

    @Override
    public MapDataNode createModel() {
        return new MapDataNode();
    }

    public boolean isSelectLogin() {
        return isSelectLogin;
    }

    public void setSelectLogin(boolean selectLogin) {
        isSelectLogin = selectLogin;
    }
}
