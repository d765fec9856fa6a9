/*
 * Creates Page objects; the only factory sets the requested page size to Integer.MAX_VALUE.
 */
package com.android.mltcode.paycertificationapi;

import com.angcyo.dsladapter.data.Page;

public final class PageFactory {
    /** 无限分页 */
    @NonNull2
    public static final Page createUnlimited() {
        Page page = new Page();
        page.setRequestPageSize(Integer.MAX_VALUE);
        return page;
    }
}
