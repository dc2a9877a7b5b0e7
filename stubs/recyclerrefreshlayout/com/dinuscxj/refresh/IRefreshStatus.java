// Stands in for RecyclerRefreshLayout (com.dinuscxj:recyclerrefreshlayout, not served here): the
// states a pull-to-refresh header view is told of.
package com.dinuscxj.refresh;

public interface IRefreshStatus {

    void reset();

    void refreshing();

    void refreshComplete();

    void pullToRefresh();

    void releaseToRefresh();

    void pullProgress(float pullDistance, float pullProgress);
}
