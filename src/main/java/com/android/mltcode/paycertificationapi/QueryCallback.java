/*
 * Adapts the ads SDK's query-info callback to a QueryListener, forwarding failures as error text
 * and successes with the stored request key, the query string and the full QueryInfo.
 */
package com.android.mltcode.paycertificationapi;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public class QueryCallback extends QueryInfoGenerationCallback {
    public String requestKey;
    public QueryListener listener;

    public QueryCallback(String requestKey, QueryListener listener) {
        this.requestKey = requestKey;
        this.listener = listener;
    }

    @Override
    public void onFailure(String error) {
        listener.onFailure(error);

    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        listener.onQueryGenerated(requestKey, queryInfo.getQuery(), queryInfo);
    }
}
