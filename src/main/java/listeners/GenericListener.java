package listeners;

public final class GenericListener implements okhttp3.Callback, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    public GenericListener(Object target, int kind) { }
    public void onFailure(okhttp3.Call call, java.io.IOException e) { }
    public void onResponse(okhttp3.Call call, okhttp3.Response response) { }
    public void onRefresh() { }
}
