/*
 * After the base layout is set up, gives the inherited recycler view a vertical linear layout and
 * shows a fixed two-item list.
 */
package com.telnevio.smartv3.ui.sport.course;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.mltcode.paycertificationapi.AppPreferences;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.telnevio.smartv3.model.AppUser;

import kotlin.collections.CollectionsKt;

public final class MyCollectCourseFragment extends MyHaveCourseFragment {

    @Override
    public void onInitBaseLayoutAfter() {
        super.onInitBaseLayoutAfter();
        // A RecyclerView lays out no items without a layout manager, so one is set before showData
        // supplies the list.
        getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        Object user;
        SPUtils spUtils = AppPreferences.INSTANCE.getSPUtils();
        AppUser appUser = new AppUser();
        String userJson = spUtils.getString(AppUser.class.getName());
        if (userJson == null) {
            user = appUser;
        } else {
            user = new Gson().fromJson(userJson, AppUser.class);
            if (user == null) {
                user = appUser;
            }
        }
        showData(CollectionsKt.mutableListOf("111", "222"));
    }
}
