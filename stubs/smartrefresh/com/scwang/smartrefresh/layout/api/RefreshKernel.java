// Stand-in for SmartRefreshLayout 1.0.x (not served by the registry): the layout's side handed to headers and footers.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {

    RefreshLayout getRefreshLayout();

    RefreshKernel animSpinner(int endSpinner);
}
